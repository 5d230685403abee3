/*
 * Exposes gen_voiceAsrStateOf_fn as a function of a message row and a sender number.
 */
package uni.UNI8BF05E4

val voiceAsrStateOf = fun(m: GenPagesMessageChat.ImMsgRow, sender: Number): Number {
    return GenPagesMessageChat.gen_voiceAsrStateOf_fn(m, sender)
}
