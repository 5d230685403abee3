/*
 * Gives reaction rollback a Function2 shape over a message key and a reactions snapshot, with the
 * message list and media-refresh scheduler captured once.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Binds the captured message list to gen_rollbackReaction_fn.
internal class RollbackReactionRef (
  val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
  val scheduleChatMediaRefresh: KFunction<Unit>,
  ) : Function2<String, UTSArray<GenPagesMessageChat.ImReaction>, Unit> {
    override fun invoke(msgKey: String, snapshot: UTSArray<GenPagesMessageChat.ImReaction>) {
        // Returns Unit, so any effect is on captured state.
        return gen_rollbackReaction_fn(messages, scheduleChatMediaRefresh, msgKey, snapshot);
    }
}
