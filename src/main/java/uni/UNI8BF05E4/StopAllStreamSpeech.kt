/*
 * Captures the feed-speech timer clearer, the speak text and id holders, the stream permission
 * flag and the playback stopper. It forwards them, with a mute flag, to
 * gen_stopAllStreamSpeech_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class StopAllStreamSpeech(
    private val clearFeedSpeakTimer: KFunction<Unit>,
    private val headlessStreamSpeakId: Ref.ObjectRef<String>,
    private val feedSpeakBodyText: Ref.ObjectRef<String>,
    private val feedSpeakMsgId: Ref.ObjectRef<String>,
    private val streamSpeakAllowed: Ref.BooleanRef,
    private val stopCurrentSpeechPlayback: KFunction<Unit>,
    private val assistantStreamText: ComputedRef<String>,
    private val isAppWebView: io.dcloud.uniapp.vue.Ref<Boolean?>
    ) : Function1<Boolean, Unit> {
    /**
     * mute is the only per-call input. All other state comes from shared holders, so changes the
     * callee makes to them persist.
     */
    override fun invoke(mute: Boolean) {
    gen_stopAllStreamSpeech_fn(clearFeedSpeakTimer, headlessStreamSpeakId, feedSpeakBodyText, feedSpeakMsgId, streamSpeakAllowed, stopCurrentSpeechPlayback, assistantStreamText, isAppWebView, mute)
    }
}
