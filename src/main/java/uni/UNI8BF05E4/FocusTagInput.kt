/*
 * Holds three Boolean Refs for panel visibility, input focus and the focus request, and hands them
 * to genFocusTagInputFn on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** focus tag input */
internal class FocusTagInput(private val panelVisible: Ref<Boolean>, private val inputFocused: Ref<Boolean>, private val focusRequest: Ref<Boolean>): () -> Unit {
  override fun invoke() = GenComponentsAddBuddySheetAddBuddySheet.genFocusTagInputFn(panelVisible, inputFocused, focusRequest)
}
