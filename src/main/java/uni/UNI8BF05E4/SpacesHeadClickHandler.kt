/*
 * On a spaces-header click, forwards the rowTapGuard and the toggleSpaces reference to
 * GenPagesMessageMessageContent's handleSpacesHeadClick function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SpacesHeadClickHandler(private val rowTapGuard: ReliableTap, private val toggleSpaces: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleSpacesHeadClick_fn`(rowTapGuard, toggleSpaces)
    }
}
