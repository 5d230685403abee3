/*
 * Carries the page's playing-audio id, merged item list and table-refresh function, so a duration
 * callback needs to supply only the milliseconds value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class BackfillAudioDuration(private val playingAudioId: Ref<String>, private val items: Ref<UTSArray<ImMergeItem>>, private val scheduleMediaTableRefresh: KFunction<Unit>) : (Number) -> Unit {
 override fun invoke(durationMs: Number) {
  return GenPagesMessageMergeForwardDetail.backfillAudioDuration(this.playingAudioId, this.items, this.scheduleMediaTableRefresh, durationMs)
 }
}
