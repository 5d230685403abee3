/*
 * Turns the sheet's static updateActiveScope into a callback that takes an agent id. It closes
 * over the personal and team model lists and the active-scope ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class UpdateActiveScopeHandler(
    private val personalModels: Ref<UTSArray<GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem>>,
    private val activeScope: Ref<String>,
    private val teamModels: Ref<UTSArray<GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem>>,
) : Function1<Number, Unit> {
    /**
     * The refs themselves are passed, not their current values.
     */
    override fun invoke(agentId: Number) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.updateActiveScope(personalModels, activeScope, teamModels, agentId)
    }
}
