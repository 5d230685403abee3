/*
 * Bundles the loader's dependencies into a no-argument callable that returns a promise, so every
 * call reuses the same captured objects. loadSequence, agentSelected and loadedAgentId are
 * ObjectRef boxes, so a write through any of them is seen by every other holder of that box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uni.UNI8BF05E4.GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.ComputerSheetItem

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * parseAgentSelected, syncSelection and syncCurrentName arrive as function references and are
 * passed on without being called here.
 */
internal class LoadComputersFunction(private val loadSequence: ObjectRef<Number>, private val props: GenComponentsConversationInputComputerSelectSheetComputerSelectSheet, private val loading: Ref<Boolean>, private val computers: Ref<UTSArray<ComputerSheetItem>>, private val agentSelected: ObjectRef<UTSJSONObject?>, private val parseAgentSelected: KFunction<UTSJSONObject?>, private val loadedAgentId: ObjectRef<Number>, private val syncSelection: KFunction<Unit>, private val syncCurrentName: KFunction<Unit>, private val knownComputers: Map<String, ComputerSheetItem?>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Returns genLoadComputersFn's promise as is, so callers wait on that work; nothing here
        // catches a rejection.
        return GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.genLoadComputersFn(this.loadSequence, this.props, this.loading, this.computers, this.agentSelected, this.parseAgentSelected, this.loadedAgentId, this.syncSelection, this.syncCurrentName, this.knownComputers);
    }
}
