/*
 * Turns the page's switchTab helper into a function value taking the tab name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The resetSearchIdle reference is held as a KFunction and handed to the helper together with the
 * tab and the four Refs.
 */
class SwitchTabFunction(private val activeTab: Ref<String>, private val keyword: Ref<String>, private val results: Ref<UTSArray<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>>, private val selectedTarget: Ref<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>, private val resetSearchIdle: KFunction<Unit>): Function1<String, Unit> {
  override fun invoke(tab: String) {
    GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_switchTab_fn`(activeTab, keyword, results, selectedTarget, resetSearchIdle, tab)
  }
}
