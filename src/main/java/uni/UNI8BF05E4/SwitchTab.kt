/*
 * Tab-switch callback that takes a tab key and forwards it, with the two captured function
 * references, to switchTabFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SwitchTab(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val applyTabSwitch: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(key: String) {
        return GenPagesMessageMessageContent.switchTabFn(this.pageTapSwallowed, this.applyTabSwitch, key)
    }
}
