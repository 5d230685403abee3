/*
 * Drives the signed-in home page and two developer pages through HostDriver commands. Each command
 * returns the rendered screen as text, and the asserts search that text for selectors and labels.
 * Some tests first change the server's state directly under server.lock. They then check the page,
 * and check through a raw HTTP call or the server's maps that the app's action reached the server.
 * Every test except the webview one signs in first, each with its own phone number.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 6 and 19 as the start command runs them: the signed-in home's guide questions, computer and
// workspace folder, recent agents; the stream perf and webview crash developer pages.
class DevPagesJobTest : HostJobTest() {
    @Test
    fun pickedAgentShowsItsGuideQuestionsAndOneFillsTheInput() {
        signInWithCode("13600000001")
        HostDriver.exec("open /pages/index/index")
        val home = HostDriver.exec("tap Writing Helper")
        assertTrue(home, home.contains("text.home-guide__text \"Draft a short email\""))
        val filled = HostDriver.exec("tap Draft a short email")
        assertTrue(filled, filled.contains("uni-editor-element#conv-input.container.conv-input__text [Draft a short email]"))
    }

    @Test
    fun homeOffersTheComputerAndAWorkspaceFolderFromIt() {
        signInWithCode("13600000002")
        HostDriver.exec("open /pages/index/index")
        assertTrue(HostDriver.exec("tap Writing Helper").contains("text.home-bar__text \"My computer\""))
        HostDriver.exec("tap home-workspace")
        HostDriver.exec("tap Open a computer folder")
        HostDriver.exec("tap workspace")
        val home = HostDriver.exec("tap Use this folder")
        assertTrue(home, home.contains("text.home-bar__text \"/workspace\""))
    }

    @Test
    fun longPressOnARecentAgentRemovesItFromTheServersList() {
        signInWithCode("13600000003")
        // Marks agent 102 as used by this account on the server, so the drawer has a recent agent
        // row to long-press.
        val uid = server.Accounts.byAccount("13600000003")!!["id"] as Long
        synchronized(server.lock) { server.Catalogue.markUsed(uid, 102L) }
        HostDriver.exec("open /pages/index/index")
        val opened = HostDriver.exec("tap home-menu")
        assertTrue(opened, opened.contains("text.welcome-text \"Hi User 0003，how can I help?\""))
        // Long-pressing the row's "Just now" time label opens a confirm modal; in the screen text
        // the modal's title and content follow [modal] and are separated by a bar.
        assertTrue(HostDriver.exec("press Just now").contains("[modal] Remove this agent from your recent list? | Week Planner"))
        val drawer = HostDriver.exec("tap OK")
        assertFalse(drawer, drawer.contains("text.agent-name.text-ellipsis \"Week Planner\""))
        // Asks the server directly, with the access token the app stored at sign-in, so the
        // removal is checked on the server's list and not only in the drawer.
        val req = java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://127.0.0.1:$port/api/user/used-agent/list"))
            .header("Authorization", "Bearer " + readAccessToken()).GET().build()
        val used = java.net.http.HttpClient.newHttpClient().send(req, java.net.http.HttpResponse.BodyHandlers.ofString()).body()
        assertFalse(used, used.contains("Week Planner"))
    }

    @Test
    fun renameInTheDrawerHistoryRenamesTheConversationOnTheServer() {
        signInWithCode("13600000005")
        val uid = server.Accounts.byAccount("13600000005")!!["id"] as Long
        // Creates the conversation straight on the server and sets its topic, so the drawer's
        // history has an "Old title" row without any message being sent first.
        val c = synchronized(server.lock) { server.Conversations.create(uid, 101L, false).also { it["topic"] = "Old title" } }
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("tap home-menu")
        HostDriver.exec("tap home-drawer-history")
        HostDriver.exec("press Old title")
        assertTrue(HostDriver.exec("tap Rename").contains("[modal] Rename conversation | Old title"))
        HostDriver.exec("type modal Trip notes")
        // The confirm screen and a short wait are joined, so the renamed row is found whether it
        // shows at once or after the request returns.
        val drawer = HostDriver.exec("tap Confirm") + HostDriver.exec("wait 300")
        assertTrue(drawer, drawer.contains("text.task-title \"Trip notes\""))
        assertTrue(synchronized(server.lock) { server.Conversations.conversations[c["id"]]!!["topic"] } == "Trip notes")
    }

    // The mock stream goes through the real chat page and ends as a finished reply.
    @Test
    fun streamPerfPageFeedsTheMockStreamToTheEnd() {
        signInWithCode("13600000004")
        HostDriver.exec("open /pages/test-stream-perf/test-stream-perf")
        HostDriver.exec("tap plain")
        HostDriver.exec("tap 10")
        // While the stream runs, the user message and the chat-stop control show; after the wait,
        // chat-stop is gone and the Send button is back.
        val running = HostDriver.exec("tap 开始测试")
        assertTrue(running, running.contains("text.msg-user__text \"(perf history 10)\""))
        assertTrue(running, running.contains("chat-stop"))
        val done = HostDriver.exec("wait 10000")
        assertFalse(done, done.contains("chat-stop"))
        assertTrue(done, done.contains("text#conv-send.conv-input__btn \"Send\""))
        HostDriver.exec("back")
        // The run leaves the mock switch on, and the page's clear button turns it off again.
        assertTrue(isStreamPerfMockEnabled())
        HostDriver.exec("tap 清除 Mock 开关")
        assertFalse(isStreamPerfMockEnabled())
    }

    @Test
    fun webviewCrashPageMountsAndUnmountsTheWebviewEachCycle() {
        HostDriver.exec("open /pages/test-webview-crash/test-webview-crash")
        val first = HostDriver.exec("tap A: 纯建销 ×50")
        assertTrue(first, first.contains("web-view#crash-test-wv"))
        val later = HostDriver.exec("wait 3000")
        // Reads the finished count from the progress text; no match counts as 0, so at least two
        // mount cycles must finish within the wait.
        val done = Regex("进度: (\\d+)/50").find(later)?.groupValues?.get(1)?.toInt() ?: 0
        assertTrue(later, done >= 2)
    }
}
