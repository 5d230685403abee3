/*
 * Stateless singleton that turns any raw value, null included, into a Number through
 * setupLambda9_gen_parseConversationId_fn.
 */
package uni.UNI8BF05E4

object GenSubpackagesPagesCreateConversationCreateConversationSetupParseConversationId : (Any?) -> Number {
    override fun invoke(rawValue: Any?): Number {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_parseConversationId_fn(rawValue)
    }
}
