/*
 * Two-argument callback taking a string key and an event; it forwards both, with the tap test, the
 * start-coordinate holders and handleSelect, to handleSheetTouchCancel.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class HandleSheetTouchCancelRef(
    private val isSheetTap: KFunction<Boolean>,
    private val sheetTouchStartX: Ref.ObjectRef<Number>,
    private val sheetTouchStartY: Ref.ObjectRef<Number>,
    private val handleSelect: KFunction<Unit>
) : (String, Any) -> Unit {
    /**
     * Holder contents are read when called.
     */
    override fun invoke(p1: String, p2: Any) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleSheetTouchCancel_fn`(isSheetTap, sheetTouchStartX, sheetTouchStartY, handleSelect, p1, p2)
    }
}
