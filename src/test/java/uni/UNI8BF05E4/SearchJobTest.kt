package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.HostSetup
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Conversation search (job 9) and the connector list it shares with the connector sheet (job 8).
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchJobTest {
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

    private fun conversation(phone: String, topic: String): Long {
        val uid = server.Accounts.byAccount(phone)!!["id"] as Long
        val c = server.Conversations.create(uid, 101, false)
        c["topic"] = topic
        return c["id"] as Long
    }

    @Test
    fun searchFindsAConversationByTopicAndOpensIt() {
        signInWithCode("13800000031")
        val id = conversation("13800000031", "Holiday packing list")
        conversation("13800000031", "Budget review")
        HostDriver.exec("open /subpackages/pages/conversation-search/conversation-search")
        HostDriver.exec("type \"Search conversations, skills, experts...\" packing")
        val found = HostDriver.exec("wait 1000")
        assertTrue(found, found.contains("\"Holiday packing list\""))
        assertFalse(found, found.contains("\"Budget review\""))
        val chat = HostDriver.exec("tap Holiday packing list")
        assertTrue(chat, chat.contains("conversationId=$id"))
    }

    @Test
    fun connectorTabConnectsAPlainConnectorAndRefusesAnOutsideSignIn() {
        signInWithCode("13800000032")
        HostDriver.exec("open /subpackages/pages/conversation-search/conversation-search")
        HostDriver.exec("tap #conversation-search-tab-connector")
        HostDriver.exec("wait 500")
        val connected = HostDriver.exec("tap #connector-connect-:3")
        assertTrue(connected, connected.contains("switch#connector-switch-:3 [on]"))
        val off = HostDriver.exec("tap #connector-switch-:3")
        assertTrue(off, off.contains("switch#connector-switch-:3 [off]"))
        // Calendar signs in through OAuth, which the stand-in refuses: the row stays unconnected.
        val refused = HostDriver.exec("tap #connector-connect-:2")
        assertTrue(refused, refused.contains("#connector-connect-:2"))
        assertFalse(refused, refused.contains("#connector-switch-:2"))
        val gone = HostDriver.exec("tap #connector-disconnect-:3")
        assertTrue(gone, gone.contains("#connector-connect-:3"))
    }
}
