package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.HostSetup
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// What each job test class shares: the server stand-in runs for the class, and each test starts the
// app afresh against it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
abstract class HostJobTest {
    companion object {
        var port = 0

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
}
