package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * The value strings are lowercase snake_case and must stay unique. Two constants sharing a value
 * could not be told apart by that string.
 */
enum class EventTypeEnum (override val value: String): UTSEnumString {
    NewNotifyMessage("new_notify_message"), // 通知消息
    RefreshChatMessage("refresh_chat_message"), // 刷新聊天消息
    RefreshFileList("refresh_file_list"), // 刷新文件列表
    ChatFinished("chat_finished"), // 对话完成
    /**
     * IM 事件
     */
    ImMessageReceived("im_message_received"), // 收到新消息
    ImMessageRevoked("im_message_revoked"), // 消息被撤回
    ImMessageEdited("im_message_edited"), // 消息被编辑
    ImConversationUpdated("im_conversation_updated"), // 会话最后一条消息更新
    ImConversationUnread("im_conversation_unread"), // 会话未读数变化
    ImReadNotified("im_read_notified"), // 消息被对方已读（已读回执）
    ImAgentStatus("im_agent_status"), // 接待组成员在线状态变化
    ImCustomEvent("im_custom_event"), // 透传自定义事件
    ImContactUpdated("im_contact_updated"), // 好友/联系人变动
    ImKicked("im_kicked"), // 本端被其他设备踢下线
    ImError("im_error"), // IM 错误
    ImConnectionState("im_connection_state"), // IM 连接状态变化
    ImAuthInvalid("im_auth_invalid") // IM 令牌失效
}
