/*
 * Same shape as SetupPressedHeaderCls, but forwards the pressedRowId ref and rowId to
 * pressedRowCls instead.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class SetupPressedRowCls(private val pressedRowId: Ref<String>) : Function1<String, String> {
    override fun invoke(rowId: String): String {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_pressedRowCls_fn`(pressedRowId, rowId)
    }
}
