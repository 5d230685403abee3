package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 8 and 10 from the start command: an "@" expert mention from the input (a paid one through its modal), the home's folder reaching the
// server, and a reply spoken by auto play once the chat's voice panel turns it on.
class ConversationInputJobTest : HostJobTest() {
    private fun conversationOf(phone: String): MutableMap<String, Any?> {
        val uid = server.Accounts.byAccount(phone)!!["id"]
        return synchronized(server.lock) { server.Conversations.conversations.values.last { it["userId"] == uid } }
    }

    @Test
    fun anAtMentionPicksTheExpertAndTheMessageGoesToIt() {
        signInWithCode("13600001401")
        HostDriver.exec("open /pages/index/index")
        val popup = HostDriver.exec("type conv-input Plan @Wee")
        assertTrue(popup, popup.contains("text.quick-title \"Experts\""))
        // The second "Week Planner" is the popup's row (the first is the home's recommendation).
        val picked = HostDriver.exec("tap Week Planner@2")
        assertTrue(picked, picked.contains("uni-editor-element#conv-input.container.conv-input__text [Plan @Week Planner ]"))
        HostDriver.exec("tap Send")
        HostDriver.exec("wait 3000")
        val c = conversationOf("13600001401")
        assertEquals(102L, c["agentId"])
        val sent = synchronized(server.lock) { server.Conversations.messages[c["id"]]!!.first()["text"] }
        assertEquals("Plan @Week Planner", sent)
    }

    // A paid expert picked in the "@" popup opens its subscription modal; once its plan is paid (by the test, from the
    // Experts tab's drawer), the modal's summon makes it the mention.
    @Test
    fun aPaidExpertPickedInThePopupIsPickedByItsModalsSummon() {
        signInWithCode("13600001405")
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("type conv-input Ask @Lang")
        val modal = HostDriver.exec("tap Language Tutor")
        assertTrue(modal, modal.contains("Language Tutor monthly") && modal.contains("[Ask @Lang]"))
        HostDriver.exec("open /pages/expert-list/expert-list")
        HostDriver.exec("tap Language Tutor")
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        try { HostDriver.exec("tap Plans"); HostDriver.exec("tap WeChat Pay") } finally { System.setOut(out) }
        assertTrue(server.Billing.markPaid(Regex("order (\\d+) created unpaid").find(log.toString())!!.groupValues[1].toLong()))
        HostDriver.exec("tap OK")
        HostDriver.exec("open /pages/index/index")
        val picked = HostDriver.exec("tap Summon expert")
        assertTrue(picked, picked.contains("[Ask @Language Tutor ]"))
    }

    // Signs in, then picks the computer's workspace folder for Writing Helper on the home page.
    private fun pickTheWorkspaceFolderOnHome(phone: String) {
        signInWithCode(phone)
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("tap Writing Helper")
        HostDriver.exec("tap home-workspace")
        HostDriver.exec("tap Open a computer folder")
        HostDriver.exec("tap workspace")
        HostDriver.exec("tap Use this folder")
    }

    @Test
    fun theFolderPickedOnTheHomeStaysWithTheConversation() {
        pickTheWorkspaceFolderOnHome("13600001402")
        HostDriver.exec("type conv-input Count these words")
        HostDriver.exec("tap Send")
        HostDriver.exec("wait 3000")
        assertEquals("/workspace", conversationOf("13600001402")["workspacePath"])
    }

    // Recent folders show only at the root, so an empty folder still says it is empty once one is stored.
    @Test
    fun anEmptyFolderSaysSoWhenRecentFoldersAreStored() {
        pickTheWorkspaceFolderOnHome("13600001406")
        HostDriver.exec("tap home-workspace")
        assertTrue(HostDriver.exec("tap Open a computer folder").contains("text.recent-title \"Recent folders\""))
        val inside = HostDriver.exec("tap workspace")
        assertTrue(inside, inside.contains("text.state-text \"This folder is empty\""))
    }

    // A knowledge page picked before the text is typed stays in the editor as its chip and goes with the message.
    @Test
    fun aKnowledgePagePickedBeforeTypingGoesWithTheMessage() {
        signInWithCode("13600001404")
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("tap Task Runner")
        HostDriver.exec("tap conv-more")
        HostDriver.exec("tap Knowledge base")
        HostDriver.exec("tap Travel budget")
        assertTrue(HostDriver.exec("type conv-input Plan my trip").contains("text.conv-input__tool.conv-input__tool--on \"[Travel budget] x\""))
        HostDriver.exec("tap Send")
        HostDriver.exec("wait 1000")
        val docs = conversationOf("13600001404")["selectedDocs"] as List<*>
        assertEquals(listOf("kp-travel-budget"), docs.map { (it as Map<*, *>)["slugId"] })
    }

    @Test
    fun autoPlayTurnedOnInTheVoicePanelSpeaksTheNextReply() {
        signInWithCode("13600001403")
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("type conv-input Hello there.")
        HostDriver.exec("tap Send")
        val quiet = HostDriver.exec("wait 5000")
        assertTrue(quiet, quiet.contains("text.action-label \"Read the latest reply\"") && !quiet.contains("[audio]"))
        HostDriver.exec("tap settings-button")
        HostDriver.exec("tap Auto play")
        HostDriver.exec("back")
        HostDriver.exec("type conv-input Read this reply aloud.")
        var out = HostDriver.exec("tap Send")
        var steps = 0
        while (!out.contains("[audio] played") && steps++ < 20) out = HostDriver.exec("wait 1000")
        assertTrue(out, out.contains("[audio] played"))
    }
}
