/*
 * Wraps conversation-row fallback assignment as a callable that captures the personal and group
 * fallback-line providers and the merged-name-group check.
 */
package uni.app

import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to setup's assignConvFallbacks, bound to the fallback helpers.
internal class AssignConvFallbacksFunction(
  val personalFallbackLines: KFunction<UTSArray<String>>,
  val isMergedNameGroup: KFunction<Boolean>,
  val groupFallbackLines: KFunction<UTSArray<String>>
) : (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> Unit {
  override fun invoke(rows: UTSArray<GenPagesMessageMessageContent.ImConvRow>) {
    // The three references come first, in the order the static method's parameters expect, and the
    // rows come last.
    GenPagesMessageMessageContent.`setup$lambda$128$gen_assignConvFallbacks_fn`(personalFallbackLines, isMergedNameGroup, groupFallbackLines, rows)
  }
}
