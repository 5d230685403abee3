/*
 * Gathers two stop callbacks, three voice-state refs and five timer boxes for the chat page and
 * hands all ten to genClearChatUiTimersFn in one call with no arguments. Every ref and box is
 * passed as a holder, not a value, so the called function works on the page's live state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref as KRef

/**
 * chatScrollIdleTimer, pressTouchTimer and jumpLatestCheckTimer may hold null; the other two timer
 * boxes always hold a Number.
 */
internal class GenPagesMessageChatSetupClearChatUiTimers (private val cancelSettle: KFunction<Unit>, private val stopVoiceWaveTimer: KFunction<Unit>, private val voiceStage: Ref<String>, private val recordWillCancel: Ref<Boolean>, private val voiceAudioSending: Ref<Boolean>, private val readReportTimer: KRef.ObjectRef<Number>, private val chatScrollIdleTimer: KRef.ObjectRef<Number?>, private val pressTouchTimer: KRef.ObjectRef<Number?>, private val pageTouchResetTimer: KRef.ObjectRef<Number>, private val jumpLatestCheckTimer: KRef.ObjectRef<Number?>) {
    operator fun invoke() {
        GenPagesMessageChat.genClearChatUiTimersFn(cancelSettle, stopVoiceWaveTimer, voiceStage, recordWillCancel, voiceAudioSending, readReportTimer, chatScrollIdleTimer, pressTouchTimer, pageTouchResetTimer, jumpLatestCheckTimer);
    }
}
