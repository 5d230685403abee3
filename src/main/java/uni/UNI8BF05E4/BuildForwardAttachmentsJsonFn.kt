/*
 * Stateless singleton that turns a message row into a string through a static GenPagesMessageChat
 * helper.
 */
package uni.UNI8BF05E4

internal object BuildForwardAttachmentsJsonFn : ((GenPagesMessageChat.ImMsgRow) -> String) {
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_buildForwardAttachmentsJson_fn`(msg)
}
