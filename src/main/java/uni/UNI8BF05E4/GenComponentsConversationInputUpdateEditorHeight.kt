/*
 * Callable that captures the editor height, single-line height, multi-line and scrollable refs,
 * plus a boxed layout-request function that can be swapped later, and forwards them with the text
 * argument to setupUpdateEditorHeightFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef

internal class GenComponentsConversationInputUpdateEditorHeight(
  private val editorHeightPx: Ref<Number>,
  private val editorSingleHeightPx: Ref<Number>,
  private val isMultiLine: Ref<Boolean>,
  private val isEditorScrollable: Ref<Boolean>,
  private val requestEditorLayout: KRef.ObjectRef<() -> Unit>
) : (String) -> Unit {
  override fun invoke(p1: String) = GenComponentsConversationInputConversationInput.setupUpdateEditorHeightFn(editorHeightPx, editorSingleHeightPx, isMultiLine, isEditorScrollable, requestEditorLayout, p1)
}
