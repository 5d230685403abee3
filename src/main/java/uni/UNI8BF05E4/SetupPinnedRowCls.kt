/*
 * Bundles pressed-row state, menu visibility and the menu row id into a function from an ImConvRow
 * to a class string, delegating every call to pinnedRowCls.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

import kotlin.jvm.internal.Ref.ObjectRef

class SetupPinnedRowCls(
    private val pressedRowId: Ref<String>,
    private val rowMenuVisible: Ref<Boolean>,
    private val rowMenuRowId: ObjectRef<String>,
) : Function1<GenPagesMessageMessageContent.ImConvRow, String> {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): String {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_pinnedRowCls_fn`(pressedRowId, rowMenuVisible, rowMenuRowId, row)
    }
}
