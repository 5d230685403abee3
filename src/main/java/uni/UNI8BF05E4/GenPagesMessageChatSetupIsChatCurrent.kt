/*
 * Passes the current pageDisposed box and the pageSessionStamp String, which is fixed at
 * construction, to GenPagesMessageChat's isChatCurrent.
 */
package uni.UNI8BF05E4

internal class GenPagesMessageChatSetupIsChatCurrent(private val pageDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val pageSessionStamp: String): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isChatCurrent_fn`(pageDisposed, pageSessionStamp);
    }
}
