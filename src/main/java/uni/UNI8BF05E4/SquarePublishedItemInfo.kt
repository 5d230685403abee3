/*
 * Describes one published item as an interface of mutable properties, typed with enums for target
 * type, copy permission and plugin type, and with nested creator and statistics objects. Every
 * property is nullable except collect, so implementers must always hold a Boolean there.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface SquarePublishedItemInfo {
    var id: Number?
    var tenantId: Number?
    var spaceId: Number?
    var targetType: SquareAgentTypeEnum__1?
    var targetId: Number?
    var name: String?
    var description: String?
    var icon: String?
    var coverImg: String?
    var coverImgSourceType: String?
    var remark: String?
    var modified: String?
    var created: String?
    var category: String?
    var usageScenarios: UTSArray<String>?
    var allowCopy: AllowCopyEnum__1?
    var accessControl: Number?
    var collect: Boolean
    var agentType: String?
    var pluginType: PluginTypeEnum__1?
    var targetSubType: String?
    var enabled: Boolean?
    var publishUser: CreatorInfo?
    var groupId: Number?
    var pricingType: String?
    var price: Number?
    var paymentRequired: Boolean?
    var subscribed: Boolean?
    var overCallLimit: Boolean?
    var statistics: AgentStatisticsInfo?
    var ext: UTSJSONObject?
}
