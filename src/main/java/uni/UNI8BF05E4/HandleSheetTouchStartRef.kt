/*
 * Captures the two start-coordinate holders and hands them with each touch event to the
 * handleSheetTouchStart helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class HandleSheetTouchStartRef(
    private val sheetTouchStartX: Ref.ObjectRef<Number>,
    private val sheetTouchStartY: Ref.ObjectRef<Number>
) : (Any) -> Unit {
    /**
     * Because the holders are ObjectRefs, anything stored there outlives this call.
     */
    override fun invoke(p1: Any) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleSheetTouchStart_fn`(sheetTouchStartX, sheetTouchStartY, p1)
    }
}
