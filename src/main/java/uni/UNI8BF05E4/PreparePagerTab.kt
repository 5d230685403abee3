/*
 * Holds the search tab configs and a tab-preparing function, giving a callable that accepts a
 * numeric pager index.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class PreparePagerTab(
    private val searchTabs: UTSArray<GenSubpackagesPagesConversationSearchConversationSearch.SearchTabConfig>,
    private val prepareTab: KFunction<Unit>
) : (Number) -> Unit {
    override operator fun invoke(index: Number) {
        // Argument order is tabs, then callback, then index.
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_preparePagerTab_fn`(
            searchTabs, prepareTab, index
        )
    }
}
