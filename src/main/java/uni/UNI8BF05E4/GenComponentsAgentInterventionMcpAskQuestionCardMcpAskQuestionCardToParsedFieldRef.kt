/*
 * Exposes gen_toParsedField_fn as a (ParsedMcpAskField) -> ParsedField converter bound to one
 * card, returning the card's result directly.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardToParsedFieldRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (ParsedMcpAskField) -> ParsedField {
    override operator fun invoke(field: ParsedMcpAskField): ParsedField {
        return receiver.gen_toParsedField_fn(field)
    }
}
