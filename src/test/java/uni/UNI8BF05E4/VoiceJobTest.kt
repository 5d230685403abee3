package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowAudioTrack
import uts.sdk.modules.DCloudUniRecorder.getRecorderManager
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.atomic.AtomicLong

// Job 10 from the start command: a reply in an agent chat is spoken through the TTS socket when the saved voice
// settings ask for it.
class VoiceJobTest : HostJobTest() {
    @Before
    fun signIn() {
        val phone = "13600000001"
        signInWithCode(phone)
    }

    private fun post(path: String, body: String): Map<*, *> {
        val b = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
            .header("Content-Type", "application/json").header("Authorization", "Bearer " + readAccessToken())
            .POST(HttpRequest.BodyPublishers.ofString(body))
        return server.Json.parse(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()) as Map<*, *>
    }

    private fun newConversation(agentId: Long): String =
        ((post("/api/agent/conversation/create", "{\"agentId\":$agentId}")["data"] as Map<*, *>)["id"] as Number).toLong().toString()

    private fun ask(conversationId: String, text: String): String {
        HostDriver.exec("open /subpackages/pages/agent-detail/agent-detail?conversationId=$conversationId")
        HostDriver.exec("wait 1000")
        HostDriver.exec("type conv-input $text")
        HostDriver.exec("tap Send")
        return HostDriver.exec("wait 8000")
    }

    @Test
    fun aReplyIsSpokenOnlyWhenAutoPlayIsOn() {
        // What reaches the audio output (the PCM player writes from its own thread).
        val played = AtomicLong()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.addAndGet(data.size.toLong()) }
        ShadowAudioTrack.addAudioDataListener(listener)
        val conv = newConversation(101)
        val quiet = ask(conv, "Say nothing aloud.")
        assertTrue(quiet, quiet.contains("msg-ai"))
        assertEquals(0L, played.get())

        val settings = loadVoiceSettings()
        settings.autoPlay = true
        saveVoiceSettings(settings)
        HostDriver.exec("back")
        val spoken = ask(conv, "Read this reply aloud.")
        assertTrue(spoken, spoken.contains("Read this reply aloud."))
        // The socket and the player's writer run in real time: give the round a few more steps to end.
        var steps = 0
        while ((played.get() == 0L || voiceStreamSpeaker.isBusy()) && steps++ < 20) HostDriver.exec("wait 1000")
        ShadowAudioTrack.removeAudioDataListener(listener)
        // The reply went through the TTS socket to the PCM player (over a second of 16 kHz PCM16), played to its
        // end, and the round closed.
        assertTrue(played.get() > 32000)
        assertFalse(voiceStreamSpeaker.isBusy())
    }

    // A session the server no longer knows: the TTS socket is refused, speaking ends in an error with no sound,
    // and the speaker is free again.
    @Test
    fun aRefusedSpeechSocketEndsTheRoundSilently() {
        val played = AtomicLong()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.addAndGet(data.size.toLong()) }
        ShadowAudioTrack.addAudioDataListener(listener)
        val states = ArrayList<String>()
        ttsWebSocketPlayer.subscribe(fun(state: String, _: String) { states.add(state) })
        post("/api/auth/logout", "{}")
        voiceStreamSpeaker.speakPrepared("m-1", VoiceSettings(), "Hello there. This should not be heard.")
        var steps = 0
        while (voiceStreamSpeaker.isBusy() && steps++ < 20) HostDriver.exec("wait 1000")
        ShadowAudioTrack.removeAudioDataListener(listener)
        assertEquals(0L, played.get())
        assertTrue(states.toString(), states.contains("error"))
        assertFalse(voiceStreamSpeaker.isBusy())
    }

    // Voice input on the home input: a tap is too short and records nothing; a held press records the device's
    // audio, the ASR socket recognises it and the text lands in the input.
    @Test
    fun aHeldPressIsRecognisedIntoTheInputAndATapIsDropped() {
        val wav = java.io.File.createTempFile("voice", ".wav")
        wav.writeBytes(server.Speech.wav(ByteArray(32000)))
        io.dcloud.uniapp.extapi.DeviceInputs.recordFile = wav.path
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("wait 1000")
        HostDriver.exec("tap #voice-hold")
        assertFalse(HostDriver.exec("wait 2000").contains("stand-in recogniser"))
        HostDriver.exec("press #voice-hold")
        assertTrue(HostDriver.exec("wait 2000").contains("received 32000 bytes, 1000 ms of audio"))
    }

    // Once the microphone is allowed, a tap starts the recorder before the release: the release stops it again.
    @Test
    fun aTapAfterAHeldPressStopsTheRecorderItStarted() {
        val wav = java.io.File.createTempFile("voice", ".wav")
        wav.writeBytes(server.Speech.wav(ByteArray(32000)))
        io.dcloud.uniapp.extapi.DeviceInputs.recordFile = wav.path
        var stops = 0
        getRecorderManager().onStop { stops++ }
        HostDriver.exec("open /pages/index/index")
        HostDriver.exec("wait 1000")
        HostDriver.exec("press #voice-hold")
        assertTrue(HostDriver.exec("wait 2000").contains("received 32000 bytes"))
        HostDriver.exec("tap #voice-hold")
        HostDriver.exec("wait 1000")
        assertEquals(2, stops)
    }
}
