/*
 * Stateless singleton that forwards a string to the page's letter helper and returns its result.
 */
package uni.UNI8BF05E4

internal object AvatarLetterFn : (String) -> String {
    override fun invoke(n: String): String {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenAvatarLetterFn(n)
    }
}
