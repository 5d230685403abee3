/*
 * Builds the app at startup. main fills the framework's route table and app config, then creates
 * the root component and mounts it on the host. definePageRoutes hands each page to pageRoute,
 * which finds that page's component by reflection and pushes one PageRoute into __uniRoutes, or
 * only logs a warning when it cannot find the page. defineAppConfig sets the entry page, the
 * global style and the tab bar, whose list order has to agree with the tabBarIndex values in the
 * route table. The two top-level vars are state that the app component reads and writes.
 */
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

// App-level values that GenApp reads and writes: the time of the pending back press (0 = none)
// and whether the app is in the background.
var firstBackTime: Number = 0
var appInBackground: Boolean = false

/**
 * This is the component registration that main passes to createApp. Its options mark it as the
 * app-level component and reuse GenApp's styles. Each time the framework instantiates it, the
 * factory builds a new GenApp bound to the ComponentInternalInstance it is given.
 */
val GenAppClass = CreateVueComponent(GenApp::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", styles = GenApp.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenApp { return GenApp(instance) })

// The page table: each route's path (no leading slash) and the name of its page's registration; all pages
// draw their own navigation bar (globalStyle). The entry page comes first; the main tabs carry their tab index.
fun definePageRoutes() {
    // The meta flags this route as the entry. tabBarIndex 1 points at the second entry of the tab
    // bar list in defineAppConfig ("Home"), so the index and the list position must change
    // together.
    pageRoute("pages/index/index", "GenPagesIndexIndexClass", _uO("isQuit" to true, "isEntry" to true, "isTabBar" to true, "tabBarIndex" to 1))
    pageRoute("pages/agent-union-record/agent-union-record", "GenPagesAgentUnionRecordAgentUnionRecordClass")
    pageRoute("pages/app-dev/app-dev", "GenPagesAppDevAppDevClass", _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 3))
    pageRoute("pages/expert-list/expert-list", "GenPagesExpertListExpertListClass", _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 2))
    pageRoute("pages/message/at-select", "GenPagesMessageAtSelectClass")
    pageRoute("pages/message/merge-forward-detail", "GenPagesMessageMergeForwardDetailClass")
    // Index 0 is correct because Messages is first in the tab bar list. In the same way Experts is
    // 2, Apps is 3 and Mine is 4, each equal to its position there.
    pageRoute("pages/message/message", "GenPagesMessageMessageClass", _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 0))
    pageRoute("pages/message/quote-detail", "GenPagesMessageQuoteDetailClass")
    pageRoute("pages/mine/components/delete-account-dialog/delete-account-dialog", "GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialogClass")
    pageRoute("pages/mine/components/update-dialog/update-dialog", "GenPagesMineComponentsUpdateDialogUpdateDialogClass")
    pageRoute("pages/mine/mine", "GenPagesMineMineClass", _uO("isQuit" to true, "isTabBar" to true, "tabBarIndex" to 4))
    pageRoute("pages/page-app/page-app", "GenPagesPageAppPageAppClass")
    pageRoute("pages/profile-setup/profile-setup", "GenPagesProfileSetupProfileSetupClass")
    pageRoute("pages/tab-shell/tab-shell", "GenPagesTabShellTabShellClass")
    // This route and subpackages/pages/terminal/terminal further down name the same registration,
    // so both paths open the same page component.
    pageRoute("pages/terminal/terminal", "GenSubpackagesPagesTerminalTerminalClass")
    pageRoute("pages/test-intervention/test-intervention", "GenPagesTestInterventionTestInterventionClass")
    pageRoute("pages/test-stream-perf/test-stream-perf", "GenPagesTestStreamPerfTestStreamPerfClass")
    pageRoute("pages/test-webview-crash/test-webview-crash", "GenPagesTestWebviewCrashTestWebviewCrashClass")
    pageRoute("pages/test-work-trace/test-work-trace", "GenPagesTestWorkTraceTestWorkTraceClass")
    pageRoute("subpackages/pages/about-me/about-me", "GenSubpackagesPagesAboutMeAboutMeClass")
    pageRoute("subpackages/pages/account-management/account-management", "GenSubpackagesPagesAccountManagementAccountManagementClass")
    pageRoute("subpackages/pages/account-management/edit-profile/edit-profile", "GenSubpackagesPagesAccountManagementEditProfileEditProfileClass")
    pageRoute("subpackages/pages/account-management/reset-password/reset-password", "GenSubpackagesPagesAccountManagementResetPasswordResetPasswordClass")
    pageRoute("subpackages/pages/agent-detail/agent-detail", "GenSubpackagesPagesAgentDetailAgentDetailClass")
    // The registration name is used exactly as written and need not follow the path: here it
    // starts with GenPages although the path is under subpackages. Only the generated name has to
    // match.
    pageRoute("subpackages/pages/agent-list/agent-list", "GenPagesAgentListAgentListClass")
    pageRoute("subpackages/pages/agent-search/agent-search", "GenSubpackagesPagesAgentSearchAgentSearchClass")
    pageRoute("subpackages/pages/aliyun-captcha/aliyun-captcha", "GenSubpackagesPagesAliyunCaptchaAliyunCaptchaClass")
    pageRoute("subpackages/pages/app-details/app-details", "GenSubpackagesPagesAppDetailsAppDetailsClass")
    pageRoute("subpackages/pages/app-list/app-list", "GenSubpackagesPagesAppListAppListClass")
    pageRoute("subpackages/pages/category-agent-list/category-agent-list", "GenSubpackagesPagesCategoryAgentListCategoryAgentListClass")
    pageRoute("subpackages/pages/conversation-search/conversation-search", "GenSubpackagesPagesConversationSearchConversationSearchClass")
    pageRoute("subpackages/pages/create-conversation/create-conversation", "GenSubpackagesPagesCreateConversationCreateConversationClass")
    pageRoute("subpackages/pages/credit-records/credit-records", "GenSubpackagesPagesCreditRecordsCreditRecordsClass")
    pageRoute("subpackages/pages/diff/diff", "GenSubpackagesPagesDiffDiffClass")
    pageRoute("subpackages/pages/external-link/external-link", "GenSubpackagesPagesExternalLinkExternalLinkClass")
    pageRoute("subpackages/pages/file-preview-page/file-preview-page", "GenSubpackagesPagesFilePreviewPageFilePreviewPageClass")
    pageRoute("subpackages/pages/im-add-buddy/im-add-buddy", "GenSubpackagesPagesImAddBuddyImAddBuddyClass")
    pageRoute("subpackages/pages/im-chat-pins/im-chat-pins", "GenSubpackagesPagesImChatPinsImChatPinsClass")
    pageRoute("subpackages/pages/im-chat-search/im-chat-search", "GenSubpackagesPagesImChatSearchImChatSearchClass")
    pageRoute("subpackages/pages/im-create-group/im-create-group", "GenSubpackagesPagesImCreateGroupImCreateGroupClass")
    pageRoute("subpackages/pages/im-file-detail/im-file-detail", "GenSubpackagesPagesImFileDetailImFileDetailClass")
    pageRoute("subpackages/pages/im-forward/im-forward", "GenSubpackagesPagesImForwardImForwardClass")
    pageRoute("subpackages/pages/im-group-files/im-group-files", "GenSubpackagesPagesImGroupFilesImGroupFilesClass")
    pageRoute("subpackages/pages/im-group-info/im-group-info", "GenSubpackagesPagesImGroupInfoImGroupInfoClass")
    pageRoute("subpackages/pages/im-group-members/im-group-members", "GenSubpackagesPagesImGroupMembersImGroupMembersClass")
    pageRoute("subpackages/pages/im-group-join-requests/im-group-join-requests", "GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequestsClass")
    pageRoute("subpackages/pages/im-group-nickname/im-group-nickname", "GenSubpackagesPagesImGroupNicknameImGroupNicknameClass")
    pageRoute("subpackages/pages/im-group-notice/im-group-notice", "GenSubpackagesPagesImGroupNoticeImGroupNoticeClass")
    pageRoute("subpackages/pages/im-group-settings/im-group-settings", "GenSubpackagesPagesImGroupSettingsImGroupSettingsClass")
    pageRoute("subpackages/pages/im-join-group/im-join-group", "GenSubpackagesPagesImJoinGroupImJoinGroupClass")
    pageRoute("subpackages/pages/im-msg-read-status/im-msg-read-status", "GenSubpackagesPagesImMsgReadStatusImMsgReadStatusClass")
    pageRoute("subpackages/pages/im-new-partner/im-new-partner", "GenSubpackagesPagesImNewPartnerImNewPartnerClass")
    pageRoute("subpackages/pages/im-user-info/im-user-info", "GenSubpackagesPagesImUserInfoImUserInfoClass")
    pageRoute("subpackages/pages/im-search/im-search", "GenSubpackagesPagesImSearchImSearchClass")
    pageRoute("subpackages/pages/login-weixin/login-weixin", "GenSubpackagesPagesLoginWeixinLoginWeixinClass")
    pageRoute("subpackages/pages/login/login", "GenSubpackagesPagesLoginLoginClass")
    pageRoute("subpackages/pages/my-orders/my-orders", "GenSubpackagesPagesMyOrdersMyOrdersClass")
    pageRoute("subpackages/pages/my-subscriptions/my-subscriptions", "GenSubpackagesPagesMySubscriptionsMySubscriptionsClass")
    pageRoute("subpackages/pages/offline-h5-page/offline-h5-page", "GenSubpackagesPagesOfflineH5PageOfflineH5PageClass")
    pageRoute("subpackages/pages/provision/provision-connect/provision-connect", "GenSubpackagesPagesProvisionProvisionConnectProvisionConnectClass")
    pageRoute("subpackages/pages/provision/provision-entry/provision-entry", "GenSubpackagesPagesProvisionProvisionEntryProvisionEntryClass")
    pageRoute("subpackages/pages/provision/provision-progress/provision-progress", "GenSubpackagesPagesProvisionProvisionProgressProvisionProgressClass")
    pageRoute("subpackages/pages/provision/provision-scan/provision-scan", "GenSubpackagesPagesProvisionProvisionScanProvisionScanClass")
    pageRoute("subpackages/pages/provision/provision-wifi/provision-wifi", "GenSubpackagesPagesProvisionProvisionWifiProvisionWifiClass")
    pageRoute("subpackages/pages/qr-show/qr-show", "GenSubpackagesPagesQrShowQrShowClass")
    pageRoute("subpackages/pages/system-messages/system-messages", "GenSubpackagesPagesSystemMessagesSystemMessagesClass")
    pageRoute("subpackages/pages/temporary-session/temporary-session", "GenSubpackagesPagesTemporarySessionTemporarySessionClass")
    pageRoute("subpackages/pages/terminal/terminal", "GenSubpackagesPagesTerminalTerminalClass")
    pageRoute("subpackages/pages/terminal/terminal-device-detail", "GenSubpackagesPagesTerminalTerminalDeviceDetailClass")
    pageRoute("subpackages/pages/terminal/terminal-goods-detail", "GenSubpackagesPagesTerminalTerminalGoodsDetailClass")
    pageRoute("subpackages/pages/terminal/terminal-group-members", "GenSubpackagesPagesTerminalTerminalGroupMembersClass")
    pageRoute("subpackages/pages/terminal/terminal-meeting-detail", "GenSubpackagesPagesTerminalTerminalMeetingDetailClass")
    pageRoute("subpackages/pages/terminal/terminal-meeting-records", "GenSubpackagesPagesTerminalTerminalMeetingRecordsClass")
    pageRoute("subpackages/pages/terminal/terminal-monitor-detail", "GenSubpackagesPagesTerminalTerminalMonitorDetailClass")
    pageRoute("subpackages/pages/terminal/terminal-monitor-records", "GenSubpackagesPagesTerminalTerminalMonitorRecordsClass")
    pageRoute("subpackages/pages/terminal/terminal-my-computer", "GenSubpackagesPagesTerminalTerminalMyComputerClass")
    pageRoute("subpackages/pages/webview/webview", "GenSubpackagesPagesWebviewWebviewClass")
    // This route is added last, so it is the final entry in __uniRoutes. Like every route called
    // without a meta argument, it gets a fresh empty meta object with no entry or tab flags.
    pageRoute("pages/message/chat", "GenPagesMessageChatClass")
}

