/*
 * A stateless object that maps a trace item to a String through the shared routine.
 */
package uni.UNI8BF05E4

internal object GenSubpackagesComponentsAiMsgAiMsgTraceGroupFirstKind : (TraceItem) -> String {
    override fun invoke(item: TraceItem): String {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_traceGroupFirstKind_fn(item)
    }
}
