package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 7 (agent catalogue) and job 5's subscriptions as the start command runs them: the experts tab,
// the subscription drawer of a paid expert and its pay flow, my subscriptions, the app square,
// category lists, agent search and the app details drawer.
class CatalogueJobTest : HostJobTest() {
    private fun signIn(phone: String) {
        signInWithCode(phone)
    }

    // Runs the commands with System.out captured; returns what they printed.
    private fun printed(vararg lines: String): String {
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        try {
            for (l in lines) HostDriver.exec(l)
        } finally {
            System.setOut(out)
        }
        return log.toString()
    }

    @Test
    fun paidExpertSummonsOnlyAfterItsPlanIsPaidAndThenShowsInMySubscriptions() {
        signIn("13600000001")
        HostDriver.exec("open /pages/expert-list/expert-list")
        val drawer = HostDriver.exec("tap Language Tutor")
        assertTrue(drawer, drawer.contains("Language Tutor monthly"))
        // Unsubscribed with no trials: the drawer refuses and stays open.
        val refused = printed("tap Summon expert")
        assertTrue(refused, refused.contains("[toast] Subscribe to use this expert"))
        assertTrue(HostDriver.screen().startsWith("== page /pages/expert-list/expert-list"))
        // The billing stand-in answers unpaid: the wait ends as a failure.
        val unpaid = printed("tap Plans", "tap WeChat Pay", "tap OK")
        assertTrue(unpaid, unpaid.contains("[toast] Payment failed"))
        // Choosing a pay channel closed the drawer; paid by the test itself this time.
        HostDriver.exec("tap Language Tutor")
        val ordered = printed("tap Plans", "tap WeChat Pay")
        val orderId = Regex("order (\\d+) created unpaid").find(ordered)!!.groupValues[1].toLong()
        assertTrue(server.Billing.markPaid(orderId))
        HostDriver.exec("tap OK")
        // The list still holds the old flag, so the drawer opens again; its summon checks afresh.
        HostDriver.exec("tap Language Tutor")
        val home = HostDriver.exec("tap Summon expert")
        assertTrue(home, home.contains("== page /pages/index/index"))
        val subs = HostDriver.exec("open /subpackages/pages/my-subscriptions/my-subscriptions")
        assertTrue(subs, subs.contains("Language Tutor"))
    }

    @Test
    fun appSquareCategoryListAndSearchShowOnlyTheirAgents() {
        signIn("13600000002")
        val apps = HostDriver.exec("open /pages/page-app/page-app")
        assertTrue(apps, apps.contains("Unit Converter"))
        assertFalse(apps, apps.contains("Writing Helper"))
        HostDriver.exec("open /pages/agent-union-record/agent-union-record")
        val office = HostDriver.exec("tap Office")
        assertTrue(office, office.contains("Task Runner") && office.contains("Week Planner"))
        assertFalse(office, office.contains("Language Tutor"))
        HostDriver.exec("open /subpackages/pages/agent-search/agent-search")
        HostDriver.exec("type \"Search experts\" Week")
        val found = HostDriver.exec("wait 1000")
        assertTrue(found, found.contains("Week Planner"))
        assertFalse(found, found.contains("Writing Helper"))
    }

    @Test
    fun appDetailsMenuShowsTheSignedInUsersDrawer() {
        signIn("13600000003")
        HostDriver.exec("open /subpackages/pages/app-details/app-details?id=201")
        val drawer = HostDriver.exec("tap Menu")
        val nick = server.Accounts.byAccount("13600000003")!!["nickName"] as String
        assertTrue(drawer, drawer.contains("text.nickname.text-ellipsis \"$nick\""))
        assertTrue(drawer, drawer.contains("Log out"))
    }

    // The back key closes only a popup of its own page: back in a chat leaves it, while the drawer left
    // open on the experts tab stays open.
    @Test
    fun backInAChatLeavesItAndTheExpertsDrawerStaysOpen() {
        signIn("13600000005")
        HostDriver.exec("open /pages/expert-list/expert-list")
        HostDriver.exec("tap Language Tutor")
        HostDriver.exec("tap Home")
        HostDriver.exec("tap home-rec__text@1")
        HostDriver.exec("type conv-input Hello")
        HostDriver.exec("tap Send")
        val home = HostDriver.exec("back")
        assertTrue(home, home.contains("== page /pages/index/index"))
        val experts = HostDriver.exec("tap Experts")
        assertTrue(experts, experts.contains("Language Tutor monthly"))
    }

    // App search reads the caller's type, the union record opens an agent and searches
    // its own list, and an agent picked in that search answers the next home message.
    @Test
    fun appSearchUnionRecordAndThePickedAgentOnHome() {
        signIn("13600000004")
        HostDriver.exec("open /pages/app-dev/app-dev")
        HostDriver.exec("tap Search apps")
        HostDriver.exec("type \"Search apps\" convert")
        val found = HostDriver.exec("wait 1000")
        assertTrue(found, found.contains("Unit Converter"))
        HostDriver.exec("open /pages/agent-union-record/agent-union-record")
        val chat = HostDriver.exec("tap Writing Helper")
        assertTrue(chat, chat.startsWith("== page /subpackages/pages/agent-detail/agent-detail?id=101"))
        HostDriver.exec("open /pages/agent-union-record/agent-union-record")
        HostDriver.exec("tap svg-icon")
        HostDriver.exec("type search-input week")
        HostDriver.exec("wait 1000")
        val home = HostDriver.exec("tap Week Planner")
        assertTrue(home, home.contains("\"@Week Planner ×\""))
        HostDriver.exec("type conv-input Plan Monday")
        HostDriver.exec("tap Send")
        val reply = HostDriver.exec("wait 3000")
        assertTrue(reply, reply.contains("You asked Week Planner"))
    }

    // The experts tab of the conversation search is built only when first shown: it searches the
    // keyword already typed.
    @Test
    fun expertsTabOpenedAfterTypingSearchesTheTypedKeyword() {
        signIn("13600000006")
        HostDriver.exec("open /subpackages/pages/conversation-search/conversation-search")
        HostDriver.exec("type search-input Week")
        HostDriver.exec("wait 1000")
        HostDriver.exec("tap Experts")
        val experts = HostDriver.exec("wait 1000")
        assertTrue(experts, experts.contains("text.expert-name \"Week Planner\""))
        assertFalse(experts, experts.contains("Writing Helper"))
    }

    // An agent shown as an embedded web page hears the page's messages: its "exit to home" leaves.
    @Test
    fun embeddedAgentPageMessageTakesTheAppHome() {
        signIn("13600000007")
        val url = io.dcloud.uts.encodeURIComponent(System.getProperty("api.base.url") + "/agent-page")
        HostDriver.exec("open /subpackages/pages/agent-detail/agent-detail?url=$url")
        val msg = io.dcloud.uts.UTSJSONObject()
        msg["action"] = "exitToHome"
        uts.sdk.modules.DCloudUniWebView.WebViews.find("agent-detail-webview")!!.receiveMessage(msg)
        val home = HostDriver.exec("wait 500")
        assertTrue(home, home.startsWith("== page /pages/index/index"))
    }
}
