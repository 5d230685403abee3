/*
 * Turns the shared pressedRowId ref into a rowId-to-class-string function that forwards the ref
 * and rowId unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class SetupPressedHeaderCls(private val pressedRowId: Ref<String>) : Function1<String, String> {
    override fun invoke(rowId: String): String {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_pressedHeaderCls_fn`(pressedRowId, rowId)
    }
}
