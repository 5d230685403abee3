/*
 * Two-string function returning the Number computed by GenPagesMessageMessageContent.lcpLen.
 */
package uni.UNI8BF05E4

internal object LcpLen : (String, String) -> Number {
    override fun invoke(p0: String, p1: String): Number {
        return GenPagesMessageMessageContent.lcpLen(p0, p1)
    }
}
