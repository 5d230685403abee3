/*
 * Turns a row touch-start, given as a row id and an untyped event, into one call on
 * GenPagesMessageMessageContent's handleRowTouchStart function, together with eleven values
 * captured at construction.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class RowTouchStartHandler(private val rowTapGuard: ReliableTap, private val rowTouchMenuArmed: Ref.BooleanRef, private val suppressNextSwipeClick: Ref.BooleanRef, private val rowTouchOnMenuOwner: Ref.BooleanRef, private val rowMenuVisible: io.dcloud.uniapp.vue.Ref<Boolean>, private val rowMenuRowId: Ref.ObjectRef<String>, private val rowTouchDuringScroll: Ref.BooleanRef, private val lastScrollEventAt: Ref.ObjectRef<Number>, private val rowTouchStartX: Ref.ObjectRef<Number>, private val rowTouchStartY: Ref.ObjectRef<Number>, private val touchingRowPending: Ref.ObjectRef<String>): (String, Any) -> Unit {
    /**
     * Each Ref is passed as the box itself, not its current contents, so anything the target
     * writes into a box is seen by every other holder of that same box.
     */
    override fun invoke(rowId: String, event: Any) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleRowTouchStart_fn`(rowTapGuard, rowTouchMenuArmed, suppressNextSwipeClick, rowTouchOnMenuOwner, rowMenuVisible, rowMenuRowId, rowTouchDuringScroll, lastScrollEventAt, rowTouchStartX, rowTouchStartY, touchingRowPending, rowId, event)
    }
}
