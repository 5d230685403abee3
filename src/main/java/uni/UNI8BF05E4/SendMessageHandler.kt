/*
 * Gathers what the page handler needs to send a message into one callable of type (Any) ->
 * UTSPromise<Unit>. This covers the loading flags such as sending and projectCreating, the login
 * and project-creation steps, the agent, computer and workspace refs, draft saving, and the
 * function t. The object holds only references, so each call reads the current ref values. invoke
 * passes them, with the raw payload, to GenPagesIndexIndexContent.setupGenHandleSendMessageFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SendMessageHandler(
    private val sending: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val projectCreating: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val activeAgentDetailLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val pinnedProjectConfigLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val normalizeSendPayload: KFunction<UTSJSONObject>,
    private val strOf: KFunction<String>,
    private val collectAttachments: KFunction<UTSArray<UTSJSONObject>>,
    private val ensureLoggedIn: KFunction<UTSPromise<Boolean>>,
    private val activeAgentId: ComputedRef<Number>,
    private val t: (String) -> String,
    private val pinnedProject: io.dcloud.uniapp.vue.Ref<PinnedProjectInfo>,
    private val showHomeComputerSelector: ComputedRef<Boolean>,
    private val isAgentComputerBound: ComputedRef<Boolean>,
    private val activeAgentSandboxId: io.dcloud.uniapp.vue.Ref<String>,
    private val currentComputerId: io.dcloud.uniapp.vue.Ref<String>,
    private val tryCreateProjectFlow: KFunction<UTSPromise<Boolean>>,
    private val workspacePath: io.dcloud.uniapp.vue.Ref<String>,
    private val parseConversationId: KFunction<Number>,
    private val saveDraft: KFunction<Unit>,
    private val resolveAgentType: KFunction<String>,
    private val activeAgentName: ComputedRef<String>
) : (Any) -> UTSPromise<Unit> {
    /**
     * The payload is accepted with any type and is not checked here, and the handler's promise is
     * returned directly. Several arguments share a type, such as the four Boolean refs, so a
     * swapped argument order would still compile.
     */
    override fun invoke(payload: Any): UTSPromise<Unit> {
        return GenPagesIndexIndexContent.setupGenHandleSendMessageFn(sending, projectCreating, activeAgentDetailLoading, pinnedProjectConfigLoading, normalizeSendPayload, strOf, collectAttachments, ensureLoggedIn, activeAgentId, t, pinnedProject, showHomeComputerSelector, isAgentComputerBound, activeAgentSandboxId, currentComputerId, tryCreateProjectFlow, workspacePath, parseConversationId, saveDraft, resolveAgentType, activeAgentName, payload)
    }
}
