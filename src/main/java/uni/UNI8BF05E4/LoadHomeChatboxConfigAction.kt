/*
 * Captures the state that gen_loadHomeChatboxConfig_fn works on, so it can run as a no-argument
 * callback that returns that function's promise, which may be null. The request id, the hydrated
 * flag and the user-mutated flag live in Ref holders, so changes to them are visible wherever the
 * same holders are passed. The toggles and the agent mode are Vue refs, and the layout choice is a
 * computed ref. Each call creates no new state and forwards the same nine values in the same
 * order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class LoadHomeChatboxConfigAction : Function0<UTSPromise<Unit>?> {
    // Request id and flags are shared holders, so updates are seen by the caller
    private var chatboxConfigRequestId: Ref.ObjectRef<Number>
    private var chatboxConfigHydrated: Ref.BooleanRef
    private var chatboxConfigUserMutated: Ref.BooleanRef
    private var props: GenComponentsConversationInputConversationInput
    private var versionControlEnabled: io.dcloud.uniapp.vue.Ref<Boolean>
    private var autoCommitEnabled: io.dcloud.uniapp.vue.Ref<Boolean>
    private var usesHomeLayout: ComputedRef<Boolean>
    /**
     * Function reference used to derive a config key string; it is passed along, not called here.
     */
    private var chatboxConfigKey: KFunction<String>
    private var agentMode: io.dcloud.uniapp.vue.Ref<String>
    constructor(chatboxConfigRequestId: Ref.ObjectRef<Number>, chatboxConfigHydrated: Ref.BooleanRef, chatboxConfigUserMutated: Ref.BooleanRef, props: GenComponentsConversationInputConversationInput, versionControlEnabled: io.dcloud.uniapp.vue.Ref<Boolean>, autoCommitEnabled: io.dcloud.uniapp.vue.Ref<Boolean>, usesHomeLayout: ComputedRef<Boolean>, chatboxConfigKey: KFunction<String>, agentMode: io.dcloud.uniapp.vue.Ref<String>) : super() {
        this.chatboxConfigRequestId = chatboxConfigRequestId
        this.chatboxConfigHydrated = chatboxConfigHydrated
        this.chatboxConfigUserMutated = chatboxConfigUserMutated
        this.props = props
        this.versionControlEnabled = versionControlEnabled
        this.autoCommitEnabled = autoCommitEnabled
        this.usesHomeLayout = usesHomeLayout
        this.chatboxConfigKey = chatboxConfigKey
        this.agentMode = agentMode
    }
    override fun invoke(): UTSPromise<Unit>? {
        return gen_loadHomeChatboxConfig_fn(chatboxConfigRequestId, chatboxConfigHydrated, chatboxConfigUserMutated, props, versionControlEnabled, autoCommitEnabled, usesHomeLayout, chatboxConfigKey, agentMode)
    }
}
