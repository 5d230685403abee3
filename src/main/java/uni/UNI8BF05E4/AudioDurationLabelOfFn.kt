/*
 * Stateless singleton that maps a message row to a string through a static GenPagesMessageChat
 * helper.
 */
package uni.UNI8BF05E4

internal object AudioDurationLabelOfFn : ((GenPagesMessageChat.ImMsgRow) -> String) {
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_audioDurationLabelOf_fn`(msg)
}
