/*
 * Pairs a scopeVisited function with the reactive visitedScopes list, and forwards each scope
 * string, with both of them, to the sheet's markScopeVisited helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class MarkScopeVisitedRef (
private val scopeVisited: KFunction<Boolean>,
private val visitedScopes: Ref<UTSArray<String>>): (scope: String) -> Unit {
    override fun invoke(scope: String) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_markScopeVisited_fn`(this@MarkScopeVisitedRef.scopeVisited, this@MarkScopeVisitedRef.visitedScopes, scope)
    }
}
