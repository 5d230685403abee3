/*
 * Binds a timer-id box and a reactive Number to the shared start routine, so callers can start the
 * timer with no arguments.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenSubpackagesComponentsAiMsgAiMsgStartTraceTimer (
    private val traceTimerId: Ref.ObjectRef<Number?>,
    private val traceNow: io.dcloud.uniapp.vue.Ref<Number>
    ): () -> Unit {
    override fun invoke() {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_startTraceTimer_fn(traceTimerId, traceNow)
    }
}
