/*
 * Declares popup props: agent info, conversation and sandbox identifiers, and optional flags that
 * may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface MorePopupProps {
     var agentInfo: UTSJSONObject
     var isAppDetails: Boolean?
     var conversationId: Number
     var hasHistory: Boolean?
     var hideAgentMenu: Boolean?
     var isTaskAgent: Boolean?

     var currentSandboxId: String
}
