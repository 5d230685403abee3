package uni.UNI8BF05E4

// 获取消息列表请求参数
class ConversationMessageListParams {
	// 对话ID
	var conversationId: Number = 0

	// 分页索引（从 0 开始）
	var index: Number = 0

	// 每页大小
	var size: Number = 20
}
