/*
 * Lets the card's gen_onCheckboxUpdate_fn be handed around as a (String, UTSArray<String>) -> Unit
 * callback, so the receiver gets the same array object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnCheckboxUpdateRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, UTSArray<String>) -> Unit {
    override operator fun invoke(fieldName: String, value: UTSArray<String>) {
        return receiver.gen_onCheckboxUpdate_fn(fieldName, value)
    }
}
