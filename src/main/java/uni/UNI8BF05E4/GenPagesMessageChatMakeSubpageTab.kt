/*
 * Builds ChatSubpageTab values from a key, title and icon through setup's tab factory, with the
 * translate function fixed when the object is constructed.
 */
package uni.UNI8BF05E4

internal class GenPagesMessageChatMakeSubpageTab (val translate: (String) -> String) : (String, String, String) -> ChatSubpageTab {
    /**
     * translate goes first, ahead of the three call arguments, to match the target's parameter
     * order.
     */
    override operator fun invoke(key: String, title: String, icon: String): ChatSubpageTab {
        return GenPagesMessageChat.`setup$lambda$388$gen_makeSubpageTab_fn`(translate, key, title, icon)
    }
}
