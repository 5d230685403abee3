/*
 * Busy when the service flag is set, either stream start time is positive, or a streaming id is
 * non-empty.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.compareTo

fun isLocalConversationBusy(service: AgentDetailService, data: AgentDetailData): Boolean {
    return service.localConversationBusy.value || data.streamThinkStartTime.value > 0 || data.streamPartStartTime.value > 0 || data.streamingMsgId.value != ""
}
