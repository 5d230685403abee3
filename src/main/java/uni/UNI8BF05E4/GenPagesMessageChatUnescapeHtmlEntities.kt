/*
 * Exposes gen_unescapeHtmlEntities_fn as a string-to-string function value for callers.
 */
package uni.UNI8BF05E4

val unescapeHtmlEntities = fun(s: String): String {
    return GenPagesMessageChat.gen_unescapeHtmlEntities_fn(s)
}
