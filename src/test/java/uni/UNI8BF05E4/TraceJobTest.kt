package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 9's work trace in the agent chat and job 19's test-work-trace page, through the message component.
class TraceJobTest : HostJobTest() {
    @Test
    fun testPageFoldsTheTraceAndShowsTheFinalAnswerOnce() {
        val page = HostDriver.exec("open /pages/test-work-trace/test-work-trace")
        // History: nine tool calls over 16 s, folded; the final answer under it, with the message tool bar.
        assertTrue(page, page.contains("text.trace-metrics \"9 tool calls · 16s\""))
        assertFalse(page, page.contains("tool-group-title"))
        assertTrue(page, page.contains("view.tool-bar-container"))
        // Adjacent plans keep only the last one; text equal to the final answer is not repeated in the trace.
        assertTrue(page, page.contains("text.trace-metrics \"2 tool calls · 5s\""))
        val open = HostDriver.exec("tap 9 tool calls · 16s")
        assertTrue(open, open.contains("text.tool-group-title \"执行命令 ls -la; 执行命令 npm run build; 读取文件 README.md\""))
        assertTrue(open, open.contains("修复计划"))
        assertTrue(HostDriver.exec("tap tool-group-toggle").contains("text.node-title \"Ran a command\""))
    }

    // An OpenUI step is drawn as its card, in the folded trace and in the open one, never as its raw tag.
    @Test
    fun openUiStepIsItsCardNotARawTag() {
        val page = HostDriver.exec("open /pages/test-work-trace/test-work-trace")
        val open = HostDriver.exec("tap 4 tool calls · 6s")
        for (shown in listOf(page, open)) {
            assertFalse(shown, shown.contains("markdown-custom-process"))
            assertTrue(shown, shown.contains("text.openui-card__title"))
        }
    }

    // SSE frames read after a burst of frames wait behind it, so the steps keep the server's order.
    @Test
    fun streamFramesKeepTheServersOrderAcrossReads() {
        val socket = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        fun frames(vararg ids: String) = ids.joinToString("") { "data: {\"eventType\":\"PROCESSING\",\"data\":{\"executeId\":\"$it\"}}\n\n" }.toByteArray()
        Thread {
            socket.accept().use { s ->
                val out = s.getOutputStream()
                out.write("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\n\r\n".toByteArray() + frames("a", "b", "c", "d"))
                out.flush()
                Thread.sleep(300)
                out.write(frames("e"))
                out.flush()
                Thread.sleep(300)
            }
        }.start()
        val got = ArrayList<String>()
        val config = StreamRequestConfig()
        config.url = "http://127.0.0.1:" + socket.localPort + "/sse"
        config.onChunk = { c -> got.add(orEmpty(readRawField(readRawField(io.dcloud.uts.JSON.parse(c.data), "data"), "executeId"))) }
        StreamRequest().request(config)
        // Both reads reach the main looper before it runs, as they do when the app falls behind.
        Thread.sleep(900)
        HostDriver.exec("wait 200")
        socket.close()
        assertEquals(listOf("a", "b", "c", "d", "e"), got)
    }

    private fun sendWithFiles(phone: String, text: String, files: Int): String {
        signInWithCode(phone)
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = (1..files).map { i ->
            java.io.File.createTempFile("trace$i", ".png").also { it.writeBytes(ByteArray(64)) }.path
        }
        try {
            HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
            if (files > 0) HostDriver.exec("tap Attach")
            HostDriver.exec("type conv-input $text")
            HostDriver.exec("tap Send")
            return HostDriver.exec("wait 500")
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
    }

    // Every tool call of the reply stays in its trace, each with its last state.
    @Test
    fun chatReplyShowsEveryToolCallAsTrace() {
        val chat = sendWithFiles("13700000021", "read these", 2)
        assertTrue(chat, chat.contains("text.trace-metrics \"2 tool calls\""))
        val open = HostDriver.exec("tap 2 tool calls")
        assertTrue(open, open.contains("text.tool-group-title \"read_file; read_file\""))
        assertFalse(open, open.contains("node-spinner"))
        // Each is a file read: its title, the file, and the folder it was read from.
        val rows = HostDriver.exec("tap tool-group-toggle")
        assertTrue(rows, rows.contains("text.node-title \"Read a file\""))
        val detail = HostDriver.exec("tap Read a file")
        assertTrue(detail, Regex("text\\.tool-file-name \"trace1\\d*\\.png\"").containsMatchIn(detail))
        assertTrue(detail, detail.contains("text.tool-file-dir \"/workspace/uploads/\""))
    }

    // The reply is drawn as markdown: its list as list rows, its kotlin block as highlighted code.
    @Test
    fun chatReplyRendersMarkdownAndCode() {
        val chat = sendWithFiles("13700000022", "what is 2 + 3", 0)
        assertTrue(chat, chat.contains("view.msg-root-list-box"))
        assertTrue(chat, chat.contains("text.uni-code-msg-language \"kotlin\""))
        assertTrue(chat, Regex("text\\.[^\\n]*keyword[^\\n]* \"val\"").containsMatchIn(chat))
    }

    // Opened again from history, the reply shows the trace it showed live.
    @Test
    fun reopenedConversationShowsTheTrace() {
        sendWithFiles("13700000023", "read this note", 1)
        val uid = server.Accounts.byAccount("13700000023")!!["id"]
        val c = synchronized(server.lock) { server.Conversations.conversations.values.first { it["userId"] == uid } }
        HostDriver.exec("back")
        val reopened = HostDriver.exec("open /subpackages/pages/agent-detail/agent-detail?id=" + c["agentId"] + "&conversationId=" + c["id"] + "&agentType=ChatBot")
        assertTrue(reopened, reopened.contains("text.trace-metrics \"1 tool calls\""))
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
