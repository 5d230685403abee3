/*
 * Fixes two numbers at construction, so a caller supplies only the cycle value and gets back the
 * computed string.
 */
package uni.UNI8BF05E4

internal class GenPagesMessageChatSetupAgentClockStyle (
    private val agentClockPeriodMs: Number,
    private val agentClockCyclesPerTick: Number
) : Function1<Number, String> {
    override fun invoke(agentClockCycleMs: Number): String = GenPagesMessageChat.gen_agentClockStyle_fn(agentClockPeriodMs, agentClockCyclesPerTick, agentClockCycleMs)
}
