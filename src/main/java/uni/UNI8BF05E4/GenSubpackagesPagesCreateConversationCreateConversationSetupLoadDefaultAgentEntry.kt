/*
 * Holds the applyDefaultAgentConfig function, the default agent name and type refs and the lookup
 * t. Calling it with no arguments starts setupLambda9_gen_loadDefaultAgentEntry_fn with them and
 * returns that promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenSubpackagesPagesCreateConversationCreateConversationSetupLoadDefaultAgentEntry(private val applyDefaultAgentConfig: KFunction<Number>, private val defaultAgentName: Ref<String>, private val t: (key: String) -> String, private val defaultAgentType: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_loadDefaultAgentEntry_fn(this.applyDefaultAgentConfig, this.defaultAgentName, this.t, this.defaultAgentType)
    }
}
