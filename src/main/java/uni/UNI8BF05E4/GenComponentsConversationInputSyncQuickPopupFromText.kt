/*
 * Callable that captures the cursor and trigger positions, the props, the home-scene flag and the
 * open and close popup functions, then hands them with the text argument to
 * setupSyncQuickPopupFromTextFn. The positions are held as ObjectRef boxes, so each call sees
 * whatever values were last stored in them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputSyncQuickPopupFromText(
  private val editorInputCursor: Ref.ObjectRef<Number>,
  private val props: GenComponentsConversationInputConversationInput,
  private val isHomeScene: ComputedRef<Boolean>,
  private val closeQuickPopup: KFunction<Unit>,
  private val quickTriggerStart: Ref.ObjectRef<Number>,
  private val quickTriggerEnd: Ref.ObjectRef<Number>,
  private val openQuickPopup: KFunction<Unit>
) : (String) -> Unit {
  override fun invoke(p1: String) = GenComponentsConversationInputConversationInput.setupSyncQuickPopupFromTextFn(editorInputCursor, props, isHomeScene, closeQuickPopup, quickTriggerStart, quickTriggerEnd, openQuickPopup, p1)
}
