package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.HostSetup
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 9's work trace in the agent chat and job 19's test-work-trace page, through the message component.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TraceJobTest {
    companion object {
        private var port = 0

        @BeforeClass @JvmStatic
        fun startServer() {
            port = server.ServerMain.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.ServerMain.stop()
        }
    }

    @Before
    fun launch() {
        System.setProperty("api.base.url", "http://127.0.0.1:$port")
        HostSetup.prepare()
        HostDriver.start()
    }

    @After
    fun close() {
        HostDriver.stop()
    }

    @Test
    fun testPageFoldsTheTraceAndShowsTheFinalAnswerOnce() {
        val page = HostDriver.exec("open /pages/test-work-trace/test-work-trace")
        // History: nine tool calls over 16 s, folded; the final answer under it.
        assertTrue(page, page.contains("text.ai-msg-trace-title \"9 tool calls · 16s\""))
        assertFalse(page, page.contains("text.ai-msg-trace-item"))
        // Adjacent plans keep only the last one; text equal to the final answer is not repeated in the trace.
        assertTrue(page, page.contains("text.ai-msg-trace-title \"2 tool calls · 5s\""))
        val open = HostDriver.exec("tap 9 tool calls · 16s")
        assertTrue(open, open.contains("text.ai-msg-trace-item \"执行命令 ls -la; 执行命令 npm run build; 读取文件 README.md\""))
        assertTrue(open, open.contains("text.ai-msg-trace-item \"修复计划\""))
    }

    @Test
    fun chatReplyShowsItsToolCallsAsTrace() {
        HostDriver.exec("open /subpackages/pages/login/login")
        HostDriver.exec("tap Phone login")
        HostDriver.exec("type \"Enter your phone number\" 13700000021")
        HostDriver.exec("tap Get code")
        HostDriver.exec("type \"Enter the verification code\" " + server.Accounts.sendCode("13700000021", "LOGIN_OR_REGISTER"))
        HostDriver.exec("tap Log in / Register")
        HostDriver.exec("tap Agree")
        val img = java.io.File.createTempFile("trace", ".png")
        img.writeBytes(ByteArray(64))
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = listOf(img.path)
        val chat = try {
            HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
            HostDriver.exec("tap Attach")
            HostDriver.exec("type conv-input read this")
            HostDriver.exec("tap Send")
            HostDriver.exec("wait 500")
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
        assertTrue(chat, chat.contains("text.ai-msg-trace-title \"1 tool calls\""))
        // The reply's text is the answer under the trace, not a trace row.
        assertTrue(chat, chat.contains("text.ai-msg-body \"(This is the local stand-in server"))
        assertTrue(HostDriver.exec("tap 1 tool calls").contains("text.ai-msg-trace-item \"read_file\""))
    }

    // The projection's rules: one row per executeId with its last state, a step still executing when the
    // turn stopped fails, and a plain reply is all answer.
    @Test
    fun projectionKeepsOneRowPerStepAndFailsLeftoverSteps() {
        fun proc(id: String, status: String): UTSJSONObject {
            val p = UTSJSONObject()
            p["executeId"] = id; p["type"] = "ToolCall"; p["name"] = "run " + id; p["status"] = status
            return p
        }
        fun tag(id: String, status: String) = "<markdown-custom-process executeid=\"$id\" type=\"ToolCall\" status=\"$status\" name=\"run $id\"></markdown-custom-process>"
        val input = TurnTraceInput()
        input.bodyText = tag("a", "EXECUTING") + "\n" + tag("a", "FINISHED") + "\n" + tag("b", "EXECUTING") + "\n\nDone."
        input.processingList = _uA(proc("a", "FINISHED"), proc("b", "EXECUTING"))
        input.running = false
        val out = projectTurnTrace(input)
        assertEquals(1, out.items.length)
        assertEquals("tool-group", out.items[0].kind)
        assertEquals(listOf("finished", "failed"), out.items[0].rows.map { it.status }.toList())
        assertEquals("Done.", out.finalAnswerText)
        assertTrue(out.metrics.failed)
        input.running = true
        assertEquals("running", projectTurnTrace(input).items[0].status)
        val plain = TurnTraceInput()
        plain.bodyText = "Hello."
        val p = projectTurnTrace(plain)
        assertFalse(p.hasTrace)
        assertEquals("Hello.", p.finalAnswerText)
    }
}
