package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * 事件响应配置
 */
open interface EventBindConfig {
    //事件列表
    var eventConfigs: UTSArray<EventConfig>;
}
