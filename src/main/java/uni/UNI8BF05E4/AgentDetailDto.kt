package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * Inherits icon, name and description from AgentBaseInfo. Apart from those, only agentId,
 * allowCopy, variables and collect are non-null; every other field may be absent.
 */
interface AgentDetailDto : AgentBaseInfo {
    var agentId: Number // number
    /** 一些扩展配置 */
    var spaceId: Number? // number
    var type: AgentTypeEnum__1? // AgentTypeEnum
    var openScheduledTask: OpenCloseEnum__1? // OpenCloseEnum
    var openSuggest: OpenCloseEnum__1? // OpenCloseEnum
    var openingChatMsg: String? // string - 开场白
    var openingGuidQuestions: UTSArray<String>? // string[] - 开场引导问题
    var guidQuestionDtos: UTSArray<GuidQuestionDto>? // GuidQuestionDto[] - 开场引导问题
    var manualComponents: UTSArray<AgentManualComponentInfo>? // array - 组件配置
    var remark: String? // string
    var category: String? // string
    var hideChatArea: HideChatAreaEnum__1? // HideChatAreaEnum
    var expandPageArea: ExpandPageAreaEnum__1? // ExpandPageAreaEnum
    var pageHomeIndex: String? // string
    var allowOtherModel: DefaultSelectedEnum__1? // DefaultSelectedEnum
    var allowChooseMode: DefaultSelectedEnum__1? // DefaultSelectedEnum
    var allowAtSkill: DefaultSelectedEnum__1? // DefaultSelectedEnum
    var allowCopy: AllowCopyEnum__1 // AllowCopyEnum
    /**
     * shareLink, conversationId and hasPermission stay null when the detail does not include them.
     */
    var shareLink: String? // string - 分享链接
    var conversationId: Number? // number - 会话ID
    var hasPermission: Boolean? // boolean - 是否拥有特殊权限
    /** 计划任务&发布相关字段 */
    var publishUser: CreatorInfo? // CreatorInfo
    var publishDate: Number? // number
    var statistics: AgentStatisticsInfo? // AgentStatisticsInfo
    var trialCount: Number? // number - 当前用户剩余可请求次数
    var calledTrialCount: Number? // number - 当前用户试用智能体次数
    var allowPrivateSandbox: DefaultSelectedEnum__1? // DefaultSelectedEnum
    /** 内置变量信息 */
    var variables: UTSArray<BindConfigWithSub> // BindConfigWithSub[]
    var collect: Boolean // boolean - 是否被收藏
    var sandboxId: String? // string - 沙盒信息
}
