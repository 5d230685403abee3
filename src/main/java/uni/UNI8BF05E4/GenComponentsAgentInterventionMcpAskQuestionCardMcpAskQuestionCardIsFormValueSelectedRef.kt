/*
 * Turns the card's gen_isFormValueSelected_fn into a (String, String) -> Boolean value, passing
 * field name and value straight through.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsFormValueSelectedRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, String) -> Boolean {
    override operator fun invoke(fieldName: String, value: String): Boolean {
        return receiver.gen_isFormValueSelected_fn(fieldName, value)
    }
}
