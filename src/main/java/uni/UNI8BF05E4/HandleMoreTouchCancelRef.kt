/*
 * Forwards a touch-cancel event, with the tap test, the two start-coordinate holders and
 * toggleExpand, to the action sheet's handleMoreTouchCancel helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class HandleMoreTouchCancelRef(
    private val isSheetTap: KFunction<Boolean>,
    private val sheetTouchStartX: Ref.ObjectRef<Number>,
    private val sheetTouchStartY: Ref.ObjectRef<Number>,
    private val toggleExpand: KFunction<Unit>
) : (Any) -> Unit {
    /**
     * The coordinates arrive as ObjectRef holders, so the helper reads whatever they contain at
     * call time.
     */
    override fun invoke(p1: Any) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleMoreTouchCancel_fn`(isSheetTap, sheetTouchStartX, sheetTouchStartY, toggleExpand, p1)
    }
}
