/*
 * Exposes gen_writeFormField_fn as a (String, Any) -> Unit setter bound to one card; the value is
 * non-null by type.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardWriteFormFieldRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, Any) -> Unit {
    override operator fun invoke(key: String, value: Any) {
        return receiver.gen_writeFormField_fn(key, value)
    }
}
