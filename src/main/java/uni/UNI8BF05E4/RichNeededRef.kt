/*
 * Wraps a String-to-Boolean check whose member list, mention token and prefix helper are fixed at
 * construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Binds the captured members and tokens to gen_richNeeded_fn.
internal class RichNeededRef (
  val members: Ref<UTSArray<GenPagesMessageChat.ImMember>>,
  val MENTION_ALL_TOKEN: String,
  val olPrefixLen: KFunction<Number>,
  ) : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        // The text is the only per-call input.
        return gen_richNeeded_fn(members, MENTION_ALL_TOKEN, olPrefixLen, text);
    }
}
