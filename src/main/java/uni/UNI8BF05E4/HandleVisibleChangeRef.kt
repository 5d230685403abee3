/*
 * Binds one component instance so that each visibility flag is forwarded, together with that
 * instance, to the sheet's handleVisibleChange helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

class HandleVisibleChangeRef (
private val instance: ComponentInternalInstance): (visible: Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_handleVisibleChange_fn`(this@HandleVisibleChangeRef.instance, visible)
    }
}
