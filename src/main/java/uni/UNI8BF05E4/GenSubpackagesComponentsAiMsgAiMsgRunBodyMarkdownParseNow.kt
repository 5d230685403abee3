/*
 * Wraps the immediate markdown parse as a (Boolean) -> Unit value that passes the stream-finished
 * flag to the shared routine, along with the captured timer-clearing function and parser.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenSubpackagesComponentsAiMsgAiMsgRunBodyMarkdownParseNow (
    private val clearStreamMdParseTimer: KFunction<Unit>,
    private val markdownParser: AiMsgMarkdownParser
    ): (Boolean) -> Unit {
    override fun invoke(streamFinished: Boolean) {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_runBodyMarkdownParseNow_fn(clearStreamMdParseTimer, markdownParser, streamFinished)
    }
}
