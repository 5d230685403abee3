/*
 * Turns a member into the row-menu trigger. Invoking it passes the member to
 * lambda31_GenOpenRowMenuFn, along with the swipe-click suppression boxes, the pending-member box,
 * the page instance and the rects-measured callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page's row-menu opener for a member.
internal class GmSetupOpenRowMenu(
  private val suppressNextSwipeClick: kotlin.jvm.internal.Ref.BooleanRef,
  private val suppressSwipeClickUntil: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val rowMenuPendingMember: kotlin.jvm.internal.Ref.ObjectRef<GmMember?>,
  private val pageInstance: ComponentInternalInstance?,
  private val onRowMenuRectsMeasured: KFunction<Unit>
) : (GmMember) -> Unit {
  override operator fun invoke(member: GmMember) {
    // pageInstance may be null and is forwarded as is. The suppression values and the pending
    // member are mutable boxes, so any writes made to them reach every holder of the same boxes.
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenOpenRowMenuFn(suppressNextSwipeClick, suppressSwipeClickUntil, rowMenuPendingMember, pageInstance, onRowMenuRectsMeasured, member)
  }
}
