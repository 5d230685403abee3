/*
 * Binds gen_onNumberInput_fn to one card as a (String, UniInputEvent) -> Unit callback; the event
 * is forwarded unparsed, so any number handling lives in the card.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnNumberInputRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, UniInputEvent) -> Unit {
    override operator fun invoke(fieldName: String, event: UniInputEvent) {
        return receiver.gen_onNumberInput_fn(fieldName, event)
    }
}
