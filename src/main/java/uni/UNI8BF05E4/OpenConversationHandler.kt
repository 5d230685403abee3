/*
 * Wraps a page function as a row callback, passing the captured displayConvName function and the
 * tapped row through unchanged and returning nothing.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** Opens a conversation through the page's gen_openConversation_fn. */
internal class OpenConversationHandler(private val displayConvName: KFunction<String>): Function1<GenPagesMessageMessageContent.ImConvRow, Unit> {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_openConversation_fn`(this.displayConvName, row);
    }
}
