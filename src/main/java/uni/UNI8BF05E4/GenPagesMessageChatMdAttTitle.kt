/*
 * Wraps setup's attachment-title function as a stateless (ImMsgAtt) -> String object.
 */
package uni.UNI8BF05E4

internal class GenPagesMessageChatMdAttTitle : (GenPagesMessageChat.ImMsgAtt) -> String {
    override operator fun invoke(att: GenPagesMessageChat.ImMsgAtt): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_mdAttTitle_fn`(att)
    }

    companion object {
        @JvmField
        val INSTANCE = GenPagesMessageChatMdAttTitle()
    }
}
