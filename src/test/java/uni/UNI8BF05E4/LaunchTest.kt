/*
 * Starts the app through HostDriver and checks the text dump of the screen it returns, along with
 * framework and app state such as Router.exited, appInBackground and systemMessageUnreadCount.
 * Setup comes from HostJobTest. Tests that need an account first call signInWithCode. They reach
 * the account store and event feed on the server side directly, either to learn a user id or to
 * push a notice without going through the app.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.HostDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The app as the start command runs it: GenApp's launch through the entry in main.kt, the main tabs,
// the last page's back key, and hide/show.
class LaunchTest : HostJobTest() {
    @Test
    fun launchShowsHomeWithMainTabs() {
        val screen = HostDriver.screen()
        // The first line of the dump names the current page, so startsWith pins the launch route;
        // "[tabbar]" marks the tab bar in the same dump.
        assertTrue(screen, screen.startsWith("== page /pages/index/index"))
        assertTrue(screen, screen.contains("[tabbar]"))
    }

    @Test
    fun secondBackWithinTwoSecondsExitsAndALaterOneOnlyWarns() {
        // The first press on the last page only warns. Waiting 2500 ms lets that press expire, so
        // the press at 27 counts as a new first press, and only the immediate press at 29 exits.
        HostDriver.exec("back")
        assertFalse(Router.exited)
        HostDriver.exec("wait 2500")
        HostDriver.exec("back")
        assertFalse("the first press expired", Router.exited)
        HostDriver.exec("back")
        assertTrue(Router.exited)
    }

    @Test
    fun codeSignInCreatesTheAccountAndAsksForAPassword() {
        val screen = signInWithCode("13900000001")
        assertTrue(readAccessToken().isNotEmpty())
        // A new number gets a stored access token, and the reset button shows that the app then
        // asks for a password.
        assertTrue(screen, screen.contains("button.reset-btn"))
    }

    @Test
    fun switchingMainTabsKeepsEachTabsState() {
        signInWithCode("13900000003")
        HostDriver.exec("open /pages/index/index")
        // The draft must still be in the editor after going to Me and back to Home, which shows
        // that the home tab was kept rather than rebuilt.
        HostDriver.exec("type conv-input draft text")
        assertTrue(HostDriver.exec("tap Me").startsWith("== page /pages/mine/mine"))
        val home = HostDriver.exec("tap Home")
        assertTrue(home, home.contains("uni-editor-element#conv-input.container.conv-input__text [draft text]"))
    }

    // A notice reaches the badge only through a poll (or the refresh that show makes).
    @Test
    fun hideStopsPollingAndShowResumesIt() {
        signInWithCode("13900000002")
        // The id comes from the server's account store, so the notice below goes to this signed-in
        // user.
        val uid = server.Accounts.byAccount("13900000002")!!["id"] as Long
        HostDriver.exec("wait 1000")
        val before = systemMessageUnreadCount.value.toInt()
        HostDriver.exec("hide")
        assertEquals(true, appInBackground)
        server.Events.notify(uid, "While hidden", "not polled")
        // The hidden wait of 65 s is more than twice the 31 s that the visible case below needs
        // for one poll. An unchanged count therefore means no poll ran while hidden.
        HostDriver.exec("wait 65000")
        assertEquals(before, systemMessageUnreadCount.value.toInt())
        HostDriver.exec("show")
        assertEquals(false, appInBackground)
        // The refresh that show makes has already raised the count, with no wait.
        val shown = systemMessageUnreadCount.value.toInt()
        assertTrue(shown > before)
        server.Events.notify(uid, "After show", "polled")
        HostDriver.exec("wait 31000")
        // Exactly one more: the second notice arrives through a single poll within the 31 s wait.
        assertEquals(shown + 1, systemMessageUnreadCount.value.toInt())
    }
}
