/*
 * Adapts a project name into a call to the conversation setup's bootstrap helper, passing along
 * the captured project chat type, chat id and project-id reader.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Bound reference to the conversation setup's local project-name bootstrap helper.
 */
internal class TriggerProjectNameBootstrap(
    private val readNormalProjectIdFromConversation: KFunction<Number?>,
    private val projectChatPType: Ref.ObjectRef<String>,
    private val projectChatId: Ref.ObjectRef<Number?>
) : (String) -> Unit {
    override fun invoke(projectName: String) {
        // Passes the Ref holders rather than their current values, so any assignment the helper
        // makes is seen by all other code holding the same refs.
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_triggerProjectNameBootstrap_fn`(
            readNormalProjectIdFromConversation,
            projectChatPType,
            projectChatId,
            projectName
        )
    }
}
