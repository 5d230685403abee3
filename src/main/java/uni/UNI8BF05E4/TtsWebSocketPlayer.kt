/*
 * Runs text-to-speech over a WebSocket in two ways. A whole utterance is sent as one text, and its
 * 16-bit PCM reply is saved as a WAV file and played on an InnerAudioContext. A streamed session
 * feeds text piece by piece and sends PCM either to a StreamPcmPlayer as it arrives or into WAV
 * segments played on two alternating players. A warm socket opened in advance moves into the
 * session slot, moves back when the round ends and is closed after 30000 ms idle, while one router
 * per socket passes session frames to the current sink. Captured counters make stale callbacks
 * no-ops, and setState pushes every state change to subscribers.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmPlayer

/**
 * 流式 TTS WebSocket 播放器（长连接）
 * 控制帧：start → [tts_ready] → text → flush → [tts_begin/pcm/tts_end] → close
 * 二进制为 16bit PCM，合成完成后转 WAV 播放；客户端支持连接预热与 Keep-Alive
 * 流式会话：全程单条 WebSocket，PCM 交给 native 播放器边收边播，或按切段生成独立 WAV
 */
open class TtsWebSocketPlayer {
    /**
     * Lifecycle value broadcast to subscribers; play, pause, resume, the idle-close timer and the
     * stall watchdog all branch on it. fail passes through error before idle, so listeners can
     * tell a failed round from a normal end.
     */
    private var state: String = "idle" // idle | connecting | synthesizing | playing | paused | error
    private var messageId: String = ""
    private var text: String = ""
    /**
     * Raw PCM frames in arrival order. Whole-utterance synthesis wraps all of them into one WAV at
     * tts_end, while the segmented stream path empties them at every cut.
     */
    private var chunks: UTSArray<Uint8Array> = UTSArray()
    /**
     * Set when tts_end arrives. The WAV is built only once this is set and pendingBinary is back
     * at 0, so frames still being converted are not lost.
     */
    private var finishRequested: Boolean = false
    /**
     * Count of binary frames whose ArrayBuffer conversion is still running asynchronously. While
     * it is above 0, finishing and segment cutting wait; it is clamped at 0 on decrement.
     */
    private var pendingBinary: Number = 0
    /**
     * realPlayback and switchingToReal form a latch in finishSynthesis: switchingToReal is set
     * just before play(), onPlay turns it into realPlayback and the playing state, and onError is
     * ignored while only switchingToReal is set.
     */
    private var realPlayback: Boolean = false
    private var switchingToReal: Boolean = false
    private var pausedByMute: Boolean = false
    /**
     * Cancellation token incremented on each new round, stop and disconnect; callbacks capture it
     * and do nothing once it has moved on.
     */
    private var generation: Number = 0
    /**
     * True while synthesizeToSrc is waiting on the server; it keeps the idle-close timer from
     * closing the socket under it.
     */
    private var synthInFlight: Boolean = false
    /**
     * Subscribers notified synchronously by setState. Ids come from nextListenerId starting at 1,
     * so unsubscribe(0) removes nothing.
     */
    private var listeners = UTSArray<TtsListenerEntry>()
    private var nextListenerId: Number = 1
    // 服务端 PCM 固定 16000Hz
    private val sampleRate: Number = 16000
    /**
     * Socket of the running round, taken from the warm socket or freshly opened, and handed back
     * to the warm slot by recycleSessionToWarm when the round ends.
     */
    private var socketTask: TtsSocketHandle? = null
    private var audioContext: InnerAudioContext? = null
    // 流式会话：切段用双播放器交替播放
    private var streamUseAlt: Boolean = false
    private var streamAltAudioContext: InnerAudioContext? = null
    private var streamSessionActive: Boolean = false
    private var streamReady: Boolean = false
    private var streamAudioStarted: Boolean = false
    private var streamFlushSent: Boolean = false
    private var streamEnded: Boolean = false
    private var streamMessageId: String = ""
    /**
     * Receives each saved WAV segment path and its duration in ms; exceptions thrown by it are
     * swallowed.
     */
    private var streamSegmentHandler: ((segmentSrc: String, durationMs: Number) -> Unit)? = null
    private var streamEndHandler: (() -> Unit)? = null
    /**
     * PCM bytes buffered since the last cut; at 16000 Hz with 2 bytes per sample, 32000 bytes
     * equal 1000 ms.
     */
    private var streamPcmBytes: Number = 0
    private var streamFirstSegmentDone: Boolean = false
    /**
     * streamCutting serializes segment saves. streamFinalPending remembers a final cut that had to
     * wait for a save or a pending conversion, and streamForcePending lowers the threshold for one
     * cut after requestStreamSegment.
     */
    private var streamCutting: Boolean = false
    private var streamFinalPending: Boolean = false
    private var streamForcePending: Boolean = false
    private var pendingFeedTexts = UTSArray<String>()
    private var flushEndTimerId: Number = 0
    /**
     * Segment thresholds in ms of audio: the first cut waits for 1500 ms (48000 bytes), later cuts
     * wait for 4000 ms (128000 bytes), and a forced cut needs at least 150 ms (4800 bytes).
     */
    private val STREAM_FIRST_SEGMENT_MS: Number = 1500
    private val STREAM_SEGMENT_MS: Number = 4000
    private val STREAM_FORCED_SEGMENT_MIN_MS: Number = 150
    /**
     * Time after a flush frame is sent before the session is ended locally if tts_end never comes.
     */
    private val STREAM_FLUSH_END_WATCHDOG_MS: Number = 8000
    private var streamNoAudioArmed: Boolean = false
    private var streamNativeActive: Boolean = false
    /**
     * Set once the server has sent everything for a native stream, whether by tts_end, the flush
     * watchdog, socket loss or a tail error. From then on checkNativeDrain decides when to end,
     * using streamInputDoneAtMs as its clock.
     */
    private var streamInputDone: Boolean = false
    private var streamInputDoneAtMs: Number = 0
    private var streamDrainTimerId: Number = 0
    private var nativeNoAudioTimerId: Number = 0
    /**
     * How many times the native no-audio watchdog has been re-armed while text is still streaming
     * in; capped by NATIVE_NO_AUDIO_REARM_LIMIT.
     */
    private var nativeNoAudioRearmCount: Number = 0
    private val NATIVE_NO_AUDIO_REARM_LIMIT: Number = 2
    /**
     * Drain stall check: over each 5000 ms window getWrittenMs must move by at least 500 ms, and
     * after write completion the tail is allowed getBufferMs() plus 1000 ms.
     */
    private val NATIVE_DRAIN_PROGRESS_WINDOW_MS: Number = 5000
    private val NATIVE_DRAIN_MIN_PROGRESS_MS: Number = 500
    private val NATIVE_DRAIN_TAIL_MARGIN_MS: Number = 1000
    /**
     * Bookkeeping for the stall and tail checks in checkNativeDrain; 0 means not yet sampled.
     */
    private var lastDrainProgressAtMs: Number = 0
    private var lastDrainWrittenMs: Number = 0
    private var nativeDrainWriteCompleteAtMs: Number = 0

    // 已预载到备用播放器的下一段 src
    private var streamPreloadedSrc: String = ""

    private var blobUrl: String = ""
    /**
     * Pending idle-close timer id, or 0 when there is none.
     */
    private var idleCloseTimerId: Number = 0
    private val IDLE_CLOSE_MS: Number = 30000
    /**
     * Incremented for every play request. Player callbacks capture it so that events from an
     * earlier src on the same shared InnerAudioContext are ignored.
     */
    private var playRequestId: Number = 0
    /**
     * Cancellation token for synthesizeToSrc with preservePlayingAudio, which leaves generation
     * untouched so the current playback keeps running.
     */
    private var synthEpoch: Number = 0
    private var synthStallTimerId: Number = 0

    /** Keep-Alive：ping 保活 */
    private var keepalive: SpeechWsKeepalive = SpeechWsKeepalive()

    /**
     * Time of the last toast from fail; toasts closer than 8000 ms apart are skipped.
     */
    private var lastFailToastAtMs: Number = 0
    /**
     * Duration in ms of the most recently finished synthesis or stream segment, derived from its
     * byte count.
     */
    private var lastSynthDurationMs: Number = 0
    private var unlockPlayAtMs: Number = 0

    /**
     * Turns warm-up on and starts a background connection, unless a warm or session socket already
     * exists or is being opened. It also cancels any pending idle close so the connection is not
     * dropped right away.
     */
    open fun enableWarmupAndConnect() {
      this.warmupEnabled = true
      this.cancelIdleClose()
      if (this.isWarmOpen() || this.warmSocketTask != null || this.socketTask != null) {
        return
      }
      this.ensureWarmSocketAsync()
    }

    /**
     * Full teardown. It turns warm-up off and bumps both generation counters, so every pending
     * socket and timer callback becomes stale. It then resets the stream session with an end
     * notification, closes both sockets, stops the keepalive and clears its server-reject flag.
     * Finally it stops and destroys both players and returns to idle.
     */
    open fun disableWarmupAndDisconnect() {
      this.warmupEnabled = false
      this.cancelIdleClose()
      this.generation = this.generation + 1
      this.warmGeneration = this.warmGeneration + 1
      this.clearSynthStallWatchdog()
      this.resetStreamSessionState(true)
      this.closeWarmSocket()
      this.closeSessionSocketOnly()
      this.keepalive.resume()
      this.stopKeepalive()
      this.keepalive.resetServerReject()
      val ctx = this.audioContext
      this.audioContext = null
      if (ctx != null) {
        try {
          ctx.stop()
          ctx.destroy()
        }
        catch (e: Throwable) {}
      }
      val streamCtx = this.streamAltAudioContext
      this.streamAltAudioContext = null
      this.streamPreloadedSrc = ""
      if (streamCtx != null) {
        try {
          streamCtx.stop()
          streamCtx.destroy()
        }
        catch (e: Throwable) {}
      }
      this.revokeBlobUrl()
      this.chunks = UTSArray<Uint8Array>()
      this.text = ""
      this.messageId = ""
      this.setState("idle")
    }

    /**
     * Closes the sockets now when nothing is running. While connecting, synthesizing, playing or a
     * background synthesis is in flight, it only schedules another check in 30000 ms.
     */
    open fun releaseIdleConnection() {
      this.cancelIdleClose()
      if (this.state == "connecting" || this.state == "synthesizing" || this.state == "playing" || this.synthInFlight) {
        this.scheduleIdleClose(this.IDLE_CLOSE_MS)
      } else {
        this.closeWarmSocket()
        this.closeSessionSocketOnly()
        this.stopKeepalive()
      }
    }

    private fun cancelIdleClose() {
      if (!numberEquals(this.idleCloseTimerId, 0)) {
        clearTimeout(this.idleCloseTimerId)
        this.idleCloseTimerId = 0
      }
    }

    /**
     * Negative delays become 0. If the timer fires during activity it re-schedules itself for
     * another 30000 ms instead of closing, so the idle close keeps retrying until the player goes
     * quiet.
     */
    private fun scheduleIdleClose(delayMs: Number) {
      this.cancelIdleClose()
      val wait: Number = if (delayMs < 0) 0 else delayMs
      val player = this
      this.idleCloseTimerId = setTimeout(fun() {
        player.idleCloseTimerId = 0
        if (player.state != "connecting" && player.state != "synthesizing" && player.state != "playing" && !player.synthInFlight) {
          player.closeWarmSocket()
          player.closeSessionSocketOnly()
          player.stopKeepalive()
        } else {
          player.scheduleIdleClose(player.IDLE_CLOSE_MS)
        }
      }, wait)
    }

