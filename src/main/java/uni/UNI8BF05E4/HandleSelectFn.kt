/*
 * Turns the close function reference and the component instance into a callback that takes a
 * selected item as a UTSJSONObject, forwarding close, instance and item in that order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction0

// Function reference to the sheet's setup-local gen_handleSelect_fn.
internal class HandleSelectFn(
  private val close: KFunction0<Unit>,
  private val componentInstance: ComponentInternalInstance
): Function1<UTSJSONObject, Unit> {
  override fun invoke(item: UTSJSONObject) {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_handleSelect_fn`(close, componentInstance, item)
  }
}
