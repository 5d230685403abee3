/*
 * Packs the page's conditional stop-on-hide routine as a Function0. It carries the playing id, the
 * hide-timer and disposed holders, and the stop function to run.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the merge-forward detail page's local stopMfdAudioOnHideIfNeeded function.
internal class StopMfdAudioOnHideIfNeededFn (private val playingAudioId: Ref<String>, private val stopAudioOnHideTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val pageDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val stopMfdAudio: KFunction<Unit>): Function0<Unit> {
    /**
     * The holders are the page's own mutable cells, so changes made by invoke are visible to the
     * page.
     */
    override fun invoke() {
        return GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_stopMfdAudioOnHideIfNeeded_fn`(this.playingAudioId, this.stopAudioOnHideTimer, this.pageDisposed, this.stopMfdAudio)
    }
}
