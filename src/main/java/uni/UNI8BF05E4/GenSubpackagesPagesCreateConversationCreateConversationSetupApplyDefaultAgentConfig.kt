/*
 * Function object that keeps the branding callback and the default agent id ref, and passes both,
 * with each config, to setupLambda9_gen_applyDefaultAgentConfig_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenSubpackagesPagesCreateConversationCreateConversationSetupApplyDefaultAgentConfig(private val applyHomeBranding: KFunction<Unit>, private val defaultAgentId: Ref<Number>): (Any?) -> Number {
    override fun invoke(config: Any?): Number {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_applyDefaultAgentConfig_fn(this.applyHomeBranding, this.defaultAgentId, config)
    }
}
