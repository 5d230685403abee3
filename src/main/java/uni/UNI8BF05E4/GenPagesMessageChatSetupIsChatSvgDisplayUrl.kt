/*
 * Stateless singleton that passes a URL string to GenPagesMessageChat's isChatSvgDisplayUrl check.
 */
package uni.UNI8BF05E4

internal object GenPagesMessageChatSetupIsChatSvgDisplayUrl: Function1<String, Boolean> {
    override fun invoke(url: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isChatSvgDisplayUrl_fn`(url);
    }
}
