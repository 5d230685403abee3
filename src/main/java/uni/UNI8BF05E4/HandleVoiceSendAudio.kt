/*
 * No-argument callback that stores seven captured dependencies, including the promise-returning
 * sendVoiceAudioWithWav, and passes them to genHandleVoiceSendAudioFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleVoiceSendAudio(private val pageTapSwallowed: KFunction<Boolean>, private val voiceAudioSending: Ref<Boolean>, private val voicePcmPath: Ref<String>, private val convId: Ref<String>, private val isChatCurrent: KFunction<Boolean>, private val t: Function1<String, String>, private val sendVoiceAudioWithWav: KFunction<UTSPromise<Unit>>) : Function0<Unit> {
    override operator fun invoke() {
        // invoke returns Unit, so callers get no promise to await from this wrapper.
        return GenPagesMessageChat.genHandleVoiceSendAudioFn(pageTapSwallowed, voiceAudioSending, voicePcmPath, convId, isChatCurrent, t, sendVoiceAudioWithWav);
    }
}
