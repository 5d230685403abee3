/*
 * Emits an app-wide refreshFileList event for a conversation. An empty ID emits nothing; a leading
 * chat- is removed, so chat-42 sends 42.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.replace

open class CustomActionService {
	companion object {
		/**
		 * 刷新文件列表
		 * @param conversationId - 会话ID
		 */
		fun refreshFileList(conversationId: String) {
			if (conversationId.length === 0) {
				return
			}
			var taskId: String = conversationId
			if (conversationId.startsWith("chat-")) {
				taskId = conversationId.replace("chat-", "")
			}
			`$emit`("refreshFileList", taskId)
		}
	}
}
