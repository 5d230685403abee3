/*
 * Packs gen_onInputText_fn as a (String, UniInputEvent) -> Unit callback bound to a single card,
 * forwarding the field name and raw input event.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnInputTextRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, UniInputEvent) -> Unit {
    override operator fun invoke(fieldName: String, event: UniInputEvent) {
        return receiver.gen_onInputText_fn(fieldName, event)
    }
}
