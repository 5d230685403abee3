/*
 * Bundles everything the sheet's loadModels helper needs into one no-argument function that
 * returns that helper's promise. The three model lists and the loading flag are reactive Refs. The
 * values loadSequence, preferredModelId and loadedAgentId sit in plain Kotlin ObjectRef boxes, so
 * any reassignment the helper makes is seen by every other holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem

class LoadModelsRef (
private val props: GenComponentsConversationInputModelSelectSheetModelSelectSheet,
private val loadSequence: Ref.ObjectRef<Number>,
private val loading: io.dcloud.uniapp.vue.Ref<Boolean>,
private val preferredModelId: Ref.ObjectRef<Number>,
private val systemModels: io.dcloud.uniapp.vue.Ref<UTSArray<ModelSheetItem>>,
private val personalModels: io.dcloud.uniapp.vue.Ref<UTSArray<ModelSheetItem>>,
private val teamModels: io.dcloud.uniapp.vue.Ref<UTSArray<ModelSheetItem>>,
private val loadedAgentId: Ref.ObjectRef<Number>,
private val syncLoadedModel: KFunction<Unit>,
private val parseModel: KFunction<ModelSheetItem>): () -> UTSPromise<Unit> {
    /**
     * Every call passes the same captured objects, so repeated calls share one loadSequence box
     * and one set of lists. Nothing is awaited here, and the promise goes back to the caller as
     * is.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_loadModels_fn`(
            this@LoadModelsRef.props,
            this@LoadModelsRef.loadSequence,
            this@LoadModelsRef.loading,
            this@LoadModelsRef.preferredModelId,
            this@LoadModelsRef.systemModels,
            this@LoadModelsRef.personalModels,
            this@LoadModelsRef.teamModels,
            this@LoadModelsRef.loadedAgentId,
            this@LoadModelsRef.syncLoadedModel,
            this@LoadModelsRef.parseModel)
    }
}
