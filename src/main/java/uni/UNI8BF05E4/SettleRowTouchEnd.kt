/*
 * Turns the end of a row touch into a callback that takes the raw event as Any and returns the
 * Boolean produced by GenPagesMessageMessageContent.settleRowTouchEndFn. It captures the tap
 * guard, the pending row key, the start coordinates, the scroll, menu and swipe-suppression flags
 * and two function references, and passes all of them through unchanged.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SettleRowTouchEnd(
    private val rowTapGuard: ReliableTap,
    private val touchingRowPending: Ref.ObjectRef<String>,
    private val rowTouchDuringScroll: Ref.BooleanRef,
    private val rowMenuVisible: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val rowTouchOnMenuOwner: Ref.BooleanRef,
    private val rowTouchStartX: Ref.ObjectRef<Number>,
    private val rowTouchStartY: Ref.ObjectRef<Number>,
    private val flashRowPressed: KFunction<Unit>,
    private val clearRowTouch: KFunction<Unit>,
    private val rowTouchMenuArmed: Ref.BooleanRef,
    private val suppressNextSwipeClick: Ref.BooleanRef,
    private val suppressSwipeClickUntil: Ref.ObjectRef<Number>
) : (Any) -> Boolean {
    /**
     * The event goes last, after the twelve captured values, and the Boolean result is returned
     * without change.
     */
    override fun invoke(e: Any): Boolean {
        return GenPagesMessageMessageContent.settleRowTouchEndFn(this.rowTapGuard, this.touchingRowPending, this.rowTouchDuringScroll, this.rowMenuVisible, this.rowTouchOnMenuOwner, this.rowTouchStartX, this.rowTouchStartY, this.flashRowPressed, this.clearRowTouch, this.rowTouchMenuArmed, this.suppressNextSwipeClick, this.suppressSwipeClickUntil, e)
    }
}
