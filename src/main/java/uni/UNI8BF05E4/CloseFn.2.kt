/*
 * Takes no arguments and forwards two function references, cancelCreate and callPopup, to the
 * sheet's close helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class CloseFn(
    private val cancelCreate: KFunction<Unit>,
    private val callPopup: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_close_fn`(cancelCreate, callPopup);
    }
}
