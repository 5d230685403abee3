/*
 * Touch-move callable that forwards the untyped event, three captured cells and clearRowTouch to a
 * static page function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Ref here is kotlin.jvm.internal.Ref, not the Vue Ref, so each field is a plain mutable box.
 */
internal class HandleRowTouchMoveFunction (private val touchingRowPending: Ref.ObjectRef<String?>, private val rowTouchStartX: Ref.ObjectRef<Number?>, private val rowTouchStartY: Ref.ObjectRef<Number?>, private val clearRowTouch: KFunction<Unit>): Function1<Any, Unit> {
    override fun invoke(e: Any) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRowTouchMove_fn`(touchingRowPending, rowTouchStartX, rowTouchStartY, clearRowTouch, e)
    }
}
