/*
 * Forwards a delay to the shared merged-parse scheduler, along with the captured pending flag,
 * timer holder and parser.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * The flag and timer are mutable boxes, so every holder of the same boxes sees any change the
 * scheduler makes.
 */
internal class GenSubpackagesComponentsAiMsgAiMsgScheduleMergedParse (
    private val streamMdParsePending: Ref.BooleanRef,
    private val streamMdParseTimer: Ref.ObjectRef<Number?>,
    private val markdownParser: AiMsgMarkdownParser
    ): (Number) -> Unit {
    override fun invoke(delayMs: Number) {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_scheduleMergedParse_fn(streamMdParsePending, streamMdParseTimer, markdownParser, delayMs)
    }
}
