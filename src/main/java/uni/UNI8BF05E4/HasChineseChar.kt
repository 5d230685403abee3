/*
 * Singleton string predicate that forwards to GenPagesMessageMessageContent.hasChineseChar.
 */
package uni.UNI8BF05E4

internal object HasChineseChar : (String) -> Boolean {
    override fun invoke(p0: String): Boolean {
        return GenPagesMessageMessageContent.hasChineseChar(p0)
    }
}
