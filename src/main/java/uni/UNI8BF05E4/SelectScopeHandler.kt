/*
 * Turns the sheet's static selectScope into a callback that takes a scope id. It supplies the
 * captured visit-marking function and active-scope ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SelectScopeHandler(
    private val markScopeVisited: KFunction<Unit>,
    private val activeScope: Ref<String>,
) : Function1<String, Unit> {
    override fun invoke(scopeId: String) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.selectScope(markScopeVisited, activeScope, scopeId)
    }
}
