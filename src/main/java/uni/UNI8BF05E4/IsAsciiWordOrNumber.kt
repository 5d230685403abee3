/*
 * Singleton string predicate forwarding to GenPagesMessageMessageContent.isAsciiWordOrNumber.
 */
package uni.UNI8BF05E4

internal object IsAsciiWordOrNumber : (String) -> Boolean {
    override fun invoke(p0: String): Boolean {
        return GenPagesMessageMessageContent.isAsciiWordOrNumber(p0)
    }
}
