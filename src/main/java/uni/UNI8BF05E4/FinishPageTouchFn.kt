/*
 * Touch handler that takes an untyped event and forwards it, with four shared mutable boxes for
 * start X, start Y, the swallowed flag and the reset timer, to genFinishPageTouchFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class FinishPageTouchFn(private val pageTouchStartX: Ref.ObjectRef<Number>, private val pageTouchStartY: Ref.ObjectRef<Number>, private val pageTouchSwallowed: Ref.BooleanRef, private val pageTouchResetTimer: Ref.ObjectRef<Number>): Function1<Any, Unit> {
    override fun invoke(e: Any) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genFinishPageTouchFn(pageTouchStartX, pageTouchStartY, pageTouchSwallowed, pageTouchResetTimer, e)
    }
}
