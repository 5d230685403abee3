/*
 * Packages the row-menu refs, permission checks and the text lookup t1 into one callable that
 * takes the measured rects list. Invoking it passes every captured value, then the rects, to
 * lambda31_GenOnRowMenuRectsMeasuredFn. rowMenuPendingMember is a mutable box of the same kind
 * GmSetupOpenRowMenu holds, so when both get the same box, what the opener stores there is what
 * this step receives.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmRowMenuAct

// Bound reference to the page's row-menu layout step, run once the row rects are measured.
internal class GmSetupOnRowMenuRectsMeasured(
  private val rowMenuPendingMember: kotlin.jvm.internal.Ref.ObjectRef<GmMember?>,
  private val canRoleOf: KFunction<Boolean>,
  private val t1: (key: String) -> String,
  private val canCardOf: KFunction<Boolean>,
  private val canContactOf: KFunction<Boolean>,
  private val canRemoveOf: KFunction<Boolean>,
  private val rowMenuMember: Ref<GmMember?>,
  private val rowMenuActs: Ref<UTSArray<GmRowMenuAct>?>,
  private val rowMenuRowId: kotlin.jvm.internal.Ref.ObjectRef<String>,
  private val gmMenuDark: Boolean,
  private val rowMenuMaskTopStyle: Ref<String?>,
  private val rowMenuMaskBottomStyle: Ref<String?>,
  private val rowMenuPopStyle: Ref<String?>,
  private val rowMenuVisible: Ref<Boolean?>
) : (UTSArray<Any>) -> Unit {
  override operator fun invoke(rects: UTSArray<Any>) {
    // The arguments follow the page function's parameter order. gmMenuDark is a plain Boolean
    // fixed at construction, so an existing instance never sees a later change to it.
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenOnRowMenuRectsMeasuredFn(rowMenuPendingMember, canRoleOf, t1, canCardOf, canContactOf, canRemoveOf, rowMenuMember, rowMenuActs, rowMenuRowId, gmMenuDark, rowMenuMaskTopStyle, rowMenuMaskBottomStyle, rowMenuPopStyle, rowMenuVisible, rects)
  }
}
