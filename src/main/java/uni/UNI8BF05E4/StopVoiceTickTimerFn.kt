package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Bound reference to the merge-forward detail page's local stopVoiceTickTimer function.
internal class StopVoiceTickTimerFn (private val voiceTickTimer: Ref.ObjectRef<Number>): Function0<Unit> {
    /**
     * Passes the shared timer box, so the page and this call act on the same handle.
     */
    override fun invoke() {
        return GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_stopVoiceTickTimer_fn`(this.voiceTickTimer)
    }
}
