/*
 * Packs the tap test and toggleExpand into a one-argument event callback that hands the raw event
 * and both references to handleMoreTouchEnd.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class HandleMoreTouchEndRef(
    private val isSheetTap: KFunction<Boolean>,
    private val toggleExpand: KFunction<Unit>
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleMoreTouchEnd_fn`(isSheetTap, toggleExpand, p1)
    }
}
