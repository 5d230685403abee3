package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * AI模型配置项
 */
interface AgentModelOption {
    /**
     * id
     */
    var id: Number?

    /**
     * spaceId
     */
    var spaceId: Number?

    /**
     * tenantId
     */
    var tenantId: Number?

    /**
     * name
     */
    var name: String?

    /**
     * type
     */
    var type: String?

    /**
     * model
     */
    var model: String?

    /**
     * description
     */
    var description: String?

    /**
     * isReasonModel
     * 是否为深度思考模型(0:否;1:是)
     */
    var isReasonModel: Number?

    /**
     * accessControl
     * 模型是否需要授权
     */
    var accessControl: Number?

    /**
     * enabled
     */
    var enabled: Number?

    /**
     * scope
     * maybe: private | public
     */
    var scope: String?

    /**
     * modified
     */
    var modified: String?

    /**
     * created
     */
    var created: String?

    /**
     * maxTokens
     */
    var maxTokens: Number?

    /**
     * maxContextTokens
     */
    var maxContextTokens: Number?

    /**
     * strategy
     */
    var strategy: String?

    /**
     * functionCall
     */
    var functionCall: String?

    /**
     * dimension
     */
    var dimension: Number?

    /**
     * apiProtocol
     */
    var apiProtocol: String?

    /**
     * networkType
     */
    var networkType: String?

    /**
     * creator
     */
    var creator: CreatorInfo?

    /**
     * usageScenarios
     */
    var usageScenarios: UTSArray<String>?

    /**
     * apiInfoList
     */
    var apiInfoList: UTSArray<ApiInfo>?

}