    /** 随当前活动连接刷新 Keep-Alive ping */
    private fun refreshKeepalive() {
      // With no socket at all the keepalive is stopped. Otherwise the send callback looks the
      // socket up at send time, preferring the session over the warm one, and reports false when
      // there is none or send throws. The last callback restamps warmOpenedAtMs only while the
      // warm socket is the only one.
      val active = this.socketTask ?: this.warmSocketTask
      if (active == null) {
        this.stopKeepalive()
        return
      }
      this.keepalive.start("TTS", { data: String ->
        val target = this.socketTask ?: this.warmSocketTask
        if (target == null) {
          return@start false
        }
        try {
          target.send(SendSocketMessageOptions(data = data))
          true
        }
        catch (ignore: Throwable) {
          false
        }
      }, fun() {
        if (this.socketTask == null && this.warmSocketTask != null) {
          this.warmOpenedAtMs = Date.now()
        }
      })
    }

    private fun stopKeepalive() {
      this.keepalive.stop()
    }

    open fun pauseKeepalive() {
      this.keepalive.pause()
    }

    open fun resumeKeepalive() {
      this.keepalive.resume()
    }

    /**
     * Returns true only for an error frame whose code is UNKNOWN_TYPE and whose message mentions
     * ping or pong, and then marks the keepalive as rejected. The substring checks run first so
     * most frames skip JSON parsing; unparsable or null JSON returns false.
     */
    private fun tryHandleKeepaliveReject(raw: String): Boolean {
      if (raw.indexOf("UNKNOWN_TYPE") < 0) {
        return false
      }
      if (raw.indexOf("ping") < 0 && raw.indexOf("pong") < 0) {
        return false
      }
      val data: UTSJSONObject
      try {
        val parsed = JSON.parse<UTSJSONObject>(raw)
        if (parsed == null) {
          return false
        }
        data = parsed
      }
      catch (ignore: Throwable) {
        return false
      }
      val typeValue = data["type"]
      if ((if (typeValue != null) "" + toString_number_nullable(typeValue, 10) else "") != "error") {
        return false
      }
      val codeValue = data["code"]
      val messageValue = data["message"]
      val code = if (codeValue != null) "" + toString_number_nullable(codeValue, 10) else ""
      val message = if (messageValue != null) "" + toString_number_nullable(messageValue, 10) else ""
      if (code == "UNKNOWN_TYPE" && (message.indexOf("ping") >= 0 || message.indexOf("pong") >= 0)) {
        this.keepalive.markRejectedByServer()
        return true
      }
      return false
    }

    /**
     * True only after the warm socket's onOpen (or a recycle) and while its handle is still held.
     */
    open fun isWarmOpen(): Boolean {
      return this.warmOpen && this.warmSocketTask != null
    }

    /**
     * Calls the new callback at once with the current state and message id before returning its
     * id, so a subscriber sees the current state synchronously.
     */
    open fun subscribe(callback: (state: String, messageId: String) -> Unit): Number {
      val id = this.nextListenerId++
      this.listeners.push(TtsListenerEntry(id, callback))
      callback(this.state, this.messageId)
      return id
    }

    /**
     * Rebuilds the listener array without the given id; an unknown id leaves the contents
     * unchanged.
     */
    open fun unsubscribe(listenerId: Number) {
      this.listeners = this.listeners.filter(fun(entry: TtsListenerEntry): Boolean {
        return !numberEquals(entry.id, listenerId)
      })
    }

    open fun getState(): String {
      return this.state
    }

    open fun getMessageId(): String {
      return this.messageId
    }

    /**
     * Returns getEnqueuedMs minus getWrittenMs of the native player, or -1 when none exists; for
     * example, 5000 enqueued and 3200 written gives 1800.
     */
    open fun getNativeBufferedMs(): Number {
      val p = this.streamPcmPlayer ?: return -1
      return p.getEnqueuedMs() - p.getWrittenMs()
    }

    open fun getNativeEnqueuedMs(): Number {
      val p = this.streamPcmPlayer ?: return -1
      return p.getEnqueuedMs()
    }

    open fun getLastSynthDurationMs(): Number {
      return this.lastSynthDurationMs
    }

    /**
     * Sets volume 0 or 1 on both InnerAudioContexts and the muted flag on the native player, if
     * one exists. Players created later take their volume from getTargetVolume instead.
     */
    open fun setMuted(muted: Boolean) {
      val vol: Number = if (muted) 0 else 1
      if (this.audioContext != null) {
        this.audioContext!!.setVolume(vol)
      }
      if (this.streamAltAudioContext != null) {
        this.streamAltAudioContext!!.setVolume(vol)
      }
      this.streamPcmPlayer?.setMuted(muted)
    }

    /**
     * Only pauses the main InnerAudioContext while playing, and pausedByMute marks that pause so
     * resume knows it may restart. While connecting or synthesizing it calls stop, which cancels
     * the round; in any other state it does nothing.
     */
    open fun pause() {
      if (this.state == "playing" && this.audioContext != null) {
        try {
          this.audioContext!!.pause()
        }
        catch (e: Throwable) {
          console.warn("[TTS] pause failed", e)
        }
        this.pausedByMute = true
        this.setState("paused")
        return
      }
      // 合成阶段暂停：直接取消合成
      if (this.state == "connecting" || this.state == "synthesizing") {
        this.stop()
      }
    }

    /**
     * Restarts only a pause made by pause(). The volume is reapplied from the saved voice settings
     * because mute may have changed in the meantime.
     */
    open fun resume() {
      if (!this.pausedByMute || this.state != "paused" || this.audioContext == null) {
        return
      }
      this.audioContext!!.setVolume(this.getTargetVolume())
      this.pausedByMute = false
      this.setState("playing")
      try {
        this.audioContext!!.play()
      }
      catch (e: Throwable) {
        console.warn("[TTS] resume failed", e)
      }
    }

    private fun safePlay(audio: InnerAudioContext) {
      audio.play()
    }

    /**
     * Reads loadVoiceSettings on each call: 0 when muted, otherwise 1.
     */
    private fun getTargetVolume(): Number {
      return if (loadVoiceSettings().muted) 0 else 1
    }

    /**
     * Starts a whole-utterance round: it clears the previous round, checks text and token, stops
     * the shared audio player manager, takes a fresh generation and sends start. The rest is event
     * driven: tts_ready sends the text, PCM collects in chunks, and tts_end leads to
     * finishSynthesis. The promise resolves once start is sent, not when audio ends.
     */
    open fun play(messageId: String, text: String): UTSPromise<Unit> {
      return wrapUTSPromise(suspend w@{
        this.prepareForNextUtterance(true)
        // Empty or whitespace-only text rejects only after the previous round has already been
        // cleared.
        if (text.trim().length == 0) {
          throw UTSError("没有可播报的文本")
        }
        val token = resolveSpeechAccessToken()
        if (token.length == 0) {
          throw UTSError("登录状态已失效")
        }
        getAudioPlayerManager().stop()
        this.generation = this.generation + 1
        val myId = this.generation
        this.messageId = messageId
        this.text = text
        this.chunks = UTSArray<Uint8Array>()
        this.pendingBinary = 0
        this.finishRequested = false
        this.realPlayback = false
        this.switchingToReal = false
        this.pausedByMute = false
        this.setState("connecting")
        // Creates the main player up front with the saved volume; an existing one is reused.
        if (this.audioContext == null) {
          this.prepareAudioContextForGesture()
        }

        // 预热开启但还没有 warm 连接：先建 warm 并等待其打开
        if (this.warmupEnabled && !this.isWarmOpen() && this.warmSocketTask == null) {
          console.warn("[TTS] warm missing before play → ensure warm")
          this.ensureWarmSocketAsync()
          await(this.waitForWarmOpen(3000))
          if (!numberEquals(myId, this.generation)) {
            return@w
          }
        }
        // A connection failure is reported through fail only if this round is still current, and
        // is rethrown either way.
        try {
          await(this.takeOrOpenSessionSocket(token, myId))
        }
        catch (e: Throwable) {
          if (numberEquals(myId, this.generation)) {
            this.fail(e.message ?: "TTS 连接失败")
          }
          throw e
        }
        if (!numberEquals(myId, this.generation)) {
          return@w
        }
        // start carries the 16000 Hz rate; the server's tts_ready reply is handled by
        // handleSocketMessage.
        this.sendJson(buildTtsControlMessage("start", null, this.sampleRate))
      })
    }

    /**
     * 合成整段后立即播放，并等待本轮结束：
     * - true：进入过 playing 后正常回到 idle
     * - false：合成/播放出错、未进入播放即结束
     * 不 reject
     */
    open fun playAndWait(messageId: String, text: String): UTSPromise<Boolean> {
      // A rejection from play becomes false. Otherwise a subscriber watches this round's states
      // and resolves once idle is reached: true if playing was seen and error was not.
      return wrapUTSPromise(suspend w@{
        try {
          await(this.play(messageId, text))
        }
        catch (e: Throwable) {
          return@w false
        }
        return@w await(UTSPromise<Boolean>(fun(resolve, _reject) {
          var settled = false
          var sawPlaying = false
          var sawError = false
          var listenerId: Number = 0
          listenerId = this.subscribe(fun(state: String, _messageId: String) {
            if (settled) {
              return
            }
            if (state == "playing") {
              sawPlaying = true
            } else if (state == "error") {
              sawError = true
            } else if (state == "idle") {
              settled = true
              this.unsubscribe(listenerId)
              resolve(sawPlaying && !sawError)
            }
          })
          // subscribe calls the callback synchronously. If the state is already idle, the round
          // settles before listenerId is assigned, so the inner unsubscribe(0) removes nothing and
          // this second call removes the real entry.
          if (settled) {
            this.unsubscribe(listenerId)
          }
        }))
      })
    }

    /** 本轮合成是否已被 stop / 新一轮 play 取消 */
    private fun isSynthOpCancelled(preservePlayingAudio: Boolean, expectedGeneration: Number, expectedSynthEpoch: Number): Boolean {
      // With preservePlayingAudio the op is tied to synthEpoch, otherwise to generation. It counts
      // as cancelled once the relevant counter has moved past the captured value.
      return !(if (preservePlayingAudio) numberEquals(expectedSynthEpoch, this.synthEpoch) else numberEquals(expectedGeneration, this.generation))
    }

    /**
     * Abandons a background synthesizeToSrc without touching playback. Bumping synthEpoch makes
     * its sink and save callbacks reject with a cancel error, and the session socket goes back to
     * the warm slot for reuse. Does nothing when no synthesis is in flight.
     */
    open fun cancelInFlightPreserveSynth() {
      if (!this.synthInFlight) {
        return
      }
      this.synthEpoch = this.synthEpoch + 1
      this.synthInFlight = false
      this.clearSynthStallWatchdog()
      this.finishRequested = false
      this.pendingBinary = 0
      this.chunks = UTSArray<Uint8Array>()
      this.recycleSessionToWarm()
    }

    /**
     * Either handler may be null to detach it; both are read at call time by cutStreamSegmentNow
     * and notifyStreamEnd.
     */
    open fun setStreamSessionHandlers(onSegment: ((segmentSrc: String, durationMs: Number) -> Unit)?, onEnd: (() -> Unit)?) {
      this.streamSegmentHandler = onSegment
      this.streamEndHandler = onEnd
    }

