/*
 * Adapts GenPagesMessageAtSelect.anchorIdOf into a Function1 object and passes the letter through
 * unchanged.
 */
package uni.UNI8BF05E4

class AnchorIdOf: Function1<String, String> {
    override fun invoke(letter: String): String {
        return GenPagesMessageAtSelect.anchorIdOf(letter)
    }
}
