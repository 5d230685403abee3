/*
 * Callable that takes a seconds value and passes it, along with the playingAudioId ref and the
 * messages ref, to a static helper that returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class BackfillAudioDurationFn(
    private val playingAudioId: Ref<String>,
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>
) : ((Number) -> Unit) {
    override fun invoke(seconds: Number) = GenPagesMessageChat.`setup$lambda$388$gen_backfillAudioDuration_fn`(this.playingAudioId, this.messages, seconds)
}
