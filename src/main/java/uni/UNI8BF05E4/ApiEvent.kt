package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

// Events since the given version: data is ApiCollectEventResponse {hasEvent, version, eventList}.
fun apiCollectEvent(version: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/event/collect", _uO("version" to version))
}

fun apiSystemMessageUnreadCount(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/notify/unread-count")
}
