/*
 * Wraps space-row fallback assignment as a callable. Unlike the conversation variant, it captures
 * no personal fallback provider, only the merged-name-group check and the group fallback lines.
 */
package uni.app

import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to setup's assignSpaceFallbacks, bound to the group fallback helpers.
internal class AssignSpaceFallbacksFunction(
  val isMergedNameGroup: KFunction<Boolean>,
  val groupFallbackLines: KFunction<UTSArray<String>>
) : (UTSArray<GenPagesMessageMessageContent.ImSpaceRow>) -> Unit {
  override fun invoke(rows: UTSArray<GenPagesMessageMessageContent.ImSpaceRow>) {
    GenPagesMessageMessageContent.`setup$lambda$128$gen_assignSpaceFallbacks_fn`(isMergedNameGroup, groupFallbackLines, rows)
  }
}
