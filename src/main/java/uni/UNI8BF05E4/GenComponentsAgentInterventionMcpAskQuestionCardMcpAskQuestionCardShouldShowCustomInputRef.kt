/*
 * Makes gen_shouldShowCustomInput_fn usable as a (ParsedField) -> Boolean function value tied to
 * one card instance.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardShouldShowCustomInputRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (ParsedField) -> Boolean {
    override operator fun invoke(field: ParsedField): Boolean {
        return receiver.gen_shouldShowCustomInput_fn(field)
    }
}
