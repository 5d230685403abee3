/*
 * Exposes gen_isAtSearchChar_fn as a predicate function object on a string argument.
 */
package uni.UNI8BF05E4

internal object IsAtSearchCharFn : Function1<String, Boolean> {
    override fun invoke(char: String): Boolean {
        return gen_isAtSearchChar_fn(char)
    }
}
