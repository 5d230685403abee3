/*
 * Action with no arguments that passes the shared mutable box touchingRowPending to
 * genClearRowTouchFn, by reference, on every call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class ClearRowTouchFn(private val touchingRowPending: Ref.ObjectRef<String>): Function0<Unit> {
    override fun invoke() {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genClearRowTouchFn(touchingRowPending)
    }
}
