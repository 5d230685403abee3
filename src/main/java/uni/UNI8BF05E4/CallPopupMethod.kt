/*
 * Binds a popup Ref once, so callers pass only a method key to genCallPopupMethodFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** 调用 popup 方法 */
internal class CallPopupMethod(private val popupRef: Ref<Any>): (String) -> Unit {
  override fun invoke(key: String) = GenComponentsAddBuddySheetAddBuddySheet.genCallPopupMethodFn(popupRef, key)
}
