/*
 * Captures the component instance, the activeTabId function reference and the tabsScrollInto ref,
 * and exposes them as a callback that takes a scroll-left hint.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

// Function reference to the sheet's setup-local gen_ensureActiveTabVisible_fn.
internal class EnsureActiveTabVisibleFn(private val componentInstance: ComponentInternalInstance, private val activeTabId: KFunction0<String>, private val tabsScrollInto: Ref<String>): Function1<Number, Unit> {
  /**
   * The hint is passed through unchanged, after the three captured values, in the order the static
   * function expects.
   */
  override fun invoke(scrollLeftHint: Number) {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_ensureActiveTabVisible_fn`(componentInstance, activeTabId, tabsScrollInto, scrollLeftHint)
  }
}
