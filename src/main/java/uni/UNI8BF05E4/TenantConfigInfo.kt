/*
 * Declares the mutable properties a tenant configuration object must expose: text and URL strings,
 * numeric ids and settings, and string or number lists. As an interface it holds no defaults, so
 * every implementer supplies each value. Every property has a non-null type, so a value that is
 * absent must still be filled in rather than left null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface TenantConfigInfo {
    /**
     * tenantId and every default...Id property use the UTS Number type, not Int.
     */
    var tenantId: Number
    var siteName: String
    var faviconUrl: String
    var siteUrl: String
    var siteDescription: String
    var siteLogo: String
    var loginPageText: String
    var loginPageSubText: String
    var squareBanner: String
    var squareBannerText: String
    var squareBannerSubText: String
    var squareBannerLinkUrl: String
    var pageFooterText: String
    /**
     * maxFileSize is a String, not a Number.
     */
    var maxFileSize: String
    var appVersionInfo: String
    var homeSlogan: String
    /**
     * homeRecommendQuestions is a non-null string array; an empty array is the only way to hold no
     * entries.
     */
    var homeRecommendQuestions: UTSArray<String>
    var loginBanner: String
    var loginBannerText: String
    var defaultVisualModelId: Number
    var defaultKnowledgeModelId: Number
    var defaultChatModelId: Number
    var defaultCodingModelId: Number
    var defaultEmbedModelId: Number
    var defaultSuggestModelId: Number
    var defaultAgentId: Number
    var defaultTaskAgentId: Number
    var defaultSummaryModelId: Number
    /**
     * enabledSandbox, commercialEdition and supportCustomDomain are the only Boolean properties;
     * settings named open..., allow..., enable... and ...Audit are typed Number.
     */
    var enabledSandbox: Boolean
    /**
     * The agent id lists are Number arrays, while officialPluginIds, officialWorkflowIds,
     * officialSkillIds and userComputerDefaultSkillIds are each held as one String.
     */
    var recommendAgentIds: UTSArray<Number>
    var defaultAgentIds: UTSArray<Number>
    var officialAgentIds: UTSArray<Number>
    var officialPluginIds: String
    var officialUserName: String
    var officialWorkflowIds: String
    var officialSkillIds: String
    var userComputerDefaultSkillIds: String
    var revenueRatio: Number
    var openCaptcha: Number
    var openRegister: Number
    var authExpire: Number
    var authType: Number
    var smsAccessKeyId: String
    var smsAccessKeySecret: String
    var smsSignName: String
    var smsTemplateCode: String
    var captchaAccessKeyId: String
    var captchaAccessKeySecret: String
    var captchaSceneId: String
    var captchaPrefix: String
    var allowMcpExport: Number
    var allowAgentApi: Number
    var casLoginUrl: String
    var casClientHostUrl: String
    var casValidateUrl: String
    var casUserAttributesConfig: String
    var agentPublishAudit: Number
    var pluginPublishAudit: Number
    var workflowPublishAudit: Number
    var skillPublishAudit: Number
    var openCodeSafeCheck: Number
    var openImageCaptcha: Number
    var codeSafeCheckPrompt: String
    /**
     * userWhiteList and domainNames are string arrays that cannot be null.
     */
    var userWhiteList: UTSArray<String>
    var allowAgentTempChat: Number
    var mpAppId: String
    var mpAppSecret: String
    var smtpHost: String
    var smtpPort: Number
    var smtpUsername: String
    var smtpPassword: String
    var domainNames: UTSArray<String>
    var globalSystemPrompt: String
    var enableGiftCredit: Number
    var giftCreditAmount: Number
    var giftCreditExpire: Number
    var enableDailyGiftCredit: Number
    var dailyGiftCreditAmount: Number
    var creditExchangeRate: Number
    var creditExchangeDesc: String
    var siteConfigUrl: String
    var enableSubscription: Number
    var paymentGateway: String
    var commercialEdition: Boolean
    var supportCustomDomain: Boolean
    var version: String
    var sandboxConfig: String
    var templateConfig: String
}
