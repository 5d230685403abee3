/*
 * Returns the Boolean from the isSheetTap helper unchanged, which receives the event and the
 * current contents of the two start-coordinate holders.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class IsSheetTapRef(
    private val sheetTouchStartX: Ref.ObjectRef<Number>,
    private val sheetTouchStartY: Ref.ObjectRef<Number>
) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_isSheetTap_fn`(sheetTouchStartX, sheetTouchStartY, p1)
    }
}
