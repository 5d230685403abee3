/*
 * Adapts gen_onTextareaInput_fn to a (String, Any) -> Unit callback; the value is typed Any, so
 * the card receives whatever payload the caller supplies.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnTextareaInputRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, Any) -> Unit {
    override operator fun invoke(fieldName: String, value: Any) {
        return receiver.gen_onTextareaInput_fn(fieldName, value)
    }
}
