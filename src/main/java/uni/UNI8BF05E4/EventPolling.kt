package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise

// How often the server's event list is polled while the app is in the foreground.
val EVENT_POLL_INTERVAL_MS: Number = 30000

// Unread system messages (the mine tab's badge).
val systemMessageUnreadCount: Ref<Number> = ref(0)

private var eventPollTimerId: Number? = null
private var eventPollInited: Boolean = false
private var eventPollRunning: Boolean = false
private var eventVersion: String = ""
private val eventDedup = EventDedupManager(5000)

// Launch: polling starts at once and follows the app's show and hide from here on.
fun initEventPolling() {
    if (eventPollInited) return
    eventPollInited = true
    startEventPolling()
}

fun startEventPolling() {
    if (!eventPollInited || eventPollTimerId != null) return
    eventPollTimerId = setInterval(fun() {
        pollEventsOnce()
    }, EVENT_POLL_INTERVAL_MS)
    pollEventsOnce()
}

fun stopEventPolling() {
    val id = eventPollTimerId
    if (id != null) {
        clearInterval(id)
    }
    eventPollTimerId = null
}

// One poll; each new event goes on the bus under its EVENT_TYPE id. Skipped while signed out.
fun pollEventsOnce(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (eventPollRunning || readAccessToken().isEmpty()) return@w
        eventPollRunning = true
        try {
            val res = apiCollectEvent(eventVersion).await()
            val data = apiResData(res)
            if (apiResCode(res) != SUCCESS_CODE || data !is UTSJSONObject) return@w
            val version = data.get("version")
            if (version != null) {
                eventVersion = "" + version
            }
            if (data.get("hasEvent") != true) return@w
            val list = data.get("eventList")
            if (list !is UTSArray<*>) return@w
            for (raw in list) {
                val item = if (raw is UTSJSONObject) raw else continue
                val type = findEventType("" + (item.get("type") ?: ""))
                if (type == null) continue
                val event = item.get("event")
                val key = type.value + ":" + (JSON.stringify(event) ?: "")
                if (eventDedup.isDuplicate(key)) continue
                eventBus.emit(eventTypeName(type.name), event ?: UTSJSONObject())
            }
        } catch (e: Throwable) {
            console.warn("event poll failed:", e)
        } finally {
            eventPollRunning = false
        }
    })
}

// Matches the enum's value ("new_notify_message") or its name ("NewNotifyMessage").
private fun findEventType(type: String): EventTypeEnum? {
    for (item in EventTypeEnum.values()) {
        if (item.value == type || item.name == type) return item
    }
    return null
}

// Reloads the unread system message count; 0 while signed out.
fun refreshSystemMessageBadge(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (readAccessToken().isEmpty()) {
            systemMessageUnreadCount.value = 0
            return@w
        }
        try {
            val res = apiSystemMessageUnreadCount().await()
            val data = apiResData(res)
            if (apiResCode(res) == SUCCESS_CODE) {
                systemMessageUnreadCount.value = if (data is Number) data else if (data is UTSJSONObject) (data.getNumber("count") ?: 0) else 0
            }
        } catch (e: Throwable) {
            console.warn("refreshSystemMessageBadge failed:", e)
        }
    })
}
