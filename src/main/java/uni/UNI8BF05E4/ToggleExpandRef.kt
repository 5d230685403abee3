/*
 * Binds the last-toggle time holder, the dedupe window and the expanded Ref into a no-argument
 * function that forwards all three to the toggleExpand helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class ToggleExpandRef(
    private val lastToggleAtMs: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val selectDedupeMs: Number,
    private val expanded: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_toggleExpand_fn`(lastToggleAtMs, selectDedupeMs, expanded)
    }
}
