package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Bound reference telling whether the current page tap was already consumed.
internal class GmSetupPageTapSwallowed(
  private val pageTouchSwallowed: Ref.BooleanRef,
  private val rowMenuTouchSwallowed: Ref.BooleanRef
) : () -> Boolean {
  /**
   * Flags go as holders, not copies, so each call sees their current values.
   */
  override operator fun invoke(): Boolean {
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenPageTapSwallowedFn(pageTouchSwallowed, rowMenuTouchSwallowed)
  }
}
