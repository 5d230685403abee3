package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// Bound reference giving the pressed-state class for a row id.
internal class GmSetupPressedRowCls(
  private val pressedRowId: Ref<String?>
) : (String) -> String {
  /**
   * Reads nothing itself; the class follows pressedRowId's value at call time.
   */
  override operator fun invoke(rowId: String): String {
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenPressedRowClsFn(pressedRowId, rowId)
  }
}
