/*
 * Binds the selection dependencies into a callback that takes one ComputerSheetItem and returns
 * genSelectItemFn's promise. agentSelected and manualSelectedId are ObjectRef boxes, so their
 * contents are shared with any other callable built on the same boxes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uni.UNI8BF05E4.GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.ComputerSheetItem

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SelectItemFunction(private val props: GenComponentsConversationInputComputerSelectSheetComputerSelectSheet, private val callPopup: KFunction<Unit>, private val agentSelected: ObjectRef<UTSJSONObject?>, private val manualSelectedId: ObjectRef<String>, private val translate: (key: String) -> String, private val instance: ComponentInternalInstance?) : (ComputerSheetItem) -> UTSPromise<Unit> {
    override fun invoke(item: ComputerSheetItem): UTSPromise<Unit> {
        // callPopup is a function reference and translate a plain lambda; neither is called here,
        // and the item goes last.
        return GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.genSelectItemFn(this.props, this.callPopup, this.agentSelected, this.manualSelectedId, this.translate, this.instance, item);
    }
}
