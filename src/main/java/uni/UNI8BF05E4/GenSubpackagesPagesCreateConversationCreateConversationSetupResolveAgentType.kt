/*
 * Captures the defaultAgentType ref, so callers get the agent type string with no arguments;
 * setupLambda9_gen_resolveAgentType_fn computes the result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class GenSubpackagesPagesCreateConversationCreateConversationSetupResolveAgentType(private val defaultAgentType: Ref<String>): () -> String {
    override fun invoke(): String {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_resolveAgentType_fn(this.defaultAgentType)
    }
}
