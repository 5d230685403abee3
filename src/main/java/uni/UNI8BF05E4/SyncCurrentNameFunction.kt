/*
 * Captures what name syncing needs and exposes it as a no-argument callback that delegates to
 * genSyncCurrentNameFn. loadedAgentId is an ObjectRef box and computers a reactive Ref, so each
 * call sees their contents at that moment, not values fixed at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import uni.UNI8BF05E4.GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.ComputerSheetItem

import kotlin.jvm.internal.Ref.ObjectRef

internal class SyncCurrentNameFunction(private val loadedAgentId: ObjectRef<Number>, private val props: GenComponentsConversationInputComputerSelectSheetComputerSelectSheet, private val computers: Ref<UTSArray<ComputerSheetItem>>, private val translate: (key: String) -> String, private val knownComputers: Map<String, ComputerSheetItem?>, private val instance: ComponentInternalInstance?) : () -> Unit {
    override fun invoke() {
        // Returning the call's Unit result keeps invoke's Unit type.
        return GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.genSyncCurrentNameFn(this.loadedAgentId, this.props, this.computers, this.translate, this.knownComputers, this.instance);
    }
}
