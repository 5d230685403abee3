/*
 * No-argument callback that holds six captured refs and functions and hands them to
 * genHandleVoiceEditConfirmFn each time it runs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleVoiceEditConfirm(private val pageTapSwallowed: KFunction<Boolean>, private val voiceAudioSending: Ref<Boolean>, private val voiceDraftText: Ref<String>, private val convId: Ref<String>, private val closeVoiceEdit: KFunction<Unit>, private val handleVoiceStop: KFunction<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        // The Ref objects themselves are passed, not their values, so the handler sees whatever
        // they hold at call time.
        return GenPagesMessageChat.genHandleVoiceEditConfirmFn(pageTapSwallowed, voiceAudioSending, voiceDraftText, convId, closeVoiceEdit, handleVoiceStop);
    }
}
