/*
 * Binds a timer-id box to the shared stop routine, which receives the box itself rather than a
 * copied id.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenSubpackagesComponentsAiMsgAiMsgStopTraceTimer (private val traceTimerId: Ref.ObjectRef<Number?>): () -> Unit {
    override fun invoke() {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_stopTraceTimer_fn(traceTimerId)
    }
}
