package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map

// Shared between the IM chat page and its parts (AI hint, locate loading, video bar).

// The chat holds an agent's work: its replies carry the AI content hint.
val aiContentHintVisible: Ref<Boolean> = ref(false)

// A jump to a message is loading older pages to find it.
val chatLocateLoadingVisible: Ref<Boolean> = ref(false)

// A chat video's position, length (seconds) and playing state, by its player's element id.
val chatVideoCurrentRefs = Map<String, Ref<Number>>()
val chatVideoDurationRefs = Map<String, Ref<Number>>()
val chatVideoPlayingRefs = Map<String, Ref<Boolean>>()

// The ref kept for this player in refs, made with the initial value on first use.
private fun <T> chatVideoRef(refs: Map<String, Ref<T>>, playerId: String, initial: T): Ref<T> {
    var r = refs.get(playerId)
    if (r == null) {
        r = ref<T>(initial)
        refs.set(playerId, r)
    }
    return r
}

fun chatVideoCurrentRef(playerId: String): Ref<Number> = chatVideoRef(chatVideoCurrentRefs, playerId, 0)

fun chatVideoDurationRef(playerId: String): Ref<Number> = chatVideoRef(chatVideoDurationRefs, playerId, 0)

fun chatVideoPlayingRef(playerId: String): Ref<Boolean> = chatVideoRef(chatVideoPlayingRefs, playerId, false)

fun releaseChatVideoRefs() {
    chatVideoCurrentRefs.clear()
    chatVideoDurationRefs.clear()
    chatVideoPlayingRefs.clear()
}

// A chat video is fullscreen (set as the request goes out, then by the player's fullscreenchange).
val chatVideoFullscreen: Ref<Boolean> = ref(false)

fun isChatVideoFullscreen(): Boolean {
    return chatVideoFullscreen.value
}

fun setChatVideoFullscreen(value: Boolean) {
    chatVideoFullscreen.value = value
}

fun beginChatVideoFullscreen() {
    setChatVideoFullscreen(true)
}
