/*
 * A no-argument closer that holds the search timer and sequence boxes plus a popup-call function,
 * and forwards all three unchanged to genCloseFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/** close */
internal class Close(private val searchDebounceTimer: ObjectRef<Number>, private val searchSeq: ObjectRef<Number>, private val callPopupMethod: KFunction<Unit>): () -> Unit {
  /**
   * Because the timer and sequence are ObjectRef boxes, the callee reads and can replace their
   * current values rather than copies taken at construction.
   */
  override fun invoke() = GenComponentsAddBuddySheetAddBuddySheet.genCloseFn(searchDebounceTimer, searchSeq, callPopupMethod)
}
