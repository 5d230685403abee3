/*
 * Holds the personal, team and system model list Refs. It forwards a scope string with all three
 * to the sheet's modelsForScope helper and returns the UTSArray that helper produces. The Refs
 * themselves are kept rather than copies of their arrays, so later changes to the lists stay
 * reachable through them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uni.UNI8BF05E4.GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem

class ModelsForScopeRef (
private val personalModels: Ref<UTSArray<ModelSheetItem>>,
private val teamModels: Ref<UTSArray<ModelSheetItem>>,
private val systemModels: Ref<UTSArray<ModelSheetItem>>): (scope: String) -> UTSArray<ModelSheetItem> {
    override fun invoke(scope: String): UTSArray<ModelSheetItem> {
        return GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_modelsForScope_fn`(this@ModelsForScopeRef.personalModels, this@ModelsForScopeRef.teamModels, this@ModelsForScopeRef.systemModels, scope)
    }
}
