package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.console

// The app-wide event bus: one instance shared by every page and service.
val eventBus: EventBus = EventBus()

// Set true to trace every on/off/emit of the bus.
var EVENT_BUS_DEBUG: Boolean = false

fun busLog(msg: String) {
    if (EVENT_BUS_DEBUG) {
        console.log("[EventBus] " + msg)
    }
}

// The numeric event ids, keyed by EventTypeEnum name in declaration order (NewNotifyMessage = 0).
// Listeners and emitters use the id written in base 10 as the event name.
val EVENT_TYPE: Map<String, Number> by lazy {
    val map = Map<String, Number>()
    EventTypeEnum.values().forEachIndexed { index, item ->
        map.set(item.name, index)
    }
    map
}

// The bus event name of one EVENT_TYPE entry.
fun eventTypeName(name: String): String {
    val id = EVENT_TYPE.get(name)
    return if (id == null) name else id.toInt().toString()
}

// IM session lifecycle: emitted after sign-in (ready) and on sign-out (cleared).
const val IM_SESSION_READY = "im_session_ready"
const val IM_SESSION_CLEARED = "im_session_cleared"

// Page-to-page events.
const val PROFILE_SETUP_COMPLETED_EVENT = "profile_setup_completed"
const val DELETE_ACCOUNT_CONFIRM_EVENT = "delete_account_confirm"
const val DRAWER_TITLE_CHANGED = "drawer_title_changed"
const val IM_CHAT_JUMP_EVENT = "im_chat_jump"
const val IM_AT_PICK_EVENT = "im_at_pick"
const val IM_PEER_REMARK_EVENT = "im_peer_remark"
