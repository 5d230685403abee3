/*
 * Maps one reaction to a string by forwarding it, with the captured t1 function, to the chat page
 * helper.
 */
package uni.UNI8BF05E4

class SetupReactionNameOf(
  private val t1: Function1<String, String>
) : Function1<GenPagesMessageChat.ImReaction, String> {
    override fun invoke(r: GenPagesMessageChat.ImReaction): String {
      return GenPagesMessageChat.setupLambda388GenReactionNameOfFn(t1, r)
    }
}
