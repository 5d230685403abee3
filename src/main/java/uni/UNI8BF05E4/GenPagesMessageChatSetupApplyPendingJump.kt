/*
 * Gathers the pending-jump id holder, a lookup by id, the scroll anchor, the settled flag and two
 * follow-up functions, so the jump can run as a no-argument call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupApplyPendingJump (
    private val pendingJumpId: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    private val findMsgById: KFunction<GenPagesMessageChat.ImMsgRow?>,
    private val scrollAnchor: Ref<String>,
    private val listSettled: Ref<Boolean>,
    private val flashHighlight: KFunction<Unit>,
    private val scheduleJumpLatestCheck: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() = GenPagesMessageChat.gen_applyPendingJump_fn(pendingJumpId, findMsgById, scrollAnchor, listSettled, flashHighlight, scheduleJumpLatestCheck)
}
