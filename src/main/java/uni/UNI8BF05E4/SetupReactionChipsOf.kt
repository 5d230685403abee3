/*
 * Builds the reaction chip array for a message row by forwarding it, together with the captured
 * reactionNameOf function and the myUserId ref, to the chat page helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupReactionChipsOf(
  private val reactionNameOf: KFunction<String>,
  private val myUserId: Ref<String>
) : Function1<GenPagesMessageChat.ImMsgRow, UTSArray<GenPagesMessageChat.ImReactionChip>> {
    override fun invoke(m: GenPagesMessageChat.ImMsgRow): UTSArray<GenPagesMessageChat.ImReactionChip> {
      return GenPagesMessageChat.setupLambda388GenReactionChipsOfFn(reactionNameOf, myUserId, m)
    }
}
