package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 6, 8 and 9 as the start command runs them: the home input sends a first message, the agent chat
// page streams the reply from the server stand-in's SSE, shows the suggestions and stops a running reply.
class ChatJobTest : HostJobTest() {
    private fun signIn(phone: String) {
        signInWithCode(phone)
        HostDriver.exec("open /pages/index/index")
    }

    private fun conversationOf(phone: String): MutableMap<String, Any?> {
        val uid = server.Accounts.byAccount(phone)!!["id"]
        return synchronized(server.lock) { server.Conversations.conversations.values.last { it["userId"] == uid } }
    }

    @Test
    fun signedOutSendOpensLoginAndKeepsTheTypedText() {
        HostDriver.exec("type conv-input keep me")
        assertTrue(HostDriver.exec("tap Send").startsWith("== page /subpackages/pages/login/login"))
        val home = HostDriver.exec("back")
        assertTrue(home, home.contains("uni-editor-element#conv-input.container.conv-input__text [keep me]"))
    }

    @Test
    fun homeSendOpensTheChatAndStreamsTheReplyWithSuggestions() {
        signIn("13700000001")
        // The stream's probe lines count the MESSAGE frames that the app's stream handling read.
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        PERF_PROBE_ENABLED = true
        val chat = try {
            HostDriver.exec("type conv-input hello stream world")
            HostDriver.exec("tap Send")
            HostDriver.exec("wait 500")
        } finally {
            PERF_PROBE_ENABLED = false
            System.setOut(out)
        }
        val frames = Regex("\\[SseEvent\\] MESSAGE #\\d+ .*mode=CHAT add=(\\d+)").findAll(log.toString()).map { it.groupValues[1].toInt() }.toList()
        assertTrue(chat, chat.contains("== page /subpackages/pages/agent-detail/agent-detail"))
        assertTrue(chat, chat.contains("text.msg-user__text \"hello stream world\""))
        assertTrue(chat, chat.contains("You asked Writing Helper: \"hello stream world\""))
        assertTrue(chat, chat.contains("text.chat-suggest \"Tell me more about \"stream\"\""))
        assertTrue("the reply came in several chunks: $frames", frames.size > 5 && frames.all { it in 1..12 })
        val c = conversationOf("13700000001")
        assertEquals("COMPLETE", c["taskStatus"])
        // Reopened from the drawer's history, the conversation reads the reply and its suggestions back.
        HostDriver.exec("back")
        HostDriver.exec("tap home-menu")
        assertTrue(HostDriver.exec("tap home-drawer-history").contains("text.task-title \"hello stream world\""))
        val reopened = HostDriver.exec("tap hello stream world")
        assertTrue(reopened, reopened.contains("conversationId=" + c["id"]))
        assertTrue(reopened, reopened.contains("text.chat-suggest \"Tell me more about \"stream\"\""))
    }

    @Test
    fun drawerHistoryListsAConversationAndDeletesIt() {
        signIn("13700000004")
        val uid = server.Accounts.byAccount("13700000004")!!["id"] as Long
        val c = synchronized(server.lock) { server.Conversations.create(uid, 101L, false).also { it["topic"] = "Plan the trip" } }
        HostDriver.exec("tap home-menu")
        assertTrue(HostDriver.exec("tap home-drawer-history").contains("text.task-title \"Plan the trip\""))
        val sheet = HostDriver.exec("press Plan the trip")
        assertTrue(sheet, sheet.contains("Delete"))
        HostDriver.exec("tap Delete")
        val after = HostDriver.exec("tap Confirm") + HostDriver.exec("wait 300")
        assertFalse(after, after.contains("Plan the trip"))
        assertFalse(synchronized(server.lock) { server.Conversations.conversations.containsKey(c["id"]) })
    }

