/*
 * Describes the agent behind a conversation: identity, date strings, statistics, creator, opening
 * message and guide questions, manual components, feature switches and variables. overCallLimit,
 * paymentRequired and subscribed are nullable, so an absent value differs from false, whereas
 * collect is always present.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// 会话智能体信息
interface ConversationAgentInfo {
    var targetId: Number
    var spaceId: Number
    var targetType: String
    var name: String // 智能体名称
    var category: String // 智能体分类
    var description: String // 描述
    var icon: String // 图标
    var remark: String // 备注
    var created: String
    var modified: String
    var publishDate: String
    var statistics: AgentStatisticsInfo // 统计数据
    var overCallLimit: Boolean? // 是否超出调用限制
    var paymentRequired: Boolean? // 是否需要付费
    var shareLink: String
    var collect: Boolean // 是否被当前用户收藏
    var subscribed: Boolean? // 是否被当前用户关注
    var trialCount: Number // 免费试用次数
    /**
     * Nothing in the type keeps this within trialCount.
     */
    var calledTrialCount: Number // 已调用的试用次数
    var publishUser: CreatorInfo
    var openingChatMsg: String // 开场白内容
    var openingGuidQuestions: UTSArray<String>
    var manualComponents: UTSArray<AgentManualComponentInfo> // 手动执行组件列表
    var openSuggest: OpenCloseEnum // 建议问题是否开启
    var openScheduledTask: OpenCloseEnum // 定时任务是否开启
    var variables: UTSArray<BindConfigWithSub> // 变量
}
