/*
 * Turns a static page helper into a function value that passes arguments and result through
 * unchanged.
 */
package uni.UNI8BF05E4

internal object SetupReadOptionFn : (Any?, String) -> String {
    override fun invoke(options: Any?, key: String): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_readOption_fn`(options, key)
    }
}