    /** 开始 SSE 流式 TTS 会话：打开单条 WS，发送 start，后续 feed 只发 text */
    open fun beginStreamSession(messageId: String) {
      // 新会话前先清理旧 native 播放器与会话状态
      this.resetStreamSessionState(false)
      // prepareForNextUtterance bumps generation and recycles any old session socket to warm, so
      // the take-or-open below can reuse it at once.
      this.prepareForNextUtterance(true)
      this.streamMessageId = messageId
      this.messageId = messageId
      this.streamSessionActive = true
      this.streamReady = false
      this.streamEnded = false
      this.streamFlushSent = false
      this.pendingFeedTexts = UTSArray<String>()
      // PCM 直接交给 native 播放器边收边播
      this.streamNativeActive = true
      this.setState("connecting")
      // A missing token fails the session through fail, which also notifies the end handler.
      val token = resolveSpeechAccessToken()
      if (token.length == 0) {
        this.fail("登录状态已失效")
        return
      }
      // A second generation bump after the reset. The promise callbacks compare against myId, so a
      // newer session or a stop turns them into no-ops.
      val myId = this.generation + 1
      this.generation = myId
      this.takeOrOpenSessionSocket(token, myId).then(fun() {
        if (!numberEquals(myId, this.generation)) {
          return
        }
        // Installed after bindSessionHandlers, which runs inside takeOrOpenSessionSocket. It
        // replaces that sink so frames go to handleStreamSessionMessage instead of the
        // whole-utterance handler.
        this.installStreamSessionSink(myId)
        this.sendJson(buildTtsControlMessage("start", null, this.sampleRate))
      }, fun(err: Any?) {
        if (!numberEquals(myId, this.generation)) {
          return
        }
        this.fail(if (err != null && (err as UTSError).message != null) "" + err.message else "TTS 连接失败")
      })
    }

    /** 流式模式：ready 前缓冲 feed 文本，ready 后统一发送 */
    open fun feedStreamText(text: String, flush: Boolean) {
      // Ignored once the session has ended. The flush flag is recorded before the ready check, so
      // text queued before tts_ready is later followed by a flush frame from
      // flushPendingFeedTexts.
      if (!this.streamSessionActive || this.streamEnded == true) {
        return
      }
      if (flush) {
        this.streamFlushSent = true
      }
      if (!this.streamReady) {
        this.pendingFeedTexts.push(text)
        return
      }
      this.sendFeedTextFrame(text, flush)
    }

    /**
     * Once streamFlushSent is set, later calls do nothing. Before tts_ready only the flag is set,
     * and flushPendingFeedTexts sends the frame later.
     */
    open fun flushStreamSession() {
      if (!this.streamSessionActive || this.streamFlushSent) {
        return
      }
      this.streamFlushSent = true
      if (this.streamReady) {
        this.sendFlushFrame()
      }
    }

    /**
     * socketTask is read before the reset, which does not clear it, so the close frame still goes
     * out on the same socket. The end handler is notified on every call, even when there was no
     * session.
     */
    open fun closeStreamSession() {
      this.clearFlushEndWatchdog()
      val hadSession = this.streamSessionActive
      val socketAlive = this.socketTask != null
      this.resetStreamSessionState(false)
      if (hadSession && socketAlive) {
        this.sendJson(UTSJSONObject().apply {
          this["type"] = "close"
        })
      }
      this.notifyStreamEnd()
    }

    /**
     * Every text frame tries the one-shot no-audio watchdog; a frame with flush also starts the
     * 8000 ms flush-end watchdog.
     */
    private fun sendFeedTextFrame(text: String, flush: Boolean) {
      this.sendJson(buildTtsControlMessage("text", text, 0, flush))
      this.armStreamNoAudioWatchdogOnce()
      if (flush) {
        this.armFlushEndWatchdog()
      }
    }

    /**
     * Armed at most once per session and reset by resetStreamSessionState or tts_end. Native mode
     * uses the 12000 ms no-audio watchdog, segment mode the synth stall watchdog.
     */
    private fun armStreamNoAudioWatchdogOnce() {
      if (this.streamNoAudioArmed) {
        return
      }
      this.streamNoAudioArmed = true
      if (this.isStreamNativeMode()) {
        this.armNativeNoAudioWatchdog()
      } else {
        this.armSynthStallWatchdog()
      }
    }

    private fun sendFlushFrame() {
      this.sendJson(UTSJSONObject().apply {
        this["type"] = "flush"
      })
      this.armFlushEndWatchdog()
    }

    /**
     * Sends the queued texts in order, each without flush, then one flush frame if a flush was
     * requested before tts_ready. The queue is swapped out before sending.
     */
    private fun flushPendingFeedTexts() {
      val texts = this.pendingFeedTexts
      this.pendingFeedTexts = UTSArray<String>()
      var i: Number = 0
      while (i < texts.length) {
        this.sendFeedTextFrame(texts[i], false)
        i++
      }
      if (this.streamFlushSent) {
        this.sendFlushFrame()
      }
    }

    /**
     * Handler for stream sessions. Binary frames go to appendStreamChunk. Among JSON control
     * frames, ping and pong are ignored, tts_ready releases queued text, tts_begin only marks
     * audio as started, and an error frame fails the session unless it is a keepalive rejection.
     * Invalid JSON also fails the session, and unknown types are logged.
     */
    private fun handleStreamSessionMessage(res: OnSocketMessageCallbackResult) {
      if (UTSAndroid.`typeof`(res.data) != "string") {
        this.appendStreamChunk(res.data)
        return
      }
      val msg: UTSJSONObject?
      try {
        msg = JSON.parse<UTSJSONObject>(res.data as String)
      }
      catch (e: Throwable) {
        this.fail("TTS 返回了无效消息")
        return
      }
      if (msg == null) {
        return
      }
      val typeValue = msg["type"]
      val type = if (typeValue != null) "" + toString_number_nullable(typeValue, 10) else ""
      if (type == "ping" || type == "pong") {
        return
      }
      if (type == "tts_ready") {
        this.streamReady = true
        this.setState("synthesizing")
        this.flushPendingFeedTexts()
        return
      }
      if (type == "tts_begin") {
        this.streamAudioStarted = true
        this.setState("synthesizing")
        return
      }
      // All three watchdogs stop here. In native mode the session does not end yet; the drain poll
      // ends it once the buffered audio has played. In segment mode the remaining chunks are cut
      // as a final segment and the end handler runs.
      if (type == "tts_end") {
        this.clearFlushEndWatchdog()
        this.clearSynthStallWatchdog()
        this.clearNativeNoAudioWatchdog()
        if (this.streamNativeActive == true) {
          // native：只标记输入已尽，等 native 缓冲放完再结束
          console.log("[TTS] native inputDone via tts_end")
          this.streamInputDone = true
          this.streamInputDoneAtMs = Date.now()
          this.armStreamDrainPoll()
          return
        }
        this.streamNoAudioArmed = false
        this.streamEnded = true
        this.tryCutStreamSegment(true)
        this.notifyStreamEnd()
        return
      }
      if (type == "error") {
        val codeValue = msg["code"]
        val messageValue = msg["message"]
        val code = if (codeValue != null) "" + toString_number_nullable(codeValue, 10) else ""
        val messageText = if (messageValue != null) "" + toString_number_nullable(messageValue, 10) else "TTS 合成失败"
        if (code == "UNKNOWN_TYPE" && (messageText.indexOf("ping") >= 0 || messageText.indexOf("pong") >= 0)) {
          this.keepalive.markRejectedByServer()
          return
        }
        this.fail(messageText)
        return
      }
      if (type.length > 0) {
        console.warn("[TTS] stream unknown ctrl type=", type)
      }
    }

    /**
     * In native mode, non-empty frames go to the native player and empty or unconvertible ones are
     * dropped. Otherwise synchronous buffers are appended and may trigger a cut. Other data is
     * converted asynchronously, with pendingBinary blocking cuts until the conversion finishes and
     * the cut is retried.
     */
    private fun appendStreamChunk(data: Any?) {
      if (this.streamNativeActive == true) {
        // native：PCM 直接入队边收边播
        val buf = tryAsArrayBufferSync(data)
        if (buf != null && buf.byteLength > 0) {
          this.pushToNativePlayer(Uint8Array(buf))
          this.clearSynthStallWatchdog()
        }
        return
      }
      val buf = tryAsArrayBufferSync(data)
      if (buf != null) {
        if (buf.byteLength > 0) {
          this.chunks.push(Uint8Array(buf))
          this.streamPcmBytes = this.streamPcmBytes + buf.byteLength
          this.clearSynthStallWatchdog()
          this.tryCutStreamSegment(false)
        }
        else {
          console.warn("[TTS] stream skip empty binary frame")
        }
        return
      }
      this.pendingBinary = this.pendingBinary + 1
      val player = this
      toArrayBufferAsync(data).then(fun(buf: ArrayBuffer?) {
        player.pendingBinary = player.pendingBinary - 1
        if (player.pendingBinary < 0) {
          player.pendingBinary = 0
        }
        if (buf != null && buf.byteLength > 0) {
          player.chunks.push(Uint8Array(buf))
          player.streamPcmBytes = player.streamPcmBytes + buf.byteLength
          player.clearSynthStallWatchdog()
        }
        else {
          console.warn("[TTS] stream skip empty/unrecognized binary frame")
        }
        player.tryCutStreamSegment(false)
      })
    }

    /** 流式会话是否走 native PCM 播放 */
    open fun isStreamNativeMode(): Boolean {
      if (this.streamNativeActive == true) {
        return true
      }
      return false
    }

    /**
     * Created lazily by the first PCM frame of a native session and released by
     * releaseStreamPcmPlayer; null between sessions.
     */
    private var streamPcmPlayer: StreamPcmPlayer? = null

    /**
     * The first frame creates the player and initializes it at 16000 Hz. Each frame stops the
     * no-audio watchdog, is pushed, nudges playback and keeps the drain poll running.
     */
    private fun pushToNativePlayer(frame: Uint8Array) {
      if (this.streamPcmPlayer == null) {
        val p = StreamPcmPlayer()
        p.initPlayer(this.sampleRate)
        this.streamPcmPlayer = p
      }
      this.clearNativeNoAudioWatchdog()
      this.streamPcmPlayer!!.push(frame)
      this.streamPcmPlayer!!.ensurePlaying()
      this.armStreamDrainPoll()
    }

    /**
     * Fires after 12000 ms with no frame pushed. While flush has not been sent and the session is
     * active, it re-arms up to NATIVE_NO_AUDIO_REARM_LIMIT times; with a limit of 2, a slow stream
     * gets three periods (36000 ms) before failing. It also returns without failing if the native
     * player has written any audio.
     */
    private fun armNativeNoAudioWatchdog() {
      this.clearNativeNoAudioWatchdog()
      val player = this
      this.nativeNoAudioTimerId = setTimeout(fun() {
        player.nativeNoAudioTimerId = 0
        val writtenMs: Number = if (player.streamPcmPlayer != null) player.streamPcmPlayer!!.getWrittenMs() else -1
        console.warn("[TTS] no-audio watchdog: sessionActive=" + player.streamSessionActive + " ready=" + player.streamReady + " flushSent=" + player.streamFlushSent + " socketTask=" + (player.socketTask != null) + " playerCreated=" + (player.streamPcmPlayer != null) + " writtenMs=" + writtenMs.toString(10))
        if (!player.streamFlushSent && player.streamSessionActive == true && player.nativeNoAudioRearmCount < player.NATIVE_NO_AUDIO_REARM_LIMIT) {
          player.nativeNoAudioRearmCount = player.nativeNoAudioRearmCount + 1
          console.warn("[TTS] no-audio: SSE still streaming, re-arm watchdog")
          player.armNativeNoAudioWatchdog()
          return
        }
        if (player.streamPcmPlayer != null && player.streamPcmPlayer!!.getWrittenMs() > 0) {
          return
        }
        player.fail("TTS 服务未返回音频")
      }, 12000)
    }

    private fun clearNativeNoAudioWatchdog() {
      if (!numberEquals(this.nativeNoAudioTimerId, 0)) {
        clearTimeout(this.nativeNoAudioTimerId)
        this.nativeNoAudioTimerId = 0
      }
    }

