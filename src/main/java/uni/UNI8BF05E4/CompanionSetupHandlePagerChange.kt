/*
 * Turns a numeric pager index into a handlePagerChange call, passing along the tab configuration
 * array and the tab-click function captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class CompanionSetupHandlePagerChange(private val searchTabs: UTSArray<GenSubpackagesPagesConversationSearchConversationSearch.SearchTabConfig>, private val handleTabClick: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handlePagerChange_fn(searchTabs, handleTabClick, index)
    }
}
