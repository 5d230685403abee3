package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// Function reference to the setup-local row-to-DTO conversion of the AI message component.
internal object TraceRowDtoFunction : Function1<TraceToolRow, UTSJSONObject?> {
    /**
     * Holds no state, so one shared instance serves every caller; the node must be non-null.
     */
    override fun invoke(node: TraceToolRow): UTSJSONObject? {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_traceRowDto_fn`(node)
    }
}
