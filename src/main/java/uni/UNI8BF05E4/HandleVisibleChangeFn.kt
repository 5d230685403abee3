/*
 * Keeps only the component instance and exposes a Boolean callback; each visibility change is
 * passed along with that instance to the sheet's static function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

// Function reference to the sheet's setup-local gen_handleVisibleChange_fn.
internal class HandleVisibleChangeFn(private val componentInstance: ComponentInternalInstance): Function1<Boolean, Unit> {
  override fun invoke(visible: Boolean) {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_handleVisibleChange_fn`(componentInstance, visible)
  }
}
