package uni.UNI8BF05E4

/**
 * 想要eventbus中透传的事件
 */
open interface EventListItem {
    //事件类型
    var type: EventTypeEnum;

    //参数
    var event: Any?;
}
