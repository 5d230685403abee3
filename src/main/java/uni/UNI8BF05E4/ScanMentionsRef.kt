/*
 * Wraps mention scanning as a Function1 from message content to an ImMentionScan, fixing the group
 * flag, all-mention token and member list at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Binds the captured members and tokens to gen_scanMentions_fn.
internal class ScanMentionsRef (
  val isGroupLike: ComputedRef<Boolean>,
  val MENTION_ALL_TOKEN: String,
  val members: Ref<UTSArray<GenPagesMessageChat.ImMember>>,
  ) : Function1<String, GenPagesMessageChat.ImMentionScan> {
    override fun invoke(content: String): GenPagesMessageChat.ImMentionScan {
        // isGroupLike is passed as the ComputedRef itself, not a snapshot of its value.
        return gen_scanMentions_fn(isGroupLike, MENTION_ALL_TOKEN, members, content);
    }
}
