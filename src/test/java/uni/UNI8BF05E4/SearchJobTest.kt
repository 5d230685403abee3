/*
 * Tests conversation search against conversations made directly in the server's store, then the
 * connector tab on the same page. The conversation helper creates them for the signed-in account.
 * The search test types a query, waits, and checks which topics appear as quoted text in the
 * screen dump. The connector test works rows by ids ending in ":<index>" and reads each row's
 * state from which elements the dump still contains.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Conversation search (job 9) and the connector list it shares with the connector sheet (job 8).
class SearchJobTest : HostJobTest() {
    /**
     * Looks up the account's id, creates a conversation with the arguments 101 and false as given,
     * and writes the topic into the returned map. It returns the new id so that tests can match
     * the chat page that opens.
     */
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
        // The field is chosen by its placeholder text, and the wait of 1000 ms gives the search
        // time to answer.
        HostDriver.exec("type \"Search conversations, skills, experts...\" packing")
        val found = HostDriver.exec("wait 1000")
        assertTrue(found, found.contains("\"Holiday packing list\""))
        assertFalse(found, found.contains("\"Budget review\""))
        val chat = HostDriver.exec("tap Holiday packing list")
        // The opened chat's dump carries conversationId, which ties it to the conversation created
        // at 221.
        assertTrue(chat, chat.contains("conversationId=$id"))
    }

    @Test
    fun connectorTabConnectsAPlainConnectorAndRefusesAnOutsideSignIn() {
        signInWithCode("13800000032")
        HostDriver.exec("open /subpackages/pages/conversation-search/conversation-search")
        HostDriver.exec("tap #conversation-search-tab-connector")
        HostDriver.exec("wait 500")
        val connected = HostDriver.exec("tap #connector-connect-:3")
        // Connecting replaces the row's connect button with a switch that starts on; tapping the
        // switch turns it off.
        assertTrue(connected, connected.contains("switch#connector-switch-:3 [on]"))
        val off = HostDriver.exec("tap #connector-switch-:3")
        assertTrue(off, off.contains("switch#connector-switch-:3 [off]"))
        // Calendar signs in through OAuth, which the stand-in refuses: the row stays unconnected.
        val refused = HostDriver.exec("tap #connector-connect-:2")
        // A refused connect leaves the connect button and adds no switch.
        assertTrue(refused, refused.contains("#connector-connect-:2"))
        assertFalse(refused, refused.contains("#connector-switch-:2"))
        val gone = HostDriver.exec("tap #connector-disconnect-:3")
        // Disconnecting brings the connect button back.
        assertTrue(gone, gone.contains("#connector-connect-:3"))
    }
}