// A registration is looked up by name, so a page that is not in the build yet (build/excluded.txt) has no route
// and the rest still start.
private fun pageRoute(path: String, registration: String, meta: UTSJSONObject = _uO()) {
    // The name is turned into a reflective lookup. For "GenPagesMineMineClass" it loads
    // uni.UNI8BF05E4.GenPagesMineMineClassKt, the class holding that file's top-level
    // declarations. It then calls that class's static getter getGenPagesMineMineClass with a null
    // receiver, and the value returned is the page's registered component.
    val component = try {
        Class.forName("uni.UNI8BF05E4.${registration}Kt").getMethod("get$registration").invoke(null) as CreateVueComponent
    } catch (e: ReflectiveOperationException) {
        console.warn("[routes] " + path + ": page not in the build")
        // Returning before the push leaves this route out entirely, and startup goes on with the
        // remaining routes.
        return
    }
    // Routes enter __uniRoutes in call order, so the table follows the order of the calls in
    // definePageRoutes.
    __uniRoutes.push(PageRoute(path = path, component = component, meta = meta))
}

// The tab bar lists the main tabs in the order that the tab shell renders them.
fun defineAppConfig() {
    // This names the same page as the route flagged isEntry. It is written with a leading slash,
    // whereas the route paths and tab paths are written without one.
    __uniConfig.entryPagePath = "/pages/index/index"
    // navigationStyle "custom" applies to every page, since no route sets a style of its own. The
    // background is white, with black bar text.
    __uniConfig.globalStyle = _uM("navigationStyle" to "custom", "navigationBarTextStyle" to "black", "backgroundColor" to "#ffffff")
    // List positions 0 to 4 are Messages, Home, Experts, Apps and Mine. Each tab page's
    // tabBarIndex in definePageRoutes equals its position here, so reordering this list means
    // renumbering those meta entries.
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
    // Routes and config are set before createApp, so both are filled in by the time the app
    // mounts. mount then attaches the app to the IApp the host passed in.
    definePageRoutes()
    defineAppConfig()
    createApp(GenAppClass).mount(app)
}
