/*
 * Routes a tab key to handleTabClick along with the active tab ref and the prepareTab and
 * ensureActiveTabVisible functions captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class CompanionSetupHandleTabClick(private val activeTab: Ref<String>, private val prepareTab: KFunction<Unit>, private val ensureActiveTabVisible: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(tabKey: String) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleTabClick_fn(activeTab, prepareTab, ensureActiveTabVisible, tabKey)
    }
}
