package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

// 定义对话信息，用于单个对话
interface ConversationInfo {
	/** 对话ID */
	var id: Number?

	/** 对话唯一标识 */
	var uid: String?

	/** 租户ID */
	var tenantId: Number?

	/** 用户ID */
	var userId: Number?

	/** 主题 */
	var topic: String?

	/** 智能体ID */
	var agentId: Number?

	/** 模型ID */
	var modelId: Number?

	/** 创建时间 */
	var created: String?

	/** 修改时间 */
	var modified: String?

	/** 智能体配置信息 */
	var agent: ConversationAgentInfo?

	/** 任务类型 */
	var type: TaskTypeEnum;

	/** 任务状态 */
	var taskStatus: TaskStatus;

	/** 定时任务表达式 */
	var taskCron: String?;

	/** 定时任务描述 */
	var taskCronDesc: String?;

	/** 摘要 */
	var summary: String?

	/** 变量 */
	var variables: Map<String, Any>?

	/** 开发模式是否开启 */
	var devMode: Boolean;

	/** 沙箱服务器 ID */
	var sandboxServerId: String?;

	/**
	 * Nullable, so a conversation may arrive without its messages; type, taskStatus and devMode
	 * are the only non-null fields here.
	 */
	var messageList: UTSArray<MessageInfo>?

	var taskId: String?;
}
