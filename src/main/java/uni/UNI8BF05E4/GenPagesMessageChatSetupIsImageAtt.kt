/*
 * Binds the isImageUrl function to GenPagesMessageChat's isImageAtt, which receives it with each
 * ImMsgAtt and returns a Boolean.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupIsImageAtt(private val isImageUrl: KFunction<Boolean>): Function1<GenPagesMessageChat.ImMsgAtt, Boolean> {
    override fun invoke(att: GenPagesMessageChat.ImMsgAtt): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isImageAtt_fn`(isImageUrl, att);
    }
}
