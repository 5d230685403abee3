package uni.UNI8BF05E4

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Looper
import io.dcloud.uts.UTSArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.After
import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniCmark.md2json

// Job 18's native parts as the app joins them: the image viewer, markdown and code highlight.
class NativeJobTest : HostJobTest() {
    private val out = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun catchPrinted() {
        System.setOut(PrintStream(out, true))
    }

    @After
    fun restorePrinted() {
        System.setOut(stdout)
    }

    // Runs the main looper until the condition holds (work done on other threads posts back to it).
    private fun until(cond: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
    }

    // Two PNG files, <name>1.png 40x30 and <name>2.png 80x30.
    private fun twoImages(name: String): UTSArray<String> {
        val dir = File(System.getProperty("java.io.tmpdir"), "native-job").apply { mkdirs() }
        val paths = UTSArray<String>()
        for (n in 1..2) {
            val f = File(dir, "$name$n.png")
            f.outputStream().use { Bitmap.createBitmap(40 * n, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            paths.push(f.absolutePath)
        }
        return paths
    }

    @Test
    fun imagePreviewOpensTheNativeViewerOnTheTappedImage() {
        val paths = twoImages("img")
        previewImageCompat(paths, paths[1])
        until { out.toString().contains("[image view]") }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.javaClass?.name ?: "no dialog", dialog?.javaClass?.simpleName == "ViewerDialog" && dialog.isShowing)
        // The tapped (second) image is the one loaded first, at its own size.
        val printed = out.toString()
        assertTrue(printed, printed.contains("[image view] file://" + paths[1] + " 80x30"))
    }

    // Job 18 from the agent chat: a sent image opens in the viewer with its neighbour, a long press saves it to the
    // album through the viewer's save list, and back closes the viewer.
    @Test
    fun aSentImageOpensInTheViewerAndALongPressSavesItToTheAlbum() {
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = twoImages("sent").toList()
        try {
            signInWithCode("13600001801")
            HostDriver.exec("open /pages/index/index")
            HostDriver.exec("tap Attach")
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
        HostDriver.exec("type conv-input look at these")
        HostDriver.exec("tap Send")
        HostDriver.exec("wait 1000")
        out.reset()
        HostDriver.exec("tap msg-user__image@2")
        until { Regex("\\[image view]").findAll(out.toString()).count() == 2 }
        assertTrue(out.toString(), Regex("\\[image view] file://\\S+sent2.png 80x30\n.*\\[image view] file://\\S+sent1.png 40x30", RegexOption.DOT_MATCHES_ALL).containsMatchIn(out.toString()))
        assertTrue(HostDriver.exec("press SubsamplingScaleImageView").contains("== native dialog AlertDialog\n  TextView \"保存图片\""))
        HostDriver.exec("tap 保存图片")
        assertTrue(out.toString(), Regex("\\[album] saved \\S+sent2.png").containsMatchIn(out.toString()))
        HostDriver.exec("back")
        assertFalse(HostDriver.exec("wait 500").contains("== native dialog"))
    }

    @Test
    fun markdownReplyBecomesBlockTokensWithItsCodeBlock() {
        val res = md2json("# Title\n\n- one **two**\n- [x] done\n\n```kotlin\nval x = 1\n```\n")
        assertEquals("", res.errorMsg)
        val types = res.data.map(fun(t: MarkdownToken): String { return t.type ?: "" })
        assertEquals(listOf("heading", "list", "code_block"), types.toList())
        val list = res.data[1]
        assertEquals("strong", list.items!![0].tokens!![1].type)
        assertEquals("tasklist", list.items!![1].type)
        assertEquals("kotlin", res.data[2].lang)
        assertEquals("val x = 1", res.data[2].text)
    }

    @Test
    fun codeLineIsSplitIntoHighlightedTokens() {
        var res: ParseLineCodeRes? = null
        parseLineCode(fun(r: ParseLineCodeRes) { res = r }, "val s = \"é\" // note", "kotlin")
        until { res != null }
        val tokens = res!!.tokens.map(fun(t: MarkdownToken): String { return (t.className ?: "") + ":" + t.text })
        assertEquals(listOf("keyword:val", "source: s = ", "string:\"é\"", "source: ", "comment:// note"), tokens.toList())
    }

    // A reply's kotlin block is highlighted line for line: its one line of code is one row, with no empty row after it.
    @Test
    fun aRepliedCodeBlockHasOneRowPerLine() {
        signInWithCode("13600001802")
        HostDriver.exec("open /subpackages/pages/create-conversation/create-conversation")
        HostDriver.exec("type conv-input what is 2 + 3")
        HostDriver.exec("tap Send")
        val chat = HostDriver.exec("wait 500")
        assertEquals(chat, 1, Regex("text\\.uni-code-msg-line\n").findAll(chat).count())
    }
}
