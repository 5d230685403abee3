package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.createApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

// App-level values that GenApp reads and writes: the time of the pending back press (0 = none)
// and whether the app is in the background.
var firstBackTime: Number = 0
var appInBackground: Boolean = false

val GenAppClass = CreateVueComponent(GenApp::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", styles = GenApp.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenApp { return GenApp(instance) })

// The page table: each route's path (no leading slash) and its page; all pages draw their own
// navigation bar (globalStyle). The entry page comes first; the main tabs carry their tab index.
fun definePageRoutes() {
    __uniRoutes.push(PageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = _uO("isQuit" to true, "isEntry" to true, "isTabBar" to true, "tabBarIndex" to 1)))
    __uniRoutes.push(PageRoute(path = "pages/agent-union-record/agent-union-record", component = GenPagesAgentUnionRecordAgentUnionRecordClass))
    __uniRoutes.push(PageRoute(path = "pages/app-dev/app-dev", component = GenPagesAppDevAppDevClass, meta = _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 3)))
    __uniRoutes.push(PageRoute(path = "pages/expert-list/expert-list", component = GenPagesExpertListExpertListClass, meta = _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 2)))
    __uniRoutes.push(PageRoute(path = "pages/message/at-select", component = GenPagesMessageAtSelectClass))
    __uniRoutes.push(PageRoute(path = "pages/message/merge-forward-detail", component = GenPagesMessageMergeForwardDetailClass))
    __uniRoutes.push(PageRoute(path = "pages/message/message", component = GenPagesMessageMessageClass, meta = _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 0)))
    __uniRoutes.push(PageRoute(path = "pages/message/quote-detail", component = GenPagesMessageQuoteDetailClass))
    __uniRoutes.push(PageRoute(path = "pages/mine/components/delete-account-dialog/delete-account-dialog", component = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialogClass))
    __uniRoutes.push(PageRoute(path = "pages/mine/components/update-dialog/update-dialog", component = GenPagesMineComponentsUpdateDialogUpdateDialogClass))
    __uniRoutes.push(PageRoute(path = "pages/mine/mine", component = GenPagesMineMineClass, meta = _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 4)))
    __uniRoutes.push(PageRoute(path = "pages/page-app/page-app", component = GenPagesPageAppPageAppClass))
    __uniRoutes.push(PageRoute(path = "pages/profile-setup/profile-setup", component = GenPagesProfileSetupProfileSetupClass))
    __uniRoutes.push(PageRoute(path = "pages/tab-shell/tab-shell", component = GenPagesTabShellTabShellClass))
    // The terminal page under its old main-tab path too, which provisioning goes back to.
    __uniRoutes.push(PageRoute(path = "pages/terminal/terminal", component = GenSubpackagesPagesTerminalTerminalClass))
    __uniRoutes.push(PageRoute(path = "pages/test-intervention/test-intervention", component = GenPagesTestInterventionTestInterventionClass))
    __uniRoutes.push(PageRoute(path = "pages/test-stream-perf/test-stream-perf", component = GenPagesTestStreamPerfTestStreamPerfClass))
    __uniRoutes.push(PageRoute(path = "pages/test-webview-crash/test-webview-crash", component = GenPagesTestWebviewCrashTestWebviewCrashClass))
    __uniRoutes.push(PageRoute(path = "pages/test-work-trace/test-work-trace", component = GenPagesTestWorkTraceTestWorkTraceClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/about-me/about-me", component = GenSubpackagesPagesAboutMeAboutMeClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/account-management/account-management", component = GenSubpackagesPagesAccountManagementAccountManagementClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/account-management/edit-profile/edit-profile", component = GenSubpackagesPagesAccountManagementEditProfileEditProfileClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/account-management/reset-password/reset-password", component = GenSubpackagesPagesAccountManagementResetPasswordResetPasswordClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/agent-list/agent-list", component = GenPagesAgentListAgentListClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/agent-search/agent-search", component = GenSubpackagesPagesAgentSearchAgentSearchClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/aliyun-captcha/aliyun-captcha", component = GenSubpackagesPagesAliyunCaptchaAliyunCaptchaClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/app-details/app-details", component = GenSubpackagesPagesAppDetailsAppDetailsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/app-list/app-list", component = GenSubpackagesPagesAppListAppListClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/category-agent-list/category-agent-list", component = GenSubpackagesPagesCategoryAgentListCategoryAgentListClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/conversation-search/conversation-search", component = GenSubpackagesPagesConversationSearchConversationSearchClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/create-conversation/create-conversation", component = GenSubpackagesPagesCreateConversationCreateConversationClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/credit-records/credit-records", component = GenSubpackagesPagesCreditRecordsCreditRecordsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/diff/diff", component = GenSubpackagesPagesDiffDiffClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/external-link/external-link", component = GenSubpackagesPagesExternalLinkExternalLinkClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/file-preview-page/file-preview-page", component = GenSubpackagesPagesFilePreviewPageFilePreviewPageClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-add-buddy/im-add-buddy", component = GenSubpackagesPagesImAddBuddyImAddBuddyClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-chat-pins/im-chat-pins", component = GenSubpackagesPagesImChatPinsImChatPinsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-chat-search/im-chat-search", component = GenSubpackagesPagesImChatSearchImChatSearchClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-create-group/im-create-group", component = GenSubpackagesPagesImCreateGroupImCreateGroupClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-file-detail/im-file-detail", component = GenSubpackagesPagesImFileDetailImFileDetailClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-forward/im-forward", component = GenSubpackagesPagesImForwardImForwardClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-group-files/im-group-files", component = GenSubpackagesPagesImGroupFilesImGroupFilesClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-group-info/im-group-info", component = GenSubpackagesPagesImGroupInfoImGroupInfoClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-group-join-requests/im-group-join-requests", component = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequestsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-group-nickname/im-group-nickname", component = GenSubpackagesPagesImGroupNicknameImGroupNicknameClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-group-notice/im-group-notice", component = GenSubpackagesPagesImGroupNoticeImGroupNoticeClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-group-settings/im-group-settings", component = GenSubpackagesPagesImGroupSettingsImGroupSettingsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-join-group/im-join-group", component = GenSubpackagesPagesImJoinGroupImJoinGroupClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-msg-read-status/im-msg-read-status", component = GenSubpackagesPagesImMsgReadStatusImMsgReadStatusClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-new-partner/im-new-partner", component = GenSubpackagesPagesImNewPartnerImNewPartnerClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/im-user-info/im-user-info", component = GenSubpackagesPagesImUserInfoImUserInfoClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/login-weixin/login-weixin", component = GenSubpackagesPagesLoginWeixinLoginWeixinClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/login/login", component = GenSubpackagesPagesLoginLoginClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/my-orders/my-orders", component = GenSubpackagesPagesMyOrdersMyOrdersClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/my-subscriptions/my-subscriptions", component = GenSubpackagesPagesMySubscriptionsMySubscriptionsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/offline-h5-page/offline-h5-page", component = GenSubpackagesPagesOfflineH5PageOfflineH5PageClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/provision/provision-connect/provision-connect", component = GenSubpackagesPagesProvisionProvisionConnectProvisionConnectClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/provision/provision-entry/provision-entry", component = GenSubpackagesPagesProvisionProvisionEntryProvisionEntryClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/provision/provision-progress/provision-progress", component = GenSubpackagesPagesProvisionProvisionProgressProvisionProgressClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/provision/provision-scan/provision-scan", component = GenSubpackagesPagesProvisionProvisionScanProvisionScanClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/provision/provision-wifi/provision-wifi", component = GenSubpackagesPagesProvisionProvisionWifiProvisionWifiClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/qr-show/qr-show", component = GenSubpackagesPagesQrShowQrShowClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/system-messages/system-messages", component = GenSubpackagesPagesSystemMessagesSystemMessagesClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/temporary-session/temporary-session", component = GenSubpackagesPagesTemporarySessionTemporarySessionClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal", component = GenSubpackagesPagesTerminalTerminalClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-device-detail", component = GenSubpackagesPagesTerminalTerminalDeviceDetailClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-goods-detail", component = GenSubpackagesPagesTerminalTerminalGoodsDetailClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-group-members", component = GenSubpackagesPagesTerminalTerminalGroupMembersClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-meeting-detail", component = GenSubpackagesPagesTerminalTerminalMeetingDetailClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-meeting-records", component = GenSubpackagesPagesTerminalTerminalMeetingRecordsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-monitor-detail", component = GenSubpackagesPagesTerminalTerminalMonitorDetailClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-monitor-records", component = GenSubpackagesPagesTerminalTerminalMonitorRecordsClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/terminal/terminal-my-computer", component = GenSubpackagesPagesTerminalTerminalMyComputerClass))
    __uniRoutes.push(PageRoute(path = "subpackages/pages/webview/webview", component = GenSubpackagesPagesWebviewWebviewClass))
}

// The tab bar lists the main tabs in the order that the tab shell renders them.
fun defineAppConfig() {
    __uniConfig.entryPagePath = "/pages/index/index"
    __uniConfig.globalStyle = _uM("navigationStyle" to "custom", "navigationBarTextStyle" to "black", "backgroundColor" to "#ffffff")
    __uniConfig.tabBar = _uM("list" to _uA(
        _uM("pagePath" to "pages/message/message", "text" to "Messages"),
        _uM("pagePath" to "pages/index/index", "text" to "Home"),
        _uM("pagePath" to "pages/expert-list/expert-list", "text" to "Experts"),
        _uM("pagePath" to "pages/app-dev/app-dev", "text" to "Apps"),
        _uM("pagePath" to "pages/mine/mine", "text" to "Mine")
    ))
}

// The host calls this to create the app and mount it.
fun main(app: IApp) {
    definePageRoutes()
    defineAppConfig()
    createApp(GenAppClass).mount(app)
}
