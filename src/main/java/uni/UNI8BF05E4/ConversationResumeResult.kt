/*
 * Carries whether a conversation resume request is needed plus an optional JSON response; the
 * constructor sets both.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// 会话恢复 - 处理返回的类型定义
class ConversationResumeResult {
	// 是否需要请求恢复会话
	var needResume: Boolean = false
	// 响应数据（如果有）
	var response: UTSJSONObject? = null

	constructor(needResume: Boolean, response: UTSJSONObject?) {
		this.needResume = needResume
		this.response = response
	}
}
