/*
 * Stateless singleton that passes a name string to squeezeNameFn.
 */
package uni.UNI8BF05E4

internal object SqueezeName : (String) -> String {
    override fun invoke(n: String): String {
        return GenPagesMessageMessageContent.squeezeNameFn(n)
    }
}
