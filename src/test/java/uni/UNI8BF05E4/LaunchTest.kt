package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.HostSetup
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

// The app as the start command runs it: GenApp's launch through the entry in main.kt, the main tabs,
// the last page's back key, and hide/show.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LaunchTest {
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
    fun launchShowsHomeWithMainTabs() {
        val screen = HostDriver.screen()
        assertTrue(screen, screen.startsWith("== page /pages/index/index"))
        assertTrue(screen, screen.contains("[tabbar]"))
    }

    @Test
    fun secondBackWithinTwoSecondsExitsAndALaterOneOnlyWarns() {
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
        HostDriver.exec("open /subpackages/pages/login/login")
        HostDriver.exec("tap Phone login")
        HostDriver.exec("type \"Enter your phone number\" 13900000001")
        HostDriver.exec("tap Get code")
        // The person reads the code from the server's log; the test asks the server for a fresh one.
        val code = server.Accounts.sendCode("13900000001", "LOGIN_OR_REGISTER")
        HostDriver.exec("type \"Enter the verification code\" $code")
        HostDriver.exec("tap Log in / Register")
        val screen = HostDriver.exec("tap Agree")
        assertTrue(readAccessToken().isNotEmpty())
        assertTrue(screen, screen.contains("button.reset-btn"))
    }

    @Test
    fun hideStopsPollingAndShowResumesIt() {
        assertTrue(appInBackground == false)
        HostDriver.exec("hide")
        assertEquals(true, appInBackground)
        HostDriver.exec("show")
        assertEquals(false, appInBackground)
    }
}
