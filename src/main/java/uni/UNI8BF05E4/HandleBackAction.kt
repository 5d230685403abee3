/*
 * Stateless singleton action that only calls the page's back helper with no arguments.
 */
package uni.UNI8BF05E4

internal object HandleBackAction : () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenHandleBackFn()
    }
}
