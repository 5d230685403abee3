/*
 * Captures the home-layout flag, the props, a config-key producer, and the agent-mode,
 * version-control and auto-commit refs. Each call forwards all six to the shared persist function
 * and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class PersistHomeChatboxConfig(private val usesHomeLayout: ComputedRef<Boolean>, private val props: GenComponentsConversationInputConversationInput, private val chatboxConfigKey: KFunction<String>, private val agentMode: Ref<String>, private val versionControlEnabled: Ref<Boolean>, private val autoCommitEnabled: Ref<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsConversationInputConversationInput.gen_persistHomeChatboxConfig_fn(this.usesHomeLayout, this.props, this.chatboxConfigKey, this.agentMode, this.versionControlEnabled, this.autoCommitEnabled)
    }
}
