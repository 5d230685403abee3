package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The runtime rules the pages rest on, seen through the first commit's own components.
class HostRulesTest : HostJobTest() {
    // LoginForm's codeButtonText is a computed over the countdown ref that an interval lowers.
    @Test
    fun computedFollowsTheRefATimerChanges() {
        HostDriver.exec("open /subpackages/pages/login/login")
        HostDriver.exec("tap Phone login")
        HostDriver.exec("type \"Enter your phone number\" 13900000011")
        assertTrue(HostDriver.exec("tap Get code").contains("\"60s\" disabled"))
        assertTrue(HostDriver.exec("wait 1000").contains("\"59s\" disabled"))
        assertTrue(HostDriver.exec("wait 59000").contains("button.get-code-btn \"Get code\" (tap)"))
    }

    // The language switcher sets a prop; RadioListDrawer's watch opens the popup; the pick re-renders through t.
    @Test
    fun watchOpensTheDrawerAndThePickedLanguageRerenders() {
        val closed = HostDriver.exec("open /subpackages/pages/login/login")
        assertFalse(closed.contains("Choose a language"))
        assertTrue(HostDriver.exec("tap English").contains("Choose a language"))
        HostDriver.exec("tap radio-icon@2")
        val screen = HostDriver.exec("wait 500")
        assertTrue(screen, screen.contains("text.lang-text \"简体中文\""))
        assertTrue(screen, screen.contains("手机号登录"))
    }

    // onLoad gets the query before the first render that shows it.
    @Test
    fun onLoadSeesTheQueryBeforeThePageShows() {
        val screen = HostDriver.exec("open /subpackages/pages/im-group-nickname/im-group-nickname?convId=c1&nick=Ann%20Lee")
        assertTrue(screen, screen.contains("input.gnick-input [Ann Lee]"))
    }

    // about-me reloads the user in onShow: back on top of the stack, it shows what changed meanwhile.
    @Test
    fun onShowRunsAgainWhenThePageIsBackOnTop() {
        signInWithCode("13900000021")
        HostDriver.exec("open /subpackages/pages/about-me/about-me")
        server.Accounts.byAccount("13900000021")!!["nickName"] = "Renamed Meanwhile"
        assertFalse(HostDriver.exec("open /subpackages/pages/qr-show/qr-show").contains("Renamed Meanwhile"))
        val screen = HostDriver.exec("back")
        assertTrue(screen, screen.startsWith("== page /subpackages/pages/about-me/about-me"))
        assertTrue(screen, screen.contains("Renamed Meanwhile"))
    }
}
