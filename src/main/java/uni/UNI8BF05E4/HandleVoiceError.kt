/*
 * Adapts an error callback: the err value received at call time is passed after the captured
 * voiceStage, closeVoiceEdit and t.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleVoiceError(private val voiceStage: Ref<String>, private val closeVoiceEdit: KFunction<Unit>, private val t: Function1<String, String>) : Function1<Any, Unit> {
    override operator fun invoke(err: Any) {
        return GenPagesMessageChat.genHandleVoiceErrorFn(voiceStage, closeVoiceEdit, t, err);
    }
}