    /**
     * Only one poll timer exists at a time. checkNativeDrain re-arms it at the end, giving a 200
     * ms loop that stops only when one of the end conditions releases the player.
     */
    private fun armStreamDrainPoll() {
      if (!numberEquals(this.streamDrainTimerId, 0)) {
        return
      }
      val player = this
      this.streamDrainTimerId = setTimeout(fun() {
        player.streamDrainTimerId = 0
        player.checkNativeDrain()
      }, 200)
    }

    private fun clearStreamDrainPoll() {
      if (!numberEquals(this.streamDrainTimerId, 0)) {
        clearTimeout(this.streamDrainTimerId)
        this.streamDrainTimerId = 0
      }
    }

    /**
     * Native end detection, run every 200 ms. Before input is done it only flushes pending data
     * and keeps playback running. After input is done, the session ends on whichever comes first:
     * isDrained, write completion plus getBufferMs() plus 1000 ms, the safety deadline, or a
     * stall. Each ending releases the player, sets streamEnded and notifies the end handler.
     */
    private fun checkNativeDrain() {
      val plugin = this.streamPcmPlayer
      // With no player, nothing was or is buffered, so the session ends at once.
      if (plugin == null) {
        this.clearStreamDrainPoll()
        this.streamEnded = true
        this.notifyStreamEnd()
        return
      }
      // 推送剩余缓冲并确保 native 在播放
      plugin.flushPending()
      plugin.ensurePlaying()
      if (this.streamInputDone == true) {
        // 输入已尽：立即开始播放剩余缓冲
        plugin.playNow()
      }
      if (this.streamInputDone == true && plugin.isDrained() == true) {
        console.log("[TTS] native drained: writtenMs=" + plugin.getWrittenMs().toString(10) + " playedMs=" + plugin.getPlayedMs().toString(10) + " inputDoneAt=" + (Date.now() - this.streamInputDoneAtMs).toString(10))
        this.clearStreamDrainPoll()
        this.releaseStreamPcmPlayer()
        this.streamEnded = true
        this.notifyStreamEnd()
        return
      }
      // inputDone + write 已排到 enqueuedMs：音频队尾在 buffer 内，到期即收敛
      if (this.streamInputDone == true && plugin.isWriteComplete() == true) {
        // Starts the tail clock on the first poll that sees write completion; with getBufferMs()
        // at 400, the session ends 1400 ms later. Any poll without completion resets the clock to
        // 0.
        if (numberEquals(this.nativeDrainWriteCompleteAtMs, 0)) {
          this.nativeDrainWriteCompleteAtMs = Date.now()
        }
        if (Date.now() - this.nativeDrainWriteCompleteAtMs >= plugin.getBufferMs() + this.NATIVE_DRAIN_TAIL_MARGIN_MS) {
          console.log("[TTS] native drained via write-complete tail: enqueuedMs=" + plugin.getEnqueuedMs().toString(10) + " writtenMs=" + plugin.getWrittenMs().toString(10) + " playedMs=" + plugin.getPlayedMs().toString(10) + " bufferMs=" + plugin.getBufferMs().toString(10))
          this.clearStreamDrainPoll()
          this.releaseStreamPcmPlayer()
          this.streamEnded = true
          this.notifyStreamEnd()
          return
        }
      } else {
        this.nativeDrainWriteCompleteAtMs = 0
      }
      // inputDone 后安全阀兜底（正常靠 drained / 上面 tail 收敛）
      if (this.streamInputDone == true) {
        // Safety deadline: the input-done time plus the enqueued audio length plus 30000 ms. With
        // 12000 ms enqueued, that is 42000 ms after input ended.
        val deadline = this.streamInputDoneAtMs + plugin.getEnqueuedMs() + 30000
        if (Date.now() > deadline) {
          console.warn("[TTS] native drain deadline: enqueuedMs=" + plugin.getEnqueuedMs().toString(10) + " writtenMs=" + plugin.getWrittenMs().toString(10) + " playedMs=" + plugin.getPlayedMs().toString(10))
          this.clearStreamDrainPoll()
          this.releaseStreamPcmPlayer()
          this.streamEnded = true
          this.notifyStreamEnd()
          return
        }
        // inputDone 后检测 native 卡住：writtenMs 长时间不推进且未到 enqueuedMs，判定非正常放完
        if (numberEquals(this.lastDrainProgressAtMs, 0)) {
          this.lastDrainProgressAtMs = Date.now()
          this.lastDrainWrittenMs = plugin.getWrittenMs()
        } else if (Date.now() - this.lastDrainProgressAtMs >= this.NATIVE_DRAIN_PROGRESS_WINDOW_MS) {
          val nowMs = plugin.getWrittenMs()
          val advanced = nowMs - this.lastDrainWrittenMs
          this.lastDrainProgressAtMs = Date.now()
          this.lastDrainWrittenMs = nowMs
          if (nowMs < plugin.getEnqueuedMs() && advanced < this.NATIVE_DRAIN_MIN_PROGRESS_MS) {
            console.warn("[TTS] native drain stalled: writtenMs=" + nowMs.toString(10) + " enqueuedMs=" + plugin.getEnqueuedMs().toString(10) + " playedMs=" + plugin.getPlayedMs().toString(10) + " advanced=" + advanced.toString(10) + " in " + this.NATIVE_DRAIN_PROGRESS_WINDOW_MS.toString(10) + "ms")
            this.clearStreamDrainPoll()
            this.releaseStreamPcmPlayer()
            this.streamEnded = true
            this.notifyStreamEnd()
            return
          }
        }
      }
      this.armStreamDrainPoll()
    }

    /**
     * The field is cleared before releasePlayer, so code running during release sees no player;
     * release errors are ignored.
     */
    private fun releaseStreamPcmPlayer() {
      this.clearStreamDrainPoll()
      this.clearNativeNoAudioWatchdog()
      val p = this.streamPcmPlayer
      this.streamPcmPlayer = null
      if (p != null) {
        try {
          p.releasePlayer()
        }
        catch (e: Throwable) {}
      }
    }

    /** 强制尝试把已缓存的 PCM 切成一段（不等满段长） */
    open fun requestStreamSegment() {
      if (!this.streamSessionActive || this.streamEnded == true) {
        return
      }
      this.streamForcePending = true
      this.tryCutStreamSegment(false)
    }

    /**
     * Gate for segment cuts. A final request with buffered or in-conversion data is remembered in
     * streamFinalPending; if a save or conversion is still running, the final cut happens when
     * that finishes and calls back here. Without final, the buffered length is compared to the
     * force, first or later threshold. For example, 40000 bytes is 1250 ms, below the first
     * threshold of 1500 ms, so nothing is cut.
     */
    private fun tryCutStreamSegment(final: Boolean) {
      if (final && (this.chunks.length > 0 || this.pendingBinary > 0)) {
        this.streamFinalPending = true
      }
      if (this.pendingBinary > 0 || this.streamCutting == true) {
        return
      }
      val flushFinal = this.streamFinalPending == true
      if (flushFinal) {
        this.streamFinalPending = false
      }
      if (numberEquals(this.chunks.length, 0)) {
        return
      }
      if (!flushFinal) {
        val durationMs = Math.floor((this.streamPcmBytes * 1000) / (this.sampleRate * 2))
        if (this.streamForcePending == true) {
          if (durationMs < this.STREAM_FORCED_SEGMENT_MIN_MS) {
            return
          }
        }
        else {
          val threshold = if (this.streamFirstSegmentDone == true) this.STREAM_SEGMENT_MS else this.STREAM_FIRST_SEGMENT_MS
          if (durationMs < threshold) {
            return
          }
        }
      }
      this.streamForcePending = false
      this.cutStreamSegmentNow()
    }

    /**
     * Moves all buffered chunks into a slice and clears the buffer before the asynchronous save,
     * so frames arriving meanwhile start the next segment. streamCutting blocks other cuts until
     * the save settles. On success the duration goes to lastSynthDurationMs and the handler, and
     * tryCutStreamSegment runs again to pick up anything pending; a failed save ends the session
     * through fail.
     */
    private fun cutStreamSegmentNow() {
      val slice = UTSArray<Uint8Array>()
      var pi: Number = 0
      while (pi < this.chunks.length) {
        slice.push(this.chunks[pi])
        pi++
      }
      this.chunks = UTSArray<Uint8Array>()
      this.streamPcmBytes = 0
      this.streamCutting = true
      var byteSum: Number = 0
      var j: Number = 0
      while (j < slice.length) {
        byteSum = byteSum + slice[j].length
        j++
      }
      // bytes × 1000 / 32000, floored; for example, 64000 bytes gives 2000 ms.
      val durationMs = Math.floor((byteSum * 1000) / (this.sampleRate * 2))
      val player = this
      saveWavFile(buildPcm16Wav(slice, this.sampleRate)).then(fun(segmentSrc: String) {
        player.streamCutting = false
        val segmentDuration: Number = if (durationMs <= 0) 0 else durationMs
        player.lastSynthDurationMs = segmentDuration
        player.streamFirstSegmentDone = true
        if (player.streamSegmentHandler != null) {
          try {
            player.streamSegmentHandler!!.invoke(segmentSrc, segmentDuration)
          }
          catch (e: Throwable) {}
        }
        player.tryCutStreamSegment(false)
      }, fun(err: Any?) {
        // 段保存失败会丢内容，必须上报并终止
        player.streamCutting = false
        var message: String = "TTS 音频保存失败"
        if (err != null) {
          val errMsg = (err as UTSJSONObject)["message"]
          if (errMsg != null && ("" + toString_number_nullable(errMsg, 10)).length > 0) {
            message = "" + toString_number_nullable(errMsg, 10)
          }
        }
        player.fail(message)
      })
    }

    /** flush 已发后：服务端若不再发 tts_end，本地兜底切段 + 结束 */
    private fun armFlushEndWatchdog() {
      this.clearFlushEndWatchdog()
      val player = this
      this.flushEndTimerId = setTimeout(fun() {
        player.flushEndTimerId = 0
        if (player.streamNativeActive == true) {
          player.streamInputDone = true
          player.streamInputDoneAtMs = Date.now()
          player.armStreamDrainPoll()
          return
        }
        player.streamEnded = true
        player.tryCutStreamSegment(true)
        player.notifyStreamEnd()
      }, this.STREAM_FLUSH_END_WATCHDOG_MS)
    }

    private fun clearFlushEndWatchdog() {
      if (this.flushEndTimerId > 0) {
        clearTimeout(this.flushEndTimerId)
        this.flushEndTimerId = 0
      }
    }

    /**
     * Runs the end handler if one is set and swallows its exceptions. It can run more than once
     * per session, for example from closeStreamSession after the drain poll has already ended the
     * session.
     */
    private fun notifyStreamEnd() {
      if (this.streamEndHandler != null) {
        try {
          this.streamEndHandler!!.invoke()
        }
        catch (e: Throwable) {}
      }
    }

    /**
     * Returns every stream field to its between-sessions value, releasing the native player and
     * the flush watchdog. streamEnded becomes true, so feedStreamText and requestStreamSegment
     * ignore calls until the next begin. The socket and generation are left alone.
     */
    private fun resetStreamSessionState(notify: Boolean) {
      this.streamSessionActive = false
      this.streamReady = false
      this.streamAudioStarted = false
      this.streamFlushSent = false
      this.streamNoAudioArmed = false
      this.streamEnded = true
      this.streamMessageId = ""
      this.streamPcmBytes = 0
      this.streamFirstSegmentDone = false
      this.streamCutting = false
      this.streamFinalPending = false
      this.streamForcePending = false
      this.streamPreloadedSrc = ""
      this.streamNativeActive = false
      this.streamInputDone = false
      this.streamInputDoneAtMs = 0
      this.nativeNoAudioRearmCount = 0
      this.lastDrainProgressAtMs = 0
      this.lastDrainWrittenMs = 0
      this.nativeDrainWriteCompleteAtMs = 0
      this.releaseStreamPcmPlayer()
      this.pendingFeedTexts = UTSArray<String>()
      this.clearFlushEndWatchdog()
      if (notify) {
        this.notifyStreamEnd()
      }
    }

