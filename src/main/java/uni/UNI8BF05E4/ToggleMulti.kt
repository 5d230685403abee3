/*
 * Zero-argument adapter that hands the multiMode, selectedIds and query Refs, in that order, to
 * GenPagesMessageAtSelect.toggleMulti on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ToggleMulti(
    private val multiMode: Ref<Boolean>,
    private val selectedIds: Ref<UTSArray<String>>,
    private val query: Ref<String>,
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMessageAtSelect.toggleMulti(multiMode, selectedIds, query)
    }
}
