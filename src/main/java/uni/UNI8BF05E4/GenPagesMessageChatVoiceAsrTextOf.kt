/*
 * Exposes gen_voiceAsrTextOf_fn as a function of a message row and a sender that returns text.
 */
package uni.UNI8BF05E4

val voiceAsrTextOf = fun(m: GenPagesMessageChat.ImMsgRow, sender: Number): String {
    return GenPagesMessageChat.gen_voiceAsrTextOf_fn(m, sender)
}
