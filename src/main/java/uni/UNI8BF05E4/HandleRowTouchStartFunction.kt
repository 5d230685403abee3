/*
 * Touch-start callable that takes a row key and an untyped event and forwards both, with three
 * captured ObjectRef cells, to a static page function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class HandleRowTouchStartFunction (private val rowTouchStartX: Ref.ObjectRef<Number?>, private val rowTouchStartY: Ref.ObjectRef<Number?>, private val touchingRowPending: Ref.ObjectRef<String?>): Function2<String, Any, Unit> {
    override fun invoke(rowKey: String, e: Any) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRowTouchStart_fn`(rowTouchStartX, rowTouchStartY, touchingRowPending, rowKey, e)
    }
}
