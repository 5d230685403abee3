/*
 * A no-argument callback that passes the captured queueMediaRow function reference to
 * GenPagesMessageChat's file-pick function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SetupHandlePickFile (
    private val queueMediaRow: KFunction<Unit>
) : () -> Unit {
    override fun invoke() = GenPagesMessageChat.`setup$lambda$388$gen_handlePickFile_fn`(queueMediaRow)
}
