/*
 * Adapts gen_validateFields_fn to a (UTSArray<ParsedField>) -> Boolean function, passing the whole
 * field array to the held card and returning its verdict.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardValidateFieldsRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (UTSArray<ParsedField>) -> Boolean {
    override operator fun invoke(fields: UTSArray<ParsedField>): Boolean {
        return receiver.gen_validateFields_fn(fields)
    }
}
