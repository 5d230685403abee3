/*
 * Exposes gen_ulPrefixLen_fn as a function value that takes one string.
 */
package uni.UNI8BF05E4

val ulPrefixLen = fun(p: String): Number {
    return GenPagesMessageChat.gen_ulPrefixLen_fn(p)
}
