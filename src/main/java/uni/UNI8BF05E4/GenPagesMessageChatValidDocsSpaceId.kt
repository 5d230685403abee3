/*
 * Exposes gen_validDocsSpaceId_fn as a function value from a string to a boolean.
 */
package uni.UNI8BF05E4

val validDocsSpaceId = fun(sid: String): Boolean {
    return GenPagesMessageChat.gen_validDocsSpaceId_fn(sid)
}
