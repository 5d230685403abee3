/*
 * Forwards a string key and a touch event, together with the tap test and handleSelect references,
 * to the handleSheetTouchEnd helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class HandleSheetTouchEndRef(
    private val isSheetTap: KFunction<Boolean>,
    private val handleSelect: KFunction<Unit>
) : (String, Any) -> Unit {
    override fun invoke(p1: String, p2: Any) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleSheetTouchEnd_fn`(isSheetTap, handleSelect, p1, p2)
    }
}
