/*
 * Tests the app's IM features end to end. The app signs in as a new account before each test and
 * runs against the class's server, while Peer objects act as second users through plain HTTP and a
 * WebSocket of their own. A typical test has a peer call the api to add a contact, create a group
 * or send a message. It then polls the rendered screen with screenWhen until the change shows, or
 * polls the peer's received frames with frameWhen to see what the app sent. Peers are collected
 * and their sockets aborted after each test; the last test checks the envelope, heartbeat and
 * reject-code helpers without the UI.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.WebSocket
import java.util.concurrent.CompletionStage
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

// IM from the start command: the signed-in app against a second user who talks to the server over
// HTTP and holds an IM socket of their own.
class ImJobTest : HostJobTest() {
    companion object {
        /**
         * Counter shared by every test in the class, for the app user and for each peer alike, so
         * no two sign-ins in one run use the same phone number; it rises by one per use from
         * 13700000100.
         */
        private var phoneSeq = 13700000100L
    }

    // The other user: signs in with a code, calls the api and reads its socket's frames.
    inner class Peer {
        /**
         * Used for this peer's WebSocket; its api calls go through the outer call, which makes a
         * client of its own.
         */
        private val http = HttpClient.newHttpClient()
        /**
         * Every text frame the socket receives, added from the client's listener thread; the
         * concurrent queue lets the test thread scan it while frames still arrive.
         */
        val frames = ConcurrentLinkedQueue<String>()
        val token: String
        val id: String
        private val ws: WebSocket

        init {
            val phone = (phoneSeq++).toString()
            // The server's sendCode hands back the login code directly, and the login answer
            // supplies the token and user id that the two fields keep.
            val login = call("POST", "/api/auth/login", mapOf("phone" to phone, "code" to server.Accounts.sendCode(phone, "LOGIN_OR_REGISTER")), null) as Map<*, *>
            token = login["token"].toString()
            id = login["userId"].toString()
            // The socket offers the im.v1 subprotocol, and join blocks until it is open, so the
            // auth frame below has a connection to go out on.
            ws = http.newWebSocketBuilder().subprotocols("im.v1").buildAsync(URI("ws://127.0.0.1:$port/api/im/ws"), object : WebSocket.Listener {
                override fun onText(w: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                    frames.add(data.toString())
                    // The JDK WebSocket delivers only as many messages as were requested, so
                    // without this request the listener would stop after its first frame.
                    w.request(1)
                    return null
                }
            }).join()
            // Authenticates the socket with a version 1 envelope of op 1000 carrying the token in
            // its body; the tests that wait on frames depend on this step.
            ws.sendText(server.Json.stringify(mapOf("v" to 1, "op" to 1000, "reqId" to "c1", "body" to mapOf("token" to token))), true).join()
        }

        /**
         * Calls the api as this peer with its token; the body defaults to an empty map, so calls
         * without parameters need no map.
         */
        fun api(method: String, path: String, body: Map<String, Any?> = emptyMap()): Any? = call(method, path, body, token)

        fun close() {
            // Abort drops the socket at once, without a closing handshake; closePeers calls it
            // after each test.
            ws.abort()
        }
    }

    /**
     * Sends one JSON request and returns the answer's data field. A null token sends no
     * Authorization header, as for login. Every call asserts that the answer's code is the string
     * "200", so a failed call stops the test with the whole answer as its message.
     */
    private fun call(method: String, path: String, body: Map<String, Any?>, token: String?): Any? {
        val b = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path")).header("Content-Type", "application/json")
        if (token != null) b.header("Authorization", "Bearer $token")
        // The body is always serialised, even when it is an empty map, and is sent with whatever
        // method is given.
        b.method(method, HttpRequest.BodyPublishers.ofString(server.Json.stringify(body)))
        val res = server.Json.parse(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()) as Map<*, *>
        assertEquals(res.toString(), "200", res["code"])
        return res["data"]
    }

    /**
     * Peers made by the running test, kept so that closePeers can abort their sockets.
     */
    private val peers = ArrayList<Peer>()
    private lateinit var me: String

    @Before
    fun signIn() {
        // The app user takes the next number from the same counter as the peers.
        val phone = (phoneSeq++).toString()
        signInWithCode(phone)
        // Looks up the signed-in account from the app's stored token; the id is kept as a string
        // because frames and api bodies are compared against it in that form.
        me = server.Accounts.userByToken(readAccessToken())!!["id"].toString()
    }

    @After
    fun closePeers() {
        peers.forEach { it.close() }
    }

    /**
     * Registers every peer so its socket is closed after the test.
     */
    private fun peer(): Peer = Peer().also { peers.add(it) }

    // What arrives over a socket lands on another thread: wait for it, then let the page catch up.
    private fun screenWhen(test: (String) -> Boolean): String {
        // Checks the screen up to 50 times, with a 50 ms sleep and a fresh 100 ms host wait
        // between checks. The last screen is returned even when the test never passes, so the
        // caller's assert prints what was on screen.
        var screen = HostDriver.exec("wait 100")
        for (i in 0 until 50) {
            if (test(screen)) break
            Thread.sleep(50)
            screen = HostDriver.exec("wait 100")
        }
        return screen
    }

    /**
     * Scans all frames received so far, so an earlier frame can match too. Between scans, the host
     * wait lets the app run its pending work and send; after 50 misses the result is null.
     */
    private fun frameWhen(p: Peer, test: (String) -> Boolean): String? {
        for (i in 0 until 50) {
            p.frames.firstOrNull(test)?.let { return it }
            Thread.sleep(50)
            HostDriver.exec("wait 50")
        }
        return null
    }

    // Both are contacts, with a p2p conversation; returns its id.
    private fun befriend(p: Peer): String {
        // The peer asks, the app user accepts with their own token, and then the peer opens the
        // one-to-one conversation; each step answers the one before it.
        p.api("POST", "/api/im/contact/add", mapOf("userId" to me))
        call("POST", "/api/im/contact/accept", mapOf("userId" to p.id), readAccessToken())
        return (p.api("POST", "/api/im/conversation/p2p", mapOf("userId" to me)) as Map<*, *>)["convId"].toString()
    }

    @Test
    fun messagesTabFollowsARequestAndANewMessageFromTheSocket() {
        val b = peer()
        HostDriver.exec("open /pages/message/message")
        b.api("POST", "/api/im/contact/add", mapOf("userId" to me, "greeting" to "hi there"))
        // The badge counts the request that the server pushes to the app while the Messages tab is
        // open.
        var screen = screenWhen { it.contains("np-entry-badge") }
        assertTrue(screen, screen.contains("text.np-entry-badge__text \"1\""))
        screen = HostDriver.exec("tap New contacts")
        assertTrue(screen, screen.contains("\"hi there\""))
        HostDriver.exec("tap Accept")
        // Accepting in the app reaches the peer as a frame containing "accepted".
        assertTrue(frameWhen(b) { it.contains("\"accepted\"") } != null)
        HostDriver.exec("back")
        // The p2p conversation is opened only after the acceptance; the peer's message then gives
        // its row a digest and an unread count of 1.
        val convId = (b.api("POST", "/api/im/conversation/p2p", mapOf("userId" to me)) as Map<*, *>)["convId"].toString()
        b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "text", "body" to mapOf("text" to "hello from b")))
        screen = screenWhen { it.contains("\"hello from b\"") }
        assertTrue(screen, screen.contains("view#row-$convId.chat-item"))
        assertTrue(screen, screen.contains("text.conv-row__digest.text-ellipsis \"hello from b\""))
        assertTrue(screen, screen.contains("text.conv-row__badge-text \"1\""))
    }

    @Test
    fun chatTextReachesTheOtherUsersSocketAndTheirReplyShows() {
        val b = peer()
        val convId = befriend(b)
        HostDriver.exec("open /pages/message/message")
        // Waits for the conversation row to load before tapping it.
        screenWhen { it.contains("row-$convId") }
        var screen = HostDriver.exec("tap row-$convId")
        assertTrue(screen, screen.startsWith("== page /pages/message/chat?convId=$convId"))
        HostDriver.exec("type chat-input hi b")
        HostDriver.exec("confirm chat-input")
        // A message from the app reaches the peer as an op 3002 frame, and its senderId must be
        // the app user's id.
        val frame = frameWhen(b) { it.contains("\"op\":3002") && it.contains("\"hi b\"") }
        assertTrue(b.frames.toString(), frame != null && frame.contains("\"senderId\":\"$me\""))
        b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "text", "body" to mapOf("text" to "hi a")))
        screen = screenWhen { it.contains("\"hi a\"") }
        assertTrue(screen, screen.contains("text.msg-text \"hi a\""))
        // Reading it in the open chat is reported back to the sender.
        assertTrue(frameWhen(b) { it.contains("\"op\":4001") && it.contains("\"userId\":\"$me\",\"seq\":2") } != null)
    }

    @Test
    fun groupInfoShowsTheGroupAndPinningItReachesTheServer() {
        val b = peer()
        // The peer creates the group with the app user in it, so the group has two members, and
        // the list shows the creation notice.
        val convId = (b.api("POST", "/api/im/group/create", mapOf("name" to "Team Alpha", "memberIds" to listOf(me))) as Map<*, *>)["convId"].toString()
        HostDriver.exec("open /pages/message/message")
        var screen = screenWhen { it.contains("\"Team Alpha\"") }
        assertTrue(screen, screen.contains("created the group"))
        screen = HostDriver.exec("open /subpackages/pages/im-group-info/im-group-info?convId=$convId")
        assertTrue(screen, screen.contains("text.gi-group-name.text-ellipsis \"Team Alpha\""))
        assertTrue(screen, screen.contains("text.gi-group-count \"2 members\""))
        // The tap goes to the second gi-switch on the page, and the server's member record for the
        // app user must then have top set.
        HostDriver.exec("tap gi-switch@2")
        assertEquals(true, server.Im.convs[convId]!!.members[me.toLong()]!!.top)
    }

    @Test
    fun imSearchFindsGroupsAndMessagesAndOpensTheHitsChat() {
        val b = peer()
        val convId = befriend(b)
        b.api("POST", "/api/im/group/create", mapOf("name" to "Alpha Team", "memberIds" to listOf(me)))
        b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "text", "body" to mapOf("text" to "the alpha launch")))
        HostDriver.exec("open /subpackages/pages/im-search/im-search")
        HostDriver.exec("type ims-input alpha")
        HostDriver.exec("confirm ims-input")
        // Waits until both kinds of result are in: the group row and a message row, whose view id
        // carries the message id.
        var screen = screenWhen { it.contains("\"Alpha Team\"") && it.contains("view#msg-") }
        assertTrue(screen, screen.contains("view#group-"))
        // The keyword renders as its own hit segment; in the message tab, the rest of the text
        // shows as separate segments such as " launch".
        assertTrue(screen, screen.contains("text.ims-row__seg--hit \"alpha\""))
        screen = HostDriver.exec("tap ims-tab-msg")
        assertTrue(screen, !screen.contains("Alpha Team") && screen.contains("\" launch\""))
        // The message id is read from the screen, because the send answer was not kept.
        val msgId = Regex("view#msg-(\\d+)").find(screen)!!.groupValues[1]
        screen = HostDriver.exec("tap msg-$msgId")
        assertTrue(screen, screen.startsWith("== page /pages/message/chat?convId=$convId"))
    }

    @Test
    fun groupFilesListTheFilesSeenInTheChat() {
        val b = peer()
        val convId = (b.api("POST", "/api/im/group/create", mapOf("name" to "Files", "memberIds" to listOf(me))) as Map<*, *>)["convId"].toString()
        // The file message carries a URL, a file name and a size; the chat's Group files list is
        // built from the file messages the chat has loaded.
        b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "file", "body" to mapOf("url" to "http://127.0.0.1:$port/files/1/notes.txt", "fileName" to "notes.txt", "size" to 14)))
        HostDriver.exec("open /pages/message/chat?convId=$convId&convType=2&name=Files")
        val screen = HostDriver.exec("tap Group files")
        assertTrue(screen, screen.contains("text.gf-name.text-ellipsis \"notes.txt\""))
    }

    @Test
    fun aVideoSentAsAPublicFileShowsItsRealLength() {
        val b = peer()
        val convId = befriend(b)
        // An MP4 whose movie header (after its data) says 7 s: time scale 1000, duration 7000.
        val mp4 = java.nio.ByteBuffer.allocate(132).putInt(16).put("mdat".toByteArray()).putLong(0).putInt(116).put("moov".toByteArray())
            .putInt(108).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(7000).array()
        // The box sizes add up to the buffer: mdat takes 16 (8 header and 8 data) and moov takes
        // 116, which holds the 108-byte mvhd, for 132 in all; 7000 / 1000 gives 7 s, which renders
        // as 00:07.
        val f = server.Files.put("clip.mp4", "video/mp4", mp4, b.id.toLong(), "tmp")
        b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "video", "body" to mapOf("url" to "http://127.0.0.1:$port" + server.Files.path(f), "fileName" to "clip.mp4")))
        HostDriver.exec("open /pages/message/chat?convId=$convId")
        val screen = screenWhen { it.contains("cvb__time--total \"00:07\"") }
        assertTrue(screen, screen.contains("text.cvb__time.cvb__time--total \"00:07\""))
    }

    @Test
    fun aVideoMessageIsSavedFromItsSheet() {
        val b = peer()
        val convId = befriend(b)
        // Sixteen zero bytes are enough, because only the saved file's length is checked.
        val f = server.Files.put("clip.mp4", "video/mp4", ByteArray(16), b.id.toLong(), "tmp")
        val msgId = (b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "video", "body" to mapOf("url" to "http://127.0.0.1:$port" + server.Files.path(f), "fileName" to "clip.mp4"))) as Map<*, *>)["msgId"]
        HostDriver.exec("open /pages/message/chat?convId=$convId")
        HostDriver.exec("press bubble-$msgId")
        HostDriver.exec("tap Save")
        // Save writes into the downloads folder under the app's files directory and keeps the
        // message's file name.
        val saved = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "downloads/clip.mp4")
        // The predicate ignores the screen and waits only for the file, so screenWhen serves here
        // as a plain poll.
        screenWhen { saved.isFile }
        assertEquals(16L, saved.length())
    }

    @Test
    fun mergeForwardShowsItsFirstLineAndOpensItsDetail() {
        val b = peer()
        val convId = befriend(b)
        // The send answer's msgId names the message's bubble on screen.
        val msgId = (b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "text", "body" to mapOf("text" to "hello a"))) as Map<*, *>)["msgId"]
        HostDriver.exec("open /pages/message/chat?convId=$convId")
        HostDriver.exec("press bubble-$msgId")
        // Select starts multi-selection with this message, merge sends it as one combined message,
        // and the first forward row is chosen as its target.
        HostDriver.exec("tap Select")
        HostDriver.exec("tap multi-merge")
        HostDriver.exec("tap fw-row")
        HostDriver.exec("tap fw-send")
        var screen = screenWhen { it.startsWith("== page /pages/message/chat") && it.contains("msg-merge__preview") }
        assertTrue(screen, screen.contains("text.msg-merge__preview \"Chat history: hello a\""))
        // The merged bubble is new to the test, so its id is read from the bubble--merge class on
        // screen.
        val merged = Regex("view#bubble-(\\d+).bubble.bubble--merge").find(screen)!!.groupValues[1]
        screen = HostDriver.exec("tap bubble-$merged")
        assertTrue(screen, screen.startsWith("== page /pages/message/merge-forward-detail") && screen.contains("text.mfd-row__text \"hello a\""))
    }

    @Test
    fun chatSearchMarksTheKeywordAndAJoinRequestShowsWhenItCame() {
        val b = peer()
        val convId = befriend(b)
        b.api("POST", "/api/im/msg/send", mapOf("convId" to convId, "msgType" to "text", "body" to mapOf("text" to "the budget plan")))
        HostDriver.exec("open /subpackages/pages/im-chat-search/im-chat-search?convId=$convId")
        // The search input is addressed by its placeholder, which is quoted because it holds a
        // space.
        HostDriver.exec("type \"Search messages\" budget")
        var screen = HostDriver.exec("confirm \"Search messages\"")
        // The confirm's own screen is replaced by polling until a result snippet renders.
        screen = screenWhen { it.contains("ics-row__snippet") }
        assertTrue(screen, screen.contains("text.ics-row__seg--hit \"budget\"") && screen.contains("\" plan\""))
        // A request to join my group, which asks for approval, lists with its time and is accepted.
        val group = (call("POST", "/api/im/group/create", mapOf("name" to "Mine", "memberIds" to emptyList<String>()), readAccessToken()) as Map<*, *>)["convId"].toString()
        call("POST", "/api/im/group/set-join-approve", mapOf("convId" to group, "value" to true), readAccessToken())
        // The join goes by the group's number, read from the server's settings for that
        // conversation.
        b.api("POST", "/api/im/group/join", mapOf("groupNo" to server.Im.convs[group]!!.settings["groupNo"], "remark" to "let me in"))
        HostDriver.exec("open /subpackages/pages/im-group-info/im-group-info?convId=$group")
        screen = HostDriver.exec("tap Join requests")
        // The request row shows today's date as MM-dd, so the expected prefix is built from the
        // current date.
        val time = java.text.SimpleDateFormat("MM-dd").format(java.util.Date())
        assertTrue(screen, screen.contains("let me in") && screen.contains("text.gj-time \"$time"))
        HostDriver.exec("tap Accept")
        // After the accept, the server lists the peer as a member under its numeric id.
        assertTrue(server.Im.convs[group]!!.members.containsKey(b.id.toLong()))
    }

    @Test
    fun aHeldPressInTheChatSendsAVoiceMessage() {
        // The microphone: a second of sound at once, then silence as time passes.
        val pcm = ByteArray(32000)
        // The recording source first hands out pcm in full. After that, each read sleeps size/32
        // ms and returns silence, so a held press keeps recording; for example, a 3200-byte read
        // sleeps 100 ms.
        org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
            var pos = 0
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Copies at most what remains, so a read larger than the rest returns a short
                // count and pos stops exactly at the end.
                if (pos < pcm.size) return size.coerceAtMost(pcm.size - pos).also { System.arraycopy(pcm, pos, data, offset, it); pos += it }
                Thread.sleep(size / 32L)
                java.util.Arrays.fill(data, offset, offset + size, 0)
                return size
            }
        })
        val b = peer()
        val convId = befriend(b)
        HostDriver.exec("open /pages/message/chat?convId=$convId")
        HostDriver.exec("tap chat-voice-toggle")
        // Pressing and holding this button records from the source set above.
        HostDriver.exec("press #voice-hold")
        // The recognised text waits in the voice card; the recording itself is sent.
        val screen = screenWhen { it.contains("voice-send-audio") }
        // The voice card shows the recording's length in ms before anything is sent.
        assertTrue(screen, screen.contains("ms of audio"))
        HostDriver.exec("tap voice-send-audio")
        // The peer must receive an op 3002 frame whose msgType is voice and whose sender is the
        // app user.
        val frame = frameWhen(b) { it.contains("\"op\":3002") && it.contains("\"msgType\":\"voice\"") }
        assertTrue(b.frames.toString(), frame != null && frame.contains("\"senderId\":\"$me\""))
    }

    @Test
    fun anAgentIsAddedAsAContactAndAnswersInItsChat() {
        HostDriver.exec("open /subpackages/pages/im-add-buddy/im-add-buddy")
        HostDriver.exec("tap Agents")
        HostDriver.exec("type \"Search agents\" Writing")
        screenWhen { it.contains("\"Writing Helper\"") }
        HostDriver.exec("tap Writing Helper")
        HostDriver.exec("tap Add as contact")
        // The agent takes the request at once: its chat is listed.
        HostDriver.exec("open /pages/message/message")
        // Waits for the agent's row, then takes its conversation id from the row's view id.
        var screen = screenWhen { it.contains("\"Writing Helper\"") }
        val convId = Regex("view#row-(\\d+)").find(screen)!!.groupValues[1]
        HostDriver.exec("tap row-$convId")
        HostDriver.exec("type chat-input What is 12 * 7?")
        HostDriver.exec("confirm chat-input")
        // Waits until both the answer and the AI hint show, since the reply arrives some time
        // after the send.
        screen = screenWhen { it.contains("12 * 7 = 84") && it.contains("chat-ai-hint") }
        assertTrue(screen, screen.contains("\"You asked Writing Helper: \"What is 12 * 7?\"\""))
        assertTrue(screen, screen.contains("\"Content generated by AI, for reference only\""))
    }

    @Test
    fun aSentMentionOfAMemberWhoseNameHoldsASpaceIsMarked() {
        val b = peer()
        val convId = (b.api("POST", "/api/im/group/create", mapOf("name" to "Walk Team", "memberIds" to listOf(me))) as Map<*, *>)["convId"].toString()
        // The peer's name as the server gives it; the whole "@name" must render as one mention
        // segment in the app user's own bubble.
        val name = server.Accounts.name(b.id.toLong())
        HostDriver.exec("open /pages/message/chat?convId=$convId&convType=2&name=Walk Team")
        HostDriver.exec("type chat-input @$name hello")
        HostDriver.exec("confirm chat-input")
        val screen = screenWhen { it.contains("seg--mention") }
        assertTrue(screen, screen.contains("text.seg.seg--mention.seg--mine \"@$name\""))
    }

    @Test
    fun textSentWithTheFontBarsMarksShowsThem() {
        val b = peer()
        val convId = befriend(b)
        HostDriver.exec("open /pages/message/chat?convId=$convId")
        // Bold and italic are switched on for "both", then tapped again to switch them off, with
        // underline turned on for "lined"; the last assert shows that only underline was left on.
        HostDriver.exec("tap chat-aa")
        HostDriver.exec("tap mark-bold")
        HostDriver.exec("tap mark-italic")
        HostDriver.exec("type chat-input both")
        HostDriver.exec("confirm chat-input")
        HostDriver.exec("tap mark-bold")
        HostDriver.exec("tap mark-italic")
        HostDriver.exec("tap mark-underline")
        HostDriver.exec("type chat-input lined")
        HostDriver.exec("confirm chat-input")
        val screen = screenWhen { it.contains("\"lined\"") }
        assertTrue(screen, screen.contains("text.seg.seg--b.seg--i.. \"both\""))
        assertTrue(screen, screen.contains("text.seg.seg--u.seg--mine \"lined\""))
    }

    @Test
    fun theTabBarComesBackOnceARequestIsAnsweredInItsSheet() {
        HostDriver.exec("open /pages/message/message")
        // Runs once for each answer, each time with a new peer's request, so both Reject and
        // Accept are shown to close the sheet.
        for (answer in listOf("Reject", "Accept")) {
            peer().api("POST", "/api/im/contact/add", mapOf("userId" to me, "greeting" to "hi from $answer"))
            screenWhen { it.contains("hi from $answer") }
            var screen = HostDriver.exec("tap hi from $answer")
            // While the request sheet is open the tab bar is absent from the screen; after the
            // answer it must be back, with Messages starred.
            assertTrue(screen, screen.contains("\"Request details\"") && !screen.contains("[tabbar]"))
            HostDriver.exec("tap $answer")
            screen = HostDriver.exec("wait 500")
            assertTrue(screen, !screen.contains("Request details") && screen.contains("[tabbar] *Messages"))
        }
    }

    @Test
    fun aGroupRenamedInManageGroupShowsItsNewNameInTheOpenChat() {
        val b = peer()
        // The group is created with the app user's own token, with the peer as the other member.
        val convId = (call("POST", "/api/im/group/create", mapOf("name" to "Project X", "memberIds" to listOf(b.id)), readAccessToken()) as Map<*, *>)["convId"].toString()
        HostDriver.exec("open /pages/message/chat?convId=$convId&convType=2&name=Project X")
        HostDriver.exec("tap chat-group-info")
        HostDriver.exec("tap Manage group")
        HostDriver.exec("type gs-name-input Project X (Q3)")
        HostDriver.exec("tap Save")
        // The two backs leave group settings and group info, and the chat's title must show the
        // new name without reopening the chat.
        HostDriver.exec("back")
        HostDriver.exec("back")
        val screen = screenWhen { it.startsWith("== page /pages/message/chat") && it.contains("(Q3)") }
        assertTrue(screen, screen.contains("text.chat-head__title \"Project X (Q3)\""))
    }

    @Test
    fun socketEnvelopeRules() {
        // A frame without a numeric op is no envelope; the heartbeat stays within 10..120 s.
        assertNull(imParseEnvelope(io.dcloud.uts._uO("op" to "3002")))
        // A numeric op is read into the envelope's op field, with the body carried along.
        assertEquals(3002, imParseEnvelope(io.dcloud.uts._uO("op" to 3002, "body" to io.dcloud.uts._uO("convId" to "1")))!!.op.toInt())
        // A null interval falls back to 30 s, while 2 is raised to 10 and 600 is lowered to 120.
        assertEquals(30, imClampHeartbeatInterval(null).toInt())
        assertEquals(10, imClampHeartbeatInterval(2).toInt())
        assertEquals(120, imClampHeartbeatInterval(600).toInt())
        // A bad token ends the session's socket for good; a busy server is tried again.
        assertTrue(!isRetryableRejectCode("token_invalid"))
        assertTrue(isRetryableRejectCode("SERVER_BUSY"))
    }
}