    /**
     * Does nothing without a session socket. On each frame the sink checks both generation and
     * streamSessionActive.
     */
    private fun installStreamSessionSink(expectedGeneration: Number) {
      if (this.socketTask == null) {
        return
      }
      this.socketMessageSink = fun(res: OnSocketMessageCallbackResult) {
        if (numberEquals(expectedGeneration, this.generation) && this.streamSessionActive) {
          this.handleStreamSessionMessage(res)
        }
      }
    }

    /** 仅合成并返回 wav 路径；preservePlayingAudio 时不递增 generation，不打断当前播放 */
    open fun synthesizeToSrc(text: String, preservePlayingAudio: Boolean = false): UTSPromise<String> {
      // Synthesizes text to a saved WAV path without playing it. The session socket is taken or
      // opened, and a local sink handles the exchange: tts_ready sends the text with flush, and
      // tts_end requests finishing. On success the socket is recycled to warm and the duration is
      // recorded. With preservePlayingAudio, errors skip fail and state changes, and cancellation
      // is tracked by synthEpoch instead of generation.
      return wrapUTSPromise(suspend w@{
        val trimmed = text.trim()
        if (trimmed.length == 0) {
          throw UTSError("没有可播报的文本")
        }
        val token = resolveSpeechAccessToken()
        if (token.length == 0) {
          throw UTSError("登录状态已失效")
        }
        // 续播预拉：不动播放态，只递增 synthEpoch；普通路径递增 generation
        if (preservePlayingAudio) {
          this.synthEpoch = this.synthEpoch + 1
        } else {
          this.generation = this.generation + 1
        }
        val myId = this.generation
        val synthEpochAtStart = this.synthEpoch
        // synthInFlight stays true until the promise settles, which keeps the idle-close timer
        // from closing the socket meanwhile.
        this.synthInFlight = true
        this.chunks = UTSArray<Uint8Array>()
        this.pendingBinary = 0
        this.finishRequested = false
        if (!preservePlayingAudio) {
          this.messageId = ""
          this.text = trimmed
          this.realPlayback = false
          this.switchingToReal = false
          this.pausedByMute = false
          this.setState("connecting")
        }
        try {
          await(this.takeOrOpenSessionSocket(token, myId, preservePlayingAudio, synthEpochAtStart))
        }
        catch (e: Throwable) {
          if (!this.isSynthOpCancelled(preservePlayingAudio, myId, synthEpochAtStart)) {
            this.synthInFlight = false
            if (!preservePlayingAudio) {
              this.fail(e.message ?: "TTS 连接失败")
            }
          }
          throw e
        }
        // A stop or newer round during the connection rejects here rather than sending start.
        if (this.isSynthOpCancelled(preservePlayingAudio, myId, synthEpochAtStart)) {
          this.synthInFlight = false
          throw UTSError("TTS 会话已取消")
        }
        val path = await(UTSPromise<String>(fun(resolve, reject) {
          var settled = false
          // Single exit for errors. The settled latch keeps it from settling twice, a cancelled op
          // rejects with the cancel message, and only the normal mode reports through fail.
          val finishErr = fun(message: String) {
            if (settled) {
              return
            }
            settled = true
            this.synthInFlight = false
            if (this.isSynthOpCancelled(preservePlayingAudio, myId, synthEpochAtStart)) {
              reject(UTSError("TTS 会话已取消"))
              return
            }
            if (!preservePlayingAudio) {
              this.fail(message)
            }
            reject(UTSError(message))
          }
          // Waits until tts_end has been seen and no conversion is pending. finishRequested is
          // cleared first so a later frame cannot start a second save. No chunks means rejection,
          // and cancellation is checked again after the asynchronous save.
          val tryFinish = fun() {
            if (settled || !this.finishRequested || this.pendingBinary > 0) {
              return
            }
            this.finishRequested = false
            if (numberEquals(this.chunks.length, 0)) {
              finishErr("TTS 未返回音频")
              return
            }
            var totalBytes: Number = 0
            var ti: Number = 0
            while (ti < this.chunks.length) {
              totalBytes = totalBytes + this.chunks[ti].length
              ti++
            }
            val durationMs = Math.floor((totalBytes * 1000) / (this.sampleRate * 2))
            saveWavFile(buildPcm16Wav(this.chunks, this.sampleRate)).then(fun(savedPath: String) {
              if (settled) {
                return
              }
              if (this.isSynthOpCancelled(preservePlayingAudio, myId, synthEpochAtStart)) {
                finishErr("TTS 会话已取消")
                return
              }
              settled = true
              this.synthInFlight = false
              this.lastSynthDurationMs = if (durationMs <= 0) 0 else durationMs
              this.recycleSessionToWarm()
              resolve(savedPath)
            }, fun(err: Any?) {
              finishErr("TTS 音频保存失败")
            })
          }
          // Synchronous buffers are appended and checked at once. Other data goes through
          // toArrayBufferAsync, with pendingBinary counted so tryFinish waits for it. Empty
          // buffers are skipped but still trigger the check.
          val collectBinary = fun(data: Any?) {
            val buf = tryAsArrayBufferSync(data)
            if (buf != null) {
              if (buf.byteLength > 0) {
                this.chunks.push(Uint8Array(buf))
              }
              tryFinish()
              return
            }
            this.pendingBinary = this.pendingBinary + 1
            toArrayBufferAsync(data).then(fun(asyncBuf: ArrayBuffer?) {
              this.pendingBinary = this.pendingBinary - 1
              if (this.pendingBinary < 0) {
                this.pendingBinary = 0
              }
              if (asyncBuf != null && asyncBuf.byteLength > 0) {
                this.chunks.push(Uint8Array(asyncBuf))
              }
              tryFinish()
            })
          }
          // Replaces any earlier sink. Frames after settlement are ignored, and the first frame
          // after cancellation settles the op with a cancel error.
          this.socketMessageSink = fun(res: OnSocketMessageCallbackResult) {
            if (settled) {
              return
            }
            if (this.isSynthOpCancelled(preservePlayingAudio, myId, synthEpochAtStart)) {
              finishErr("TTS 会话已取消")
              return
            }
            if (UTSAndroid.`typeof`(res.data) != "string") {
              collectBinary(res.data)
              return
            }
            val msg: UTSJSONObject?
            try {
              msg = JSON.parse<UTSJSONObject>(res.data as String)
            }
            catch (e: Throwable) {
              finishErr("TTS 返回了无效消息")
              return
            }
            if (msg == null) {
              return
            }
            val typeValue = msg["type"]
            val type = if (typeValue != null) "" + toString_number_nullable(typeValue, 10) else ""
            if (type == "tts_ready") {
              this.sendJson(buildTtsControlMessage("text", trimmed, 0, true))
              return
            }
            if (type == "tts_begin") {
              if (!preservePlayingAudio) {
                this.setState("synthesizing")
              }
              return
            }
            if (type == "tts_end") {
              this.finishRequested = true
              tryFinish()
              return
            }
            if (type == "error") {
              val codeValue = msg["code"]
              val messageValue = msg["message"]
              val code = if (codeValue != null) "" + toString_number_nullable(codeValue, 10) else ""
              val messageText = if (messageValue != null) "" + toString_number_nullable(messageValue, 10) else "TTS 合成失败"
              if (code == "UNKNOWN_TYPE" && (messageText.indexOf("ping") >= 0 || messageText.indexOf("pong") >= 0)) {
                this.keepalive.markRejectedByServer()
                return
              }
              finishErr(messageText)
            }
          }
          // Sent after the sink is installed, so tts_ready cannot arrive before it.
          this.sendJson(buildTtsControlMessage("start", null, this.sampleRate))
        }))
        return@w path
      })
    }

    /** 按 src 播放已合成的音频：播完 resolve true，出错或被打断为 false */
    open fun playSrcAndWait(messageId: String, src: String, expectedDurationMs: Number = 0): UTSPromise<Boolean> {
      // Plays an already saved file on the main player. It resolves true on ended, or after
      // expectedDurationMs plus 4000 ms when a duration is given (3000 gives 7000 ms). It resolves
      // false on stop, error or a throwing play. playRequestId keeps events for an earlier request
      // from settling this one.
      return wrapUTSPromise(suspend w@{
        val player: InnerAudioContext = this.audioContext ?: createInnerAudioContext()
        this.audioContext = player
        try {
          player.stop()
        }
        catch (e: Throwable) {}
        player.setVolume(this.getTargetVolume())
        this.playRequestId = this.playRequestId + 1
        val myPlayId = this.playRequestId
        this.messageId = messageId
        this.realPlayback = true
        this.switchingToReal = false
        this.pausedByMute = false
        this.setState("playing")
        val ok = await(UTSPromise<Boolean>(fun(resolve, _reject) {
          var settled = false
          var timeoutId: Number = 0
          val settle = fun(result: Boolean) {
            if (settled) {
              return
            }
            settled = true
            if (!numberEquals(timeoutId, 0)) {
              clearTimeout(timeoutId)
            }
            resolve(result)
          }
          player.onEnded(fun(_res) {
            if (numberEquals(myPlayId, this.playRequestId)) {
              settle(true)
            }
          })
          player.onStop(fun(_res) {
            if (numberEquals(myPlayId, this.playRequestId)) {
              settle(false)
            }
          })
          player.onError(fun(err) {
            if (numberEquals(myPlayId, this.playRequestId)) {
              console.warn("[TTS] src play error", err.errMsg ?: err)
              settle(false)
            }
          })
          // 预期时长到期兜底，防 ended 丢失卡死
          if (expectedDurationMs > 0) {
            timeoutId = setTimeout(fun() {
              settle(true)
            }, expectedDurationMs + 4000)
          }
          player.setSrc(src)
          try {
            player.play()
          }
          catch (e: Throwable) {
            console.warn("[TTS] src play threw", e)
            settle(false)
          }
        }))
        // Only the latest request returns the player to idle; a newer request owns the state.
        if (numberEquals(myPlayId, this.playRequestId)) {
          this.endPlaybackKeepSynth()
        }
        return@w ok
      })
    }

