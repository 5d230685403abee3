/*
 * Passes a tab key and the shared visitedTabs ref to markTabVisited, so every call works on the
 * same array ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class CompanionSetupMarkTabVisited(private val visitedTabs: Ref<UTSArray<String>>): Function1<String, Unit> {
    override fun invoke(tabKey: String) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_markTabVisited_fn(visitedTabs, tabKey)
    }
}
