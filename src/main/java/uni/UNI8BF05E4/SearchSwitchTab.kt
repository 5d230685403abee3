/*
 * Adapts gen_switchTab_fn to a one-argument callable: activeTab, submittedKw and runSearch are
 * fixed at construction, and each invoke supplies only the tab value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SearchSwitchTab(private val activeTab: Ref<String>, private val submittedKw: Ref<String>, private val runSearch: KFunction<Unit>): Function1<String, Unit> {
    override operator fun invoke(tab: String) {
        return GenSubpackagesPagesImSearchImSearch.gen_switchTab_fn(this.activeTab, this.submittedKw, this.runSearch, tab);
    }
}
