/*
 * Binds gen_isOtherOptionSelected_fn to one card so it can be passed as a (ParsedField) -> Boolean
 * function value.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsOtherOptionSelectedRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (ParsedField) -> Boolean {
    override operator fun invoke(field: ParsedField): Boolean {
        return receiver.gen_isOtherOptionSelected_fn(field)
    }
}
