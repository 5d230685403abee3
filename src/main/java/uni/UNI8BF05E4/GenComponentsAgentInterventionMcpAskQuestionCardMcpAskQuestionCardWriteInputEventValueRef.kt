/*
 * Binds gen_writeInputEventValue_fn to one card as a (String, UniInputEvent) -> Unit callback,
 * handing over the field name and raw event unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardWriteInputEventValueRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, UniInputEvent) -> Unit {
    override operator fun invoke(fieldName: String, event: UniInputEvent) {
        return receiver.gen_writeInputEventValue_fn(fieldName, event)
    }
}
