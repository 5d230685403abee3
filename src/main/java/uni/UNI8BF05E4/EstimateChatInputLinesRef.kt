/*
 * A stateless singleton that estimates the line count of input text by passing it to
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

internal object EstimateChatInputLinesRef : (String) -> Number {
    override fun invoke(s: String): Number {
        return GenPagesMessageChat.`setup$lambda$388$gen_estimateChatInputLines_fn`(s)
    }
}
