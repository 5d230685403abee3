/*
 * Exposes the page's voice-bar height calculation as a three-argument function of a media item,
 * its block index and a bar index.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the merge-forward detail page's local voiceBarH function.
internal class VoiceBarHFn (private val voiceBarBase: UTSArray<Number>, private val playingAudioId: Ref<String>): Function3<ImMergeMedia, Number, Number, Number> {
    /**
     * The base heights array and the reactive playing id are bound once here and passed on each
     * call.
     */
    override fun invoke(it: ImMergeMedia, indexInBlock: Number, idx: Number): Number {
        return GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_voiceBarH_fn`(this.voiceBarBase, this.playingAudioId, it, indexInBlock, idx)
    }
}
