/*
 * Plays an audio URL through the player's inner audio context and suspends until it ends,
 * returning whether it succeeded. playSrcAndWait resets the per-utterance flags, takes a new
 * playRequestId and registers context callbacks that ignore stale requests, then works out a wait
 * limit. waitForSrcPlayback settles once on a status change, a generation change or its timer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail

/** 按 URL 原生播放并等待播放结束；不改动 generation。 */
internal suspend fun TtsWebSocketPlayer.playSrcAndWait(src: String, messageId: String, expectedDurationMs: Number): Boolean {
	if (src.trim().length == 0) {
		return true
	}
	// Other output is stopped and the per-utterance flags are reset before this URL takes over.
	getAudioPlayerManager().stop()
	this.clearSynthStallWatchdog()
	this.messageId = messageId
	this.finishRequested = false
	this.realPlayback = false
	this.switchingToReal = false
	this.pausedByMute = false
	// audioContext 为空时先按手势预备。
	if (audioContext == null) {
		this.prepareAudioContextForGesture()
	}
	if (this.audioContext == null) {
		this.audioContext = createInnerAudioContext()
	}
	val ctx = this.audioContext!!
	this.stopSharedAudio()
	ctx.volume = this.getTargetVolume()
	// Each call takes a new request id; callbacks and timers left over from older calls compare
	// against it and return early.
	this.playRequestId = this.playRequestId + 1
	val reqId: Number = this.playRequestId
	val startGen: Number = this.generation
	var didPlay = false
	fun startPlayback(): Unit {
		if (!numberEquals(reqId, this.playRequestId)) {
			return
		}
		if (didPlay) {
			return
		}
		didPlay = true
		// switchingToReal marks a pending start so that onPlay can promote it to realPlayback and
		// report the playing state.
		this.switchingToReal = true
		try {
			ctx.play()
		}
		 catch (e: Throwable) {
			console.warn("[TTS] playSrc.play threw", e)
			// Clearing didPlay lets a later startPlayback call try again after play() throws.
			didPlay = false
		}
	}
	ctx.onPlay(fun(res: Any?){
		if (!numberEquals(reqId, this.playRequestId)) {
			return
		}
		if (this.switchingToReal || this.realPlayback) {
			this.switchingToReal = false
			this.realPlayback = true
			this.setState("playing")
		}
	})
	ctx.onEnded(fun(res: Any?){
		if (!numberEquals(reqId, this.playRequestId)) {
			return
		}
		if (!this.realPlayback) {
			return
		}
		this.endPlaybackKeepSynth()
	})
	ctx.onError(fun(err: ICreateInnerAudioContextFail){
		if (!numberEquals(reqId, this.playRequestId)) {
			return
		}
		// Errors that arrive during the switch, before playback is real, are ignored; only errors
		// during real playback fail the player.
		if (this.switchingToReal && (!this.realPlayback)) {
			return
		}
		if (this.realPlayback) {
			this.fail(err.errMsg ?: "TTS 音频播放失败")
		}
	})
	ctx.src = src
	startPlayback()
	// The wait limit is the duration hint plus 15 s, clamped to 20–300 s, or 60 s when no hint
	// exists; for example, a 3000 ms hint gives 18000 ms, which is raised to 20000.
	var hint: Number = expectedDurationMs
	if (hint <= 0) {
		hint = this.lastSynthDurationMs
	}
	var waitMs: Number = 60000
	if (hint > 0) {
		waitMs = hint + 15000
	}
	if (waitMs < 20000) {
		waitMs = 20000
	}
	if (waitMs > 300000) {
		waitMs = 300000
	}
	return await<Boolean>(UTSPromise<Boolean>{ resolve, reject ->
		waitForSrcPlayback(waitMs, reqId, hint, startGen, resolve, reject)
	})
}

/**
 * 等待播放结束：状态在出现 playing 后回到 idle、出错、代次变化或超时。
 */
private fun TtsWebSocketPlayer.waitForSrcPlayback(waitMs: Number, reqId: Number, hint: Number, startGen: Number, resolve: (success: Boolean) -> Unit, reject: (err: Any?) -> Unit): Unit {
	var finished = false
	var timerId: Number = 0
	var sawSyncState = false
	var unsubId: Number = 0

	fun finish(ok: Boolean): Unit {
		if (finished) {
			return
		}
		finished = true
		if ((timerId > 0)) {
			clearTimeout(timerId)
			timerId = 0
		}
		if ((unsubId > 0)) {
			this.unsubscribe(unsubId)
			unsubId = 0
		}
		resolve(ok)
	}

	fun onStatus(status: String): Unit {
		if (!numberEquals(startGen, this.generation)) {
			if (sawSyncState && (status == "idle" || status == "error")) {
				finish(status != "error")
			} else {
				if (!sawSyncState) {
					finish(false)
				}
			}
			return
		}
		// Only playing counts as progress here, so an idle status that comes before playback
		// starts does not end the wait.
		if (status == "playing") {
			sawSyncState = true
			return
		}
		if (status == "error") {
			finish(false)
			return
		}
		if (sawSyncState && status == "idle") {
			finish(true)
			return
		}
	}
	// On timeout the wait fails first, and the player is ended only if no newer request has
	// started since.
	timerId = setTimeout(fun(){
		console.warn("[TTS] playSrcAndWait timeout reqId=", reqId, "state=", this.state, "waitMs=", waitMs, "durationHint=", hint)
		finish(false)
		if (numberEquals(reqId, this.playRequestId)) {
			this.endPlaybackKeepSynth()
		}
	}, waitMs)
	unsubId = this.subscribe(fun(status: String, messageId: String){
		onStatus(status)
	})
}
