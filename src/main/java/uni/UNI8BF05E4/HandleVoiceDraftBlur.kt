/*
 * No-argument callback that passes the captured voiceDraftFocus Ref to genHandleVoiceDraftBlurFn
 * on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleVoiceDraftBlur(private val voiceDraftFocus: Ref<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesMessageChat.genHandleVoiceDraftBlurFn(voiceDraftFocus);
    }
}
