/*
 * Reports whether a key was already seen within the timeout window. The first isDuplicate call
 * records the key and schedules its removal after timeout ms, which defaults to 1000. Repeat calls
 * inside that window return true and do not extend it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import io.dcloud.uts.setTimeout

/**
 * 事件去重管理器类
 */
open class EventDedupManager {
    // 用于存储处理过的事件
    open var handledEvents: Set<String> = Set<String>()
    // 设置超时时间
    open var timeout: Number = 1000

    constructor(timeout: Number?) {
        if (timeout != null) {
            this.timeout = timeout
        }
    }

    open fun isDuplicate(eventKey: String): Boolean {
        if (handledEvents.has(eventKey)) {
            return true
        } else {
            handledEvents.add(eventKey)
            setTimeout(fun(){
                handledEvents.delete(eventKey)
            }, timeout)
            return false
        }
    }

    open fun clear() {
        handledEvents.clear()
    }
}
