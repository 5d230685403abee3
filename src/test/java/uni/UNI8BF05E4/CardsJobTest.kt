/*
 * Drives pages through HostDriver text commands and reads back what the app prints. Before each
 * test, System.out is redirected into a buffer and the test-intervention page is opened;
 * afterwards the real stdout is restored. The form and card tests tap and type, then require
 * exactly one printed respond line and check its JSON by substring. The meeting test signs in
 * through the login page, then uses api() to talk to the server directly: it logs in, binds a
 * device, switches modes and lists meetings, and opens the detail page with the listed id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

// Job 19's test-intervention page: the MCP ask form and the ACP permission card, answered as a user would;
// job 15's meeting detail: a recorded meeting's summary shown as markdown.
class CardsJobTest : HostJobTest() {
    /**
     * Holds everything printed during one test; the PrintStream below autoflushes, so each line is
     * in the buffer before responds() reads it.
     */
    private val out = ByteArrayOutputStream()
    /**
     * Kept so restorePrinted can put the original stream back for later tests.
     */
    private val stdout = System.out

    @Before
    fun catchPrinted() {
        System.setOut(PrintStream(out, true))
        HostDriver.exec("open /pages/test-intervention/test-intervention")
    }

    @After
    fun restorePrinted() {
        System.setOut(stdout)
    }

    /**
     * Builds a JSON request to the loopback `port`, adds a bearer header only when a token is
     * given, and sends a POST when there is a body, otherwise a GET. It returns the response body
     * without looking at the status.
     */
    private fun api(path: String, body: String?, token: String?): String {
        val b = java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://127.0.0.1:$port$path")).header("Content-Type", "application/json")
        if (token != null) b.header("Authorization", "Bearer $token")
        val req = if (body != null) b.POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build() else b.GET().build()
        return java.net.http.HttpClient.newHttpClient().send(req, java.net.http.HttpResponse.BodyHandlers.ofString()).body()
    }

    @Test
    fun meetingDetailShowsTheRecordedMeetingsSummary() {
        val phone = "13800000031"
        HostDriver.exec("open /subpackages/pages/login/login")
        HostDriver.exec("tap Phone login")
        HostDriver.exec("type \"Enter your phone number\" $phone")
        HostDriver.exec("tap Get code")
        HostDriver.exec("type \"Enter the verification code\" " + server.Accounts.sendCode(phone, "LOGIN_OR_REGISTER"))
        HostDriver.exec("tap Log in / Register")
        HostDriver.exec("tap Agree")
        // The device records a meeting: bound, switched to meeting mode and back.
        val login = api("/api/auth/login", "{\"phone\":\"$phone\",\"code\":\"" + server.Accounts.sendCode(phone, "LOGIN_OR_REGISTER") + "\"}", null)
        // Takes the first token field of the login reply; `!!` fails the test if the reply has
        // none.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        api("/api/vox/device/bind", "{\"deviceId\":\"dev-m\",\"displayName\":\"Desk\"}", token)
        api("/api/vox/device/dev-m/mode", "{\"mode\":\"MEETING\"}", token)
        api("/api/vox/device/dev-m/mode", "{\"mode\":\"CONVERSATION\"}", token)
        // The first numeric "id" in the list reply is used as the meeting id.
        val id = Regex("\"id\":(\\d+)").find(api("/api/vox/meeting/list?page=1&pageSize=10", null, token))!!.groupValues[1]
        val screen = HostDriver.exec("open /subpackages/pages/terminal/terminal-meeting-detail?id=$id")
        assertTrue(screen, screen.contains("view.summary-markdown"))
        assertTrue(screen, screen.contains("uni-ai-text-md-paragraph-box-text \"Meeting of "))
    }

    /**
     * Keeps only the respond log lines, so single() in a test fails on zero or on several submits.
     */
    private fun responds(): List<String> = out.toString().lines().filter { it.contains("[test-intervention] respond:") }

    @Test
    fun askFormSubmitsWhatWasFilledIn() {
        HostDriver.exec("type 姓名 Ann")
        HostDriver.exec("tap TypeScript")
        // 30.7 goes into an integer field; the assertion below expects 30.
        HostDriver.exec("type \"年龄（整数）\" 30.7")
        HostDriver.exec("tap 音乐")
        HostDriver.exec("tap 阅读")
        // A third tap on 音乐 removes it again, leaving only 阅读, which is sent as "read".
        HostDriver.exec("tap 音乐")
        HostDriver.exec("tap 提交")
        val sent = responds().single()
        assertTrue(sent, sent.contains("\"action\":\"submit\""))
        assertTrue(sent, sent.contains("\"interventionId\":\"ask-comprehensive\""))
        assertTrue(sent, sent.contains("\"name\":\"Ann\""))
        assertTrue(sent, sent.contains("\"favorite_language\":\"ts\""))
        // An integer field keeps the whole number; a second tap takes a checkbox back out.
        assertTrue(sent, sent.contains("\"age\":30,") || sent.contains("\"age\":30}"))
        assertTrue(sent, sent.contains("\"interests\":[\"read\"]"))
    }

    @Test
    fun permissionCardSendsTheChosenOption() {
        HostDriver.exec("tap Always allow")
        HostDriver.exec("tap Confirm")
        val sent = responds().single()
        assertTrue(sent, sent.contains("{\"outcome\":{\"outcome\":\"selected\",\"optionId\":\"opt-2\"}}"))
    }

    @Test
    fun otherChoiceAsksForItsTextAndWizardWalksItsSteps() {
        // Picking the other option brings up its text field, whose placeholder is checked.
        var screen = HostDriver.exec("tap topic-__other__")
        assertTrue(screen, screen.contains("placeholder=\"咨询主题（可选其它） ("))
        HostDriver.exec("type topic_other refund")
        HostDriver.exec("tap 提交")
        assertTrue(responds().single(), responds().single().contains("\"topic\":\"__other__\",\"topic_other\":\"refund\""))

        // The wizard shows one step at a time; Back returns to the first.
        screen = HostDriver.exec("tap mcp-next")
        // Next moves from step 1 to 2 of 3, and the step-1 field is no longer shown.
        assertTrue(screen, screen.contains("2/3 技术选型"))
        assertFalse(screen, screen.contains("placeholder=\"项目名称\""))
        screen = HostDriver.exec("tap mcp-prev")
        assertTrue(screen, screen.contains("1/3 基本信息") && screen.contains("placeholder=\"项目名称\""))
    }
}
