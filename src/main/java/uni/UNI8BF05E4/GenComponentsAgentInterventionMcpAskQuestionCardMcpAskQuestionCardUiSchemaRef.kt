/*
 * Lets the card's gen_uiSchema_fn be called as a () -> InteractionUiSchema function; each invoke
 * calls the method again rather than caching a schema.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardUiSchemaRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : () -> InteractionUiSchema {
    override operator fun invoke(): InteractionUiSchema {
        return receiver.gen_uiSchema_fn()
    }
}
