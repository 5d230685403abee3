/*
 * A stateless singleton callback that passes any value, null included, to genParseAgentSelectedFn
 * and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ParseAgentSelectedFunction : (Any?) -> UTSJSONObject? {
    override fun invoke(value: Any?): UTSJSONObject? {
        return GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.genParseAgentSelectedFn(value);
    }
}