    @Test
    fun createPageSendsTheFirstMessageWithAnAttachment() {
        signIn("13700000003")
        val img = java.io.File.createTempFile("note", ".png")
        img.writeBytes(ByteArray(321) { it.toByte() })
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = listOf(img.path)
        try {
            HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
            assertTrue(HostDriver.exec("tap Attach").contains(img.name + "\n"))
            HostDriver.exec("type conv-input read my note")
            HostDriver.exec("tap Send")
            val chat = HostDriver.exec("wait 500")
            assertTrue(chat, chat.contains("text.msg-user__text \"read my note\""))
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
        val c = conversationOf("13700000003")
        val list = synchronized(server.lock) { server.Conversations.messages[c["id"]]!!.toList() }
        assertEquals(1, (list[0]["attachments"] as List<*>).size)
        assertTrue(list[1]["text"].toString(), list[1]["text"].toString().contains("- Attachment: " + img.name + " (321 bytes)"))
    }

    // Job 8's choices: the model picked in the input's model sheet goes with the first message (the reasoning model thinks).
    @Test
    fun createPageSendsTheFirstMessageWithThePickedModel() {
        signIn("13700000004")
        HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
        assertTrue(HostDriver.exec("tap #conv-model").contains("text.model-name \"Stand-in reasoning\""))
        assertTrue(HostDriver.exec("tap Stand-in reasoning").contains("text#conv-model.conv-input__tool \"Model: Stand-in reasoning\""))
        HostDriver.exec("type conv-input plan my day")
        HostDriver.exec("tap Send")
        HostDriver.exec("wait 500")
        val c = conversationOf("13700000004")
        val list = synchronized(server.lock) { server.Conversations.messages[c["id"]]!!.toList() }
        assertTrue(list[1]["think"].toString(), list[1]["think"].toString().contains("The message has 3 words"))
    }

    // A paid agent the user has not subscribed to: the chat offers its plans; closed unpaid, the server answers
    // the stream with an ERROR frame.
    @Test
    fun refusedReplyEndsTheStreamAsFailed() {
        signIn("13700000005")
        val uid = server.Accounts.byAccount("13700000005")!!["id"] as Long
        val c = synchronized(server.lock) { server.Conversations.create(uid, 103L, false) }
        val offer = HostDriver.exec("open /subpackages/pages/agent-detail/agent-detail?id=103&conversationId=" + c["id"] + "&agentType=ChatBot")
        assertTrue(offer, offer.contains("text.plan-name \"Language Tutor monthly\""))
        assertTrue(!HostDriver.exec("tap uni-modal-popup__close").contains("Language Tutor monthly"))
        HostDriver.exec("type conv-input what does hola mean")
        HostDriver.exec("tap Send")
        val chat = HostDriver.exec("wait 500")
        assertTrue(chat, chat.contains("text.msg-ai__error"))
        // The refusal says why: the ERROR frame's message.
        assertTrue(chat, chat.contains("subscribe to "))
        assertTrue(chat, chat.contains("text#conv-send.conv-input__btn \"Send\""))
        assertTrue(synchronized(server.lock) { server.Conversations.messages[c["id"]]!!.isEmpty() })
    }

    // A permission request that follows a tool call shows at once; Allow once answers it and the reply goes on.
    @Test
    fun permissionAfterAToolCallIsAnsweredAndTheReplyGoesOn() {
        signIn("13700000008")
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = listOf(java.io.File.createTempFile("perm", ".png").also { it.writeBytes(ByteArray(8)) }.path)
        val asked = try {
            HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
            HostDriver.exec("tap Attach")
            HostDriver.exec("type conv-input please run this")
            HostDriver.exec("tap Send")
            HostDriver.exec("wait 500")
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
        assertTrue(asked, asked.contains("view.acp-permission-card") && asked.contains("text.card-title \"please run this\""))
        HostDriver.exec("tap Allow once")
        HostDriver.exec("tap Confirm")
        val done = HostDriver.exec("wait 1500")
        assertTrue(done, done.contains("You allowed it."))
    }

    // A message that asks for a question brings the question card; its answer reaches the server.
    @Test
    fun questionCardAnswerReachesTheServer() {
        signIn("13700000009")
        HostDriver.exec("type conv-input ask me how long")
        HostDriver.exec("tap Send")
        val asked = HostDriver.exec("wait 500")
        assertTrue(asked, asked.contains("view.mcp-ask-card"))
        HostDriver.exec("tap Submit")
        val done = HostDriver.exec("wait 1500")
        assertTrue(done, done.contains("You answered: {\"length\":\"short\"}"))
    }

    @Test
    fun stopEndsARunningReplyAndTheServerCancelsIt() {
        signIn("13700000002")
        HostDriver.exec("type conv-input please run the tests")
        val running = HostDriver.exec("tap Send")
        assertTrue(running, running.contains("text#chat-stop.chat-header__btn \"Stop\""))
        HostDriver.exec("tap chat-stop")
        val stopped = HostDriver.exec("wait 500")
        assertFalse(stopped, stopped.contains("chat-stop"))
        assertTrue(stopped, stopped.contains("text#conv-send.conv-input__btn \"Send\""))
        assertEquals("CANCEL", conversationOf("13700000002")["taskStatus"])
    }
    // An agent opened without a conversation id (as the catalogue opens it): the agent info hands back the
    // user's conversation with it, started on the first visit and the same one on the next.
    @Test
    fun agentOpenedWithoutAConversationSendsInTheUsersConversation() {
        signIn("13700000006")
        HostDriver.exec("open /subpackages/pages/agent-detail/agent-detail?id=102&agentType=ChatBot")
        HostDriver.exec("type conv-input hello planner")
        HostDriver.exec("tap Send")
        assertTrue(HostDriver.exec("wait 500").contains("You asked Week Planner: \"hello planner\""))
        val c = conversationOf("13700000006")
        assertEquals(102L, c["agentId"])
        HostDriver.exec("back")
        HostDriver.exec("open /subpackages/pages/agent-detail/agent-detail?id=102&agentType=ChatBot")
        HostDriver.exec("type conv-input and again")
        HostDriver.exec("tap Send")
        HostDriver.exec("wait 500")
        assertEquals(4, synchronized(server.lock) { server.Conversations.messages[c["id"]]!!.size })
    }

    // Job 14 from the agent chat: a task agent's input offers the agent mode, its sandbox and agent restart
    // on the server, and share opens the share panel with the conversation's link.
    @Test
    fun taskAgentChatRestartsItsSandboxAndAgentAndShares() {
        signIn("13700000007")
        val chat = HostDriver.exec("open /subpackages/pages/agent-detail/agent-detail?id=104&agentType=TaskAgent")
        assertTrue(chat, chat.contains("text#conv-mode.conv-input__tool \"Agent mode: Auto\""))
        HostDriver.exec("tap chat-restart-sandbox")
        HostDriver.exec("tap chat-restart-agent")
        val id = conversationOf("13700000007")["id"]
        val kinds = synchronized(server.lock) { server.Computer.restarts.filter { it["conversationId"] == id }.map { it["kind"] } }
        assertEquals(listOf("sandbox", "agent"), kinds)
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        try {
            HostDriver.exec("tap chat-share")
            HostDriver.exec("wait 200")
        } finally {
            System.setOut(out)
        }
        assertTrue(log.toString(), log.toString().contains("[share] text | Task Runner | http://127.0.0.1:$port/share?sk="))
    }
}
