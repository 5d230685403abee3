/*
 * Binds the padding, same-day check and translate helpers, so formatRecordTime can be called with
 * only a timestamp number.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class FormatRecordTime(private val pad2: KFunction<String>, private val isSameDay: KFunction<Boolean>, private val translate: (zhText: String) -> String) : (Number) -> String {
 override fun invoke(ts: Number): String {
  return GenPagesMessageMergeForwardDetail.formatRecordTime(this.pad2, this.isSameDay, this.translate, ts)
 }
}
