package uni.UNI8BF05E4

// 获取对话列表请求参数
class ConversationListParams {
	/**
	 * 智能体ID
	 */
	var agentId: Number? = null

	/**
	 * 最后一条ID
	 */
	var lastId: Number? = null

	/**
	 * 限制数量
	 */
	var limit: Number = 20

	/**
	 * 主题
	 */
	var topic: String? = null

	/**
	 * 项目筛选
	 */
	var projectFilter: String = ""
}
