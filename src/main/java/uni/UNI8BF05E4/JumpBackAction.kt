/*
 * Stateless singleton action that only calls the page's jump-back helper with no arguments.
 */
package uni.UNI8BF05E4

internal object JumpBackAction : () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenJumpBackFn()
    }
}
