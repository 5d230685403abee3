/*
 * Gathers the state the sheet's static syncLoadedModel needs and exposes it as a callback that
 * takes an agent id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * loadedAgentId and preferredModelId are kotlin.jvm.internal.Ref.ObjectRef boxes. Any value
 * syncLoadedModel stores in them is seen by every holder of the same box.
 */
internal class SyncLoadedModelHandler(
    private val loadedAgentId: Ref.ObjectRef<Number>,
    private val props: GenComponentsConversationInputModelSelectSheetModelSelectSheet,
    private val allModels: ComputedRef<UTSArray<GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem>>,
    private val preferredModelId: Ref.ObjectRef<Number>,
    private val updateActiveScope: KFunction<Unit>,
    private val selectedModelIcon: KFunction<String>,
    private val instance: ComponentInternalInstance,
) : Function1<Number, Unit> {
    /**
     * Only the agent id varies per call, and it is passed last.
     */
    override fun invoke(agentId: Number) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.syncLoadedModel(loadedAgentId, props, allModels, preferredModelId, updateActiveScope, selectedModelIcon, instance, agentId)
    }
}
