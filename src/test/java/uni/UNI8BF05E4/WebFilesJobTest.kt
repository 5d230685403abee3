package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

// Web pages, file preview, offline H5, the diff page and edit profile, driven as the start command runs them.
class WebFilesJobTest : HostJobTest() {
    private fun signIn(phone: String): Long {
        signInWithCode(phone)
        return server.Accounts.byAccount(phone)!!["id"] as Long
    }

    // What the app prints (toasts, share panel) while the command runs, then the page.
    private fun printed(cmd: String): String {
        val old = System.out
        val buf = ByteArrayOutputStream()
        System.setOut(PrintStream(buf, true))
        val screen = try {
            HostDriver.exec(cmd)
        } finally {
            System.setOut(old)
        }
        return buf.toString() + screen
    }

    // Job 17: a web page opens signed in through a one-time ticket, and its share link drops it.
    @Test
    fun webviewOpensWithTicketAndSharesCleanLink() {
        signIn("13600000001")
        val screen = HostDriver.exec("open /subpackages/pages/webview/webview?url=https%3A%2F%2Fexample.com%2Fa")
        val ticket = Regex("_ticket=(T[0-9a-f]+)").find(screen)!!.groupValues[1]
        assertTrue(server.Accounts.tickets.containsKey(ticket))
        val shared = printed("tap svg-icon@2")
        assertTrue(shared, shared.contains("[share] text | Web page | https://example.com/a?jump_type=outer"))
    }

    // Job 17: an artifact file previews through a share key and a ticket; its share link carries a new key.
    @Test
    fun artifactPreviewUsesShareKeyAndTicket() {
        val uid = signIn("13600000002")
        val cid = server.Conversations.create(uid, 101, false)["id"]
        val screen = printed("open /subpackages/pages/file-preview-page/file-preview-page?cId=$cid&fileProxyUrl=%2Fapi%2Fcomputer%2Fstatic%2Ffile%2Freport.html&source=artifact")
        assertTrue(screen, screen.contains("\"report.html\""))
        assertTrue(screen, Regex("#file-preview-webview load http://127.0.0.1:$port/static/file-preview.html\\?fileUrl=.*report.html&_ticket=T[0-9a-f]+&_sk=[0-9a-f]+&dl=1").containsMatchIn(screen))
        val shared = printed("tap svg-icon@2")
        assertTrue(shared, Regex("\\[share] text \\| report.html \\| http://127.0.0.1:$port/static/file-preview.html\\?sk=[0-9a-f]+\n").containsMatchIn(shared))
    }

