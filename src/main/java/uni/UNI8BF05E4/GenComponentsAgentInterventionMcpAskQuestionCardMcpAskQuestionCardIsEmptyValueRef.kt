/*
 * Adapts the card's gen_isEmptyValue_fn to a (Any?) -> Boolean function value, forwarding any
 * value, null included, unchanged.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsEmptyValueRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (Any?) -> Boolean {
    override operator fun invoke(value: Any?): Boolean {
        return receiver.gen_isEmptyValue_fn(value)
    }
}
