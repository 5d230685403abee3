/*
 * Turns a possibly null component instance into a Boolean callback that passes it unchecked, with
 * the flag, to genHandleVisibleChangeFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class HandleVisibleChangeFunction(private val instance: ComponentInternalInstance?) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.genHandleVisibleChangeFn(this.instance, visible);
    }
}
