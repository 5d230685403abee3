/*
 * Wraps the component instance, an rpx-to-px converter, the tabsRowWidthPx ref and the
 * ensureActiveTabVisible callback into a function that takes a delay in milliseconds.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction1

// Function reference to the sheet's setup-local gen_measureTabsRow_fn.
internal class MeasureTabsRowFn(
  private val componentInstance: ComponentInternalInstance,
  private val tabsRpxToPx: KFunction1<Number, Number>,
  private val tabsRowWidthPx: Ref<Number>,
  private val ensureActiveTabVisible: KFunction1<Number, Unit>
): Function1<Number, Unit> {
  /**
   * delayMs is forwarded untouched and nothing is scheduled here, so any waiting happens inside
   * the static function.
   */
  override fun invoke(delayMs: Number) {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_measureTabsRow_fn`(componentInstance, tabsRpxToPx, tabsRowWidthPx, ensureActiveTabVisible, delayMs)
  }
}
