/*
 * Turns text into a saved WAV file by streaming it through a session WebSocket and collecting the
 * binary audio frames the server sends back. A preserve run leaves playback state alone and marks
 * itself in flight under a new synthEpoch, while a normal run resets the player for a new
 * utterance. The generation and epoch captured at the start are checked again after the socket
 * opens and in every socket callback, so a cancelled run stops. The exchange is: send start, wait
 * for tts_ready, send the text, gather frames, then stop at tts_end or close. The settled flag
 * makes the promise resolve or reject only once.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult

/**
 * Synthesizes [text] into a WAV file and returns the saved path.
 *
 * With [preservePlayingAudio] the current playback is left alone and the session socket must be idle.
 */
suspend fun TtsWebSocketPlayer.synthesizeToSrc(text: String, preservePlayingAudio: Boolean): String {
	val trimmed = text.trim()
	// Blank input returns an empty path without touching the socket.
	if (trimmed.length == 0) return ""
	val accessToken = resolveSpeechAccessToken()
	if (accessToken.length == 0) throw UTSError("登录状态已失效")

	if (preservePlayingAudio) {
		if (socketTask != null) {
			console.warn("[TTS] refuse preserve synth while session busy")
			throw UTSError("TTS session busy")
		}
		// Each preserve run gets a new epoch value, which is captured below as epochAtStart.
		synthEpoch += 1
		synthInFlight = true
		clearSynthStallWatchdog()
		chunks = UTSArray()
		pendingBinary = 0
		finishRequested = false
		this.text = trimmed
	} else {
		prepareForNextUtterance(true)
		messageId = ""
		this.text = trimmed
		chunks = UTSArray()
		pendingBinary = 0
		finishRequested = false
		realPlayback = false
		switchingToReal = false
		pausedByMute = false
	}

	// These values are passed to isSynthOpCancelled in every later check.
	val generationAtStart = generation
	val epochAtStart = synthEpoch
	val isPreserve = preservePlayingAudio

	takeOrOpenSessionSocket(
		accessToken,
		generationAtStart,
		isPreserve,
		epochAtStart
	).await()

	// Only a preserve run owns synthInFlight, so only that run clears the flag and hands the
	// socket back here.
	if (isSynthOpCancelled(isPreserve, generationAtStart, epochAtStart)) {
		if (isPreserve) {
			synthInFlight = false
			recycleSessionToWarm()
		}
		throw UTSError("TTS 会话已取消")
	}

	return UTSPromise<String> { resolve, reject ->
		var settled = false
		// This becomes false when the server closes the socket, so finish drops the handle instead
		// of recycling it.
		var reusable = true

		fun fail(message: String) {
			if (settled) return
			settled = true
			if (isPreserve) synthInFlight = false
			recycleSessionToWarm()
			reject(UTSError(message))
		}

		fun finish() {
			if (settled) return
			if (isSynthOpCancelled(isPreserve, generationAtStart, epochAtStart)) {
				// Whatever cancelled the run already cleared synthInFlight and recycled the socket.
				settled = true
				reject(UTSError("TTS 会话已取消"))
				return
			}
			// finish is called after every frame and control message, and it settles only once
			// tts_end or a close has arrived and no binary conversion is still pending.
			if (!finishRequested || pendingBinary > 0) return
			settled = true
			if (isPreserve) synthInFlight = false
			if (numberEquals(chunks.length, 0)) {
				recycleSessionToWarm()
				reject(UTSError("TTS 未返回音频"))
				return
			}
			var byteCount: Number = 0
			var idx: Number = 0
			while (idx < chunks.length) {
				byteCount += chunks.get(idx).length
				idx++
			}
			// The bytes are 16-bit PCM, so one second takes sampleRate*2 bytes. For example, 32000
			// bytes at 16000 Hz gives floor(32000000/32000) = 1000 ms.
			val durationMs = Math.floor((byteCount * 1000) / (sampleRate * 2))
			lastSynthDurationMs = if (durationMs <= 0) 0 else durationMs
			val buffer = buildPcm16Wav(chunks, sampleRate)
			if (reusable) {
				recycleSessionToWarm()
			} else {
				socketTask = null
			}
			saveWavFile(buffer).then(fun(path: String) {
				resolve(path)
			}, fun(err: Any?) {
				// The save error's message field is used when it is present and not empty,
				// otherwise the default text is used.
				val detail = if (err == null) null else (err as UTSJSONObject).get("message")
				val msg = if (detail != null && ("" + detail).length > 0) ("" + detail) else "TTS 音频保存失败"
				reject(UTSError(msg))
			})
		}

		val handle = socketTask
		// takeOrOpenSessionSocket is expected to have set socketTask, and a missing handle fails
		// the run at once.
		if (handle == null) {
			fail("TTS 连接失败")
			return@UTSPromise
		}

		installSocketRouter(handle)
		socketMessageSink = fun(given: OnSocketMessageCallbackResult) {
			if (isSynthOpCancelled(isPreserve, generationAtStart, epochAtStart)) {
				finish()
				return
			}
			if (UTSAndroid.`typeof`(given.data) != "string") {
				// The counter holds finish back until each asynchronous buffer conversion is done,
				// and it never drops below zero.
				pendingBinary += 1
				toArrayBufferAsync(given.data).then(fun(buffer: ArrayBuffer?) {
					pendingBinary -= 1
					if (pendingBinary < 0) pendingBinary = 0
					// Finish checks cancellation again, so a cancelled run is rejected there.
					if (isSynthOpCancelled(isPreserve, generationAtStart, epochAtStart)) {
						finish()
						return
					}
					if (buffer != null && buffer.byteLength > 0) {
						chunks.push(Uint8Array(buffer))
					}
					finish()
				})
				return
			}
			var payload: UTSJSONObject?
			try {
				payload = JSON.parse<UTSJSONObject>(given.data as String)
			} catch (e: Throwable) {
				// A text frame that is not valid JSON fails the whole run, while a null parse
				// result is ignored.
				fail("TTS 返回了无效消息")
				return
			}
			if (payload == null) return
			val type = (if (payload.get("type") == null) "" else "" + payload.get("type"))
			when (type) {
				"ping", "pong", "" -> return
				"tts_ready" -> {
					// The text is sent only after the server reports ready, and ready comes in
					// reply to the start message sent at the end.
					sendJson(buildTtsControlMessage("text", trimmed, 0, true))
				}
				"tts_begin" -> return
				"tts_end" -> {
					finishRequested = true
					finish()
				}
				"error" -> {
					val code = (if (payload.get("code") == null) "" else "" + payload.get("code"))
					val message = (if (payload.get("message") == null) "TTS 合成失败" else "" + payload.get("message"))
					if (code == "UNKNOWN_TYPE" && (
							message.indexOf("ping") >= 0 || message.indexOf("pong") >= 0
						)
					) {
						// When the server rejects a ping or pong as an unknown type, the keepalive
						// is flagged and synthesis carries on.
						keepalive.markRejectedByServer()
					} else {
						fail(message)
					}
				}
				else -> {
					console.warn("[TTS] synthesize unknown type=", type)
				}
			}
		}
		handle.onError(fun(res: GeneralCallbackResult) {
			if (isSynthOpCancelled(isPreserve, generationAtStart, epochAtStart)) {
				finish()
				return
			}
			fail(res.errMsg ?: "TTS WebSocket 错误")
		})
		handle.onClose(fun(_result: OnSocketCloseCallbackResult) {
			if (isSynthOpCancelled(isPreserve, generationAtStart, epochAtStart)) {
				finish()
				return
			}
			if (settled) return
			// A close before tts_end counts as the end, so any chunks collected so far are saved,
			// and none means a rejection.
			reusable = false
			finishRequested = true
			finish()
		})

		// The handlers are installed before this start message, so no reply can be missed.
		sendJson(buildTtsControlMessage("start", null, sampleRate))
	}.await()
}
