/*
 * Action with no arguments that bundles the row menu's state: reactive Refs for visibility, member
 * and action list, plus the row id in a plain kotlin ObjectRef that is not reactive. It passes all
 * four boxes together to genCloseRowMenuFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class CloseRowMenuFn(private val rowMenuVisible: Ref<Boolean>, private val rowMenuMember: Ref<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember?>, private val rowMenuActs: Ref<UTSArray<GenSubpackagesPagesImGroupMembersImGroupMembers.GmRowMenuAct>>, private val rowMenuRowId: kotlin.jvm.internal.Ref.ObjectRef<String>): Function0<Unit> {
    override fun invoke() {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genCloseRowMenuFn(rowMenuVisible, rowMenuMember, rowMenuActs, rowMenuRowId)
    }
}