    /** 流式分段：当前播放器播放本段，同时备用播放器预载下一段 */
    open fun playStreamSegment(messageId: String, src: String, expectedDurationMs: Number, preloadSrc: String): UTSPromise<Boolean> {
      // Stream segment playback. Native mode has no segment files, so it resolves true once the
      // native player is released or drained, polling every 200 ms. Otherwise the segment plays on
      // one of two players in turn, skipping setSrc when it was preloaded, and after play starts
      // the next src is preloaded on the other player.
      return wrapUTSPromise(suspend w@{
        this.messageId = messageId
        this.realPlayback = true
        this.switchingToReal = false
        this.pausedByMute = false
        this.setState("playing")
        // native 模式：音频已在 native 播放器中，等其放完或被释放
        if (this.isStreamNativeMode() == true) {
          return@w await(UTSPromise<Boolean>(fun(resolve, _reject) {
            fun poll() {
              val p = this.streamPcmPlayer
              if (p == null || p.isDrained() == true) {
                resolve(true)
                return
              }
              setTimeout(fun() {
                poll()
              }, 200)
            }
            poll()
          }))
        }
        val useAlt = this.streamUseAlt
        val player: InnerAudioContext = (if (useAlt) this.streamAltAudioContext else this.audioContext) ?: createInnerAudioContext()
        if (useAlt) {
          this.streamAltAudioContext = player
        } else {
          this.audioContext = player
        }
        // 下一段改用另一只播放器，预载也落在它上面
        this.streamUseAlt = !useAlt
        player.setVolume(this.getTargetVolume())
        this.playRequestId = this.playRequestId + 1
        val myPlayId = this.playRequestId
        val alreadyLoaded = this.streamPreloadedSrc == src
        this.streamPreloadedSrc = ""
        return@w await(UTSPromise<Boolean>(fun(resolve, _reject) {
          var settled = false
          var timeoutId: Number = 0
          val settle = fun(result: Boolean) {
            if (settled) {
              return
            }
            settled = true
            if (!numberEquals(timeoutId, 0)) {
              clearTimeout(timeoutId)
            }
            resolve(result)
          }
          player.onEnded(fun(_res) {
            if (numberEquals(myPlayId, this.playRequestId)) {
              settle(true)
            }
          })
          player.onError(fun(err) {
            if (numberEquals(myPlayId, this.playRequestId)) {
              console.error("[TTS] stream segment error", err)
              settle(false)
            }
          })
          if (!alreadyLoaded) {
            player.setSrc(src)
          }
          try {
            player.play()
          }
          catch (e: Throwable) {
            console.warn("[TTS] stream segment play threw", e)
            settle(false)
            return
          }
          if (preloadSrc.length > 0) {
            this.preloadNextStreamSegment(preloadSrc)
          }
          // Fallback for a lost ended event: the duration plus 4000 ms, or 8000 ms when the
          // duration is unknown; it resolves true.
          val maxMs: Number = if (expectedDurationMs > 0) expectedDurationMs + 4000 else 8000
          timeoutId = setTimeout(fun() {
            settle(true)
          }, maxMs)
        }))
      })
    }

    /**
     * 预载下一段到备用 InnerAudioContext
     */
    open fun preloadNextStreamSegment(src: String) {
      // Only works while a stream session is running. The target is chosen by streamUseAlt, which
      // playStreamSegment has already flipped away from the playing player, and a missing player
      // is created. Calling again with the same src does nothing.
      if (!this.streamSessionActive || this.streamEnded == true || src.length == 0) {
        return
      }
      if (this.streamPreloadedSrc == src) {
        return
      }
      val preloadAlt = this.streamUseAlt == true
      var preloadContext = if (preloadAlt) this.streamAltAudioContext else this.audioContext
      if (preloadContext == null) {
        preloadContext = createInnerAudioContext()
        if (preloadAlt) {
          this.streamAltAudioContext = preloadContext
        } else {
          this.audioContext = preloadContext
        }
      }
      this.streamPreloadedSrc = src
      try {
        preloadContext.stop()
        preloadContext.setSrc(src)
      }
      catch (e: Throwable) {}
    }

    /** 结束当前播放，但不打断进行中的合成 */
    private fun endPlaybackKeepSynth() {
      // Unlike prepareForNextUtterance, this touches neither generation nor the socket, so a
      // synthesis running for the next text keeps going.
      this.clearSynthStallWatchdog()
      this.stopSharedAudio()
      this.revokeBlobUrl()
      this.realPlayback = false
      this.switchingToReal = false
      this.pausedByMute = false
      this.messageId = ""
      this.setState("idle")
    }

    /**
     * Background socket opened ahead of use. warmOpen becomes true on its onOpen, and
     * warmGeneration tags its callbacks so those from a replaced or closed warm socket are
     * ignored.
     */
    private var warmSocketTask: TtsSocketHandle? = null
    private var warmOpen: Boolean = false
    private var warmGeneration: Number = 0
    private var warmupEnabled: Boolean = false
    /**
     * Resolvers waiting on the warm socket's open. Each is called once: true on open, false on
     * error, close or closeWarmSocket.
     */
    private var warmOpenWaiters = UTSArray<(success: Boolean) -> Unit>()
    private var warmOpenedAtMs: Number = 0
    // 全局去重：同一条 socketTask 只挂一套 onMessage，防 warm/session 双绑定抢帧
    private var socketRouterInstalledFor: TtsSocketHandle? = null
    /**
     * Current receiver for session frames, set by bindSessionHandlers, installStreamSessionSink or
     * synthesizeToSrc. It is cleared when the session is recycled or closed, and the router drops
     * frames while it is null.
     */
    private var socketMessageSink: ((res: OnSocketMessageCallbackResult) -> Unit)? = null

    /**
     * Swaps in an empty list before calling, so waiters added by a callback wait for the next
     * open.
     */
    private fun notifyWarmOpenWaiters(success: Boolean) {
      val waiters = this.warmOpenWaiters.slice()
      this.warmOpenWaiters = UTSArray<(success: Boolean) -> Unit>()
      var wi: Number = 0
      while (wi < waiters.length) {
        waiters[wi](success)
        wi++
      }
    }

    /** 等待 warm socket 打开，超时 resolve false */
    private fun waitForWarmOpen(timeoutMs: Number): UTSPromise<Boolean> {
      // Resolves true at once when already open and false at once when there is no warm socket.
      // Otherwise it resolves on the next notify, or false after timeoutMs, whichever comes first.
      if (this.warmOpen && this.warmSocketTask != null) {
        return UTSPromise.resolve(true)
      }
      if (this.warmSocketTask == null) {
        return UTSPromise.resolve(false)
      }
      val player = this
      return UTSPromise<Boolean>(fun(resolve, _reject) {
        var settled: Boolean = false
        val settle: (Boolean) -> Unit = fun(ok: Boolean) {
          if (settled) {
            return
          }
          settled = true
          resolve(ok)
        }
        player.warmOpenWaiters.push(settle)
        setTimeout(fun() {
          settle(false)
        }, timeoutMs)
      })
    }

    /** 优先复用预热连接，不可用时再新建会话连接 */
    private fun takeOrOpenSessionSocket(accessToken: String, expectedGeneration: Number, preservePlayingAudio: Boolean = false, expectedSynthEpoch: Number = 0): UTSPromise<Unit> {
      // Reuse order: if a warm socket is still opening, wait up to 5000 ms; if it is open, move it
      // into the session slot and bind handlers; if it is still opening, wait up to 5000 ms once
      // more; only then open a new session socket. Cancellation during a wait returns without a
      // socket and without an error, leaving callers to check their counters.
      return wrapUTSPromise(suspend w@{
        this.cancelIdleClose()
        if (!this.warmupEnabled) {
          this.warmupEnabled = true
        }
        val isCancelled = fun(): Boolean {
          return this.isSynthOpCancelled(preservePlayingAudio, expectedGeneration, expectedSynthEpoch)
        }
        if (!(this.warmOpen && this.warmSocketTask != null) && this.warmSocketTask != null) {
          val warmReady = await(this.waitForWarmOpen(5000))
          if (isCancelled()) {
            return@w
          }
          if (!warmReady && !this.warmOpen) {
            console.warn("[TTS] warm still not open after wait")
          }
        }
        if (this.warmOpen && this.warmSocketTask != null) {
          // The handover clears the warm slot, so the warm onClose guard and recycleSessionToWarm
          // see the socket only as the session.
          this.socketTask = this.warmSocketTask
          this.warmSocketTask = null
          this.warmOpen = false
          this.warmOpenedAtMs = 0
          this.bindSessionHandlers(expectedGeneration)
          this.refreshKeepalive()
          return@w
        }
        if (this.warmSocketTask != null) {
          console.warn("[TTS] warm connecting, skip openSession")
          val warmReady = await(this.waitForWarmOpen(5000))
          if (isCancelled()) {
            return@w
          }
          if (warmReady && this.warmSocketTask != null) {
            this.socketTask = this.warmSocketTask
            this.warmSocketTask = null
            this.warmOpen = false
            this.warmOpenedAtMs = 0
            this.bindSessionHandlers(expectedGeneration)
            this.refreshKeepalive()
            return@w
          }
        }
        await(this.openSessionSocketOnce(accessToken, expectedGeneration, preservePlayingAudio, expectedSynthEpoch))
      })
    }

    private fun openSessionSocketOnce(accessToken: String, expectedGeneration: Number, preservePlayingAudio: Boolean = false, expectedSynthEpoch: Number = 0): UTSPromise<Unit> {
      // Settles once through the settled latch. The creation failure callback or onError rejects;
      // onOpen binds handlers and resolves unless the op was cancelled meanwhile; 8000 ms without
      // any of these rejects with a timeout. The socket is stored and routed before it opens.
      return UTSPromise<Unit>(fun(resolve, reject) {
        var settled: Boolean = false
        val handle = createTtsSocket(accessToken, fun(msg: String) {
          if (settled) {
            return
          }
          settled = true
          reject(UTSError(msg))
        })
        if (handle == null) {
          return
        }
        this.socketTask = handle
        this.installSocketRouter(handle)
        this.preferArrayBufferBinaryType(handle)
        handle.onOpen(fun(_res) {
          if (settled) {
            return
          }
          settled = true
          if (this.isSynthOpCancelled(preservePlayingAudio, expectedGeneration, expectedSynthEpoch)) {
            reject(UTSError("TTS 会话已取消"))
            return
          }
          this.preferArrayBufferBinaryType(handle)
          this.bindSessionHandlers(expectedGeneration)
          this.refreshKeepalive()
          resolve(Unit)
        })
        handle.onError(fun(err) {
          if (settled) {
            return
          }
          settled = true
          val errMsg = err.errMsg
          reject(UTSError(if (errMsg != null && errMsg.length > 0) errMsg else "TTS WebSocket 错误"))
        })
        setTimeout(fun() {
          if (settled) {
            return
          }
          settled = true
          reject(UTSError("TTS 连接超时"))
        }, 8000)
      })
    }

    /**
     * Registers one onMessage per socket handle, matching each frame against the current session
     * and warm sockets. Keepalive rejections are consumed first, frames from neither socket are
     * dropped, and only session frames reach socketMessageSink. With no sink, a session frame is
     * logged with an 80-character or byte-length preview and dropped.
     */
    private fun installSocketRouter(socketTask: TtsSocketHandle) {
      if (this.socketRouterInstalledFor == socketTask) {
        return
      }
      this.socketRouterInstalledFor = socketTask
      val player = this
      socketTask.onMessage(fun(res: OnSocketMessageCallbackResult) {
        val dataType = UTSAndroid.`typeof`(res.data)
        val isSess = player.socketTask == socketTask
        val isWw = player.warmSocketTask == socketTask
        if (dataType == "string" && (isSess || isWw)) {
          if (player.tryHandleKeepaliveReject(res.data as String)) {
            return
          }
        }
        if (!isSess && !isWw) {
          return
        }
        val sink = player.socketMessageSink
        if (sink == null) {
          if (isSess) {
            var preview: String = UTSAndroid.`typeof`(res.data)
            if (preview == "string") {
              preview = res.data as String
              if (preview.length > 80) {
                preview = preview.substring(0, 80)
              }
            }
            else {
              val buf = tryAsArrayBufferSync(res.data)
              if (buf != null) {
                preview = "bin:" + buf.byteLength.toString(10)
              }
            }
            console.warn("[TTS] drop msg: session sink=null data=", preview)
          }
          return
        }
        // warm-only 帧不转发 sink（双 socket 时防抢帧）
        if (isWw && !isSess) {
          return
        }
        sink(res)
      })
    }

