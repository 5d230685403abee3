package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * 事件响应配置
 */
open interface EventConfig {
    //事件响应类型
    var type: EventBindResponseActionEnum;

    //事件集合
    var args: UTSArray<EventArg>?;

    //事件名称
    var name: String;

    //备注
    var identification: String;

    //页面id
    var pageId: Number?;

    //页面名称
    var pageName: String?;

    //页面地址
    var pageUri: String?;

    //地址
    var url: String?;

    //域名
    var basePath: String?;

    //完整地址
    var pageUrl: String?;

    //参数json结构
    var argJsonSchema: String?;
}
