/*
 * Wraps gen_onRadioSelect_fn as a (String, String) -> Unit callback that passes the field name and
 * chosen value to the held card.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnRadioSelectRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, String) -> Unit {
    override operator fun invoke(fieldName: String, value: String) {
        return receiver.gen_onRadioSelect_fn(fieldName, value)
    }
}
