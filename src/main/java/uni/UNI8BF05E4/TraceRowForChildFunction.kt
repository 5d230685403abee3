package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Function reference to the setup-local child-row conversion, bound to the DTO conversion.
internal class TraceRowForChildFunction(private val traceRowDto: KFunction<UTSJSONObject>) : Function1<TraceToolRow?, UTSJSONObject?> {
    /**
     * Forwards the bound DTO conversion together with the child row, which may be null.
     */
    override fun invoke(n: TraceToolRow?): UTSJSONObject? {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_traceRowForChild_fn`(traceRowDto, n)
    }
}