    /**
     * Sets the whole-utterance sink, guarded by generation, and registers error and close handlers
     * on the session socket. A native stream with audio already enqueued drains instead of failing
     * on error or close.
     */
    private fun bindSessionHandlers(expectedGeneration: Number) {
      val socketTask = this.socketTask ?: return
      this.installSocketRouter(socketTask)
      this.preferArrayBufferBinaryType(socketTask)
      this.socketMessageSink = fun(res: OnSocketMessageCallbackResult) {
        if (!numberEquals(expectedGeneration, this.generation)) {
          return
        }
        this.handleSocketMessage(res)
      }
      socketTask.onError(fun(err) {
        if (!numberEquals(expectedGeneration, this.generation) || this.socketTask == null) {
          return
        }
        val errMsg = err.errMsg
        val message = if (errMsg != null && errMsg.length > 0) errMsg else "TTS WebSocket 错误"
        if (this.streamNativeActive == true && this.streamPcmPlayer != null && this.streamPcmPlayer!!.getEnqueuedMs() > 0) {
          console.warn("[TTS] session socket error mid-stream, drain buffered audio: " + message + " enqueuedMs=" + this.streamPcmPlayer!!.getEnqueuedMs().toString(10) + " feedActive=" + this.streamSessionActive)
          this.drainBufferedAudioOnDisconnect()
          return
        }
        this.fail(message)
      })
      // Ignored once the socket has left the session slot, for example after recycleSessionToWarm.
      // A close during an active round of this generation fails it. Any other close, including one
      // while playing, paused or idle, only clears the slot and stops the keepalive.
      socketTask.onClose(fun(_res) {
        if (this.socketTask != socketTask) {
          return
        }
        if (numberEquals(expectedGeneration, this.generation) && this.state != "playing" && this.state != "paused" && this.state != "idle") {
          // native 流式：连接断开但 native 仍有已入队音频时，播完缓冲再结束
          if (this.streamNativeActive == true && this.streamPcmPlayer != null && this.streamPcmPlayer!!.getEnqueuedMs() > 0) {
            console.warn("[TTS] session socket closed mid-stream, drain buffered audio enqueuedMs=" + this.streamPcmPlayer!!.getEnqueuedMs().toString(10))
            this.drainBufferedAudioOnDisconnect()
            return
          }
          this.fail("TTS 连接已关闭")
        }
        else {
          this.socketTask = null
          this.stopKeepalive()
        }
      })
    }

    /** native 流式会话：feed socket 意外断连 — 不 fail/清 player，只标记输入已尽，等 drain 放完 */
    private fun drainBufferedAudioOnDisconnect() {
      // Clearing socketTask first makes later sends skip. The flush watchdog is stopped because
      // the drain poll now decides the end.
      this.socketTask = null
      this.stopKeepalive()
      this.streamInputDone = true
      this.streamInputDoneAtMs = Date.now()
      this.clearFlushEndWatchdog()
      this.armStreamDrainPoll()
    }

    /**
     * Opens at most one warm socket, and only with warm-up on, a token, and no existing session or
     * warm socket. Each attempt gets a new warmGeneration, and every callback ignores itself once
     * that has moved on. After open, the keepalive starts, waiters get true and the idle close is
     * scheduled. Failures are only logged with no retry; onError wakes waiters with false but
     * keeps the handle until the close arrives.
     */
    private fun ensureWarmSocketAsync() {
      if (!this.warmupEnabled) {
        return
      }
      this.cancelIdleClose()
      if (this.socketTask != null || (this.warmOpen && this.warmSocketTask != null)) {
        return
      }
      if (this.warmSocketTask != null) {
        return
      }
      val token = resolveSpeechAccessToken()
      if (token.length == 0) {
        console.warn("[TTS] warmup skip: no token")
        return
      }
      val warmGen = this.warmGeneration + 1
      this.warmGeneration = warmGen
      val task = createTtsSocket(token, fun(_msg: String) {
        // 预热失败只告警，不自动重试
        console.warn("[TTS] warmup fail (no auto-retry)", _msg)
        if (numberEquals(warmGen, this.warmGeneration)) {
          this.warmSocketTask = null
          this.warmOpen = false
          this.notifyWarmOpenWaiters(false)
        }
      })
      if (task == null) {
        return
      }
      this.warmSocketTask = task
      this.warmOpen = false
      this.warmOpenedAtMs = 0
      // 与 session 共用 router 去重：warm open 前已装好
      this.installSocketRouter(task)
      this.preferArrayBufferBinaryType(task)
      // 没有 session 时清空 sink，warm 帧不转发
      if (this.socketTask == null) {
        this.socketMessageSink = null
      }
      task.onOpen(fun(_res) {
        if (!numberEquals(warmGen, this.warmGeneration)) {
          return
        }
        this.warmOpen = true
        this.warmOpenedAtMs = Date.now()
        this.preferArrayBufferBinaryType(task)
        this.refreshKeepalive()
        this.notifyWarmOpenWaiters(true)
        this.scheduleIdleClose(this.IDLE_CLOSE_MS)
      })
      task.onError(fun(_err) {
        if (!numberEquals(warmGen, this.warmGeneration)) {
          return
        }
        console.warn("[TTS] warmup error (wait peer close)")
        this.notifyWarmOpenWaiters(false)
      })
      task.onClose(fun(_res) {
        if (!numberEquals(warmGen, this.warmGeneration)) {
          return
        }
        this.warmSocketTask = null
        this.warmOpen = false
        this.warmOpenedAtMs = 0
        if (this.socketRouterInstalledFor == task && this.socketTask == null) {
          this.socketRouterInstalledFor = null
          this.socketMessageSink = null
        }
        this.refreshKeepalive()
        this.notifyWarmOpenWaiters(false)
      })
    }

    /**
     * Bumping warmGeneration first makes the socket's own onClose ignore this close. The sink is
     * cleared only when the router belonged to this socket and no session exists; the keepalive
     * then follows whichever socket remains.
     */
    private fun closeWarmSocket() {
      this.warmGeneration = this.warmGeneration + 1
      val task = this.warmSocketTask
      this.warmSocketTask = null
      this.warmOpen = false
      this.warmOpenedAtMs = 0
      this.notifyWarmOpenWaiters(false)
      if (task != null) {
        if (this.socketRouterInstalledFor == task && this.socketTask == null) {
          this.socketRouterInstalledFor = null
          this.socketMessageSink = null
        }
        else if (this.socketRouterInstalledFor == task) {
          this.socketRouterInstalledFor = null
        }
        try {
          task.close(CloseSocketOptions())
        }
        catch (e: Throwable) {}
      }
      this.refreshKeepalive()
    }

    /**
     * Clears the slot before closing, so the session onClose identity check ignores the resulting
     * event.
     */
    private fun closeSessionSocketOnly() {
      val task = this.socketTask
      this.socketTask = null
      if (task != null) {
        if (this.socketRouterInstalledFor == task) {
          this.socketRouterInstalledFor = null
          this.socketMessageSink = null
        }
        try {
          task.close(CloseSocketOptions())
        }
        catch (e: Throwable) {}
      }
      this.refreshKeepalive()
    }

    /** 本轮结束：不关闭 session 连接，降级为 warm 连接继续保活复用 */
    private fun recycleSessionToWarm() {
      // Hands the session socket to the warm slot instead of closing it, with warmOpen true at
      // once, and starts the idle-close timer. The new warmGeneration makes older warm callbacks
      // stale, and the old session handlers stop acting because the session slot is now empty.
      // With no session socket, it only refreshes the keepalive and schedules the idle close.
      val task = this.socketTask
      this.socketTask = null
      this.socketMessageSink = null
      if (task == null) {
        this.refreshKeepalive()
        this.scheduleIdleClose(this.IDLE_CLOSE_MS)
        return
      }
      // An existing warm socket is replaced in the slot without being closed.
      if (this.warmSocketTask != null && this.warmSocketTask != task) {
        console.warn("[TTS] dual socket on recycle; keep session TCP as warm (no close)")
      }
      val warmGen = this.warmGeneration + 1
      this.warmGeneration = warmGen
      this.warmSocketTask = task
      this.warmOpen = true
      this.warmOpenedAtMs = Date.now()
      this.installSocketRouter(task)
      this.socketMessageSink = null
      // 转为 warm 后，仅以 warmGeneration 认领错误/关闭事件
      task.onError(fun(_err) {
        if (!numberEquals(warmGen, this.warmGeneration)) {
          return
        }
        console.warn("[TTS] warm error after recycle (wait peer close)")
      })
      task.onClose(fun(_res) {
        if (!numberEquals(warmGen, this.warmGeneration)) {
          return
        }
        this.warmSocketTask = null
        this.warmOpen = false
        this.warmOpenedAtMs = 0
        if (this.socketRouterInstalledFor == task && this.socketTask == null) {
          this.socketRouterInstalledFor = null
          this.socketMessageSink = null
        }
        this.refreshKeepalive()
      })
      this.refreshKeepalive()
      this.scheduleIdleClose(this.IDLE_CLOSE_MS)
    }

    private fun stopSharedAudio() {
      val playing = this.audioContext
      if (playing == null) {
        return
      }
      try {
        playing.stop()
      }
      catch (e: Throwable) {}
    }

    /** 每轮朗读（含流式 feed）开始前必须调用 */
    private fun prepareForNextUtterance(keepAudio: Boolean) {
      // Bumping generation and synthEpoch cancels both normal and background synthesis, and the
      // session socket goes back to warm. With keepAudio the players are only stopped; otherwise
      // both are destroyed and the preload is forgotten. It ends in idle, clearing messageId only
      // after the state change, so listeners get the old id.
      this.generation = this.generation + 1
      this.synthEpoch = this.synthEpoch + 1
      this.synthInFlight = false
      this.clearSynthStallWatchdog()
      this.finishRequested = false
      this.pendingBinary = 0
      this.realPlayback = false
      this.switchingToReal = false
      this.pausedByMute = false
      this.recycleSessionToWarm()
      if (keepAudio) {
        this.stopSharedAudio()
      }
      else {
        this.stopSharedAudio()
        val main = this.audioContext
        this.audioContext = null
        if (main != null) {
          try {
            main.destroy()
          }
          catch (e: Throwable) {}
        }
        val standby = this.streamAltAudioContext
        this.streamAltAudioContext = null
        this.streamPreloadedSrc = ""
        if (standby != null) {
          try {
            standby.stop()
            standby.destroy()
          }
          catch (e: Throwable) {}
        }
      }
      this.revokeBlobUrl()
      this.chunks = UTSArray<Uint8Array>()
      this.text = ""
      this.setState("idle")
      this.messageId = ""
    }

    /**
     * Ends a stream session (sending close) or just notifies the end handler, then tears the round
     * down with both players destroyed. Since the state is then idle and nothing is in flight,
     * releaseIdleConnection closes both sockets at once.
     */
    open fun stop() {
      console.warn("[TTS] ttsWebSocketPlayer.stop streamSessionActive=" + this.streamSessionActive + " messageId=" + this.messageId)
      if (this.streamSessionActive) {
        this.closeStreamSession()
      }
      else {
        this.notifyStreamEnd()
      }
      this.prepareForNextUtterance(false)
      this.releaseIdleConnection()
    }

    open fun unlockInGesture() {
    }

    /**
     * Only called when no main player exists; its volume comes from the saved settings.
     */
    private fun prepareAudioContextForGesture() {
      val ctx = createInnerAudioContext()
      this.audioContext = ctx
      ctx.setVolume(this.getTargetVolume())
    }

    /**
     * Serializes the frame and sends it on the session socket only. With no session socket the
     * frame is dropped with a warning, and a throwing send fails the round.
     */
    private fun sendJson(data: UTSJSONObject) {
      val socketTask = this.socketTask
      if (socketTask == null) {
        console.warn("[TTS] sendJson skip: no socket")
        return
      }
      val payload = JSON.stringify(data)
      val typeValue = data["type"]
      val type = if (typeValue != null) "" + toString_number_nullable(typeValue, 10) else ""
      try {
        socketTask.send(SendSocketMessageOptions(data = payload))
      }
      catch (e: Throwable) {
        console.error("[TTS] send throw type=", type, e)
        this.fail("TTS 发送失败")
      }
    }

