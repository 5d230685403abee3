/*
 * Predicate over AtMember that delegates to GenPagesMessageAtSelect.isSelected, pairing each
 * member with the selectedIds Ref captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsSelected(private val selectedIds: Ref<UTSArray<String>>) : Function1<GenPagesMessageAtSelect.AtMember, Boolean> {
    override fun invoke(m: GenPagesMessageAtSelect.AtMember): Boolean {
        return GenPagesMessageAtSelect.isSelected(selectedIds, m)
    }
}
