/*
 * Exposes the card's gen_readFormField_fn as a (String) -> Any? lookup, returning its result,
 * which may be null, for the given key.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardReadFormFieldRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String) -> Any? {
    override operator fun invoke(key: String): Any? {
        return receiver.gen_readFormField_fn(key)
    }
}
