/*
 * Bundles three captured dependencies into a no-argument callback; each call passes them
 * unchanged, in constructor order, to genHandleVoiceEditCancelFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleVoiceEditCancel(private val pageTapSwallowed: KFunction<Boolean>, private val voiceAudioSending: Ref<Boolean>, private val closeVoiceEdit: KFunction<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesMessageChat.genHandleVoiceEditCancelFn(pageTapSwallowed, voiceAudioSending, closeVoiceEdit);
    }
}
