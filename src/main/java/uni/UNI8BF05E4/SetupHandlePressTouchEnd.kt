/*
 * A no-argument press-end callback that passes the captured clearPressTouch function reference to
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SetupHandlePressTouchEnd (
    private val clearPressTouch: KFunction<Unit>
) : () -> Unit {
    override fun invoke() = GenPagesMessageChat.`setup$lambda$388$gen_handlePressTouchEnd_fn`(clearPressTouch)
}
