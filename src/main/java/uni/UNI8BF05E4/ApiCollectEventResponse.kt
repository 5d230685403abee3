/*
 * Answers a collect-event query: hasEvent is always set, while the version string and the event
 * list may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface ApiCollectEventResponse {
    /**
     * hasEvent
     * 是否存在事件列表
     */
    var hasEvent: Boolean

    /**
     * version
     * 收藏事件列表版本号
     */
    var version: String?

    /**
     * eventList
     */
    var eventList: UTSArray<EventListItem>?

}