    /**
     * Whole-utterance protocol. tts_ready triggers sending the full text with flush and arms the
     * stall watchdog. Binary frames are collected, and tts_end starts finishing once pending
     * conversions complete.
     */
    private fun handleSocketMessage(res: OnSocketMessageCallbackResult) {
      if (UTSAndroid.`typeof`(res.data) != "string") {
        tryAsArrayBufferSync(res.data)
        this.appendBinaryChunk(res.data)
        return
      }
      val msg: UTSJSONObject?
      try {
        msg = JSON.parse<UTSJSONObject>(res.data as String)
      }
      catch (e: Throwable) {
        this.fail("TTS 返回了无效消息")
        return
      }
      if (msg == null) {
        return
      }
      val typeValue = msg["type"]
      val type = if (typeValue != null) "" + toString_number_nullable(typeValue, 10) else ""
      if (type == "ping" || type == "pong") {
        return
      }
      if (type == "tts_ready") {
        this.setState("synthesizing")
        this.sendJson(buildTtsControlMessage("text", this.text, 0, true))
        this.armSynthStallWatchdog()
        return
      }
      if (type == "tts_begin") {
        this.setState("synthesizing")
        return
      }
      if (type == "tts_end") {
        this.clearSynthStallWatchdog()
        this.finishRequested = true
        this.tryFinishSynthesis()
        return
      }
      if (type == "error") {
        val codeValue = msg["code"]
        val messageValue = msg["message"]
        val code = if (codeValue != null) "" + toString_number_nullable(codeValue, 10) else ""
        val messageText = if (messageValue != null) "" + toString_number_nullable(messageValue, 10) else "TTS 合成失败"
        if (code == "UNKNOWN_TYPE" && (messageText.indexOf("ping") >= 0 || messageText.indexOf("pong") >= 0)) {
          this.keepalive.markRejectedByServer()
          return
        }
        this.clearSynthStallWatchdog()
        this.fail(messageText)
        return
      }
      if (type.length > 0) {
        console.warn("[TTS] unknown ctrl type=", type)
      }
    }

    /**
     * Fires 12000 ms after tts_ready or a stream's first text unless audio or tts_end clears it
     * first. It ignores a changed generation and any state other than synthesizing or connecting.
     * It re-arms while a stream is still feeding text without flush, and otherwise fails the
     * round.
     */
    private fun armSynthStallWatchdog() {
      this.clearSynthStallWatchdog()
      val generation = this.generation
      val player = this
      this.synthStallTimerId = setTimeout(fun() {
        player.synthStallTimerId = 0
        if (!numberEquals(generation, player.generation)) {
          return
        }
        if (player.state != "synthesizing" && player.state != "connecting") {
          return
        }
        console.warn("[TTS] synth stall: server produced no audio (no tts_begin/pcm/tts_end)", "state=", player.state, "chunks=", player.chunks.length, "pendingBinary=", player.pendingBinary, "textLen=", player.text.length)
        if (!player.streamFlushSent && player.streamSessionActive) {
          console.warn("[TTS] synth stall: SSE still streaming, re-arm watchdog")
          player.armSynthStallWatchdog()
          return
        }
        player.fail("TTS 服务未返回音频，请检查后端 speech.tts 配置")
      }, 12000)
    }

    private fun clearSynthStallWatchdog() {
      if (this.synthStallTimerId > 0) {
        clearTimeout(this.synthStallTimerId)
        this.synthStallTimerId = 0
      }
    }

    /**
     * Generation is captured up front, so frames of an older round are dropped. The async path
     * still calls tryFinishSynthesis after decrementing pendingBinary, letting a waiting tts_end
     * proceed.
     */
    private fun appendBinaryChunk(data: Any?) {
      val generation = this.generation
      val buf = tryAsArrayBufferSync(data)
      if (buf != null) {
        if (!numberEquals(generation, this.generation)) {
          return
        }
        if (buf.byteLength > 0) {
          this.chunks.push(Uint8Array(buf))
          this.clearSynthStallWatchdog()
        }
        else {
          console.warn("[TTS] skip empty binary frame")
        }
        this.tryFinishSynthesis()
        return
      }
      this.pendingBinary = this.pendingBinary + 1
      val player = this
      toArrayBufferAsync(data).then(fun(buf: ArrayBuffer?) {
        player.pendingBinary = player.pendingBinary - 1
        if (player.pendingBinary < 0) {
          player.pendingBinary = 0
        }
        if (!numberEquals(generation, player.generation)) {
          player.tryFinishSynthesis()
          return
        }
        if (buf != null && buf.byteLength > 0) {
          player.chunks.push(Uint8Array(buf))
          player.clearSynthStallWatchdog()
        }
        else {
          console.warn("[TTS] skip empty/unrecognized binary frame")
        }
        player.tryFinishSynthesis()
      })
    }

    /**
     * finishRequested is cleared before starting, so the synchronous and async paths cannot both
     * start finishSynthesis.
     */
    private fun tryFinishSynthesis() {
      if (!this.finishRequested || this.pendingBinary > 0) {
        return
      }
      this.finishRequested = false
      this.finishSynthesis()
    }

    /**
     * Builds a WAV from all chunks, saves it and plays it. After the save, generation is checked
     * again, the session socket goes back to warm, and the main player is stopped, loaded and
     * given handlers bound to this playRequestId. onPlay moves the state to playing, onEnded
     * returns to idle through prepareForNextUtterance(true), and errors fail the round only once
     * real playback has started.
     */
    private fun finishSynthesis(): UTSPromise<Unit> {
      return wrapUTSPromise(suspend w@{
        val currentGeneration = this.generation
        if (numberEquals(this.chunks.length, 0)) {
          this.fail("TTS 未返回音频")
          return@w
        }
        try {
          var totalBytes: Number = 0
          var ti: Number = 0
          while (ti < this.chunks.length) {
            totalBytes = totalBytes + this.chunks[ti].length
            ti++
          }
          val wavBuffer = buildPcm16Wav(this.chunks, this.sampleRate)
          val path = await(saveWavFile(wavBuffer))
          if (!numberEquals(currentGeneration, this.generation)) {
            return@w
          }
          if (this.socketTask != null) {
            this.recycleSessionToWarm()
          }
          var player = this.audioContext
          if (player == null) {
            player = createInnerAudioContext()
            this.audioContext = player
          }
          try {
            player!!.stop()
          }
          catch (e: Throwable) {}
          player!!.setVolume(this.getTargetVolume())
          this.playRequestId = this.playRequestId + 1
          val myPlayId = this.playRequestId
          var playLatchStarted = false
          // playLatchStarted keeps play from running twice, and is reset when play throws.
          val startPlayback = fun() {
            if (!numberEquals(currentGeneration, this.generation)) {
              return
            }
            if (!numberEquals(myPlayId, this.playRequestId)) {
              return
            }
            if (playLatchStarted) {
              return
            }
            playLatchStarted = true
            this.switchingToReal = true
            try {
              player!!.play()
            }
            catch (e: Throwable) {
              console.warn("[TTS] audio.play threw", e)
              playLatchStarted = false
            }
          }
          player!!.onPlay(fun(_res) {
            if (!numberEquals(currentGeneration, this.generation)) {
              return
            }
            if (!numberEquals(myPlayId, this.playRequestId)) {
              return
            }
            if (this.switchingToReal || this.realPlayback) {
              this.switchingToReal = false
              this.realPlayback = true
              this.setState("playing")
            }
          })
          player!!.onEnded(fun(_res) {
            if (!numberEquals(myPlayId, this.playRequestId)) {
              return
            }
            if (numberEquals(currentGeneration, this.generation) && this.realPlayback) {
              this.prepareForNextUtterance(true)
            }
          })
          player!!.onError(fun(err) {
            if (!numberEquals(currentGeneration, this.generation)) {
              return
            }
            if (!numberEquals(myPlayId, this.playRequestId)) {
              return
            }
            if (this.switchingToReal && !this.realPlayback) {
              console.warn("[TTS] audio transient error while switching", err.errMsg ?: err)
              return
            }
            if (this.realPlayback) {
              this.fail(err.errMsg ?: "TTS 音频播放失败")
            }
          })
          player!!.setSrc(path)
          startPlayback()
        }
        catch (e: Throwable) {
          this.fail(e.message ?: "TTS 音频处理失败")
        }
      })
    }

    /**
     * Error exit. In a native stream that has already written audio, an error after flush, after
     * input ended or mentioning a timeout does not stop playback: input is marked done, the drain
     * poll plays the buffer out, and the sockets close. Any other error releases the native
     * player, ends the stream session, shows a toast at most every 8000 ms, closes both sockets
     * and passes through error to idle.
     */
    private fun fail(message: String) {
      // 流式：收尾阶段报错时不删 player，把已写入的音频放完
      if (this.isStreamNativeMode() && this.streamPcmPlayer != null && this.streamPcmPlayer!!.getWrittenMs() > 0 && (this.streamFlushSent == true || this.streamInputDone == true || message.indexOf("timeout") >= 0 || message.indexOf("超时") >= 0)) {
        console.warn("[TTS] tail error, drain gracefully: $message")
        this.clearSynthStallWatchdog()
        this.clearFlushEndWatchdog()
        this.clearNativeNoAudioWatchdog()
        this.streamInputDone = true
        this.streamInputDoneAtMs = Date.now()
        this.armStreamDrainPoll()
        this.cancelIdleClose()
        this.closeWarmSocket()
        this.closeSessionSocketOnly()
        this.stopKeepalive()
        this.chunks = UTSArray<Uint8Array>()
        this.text = ""
        this.finishRequested = false
        this.pendingBinary = 0
        this.realPlayback = false
        this.switchingToReal = false
        return
      }
      console.error("[TTS] $message")
      this.clearSynthStallWatchdog()
      this.clearFlushEndWatchdog()
      this.releaseStreamPcmPlayer()
      // streamEnded is also true between sessions, so the end handler runs even without an active
      // session.
      if (this.streamSessionActive || this.streamEnded) {
        this.streamEnded = true
        this.notifyStreamEnd()
      }
      this.streamSessionActive = false
      this.streamReady = false
      this.streamAudioStarted = false
      this.streamFlushSent = false
      this.streamNoAudioArmed = false
      this.setState("error")
      val now = Date.now()
      if (now - this.lastFailToastAtMs > 8000) {
        this.lastFailToastAtMs = now
        showToast(ShowToastOptions(title = message, icon = "none"))
      }
      this.cancelIdleClose()
      this.closeWarmSocket()
      this.closeSessionSocketOnly()
      this.stopKeepalive()
      this.chunks = UTSArray<Uint8Array>()
      this.text = ""
      this.finishRequested = false
      this.pendingBinary = 0
      this.realPlayback = false
      this.switchingToReal = false
      this.setState("idle")
      this.messageId = ""
    }

    /** 组件侧主动把状态打回 idle */
    open fun notifyUiIdle() {
      // Only the state changes; no audio or socket is touched.
      this.setState("idle")
    }

    /**
     * The state is stored before the listeners run, so getState inside a callback already returns
     * it, and listeners get the messageId current at this moment.
     */
    private fun setState(state: String) {
      this.state = state
      val messageId = this.messageId
      var li: Number = 0
      while (li < this.listeners.length) {
        this.listeners[li].callback(state, messageId)
        li++
      }
    }

    private fun preferArrayBufferBinaryType(socketTask: TtsSocketHandle) {
    }

    private fun revokeBlobUrl() {
    }
  }
