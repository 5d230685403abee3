package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 9's file tree and history list as the start command runs them: the chat's Files opens the tree
// (the attached file sits in its folder, which opens to it; the file opens the preview); a conversation
// pinned in the history lists first, there and in the home drawer.
class ConversationPageJobTest : HostJobTest() {
    private fun send(text: String): String {
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("type conv-input $text")
        HostDriver.exec("tap Send")
        return HostDriver.exec("wait 500")
    }

    @Test
    fun filesOpensTheTreeWithTheFolderOfTheAttachedFile() {
        signInWithCode("13700000031")
        val img = java.io.File.createTempFile("tree", ".png")
        img.writeBytes(ByteArray(64) { it.toByte() })
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = listOf(img.path)
        try {
            HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
            HostDriver.exec("tap Attach")
            HostDriver.exec("type conv-input keep this")
            HostDriver.exec("tap Send")
            HostDriver.exec("wait 500")
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
        // The tree's part of the page (the message above it names the file too).
        val tree = HostDriver.exec("tap Files").substringAfter("view.file-tree")
        assertTrue(tree, tree.contains("uploads") && !tree.contains(img.name))
        val open = HostDriver.exec("tap uploads").substringAfter("view.file-tree")
        assertTrue(open, open.contains(img.name))
        val preview = HostDriver.exec("tap " + img.name)
        assertTrue(preview, preview.contains("== page /subpackages/pages/file-preview-page/file-preview-page"))
    }

    @Test
    fun aPinnedConversationListsFirstInTheChatHistory() {
        signInWithCode("13700000032")
        send("first topic here")
        send("second topic here")
        val uid = server.Accounts.byAccount("13700000032")!!["id"]
        val first = synchronized(server.lock) { server.Conversations.conversations.values.first { it["userId"] == uid } }
        HostDriver.exec("tap History")
        HostDriver.exec("press " + first["topic"])
        HostDriver.exec("tap " + "Pin")
        val history = HostDriver.exec("wait 300")
        assertEquals(true, synchronized(server.lock) { first["pinned"] })
        val rows = history.lines().filter { it.contains("text.task-title") }
        assertTrue(history, rows.isNotEmpty() && rows[0].contains(first["topic"].toString()))
        // The home drawer's History pane is the same list.
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("tap home-menu")
        val drawer = HostDriver.exec("tap home-drawer-history")
        val drawerRows = drawer.lines().filter { it.contains("text.task-title") }
        assertTrue(drawer, drawerRows.size >= 2 && drawerRows[0].contains(first["topic"].toString()))
    }
}
