/*
 * Captures the reactive visitedScopes list and returns the Boolean that the sheet's scopeVisited
 * helper gives for each scope string passed in.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ScopeVisitedRef (
private val visitedScopes: Ref<UTSArray<String>>): (scope: String) -> Boolean {
    override fun invoke(scope: String): Boolean {
        return GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_scopeVisited_fn`(this@ScopeVisitedRef.visitedScopes, scope)
    }
}
