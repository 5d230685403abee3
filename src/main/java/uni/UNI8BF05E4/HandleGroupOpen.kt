package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** 群行：打开群聊 */
internal class HandleGroupOpen(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val openConversation: KFunction<Unit>
): (GenPagesMessageMessageContent.ImConvRow) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit = GenPagesMessageMessageContent.handleGroupOpen(pageTapSwallowed, openConversation, row)
}
