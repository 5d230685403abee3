/*
 * Passes both shared timer-handle boxes to genClearAgentClockTimersFn; as ObjectRefs they can be
 * changed there in place.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenPagesMessageChatSetupClearAgentClockTimers (private val agentClockTimer: Ref.ObjectRef<Number>, private val agentClockStartTimer: Ref.ObjectRef<Number>) {
    operator fun invoke() {
        GenPagesMessageChat.genClearAgentClockTimersFn(agentClockTimer, agentClockStartTimer);
    }
}
