/*
 * Keeps the refresh timer box, the members ref and copyMembers together so the page can schedule a
 * rows refresh by calling this object with no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

/** Bound reference that schedules a refresh of the member rows. */
internal class ScheduleRowsRefresh(
    private val rowsRefreshTimer: Ref.ObjectRef<Number>,
    private val members: io.dcloud.uniapp.vue.Ref<UTSArray<GmMember>>,
    private val copyMembers: KFunction<UTSArray<GmMember>>
) : () -> Unit {
    override fun invoke() {
        // rowsRefreshTimer goes over as its shared box, so any timer value the called function
        // stores there is visible to later calls.
        GenSubpackagesPagesImGroupMembersImGroupMembers.setupLambda31GenScheduleRowsRefreshFn(rowsRefreshTimer, members, copyMembers)
    }
}
