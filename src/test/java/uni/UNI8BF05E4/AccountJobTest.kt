/*
 * Exercises the account flows end to end by driving the app with HostDriver text commands (open,
 * tap, type, wait, back). Each test checks three things: the route of the top page, the stored
 * access token, and the rendered output that exec returns. Verification codes come straight from
 * server.Accounts rather than from the UI. Each test registers its own phone number, so no two
 * tests share an account.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 3, 4 and 5 from the start command: sign in and out, the account pages, the mine tab and its
// credits, orders and native pay (unpaid).
class AccountJobTest : HostJobTest() {
    /**
     * Takes the last page on Router.stack that is not a dialog, so an open dialog does not change
     * the answer. last throws NoSuchElementException if the stack is empty or holds only dialogs.
     */
    private fun page(): String = Router.stack.last { !it.isDialog }.route.path

    // A new account through the code form, its password set; ends on the messages tab.
    private fun register(phone: String, password: String) {
        HostDriver.exec("open /subpackages/pages/login/login")
        HostDriver.exec("tap Phone login")
        HostDriver.exec("type \"Enter your phone number\" $phone")
        HostDriver.exec("tap Get code")
        // The code typed here is whatever server.Accounts.sendCode returns for this phone and the
        // LOGIN_OR_REGISTER scene.
        HostDriver.exec("type \"Enter the verification code\" " + server.Accounts.sendCode(phone, "LOGIN_OR_REGISTER"))
        HostDriver.exec("tap Log in / Register")
        HostDriver.exec("tap Agree")
        HostDriver.exec("type \"Enter your password\" $password")
        HostDriver.exec("type \"Enter the password again\" $password")
        // The password is typed twice and submitted with reset-btn. The wait lets the app reach
        // the messages tab before the caller checks page().
        HostDriver.exec("tap reset-btn")
        HostDriver.exec("wait 2000")
    }

    /**
     * Expects the login page to be on screen already. Returns what the final wait prints, which
     * callers use as an assertion message.
     */
    private fun passwordLogin(account: String, password: String): String {
        HostDriver.exec("type \"Phone number or email\" $account")
        HostDriver.exec("type \"Enter your password\" $password")
        HostDriver.exec("tap checkbox")
        HostDriver.exec("tap login-btn")
        return HostDriver.exec("wait 2000")
    }

    @Test
    fun signOutFromMineEndsOnLoginAndThePasswordSignsBackIn() {
        register("13700000001", "pass12345")
        assertEquals("pages/message/message", page())
        HostDriver.exec("open /pages/mine/mine")
        HostDriver.exec("tap Log out")
        HostDriver.exec("tap Confirm")
        HostDriver.exec("wait 1500")
        assertEquals("subpackages/pages/login/login", page())
        // Logging out clears the token to "", and the following login with the wrong password must
        // leave it empty.
        assertEquals("", readAccessToken())
        val wrong = passwordLogin("13700000001", "nope12345")
        assertTrue(wrong, readAccessToken().isEmpty())
        HostDriver.exec("open /subpackages/pages/login/login")
        passwordLogin("13700000001", "pass12345")
        assertTrue(readAccessToken().isNotEmpty())
        val mine = HostDriver.exec("open /pages/mine/mine")
        assertTrue(mine, mine.contains("\"13700000001\""))
    }

    // The picker on account management switches both ways, and t and the pages follow.
    @Test
    fun languagePickerSwitchesTextsBothWays() {
        register("13700000002", "pass12345")
        HostDriver.exec("open /pages/mine/mine")
        HostDriver.exec("tap Account@2")
        HostDriver.exec("tap Language")
        // radio-icon@2 selects zh-CN here, and radio-icon@1 switches back to en-US below. Each
        // switch is checked in three places: the stored language, t, and the rendered text.
        HostDriver.exec("tap radio-icon@2")
        val zh = HostDriver.exec("wait 1000")
        assertEquals("zh-CN", i18nState.get("currentLang"))
        assertEquals("我的", t("Mobile.Nav.mine"))
        assertTrue(zh, zh.contains("*消息"))
        HostDriver.exec("open /pages/mine/mine")
        // Once the language is Chinese, the tap targets are the translated labels, so the way back
        // to the language picker has to use them.
        HostDriver.exec("tap 账号管理")
        HostDriver.exec("tap 语言")
        HostDriver.exec("tap radio-icon@1")
        val en = HostDriver.exec("wait 1000")
        assertEquals("en-US", i18nState.get("currentLang"))
        assertEquals("Me", t("Mobile.Nav.mine"))
        assertTrue(en, en.contains("*Messages"))
    }

    @Test
    fun resetPasswordWithCodeReplacesThePassword() {
        register("13700000003", "pass12345")
        HostDriver.exec("open /pages/mine/mine")
        HostDriver.exec("tap Account@2")
        HostDriver.exec("tap Reset password")
        HostDriver.exec("type \"Enter a new password\" next12345")
        HostDriver.exec("type \"Enter the new password again\" next12345")
        HostDriver.exec("tap Send code")
        HostDriver.exec("type \"Enter the verification code\" " + server.Accounts.sendCode("13700000003", "RESET_PASSWORD"))
        HostDriver.exec("tap submit-button")
        HostDriver.exec("wait 1000")
        // The two backs leave the reset page and then account management, returning to the mine
        // tab where Log out is tapped.
        HostDriver.exec("back")
        HostDriver.exec("back")
        HostDriver.exec("tap Log out")
        HostDriver.exec("tap Confirm")
        HostDriver.exec("wait 1500")
        passwordLogin("13700000003", "next12345")
        assertTrue(readAccessToken().isNotEmpty())
    }

    // The QR card names the account; the delete dialog deletes only when the confirm word is typed.
    @Test
    fun qrCardAndDeleteAccountNeedingTheConfirmWord() {
        register("13700000004", "pass12345")
        HostDriver.exec("open /pages/mine/mine")
        val card = HostDriver.exec("tap user-qr-btn")
        // The card text is "Account: u" followed by the id the server stored for this account,
        // e.g. "Account: u42" for id 42.
        assertTrue(card, card.contains("\"Account: u" + server.Accounts.byAccount("13700000004")!!["id"] + "\""))
        HostDriver.exec("back")
        HostDriver.exec("tap Account@2")
        HostDriver.exec("tap Delete account")
        // Any word other than DELETE leaves the account in place, as assertNotNull shows. Typing
        // DELETE removes the account and ends on the login page.
        HostDriver.exec("type delete-account-modal__input remove")
        HostDriver.exec("tap delete-account-modal__btn-text--danger")
        assertNotNull(server.Accounts.byAccount("13700000004"))
        HostDriver.exec("type delete-account-modal__input DELETE")
        HostDriver.exec("tap delete-account-modal__btn-text--danger")
        HostDriver.exec("wait 1500")
        assertNull(server.Accounts.byAccount("13700000004"))
        assertEquals("subpackages/pages/login/login", page())
    }

    // Mine shows the sign-up credits and their record; buying credits goes to native pay, which
    // answers unpaid, so nothing is added.
    @Test
    fun buyingCreditsStaysUnpaid() {
        register("13700000005", "pass12345")
        val mine = HostDriver.exec("open /pages/mine/mine")
        // A new account shows 100 credits and a +100 record. After the native pay flow it still
        // shows 100, and My orders lists the credit purchase as Pending.
        assertTrue(mine, mine.contains("text.credits-value \"100\""))
        val records = HostDriver.exec("tap Details")
        assertTrue(records, records.contains("+100"))
        HostDriver.exec("back")
        HostDriver.exec("tap Buy more")
        HostDriver.exec("tap package-card")
        HostDriver.exec("tap WeChat Pay")
        val after = HostDriver.exec("tap OK")
        assertTrue(after, after.contains("text.credits-value \"100\""))
        HostDriver.exec("tap My orders")
        val orders = HostDriver.exec("wait 1000")
        assertTrue(orders, orders.contains("\"Credit purchase\"") && orders.contains("\"Pending\""))
    }

    // A picked avatar previews from its local file, and the QR card saves through the
    // host's album.
    @Test
    fun pickedAvatarStaysLocalAndTheQrCardSavesToTheAlbum() {
        register("13700000006", "pass12345")
        val img = java.io.File.createTempFile("face", ".png")
        // The file holds bytes 0 to 114. The assertion below only checks that the rendered src
        // equals the file path, not what the file contains.
        img.writeBytes(ByteArray(115) { it.toByte() })
        io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = listOf(img.path)
        try {
            HostDriver.exec("open /pages/profile-setup/profile-setup")
            HostDriver.exec("tap setup-page__avatar")
            val setup = HostDriver.exec("wait 500")
            assertTrue(setup, setup.contains("image.setup-page__avatar-img src=" + img.path + "\n"))
        } finally {
            io.dcloud.uniapp.extapi.DeviceInputs.imagePaths = null
        }
        HostDriver.exec("open /pages/mine/mine")
        HostDriver.exec("tap user-qr-btn")
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        // Stdout is redirected to a buffer while the save runs, so the "[album] saved <path>" and
        // "[toast] Saved" lines can be read back. The finally block restores it even if the tap
        // throws.
        System.setOut(java.io.PrintStream(log, true))
        try {
            HostDriver.exec("tap Save image")
        } finally {
            System.setOut(out)
        }
        val saved = Regex("\\[album] saved (\\S+)").find(log.toString())
        assertNotNull(log.toString(), saved)
        assertTrue(log.toString().contains("[toast] Saved"))
        val png = java.io.File(saved!!.groupValues[1]).readBytes()
        // 0x89 followed by 'P' are the first two bytes of the PNG file signature, so the saved
        // file starts as a PNG.
        assertEquals(0x89.toByte(), png[0])
        assertEquals('P'.code.toByte(), png[1])
    }
}
