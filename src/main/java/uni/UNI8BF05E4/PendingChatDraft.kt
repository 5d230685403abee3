/*
 * Mutable holder for a chat draft. It carries the target agent and conversation, the message text,
 * attachments, selected components, skills and docs, and the model and sandbox choices.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class PendingChatDraft {
	open var version: Number = 1
	open var createdAt: Number = 0
	open var agentId: Number = 0
	open var conversationId: Number = 0
	open var message: String = ""
	open var attachments: UTSArray<UTSJSONObject> = UTSArray()
	open var selectedComponents: UTSArray<AgentSelectedComponentInfo> = UTSArray()
	open var skillIds: UTSArray<Number> = UTSArray()
	open var sandboxId: String = ""
	open var modelId: Number = 0
	open var modelName: String = ""
	open var selectedDocs: UTSArray<SelectedDocInfo> = UTSArray()
	/**
	 * Nullable, unlike the string fields above, so an unset mode stays distinct from an empty
	 * string.
	 */
	open var agentMode: String? = null
	open var workspacePath: String? = null
}
