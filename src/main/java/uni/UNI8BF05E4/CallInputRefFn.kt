/*
 * Calls a named method on the captured chat input component ref by forwarding the name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CallInputRefFn(private val chatInputRef: Ref<Any>): (String) -> Unit {
    override fun invoke(method: String) {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_callInputRef_fn`(chatInputRef, method)
    }
}
