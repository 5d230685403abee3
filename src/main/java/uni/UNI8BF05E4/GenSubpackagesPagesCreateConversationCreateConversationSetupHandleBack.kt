/*
 * Stateless singleton that takes no arguments and just runs setupLambda9_gen_handleBack_fn.
 */
package uni.UNI8BF05E4

object GenSubpackagesPagesCreateConversationCreateConversationSetupHandleBack : () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_handleBack_fn()
    }
}
