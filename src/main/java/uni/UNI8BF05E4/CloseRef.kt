/*
 * Turns a callPopupMethod function reference into a no-argument function that forwards it to the
 * action sheet's close helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class CloseRef(
    private val callPopupMethod: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_close_fn`(callPopupMethod)
    }
}
