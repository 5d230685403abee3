/*
 * Wraps contact fallback assignment as a callable over contact rows. It captures only the
 * fallback-line provider and passes it with the caller's own array on each call.
 */
package uni.app

import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to setup's assignContactFallbacks, bound to the fallback line provider.
internal class AssignContactFallbacksFunction(
  val personalFallbackLines: KFunction<UTSArray<String>>
) : (UTSArray<GenPagesMessageMessageContent.ImContactRow>) -> Unit {
  override fun invoke(rows: UTSArray<GenPagesMessageMessageContent.ImContactRow>) {
    GenPagesMessageMessageContent.`setup$lambda$128$gen_assignContactFallbacks_fn`(personalFallbackLines, rows)
  }
}
