/*
 * Maps a row id to a string through gen_rowMenuOnCls_fn, using the menu visibility Ref and the
 * boxed id of the row whose menu is open.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef

internal class RowMenuOnCls (
    private val rowMenuVisible: Ref<Boolean>,
    private val rowMenuRowId: KRef.ObjectRef<String>,
): Function1<String, String> {
    override fun invoke(rowId: String): String {
        return gen_rowMenuOnCls_fn(this.rowMenuVisible, this.rowMenuRowId, rowId)
    }
}
