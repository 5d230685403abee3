/*
 * Captures the selection state as a no-argument callback that runs genSyncSelectionFn with it.
 * knownComputers, computers, agentSelected and manualSelectedId are passed as containers, not
 * snapshots, so each call works on what they hold at that moment and shares them with other
 * callbacks built on the same objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uni.UNI8BF05E4.GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.ComputerSheetItem

import kotlin.jvm.internal.Ref.ObjectRef

internal class SyncSelectionFunction(private val props: GenComponentsConversationInputComputerSelectSheetComputerSelectSheet, private val knownComputers: Map<String, ComputerSheetItem?>, private val computers: Ref<UTSArray<ComputerSheetItem>>, private val agentSelected: ObjectRef<UTSJSONObject?>, private val manualSelectedId: ObjectRef<String>, private val instance: ComponentInternalInstance?) : () -> Unit {
    override fun invoke() {
        // instance may be null and is forwarded unchecked.
        return GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.genSyncSelectionFn(this.props, this.knownComputers, this.computers, this.agentSelected, this.manualSelectedId, this.instance);
    }
}
