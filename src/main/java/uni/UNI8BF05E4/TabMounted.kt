/*
 * Turns the reactive visitedTabs list into a predicate over tab names; the Boolean comes entirely
 * from the static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class TabMounted(
    private val visitedTabs: Ref<UTSArray<String>>
) : (String) -> Boolean {
    override operator fun invoke(tab: String): Boolean {
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_tabMounted_fn`(visitedTabs, tab)
    }
}
