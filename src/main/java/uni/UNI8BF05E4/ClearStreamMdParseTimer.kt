/*
 * Captures the parse-timer box and the pending flag once, then hands the same two boxes to
 * gen_clearStreamMdParseTimer_fn on every call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * Both are mutable kotlin.jvm.internal.Ref boxes held by reference, so any value the helper writes
 * into them is seen by every other holder of the same boxes.
 */
internal class ClearStreamMdParseTimer(private val streamMdParseTimer: Ref.ObjectRef<Number>, private val streamMdParsePending: Ref.BooleanRef): () -> Unit {
    override fun invoke() {
        GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_clearStreamMdParseTimer_fn`(streamMdParseTimer, streamMdParsePending);
    }
}
