/*
 * Speaks a text through the player and suspends until playback ends, returning whether it
 * succeeded. playAndWait awaits play(), records the current generation and passes a capped timeout
 * to waitForPlayback. The waiter listens on the player's status subscription and settles once,
 * either from a status change or from its timer.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

internal suspend fun TtsWebSocketPlayer.playAndWait(text: String, messageId: String): Boolean {
	val finalText = text.trim()
	if ((finalText.length == 0)) {
		return true
	}
	await(play(messageId, finalText))
	// 记下 play() 之后的代次，等待过程中据此判断会话是否已被替换。
	val gen: Number = generation
	// The limit is a 30 s base plus 80 ms per character: 100 characters gives 38000 ms, and from
	// 1875 characters on it stays at the 180 s cap.
	var timeoutMs = 30000 + (finalText.length * 80)
	if (timeoutMs > 180000) {
		timeoutMs = 180000
	}
	return await<Boolean>(UTSPromise<Boolean>{ resolve, reject ->
		waitForPlayback(timeoutMs, gen, resolve, reject)
	})
}

private fun TtsWebSocketPlayer.waitForPlayback(timeoutMs: Int, gen: Number, resolve: (success: Boolean) -> Unit, reject: (err: Any?) -> Unit): Unit {
	var ok = true
	var finished = false
	var timerId: Number = 0
	var sawSyncState = false
	var unsubId: Number = 0

	// Both the timer and the subscription can call finish, so it settles at most once and releases
	// the other source before resolving.
	fun finish(success: Boolean): Unit {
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
		resolve(success)
	}

	fun onStatus(status: String): Unit {
		// A changed generation means a newer session replaced this one; after earlier progress,
		// idle resolves true and error resolves false; with no progress seen, the wait fails at
		// once.
		if (!numberEquals(gen, this.generation)) {
			if (sawSyncState && (status == "idle" || status == "error")) {
				finish(status != "error")
			} else {
				if (!sawSyncState) {
					finish(false)
				}
			}
			return
		}
		if (status == "connecting" || status == "synthesizing" || status == "playing") {
			sawSyncState = true
			return
		}
		if (status == "error") {
			ok = false
			finish(false)
			return
		}
		if (sawSyncState && status == "idle") {
			if (ok) {
				finish(true)
			} else {
				finish(false)
			}
			return
		}
	}
	timerId = setTimeout(fun(){
		// 超时后只结束本次等待；若仍为同一代次，需复位会话。
		if (numberEquals(gen, this.generation)) {
			this.prepareForNextUtterance(true)
		}
		finish(false)
	}, timeoutMs)
	unsubId = this.subscribe(fun(status: String, messageId: String){
		onStatus(status)
	})
}
