/*
 * Captures the expanded Ref and the component instance in a no-argument function; each call passes
 * both, unchanged, to the action sheet's handleAfterLeave helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class HandleAfterLeaveRef(
    private val expanded: Ref<Boolean>,
    private val instance: ComponentInternalInstance
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleAfterLeave_fn`(expanded, instance)
    }
}
