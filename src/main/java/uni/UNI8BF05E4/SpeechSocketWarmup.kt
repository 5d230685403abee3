package uni.UNI8BF05E4

/**
 * Session-scoped speech WebSocket warmup state: [warmup] only marks the session active.
 * Starting a recording calls [preheatTtsForRecording] to open the TTS playback channel while the session is active.
 */
open class SpeechSocketWarmup {
    private var active: Boolean = false;

    open fun isActive(): Boolean {
        return this.active;
    }

    /**
     * After entering the conversation page: mark the session active so that [preheatTtsForRecording] may open the TTS channel.
     */
    open fun warmup() {
        this.active = true;
    }

    /** Start recording: preheat the TTS channel only. */
    open fun preheatTtsForRecording() {
        // Before warmup, or after teardown, this returns without opening the TTS channel.
        if (!this.active) {
            return;
        }
        ttsWebSocketPlayer.enableWarmupAndConnect();
    }

    /**
     * Leave conversation session: close ASR/TTS long connections.
     */
    open fun teardown() {
        // With the flag cleared, preheatTtsForRecording does nothing until warmup runs again.
        this.active = false;
        asrWebSocketClient.disableWarmupAndDisconnect();
        ttsWebSocketPlayer.disableWarmupAndDisconnect();
    }
}
