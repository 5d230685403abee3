/*
 * Hands isChatCurrent and the pageVisible BooleanRef to GenPagesMessageChat's isChatActive on each
 * call, so visibility is read at call time.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupIsChatActive(private val isChatCurrent: KFunction<Boolean>, private val pageVisible: kotlin.jvm.internal.Ref.BooleanRef): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isChatActive_fn`(isChatCurrent, pageVisible);
    }
}
