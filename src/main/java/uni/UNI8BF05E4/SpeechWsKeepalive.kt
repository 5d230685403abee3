package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval

/**
 * Unified keepalive timer for speech WS (ASR / TTS).
 *
 * [start] starts or replaces the timer; [rebind] only swaps the callbacks and starts the timer if none is running.
 * [pause] blocks heartbeats without clearing the timer. [stop] clears the timer.
 */
open class SpeechWsKeepalive {
    private var timerId: Number = 0;

    private var sendFn: ((text: String) -> Boolean)? = null;

    private var onTick: (() -> Unit)? = null;

    private var label: String = "";

    private var paused: Boolean = false;

    private var loggedServerReject: Boolean = false;

    open fun start(label: String, sendFn: (text: String) -> Boolean, onTick: (() -> Unit)? = null) {
        // Clearing any earlier timer first keeps at most one interval per instance, so calling
        // start twice never stacks ticks.
        this.stopTimerOnly();
        this.label = label;
        this.sendFn = sendFn;
        this.onTick = onTick;
        this.timerId = setInterval(fun() {
            this.tick();
        }, SPEECH_WS_KEEPALIVE_INTERVAL_MS);
    }

    /**
     * Swap the send and tick callbacks; do NOT reset the timer
     * (timer fires on fixed cadence regardless).
     * If never started but called: start with same interval (safety net).
     */
    open fun rebind(sendFn: (text: String) -> Boolean, onTick: (() -> Unit)? = null) {
        this.sendFn = sendFn;
        this.onTick = onTick;
        // A timerId of 0 means no timer is running. The label falls back to "SpeechWS" if no
        // earlier start set one.
        if (numberEquals(this.timerId, 0)) {
            this.start(if (this.label.length > 0) this.label else"SpeechWS", sendFn, onTick);
        }
    }

    open fun stop() {
        this.stopTimerOnly();
        this.sendFn = null;
        this.onTick = null;
        // loggedServerReject is left as is; only resetServerReject clears it.
        this.paused = false;
    }

    /** Pause heartbeat output only - timer keeps running. Use when WS is temporarily unusable. */
    open fun pause() {
        this.paused = true;
    }

    /** Resume heartbeat output after [pause]. */
    open fun resume() {
        this.paused = false;
    }

    /** Server rejected application-layer ping once - log once; does not affect SSE/chat. */
    open fun markRejectedByServer() {
        // The warning is logged at most once until resetServerReject runs. With an empty label
        // nothing is logged, but the flag is still set.
        if (!this.loggedServerReject) {
            this.loggedServerReject = true;
            if (this.label.length > 0) {
                console.warn(((("[" + this.label) + "] server UNKNOWN_TYPE ping (ignored; keepalive continues; does not affect SSE/chat)"))!!);
            }
        }
    }

    /** Reset log-once flag on session reset etc. */
    open fun resetServerReject() {
        this.loggedServerReject = false;
    }

    open fun isRunning(): Boolean {
        return compareTo(this.timerId, 0) > 0;
    }

    private fun stopTimerOnly() {
        if (compareTo(this.timerId, 0) > 0) {
            clearInterval(this.timerId);
            this.timerId = 0;
        }
    }

    private fun tick() {
        // A paused tick is skipped entirely, so onTick does not run either.
        if (this.paused) {
            return;
        }
        // After stop, sendFn is null, so a tick that still fires does nothing.
        val send = this.sendFn ?: return;
        try {
            val ping = UTSJSONObject();
            ping.set("type", "ping");
            // The text sent is {"type":"ping"}.
            val sent = send(JSON.stringify(ping));
            // onTick runs only after a successful send; a false return or a thrown exception skips
            // it.
            if (!sent) {
                console.warn(((("[" + this.label) + "] keepalive send failed"))!!);
                return;
            }
        }
        catch (e: Throwable) {
            console.warn(((("[" + this.label) + "] keepalive send threw"))!!);
            return;
        }
        val cb = this.onTick;
        if (cb != null) {
            // An exception from onTick is logged and swallowed, so the timer keeps firing.
            try {
                cb();
            }
            catch (e: Throwable) {
                console.warn(((("[" + this.label) + "] keepalive onTick threw"))!!);
            }
        }
    }
}