    // Job 17: a file sent in a conversation previews from the chat's files with one base in its url; the
    // server keeps it under /api/file/ for its owner's token, and the preview's download sends the token.
    @Test
    fun uploadedFilePreviewsWithOneBaseAndDownloadsWithTheToken() {
        signIn("13600000005")
        val doc = java.io.File.createTempFile("report", ".txt")
        doc.writeText("quarterly numbers")
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = listOf(doc.path)
        try {
            HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
            HostDriver.exec("tap Attach")
            HostDriver.exec("type conv-input read my report")
            HostDriver.exec("tap Send")
            HostDriver.exec("wait 500")
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
        HostDriver.exec("tap chat-files")
        HostDriver.exec("tap uploads")
        val preview = printed("tap " + doc.name)
        val fileUrl = io.dcloud.uts.decodeURIComponent(Regex("fileUrl=([^&]+)&_ticket").find(preview)!!.groupValues[1])!!
        assertTrue(fileUrl, fileUrl.startsWith("http://127.0.0.1:$port/api/file/") && fileUrl.endsWith("/" + doc.name))
        // An absolute fileProxyUrl keeps only its path too.
        val cid = Regex("cId=(\\d+)").find(preview)!!.groupValues[1]
        val again = printed("open /subpackages/pages/file-preview-page/file-preview-page?cId=$cid&source=artifact&fileProxyUrl=" + java.net.URLEncoder.encode(fileUrl, "UTF-8"))
        assertEquals(fileUrl, io.dcloud.uts.decodeURIComponent(Regex("fileUrl=([^&]+)&_ticket").find(again)!!.groupValues[1]))
        val plain = java.net.URL(fileUrl).openConnection() as java.net.HttpURLConnection
        assertEquals(401, plain.responseCode)
        val msg = io.dcloud.uts.UTSJSONObject()
        msg["type"] = "download"
        msg["action"] = "downloadCurrentFile"
        uts.sdk.modules.DCloudUniWebView.WebViews.find("file-preview-webview")!!.receiveMessage(msg)
        val saved = printed("wait 1000")
        val path = Regex("\\[download] saved (\\S+)").find(saved)!!.groupValues[1]
        assertEquals("quarterly numbers", java.io.File(path).readText())
    }

    // Job 17: the offline H5 page loads the preview page from the web front end, tagged with its request id.
    @Test
    fun offlineH5PageLoadsTaggedRemotePage() {
        val screen = printed("open /subpackages/pages/offline-h5-page/offline-h5-page?cId=7&fileProxyUrl=%2Fa%3Fb%3D1")
        assertTrue(screen, Regex("#offline-h5-webview load http://127.0.0.1:$port/\\?offlineH5Attempt=([0-9]+-1)#/subpackages/pages/file-preview-page/file-preview-page\\?cId=7&fileProxyUrl=%2Fa%3Fb%3D1&offlineH5RequestId=\\1").containsMatchIn(screen))
        assertTrue(screen, screen.contains("offline-h5-status--idle"))
    }

    // Job 17: the diff page lists each file's removed lines before the added ones, with the counts.
    @Test
    fun diffPageShowsRemovedThenAddedLines() {
        val screen = HostDriver.exec("open /subpackages/pages/diff/diff")
        assertTrue(screen, screen.contains("text.summary-title \"1 files edited\""))
        val removed = screen.indexOf("text.line-content \"export function pad(n: number) {\"")
        val added = screen.indexOf("text.line-content \"export function pad(n: number): string {\"")
        assertTrue(screen, removed in 0 until added)
        assertTrue(screen, screen.contains("text.file-path \"docs/usage.md\""))
    }

    // Job 4: edit profile saves the nickname on the server and shows it again on reopening.
    @Test
    fun editProfileSavesNickname() {
        signIn("13600000003")
        HostDriver.exec("open /subpackages/pages/account-management/edit-profile/edit-profile")
        HostDriver.exec("type \"Enter a nickname\" Alice Z")
        HostDriver.exec("tap Save")
        HostDriver.exec("wait 500")
        assertEquals("Alice Z", server.Accounts.byAccount("13600000003")!!["nickName"])
        val again = HostDriver.exec("open /subpackages/pages/account-management/edit-profile/edit-profile")
        assertTrue(again, again.contains("input.field-input [Alice Z]"))
    }

    // Rules: a blank user name is refused before any request; a preview without its file shows an error.
    @Test
    fun blankUserNameAndMissingPreviewParamsAreRefused() {
        signIn("13600000004")
        HostDriver.exec("open /subpackages/pages/account-management/edit-profile/edit-profile")
        HostDriver.exec("type \"Enter a user name\"    ")
        val saved = printed("tap Save")
        assertTrue(saved, saved.contains("[toast] Enter a user name"))
        assertEquals("u" + server.Accounts.byAccount("13600000004")!!["id"], server.Accounts.byAccount("13600000004")!!["userName"])
        val preview = printed("open /subpackages/pages/file-preview-page/file-preview-page?cId=1&fileProxyUrl=")
        assertTrue(preview, preview.contains("[toast] Invalid preview parameters"))
        assertFalse(preview, preview.contains("web-view#file-preview-webview"))
    }

    // A preview link without its file, or for a conversation that is gone, says so instead of a blank page.
    @Test
    fun previewWithoutItsFileOrConversationSaysSo() {
        signIn("13600000006")
        val noFile = printed("open /subpackages/pages/file-preview-page/file-preview-page?cId=1")
        assertTrue(noFile, noFile.contains("[toast] Invalid preview parameters"))
        val gone = printed("open /subpackages/pages/file-preview-page/file-preview-page?cId=424242&fileProxyUrl=%2Fapi%2Fcomputer%2Fstatic%2Ffile%2Fa.txt")
        assertTrue(gone, gone.contains("[toast] Failed to get the share link"))
    }
}
