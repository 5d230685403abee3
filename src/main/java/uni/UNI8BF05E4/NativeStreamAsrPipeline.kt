/*
 * Buffers 16-bit little-endian PCM until a simple RMS voice check fires, then streams it through
 * sendFrame. feed cuts input into fixed windows. processWindow routes each window to preRoll
 * before speech, to preReady after speech but before onReady, and to txBuf after onReady. onReady
 * merges these buffers into txBuf and starts an interval sender that calls pump, which sends
 * packets while in-flight bytes stay under a window. flushPending drains what is left, and reset
 * bumps generation so earlier async results are ignored.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.shl
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * sendFrame resolving true counts the bytes as sent, while false or a rejection stops live
 * sending; onSpeechStart runs when voice is first detected.
 */
open class NativeStreamAsrPipeline (
	private val sendFrame: (chunk: ArrayBuffer) -> UTSPromise<Boolean>,
	private val onSpeechStart: (() -> Unit)?
) {
	/**
	 * Captured by feed, pump and send callbacks, which drop their work once reset has changed it.
	 */
	private var generation: Number = 0
	/**
	 * Leftover bytes shorter than one ASR_FRAME_BYTES window, kept for the next feed.
	 */
	private var acc: UTSArray<Number> = UTSArray()
	/**
	 * Rolling pre-speech audio holding only the newest preRollMaxBytes, so onReady sends the
	 * utterance's start first.
	 */
	private var preRoll: UTSArray<Number> = UTSArray()
	private var preReady: UTSArray<Number> = UTSArray()
	private var txBuf: UTSArray<Number> = UTSArray()
	/**
	 * 0 means no timer is running; startSender and stopSender rely on this.
	 */
	private var senderTimer: Number = 0
	private var speechDetected: Boolean = false
	private var readyReached: Boolean = false
	/**
	 * Bytes given to sendFrame whose promise has not settled; pump pauses while this is at least
	 * ASR_PIPE_SEND_WINDOW_BYTES.
	 */
	private var outstandingBytes: Number = 0
	/**
	 * True only while sendPacket runs synchronously, so a pump call from inside it returns at
	 * once.
	 */
	private var sendChainActive: Boolean = false
	private var pushFailed: Boolean = false
	private var flushing: Boolean = false
	private var flushDone: (() -> Unit)? = null
	private var flushStartAt: Number = 0
	private var sent: Number = 0
	/**
	 * Set whenever audio is dropped: buffer overflow, failed send, or audio arriving after a
	 * failure.
	 */
	private var truncated: Boolean = false
	/**
	 * Consecutive windows at or above the RMS threshold; a quieter window resets it.
	 */
	private var voicedStreak: Number = 0
	// 16-bit PCM: bytes = sampleRate * 2 * ms / 1000
	private var preRollMaxBytes: Number = Math.floor(
		ASR_SAMPLE_RATE.times(2).times(ASR_PIPE_PRE_ROLL_MS).div(1000)
	)
	/**
	 * Same formula, e.g. a rate of 16000 and 100 ms would give 16000*2*100/1000 = 3200 bytes.
	 */
	private var packetBytesTarget: Number = Math.floor(
		ASR_SAMPLE_RATE.times(2).times(ASR_PIPE_PACKET_MS).div(1000)
	)

	/**
	 * flushDone is discarded here without being called.
	 */
	open fun reset() {
		this.generation = this.generation + 1
		this.stopSender()
		this.acc = UTSArray()
		this.preRoll = UTSArray()
		this.preReady = UTSArray()
		this.txBuf = UTSArray()
		this.speechDetected = false
		this.readyReached = false
		this.outstandingBytes = 0
		this.sendChainActive = false
		this.pushFailed = false
		this.flushing = false
		this.flushDone = null
		this.flushStartAt = 0
		this.sent = 0
		this.truncated = false
		this.voicedStreak = 0
	}

	open fun isSpeechDetected(): Boolean {
		return this.speechDetected
	}

	open fun isReadyReached(): Boolean {
		return this.readyReached
	}

	open fun isTruncated(): Boolean {
		return this.truncated
	}

	open fun isPushFailed(): Boolean {
		return this.pushFailed
	}

	/**
	 * Counts only acknowledged bytes, not outstanding ones.
	 */
	open fun getSentBytes(): Number {
		return this.sent
	}

	/**
	 * Example with a 640-byte frame: 100 leftover bytes plus a 1000-byte chunk give one window,
	 * and 460 bytes stay in acc.
	 */
	open fun feed(chunk: ArrayBuffer) {
		if (numberEquals(chunk.byteLength, 0)) {
			return
		}
		val bytes: Uint8Array = Uint8Array(chunk)
		run {
			var i: Number = 0
			while(i < bytes.length){
				this.acc.push(bytes[i])
				i++
			}
		}
		val g: Number = this.generation
		var off: Number = 0
		while(this.acc.length - off >= ASR_FRAME_BYTES){
			// onSpeechStart may call reset from processWindow; returning also skips trimming acc,
			// which reset replaced.
			if (!numberEquals(g, this.generation)) {
				return
			}
			val win: UTSArray<Number> = this.acc.slice(off, off + ASR_FRAME_BYTES)
			off += ASR_FRAME_BYTES
			this.processWindow(win, g)
		}
		if (off > 0) {
			if (numberEquals(this.acc.length - off, 0)) {
				this.acc = UTSArray()
			} else {
				this.acc = this.acc.slice(off, this.acc.length)
			}
		}
	}

	/**
	 * Order preRoll, preReady, txBuf keeps capture order; a second call keeps the running timer,
	 * since startSender returns early.
	 */
	open fun onReady() {
		console.log("[ASR-live] pipeline onReady preRoll=" + this.preRoll.length.toString(10) + " preReady=" + this.preReady.length.toString(10) + "")
		this.readyReached = true
		val g: Number = this.generation
		val burst: UTSArray<Number> = UTSArray()
		run {
			var i: Int = 0
			while(i < this.preRoll.length){
				burst.push(this.preRoll.get(i))
				i++
			}
		}
		run {
			var i: Int = 0
			while(i < this.preReady.length){
				burst.push(this.preReady.get(i))
				i++
			}
		}
		run {
			var i: Int = 0
			while(i < this.txBuf.length){
				burst.push(this.txBuf.get(i))
				i++
			}
		}
		this.preRoll = UTSArray()
		this.preReady = UTSArray()
		this.txBuf = burst
		this.startSender()
		this.pump(g)
	}

	/**
	 * While flushing, pump sends packets smaller than packetBytesTarget, and done runs once; the
	 * timeout is only checked by the interval sender that onReady starts.
	 */
	open fun flushPending(done: () -> Unit) {
		this.flushing = true
		this.flushDone = done
		this.flushStartAt = Date.now()
		this.pump(this.generation)
	}

	private fun processWindow(win: UTSArray<Number>, g: Number) {
		if (!this.speechDetected) {
			var rmsSum: Number = 0
			var pcmIdx: Number = 0
			while(pcmIdx < win.length){
				// little-endian signed 16-bit sample
				var sample: Number = win.get(pcmIdx) or (win.get(pcmIdx + 1) shl 8)
				// Unsigned to signed: bytes 0x00,0x80 give 32768 - 65536 = -32768, and bytes
				// 0xFF,0xFF give -1.
				if (sample >= 0x8000) {
					sample = sample - 0x10000
				}
				rmsSum = rmsSum + sample * sample
				pcmIdx = pcmIdx + 2
			}
			// Example: samples 300 and -400 give sqrt((90000+160000)/2) ≈ 353.6.
			val rms: Number = Math.sqrt(rmsSum / (win.length / 2))
			if (rms >= ASR_PIPE_VAD_RMS_THRESHOLD) {
				this.voicedStreak = this.voicedStreak + 1
			} else {
				this.voicedStreak = 0
			}
			run {
				var i: Number = 0
				while(i < win.length){
					this.preRoll.push(win.get(i))
					i++
				}
			}
			if (this.preRoll.length > this.preRollMaxBytes) {
				this.preRoll = this.preRoll.slice(this.preRoll.length - this.preRollMaxBytes, this.preRoll.length)
			}
			// Checked after the window joins preRoll, so the windows that triggered detection are
			// sent too.
			if (this.voicedStreak >= ASR_PIPE_VAD_MIN_VOICED_FRAMES && !this.speechDetected) {
				this.speechDetected = true
				if (this.onSpeechStart != null) {
					this.onSpeechStart!!()
				}
			}
			return
		}
		if (!this.readyReached) {
			run {
				var i: Number = 0
				while(i < win.length){
					this.preReady.push(win.get(i))
					i++
				}
			}
			// Overflow keeps the newest bytes and warns only on the first drop.
			if (this.preReady.length > ASR_PIPE_PRE_READY_MAX_BYTES) {
				this.preReady = this.preReady.slice(this.preReady.length - ASR_PIPE_PRE_READY_MAX_BYTES, this.preReady.length)
				if (!this.truncated) {
					console.warn("[ASR-live] pre-ready 溢出丢帧，置 truncated")
				}
				this.truncated = true
			}
			return
		}
		// After a send failure, new audio is discarded instead of buffered.
		if (this.pushFailed) {
			this.truncated = true
			return
		}
		run {
			var i: Number = 0
			while(i < win.length){
				this.txBuf.push(win.get(i))
				i++
			}
		}
		if (this.txBuf.length > ASR_PIPE_PRE_READY_MAX_BYTES) {
			this.txBuf = this.txBuf.slice(this.txBuf.length - ASR_PIPE_PRE_READY_MAX_BYTES, this.txBuf.length)
			if (!this.truncated) {
				console.warn("[ASR-live] txBuf 背压溢出丢帧，置 truncated")
			}
			this.truncated = true
		}
	}

	/**
	 * Each tick either forces the flush to end once ASR_PIPE_FLUSH_TIMEOUT_MS has passed since
	 * flushPending, or pumps.
	 */
	private fun startSender() {
		if (!numberEquals(this.senderTimer, 0)) {
			return
		}
		this.senderTimer = setInterval(fun() {
			if (this.flushing && !numberEquals(this.flushStartAt, 0) && Date.now() - this.flushStartAt > ASR_PIPE_FLUSH_TIMEOUT_MS) {
				this.forceCompleteFlush()
			} else {
				this.pump(this.generation)
			}
		}, ASR_PIPE_SENDER_INTERVAL_MS) as Number
	}

	private fun stopSender() {
		if (!numberEquals(this.senderTimer, 0)) {
			clearInterval(this.senderTimer)
			this.senderTimer = 0
		}
	}

	/**
	 * Sends at most one packet per call, after checks for a stale generation, reentry, failure, a
	 * full window, an empty buffer and an unfilled packet when not flushing. Example with target
	 * 3200: a 5000-byte txBuf sends 3200, while a 1000-byte txBuf waits unless flushing, then
	 * sends 1000.
	 */
	private fun pump(g: Number) {
		if (!numberEquals(g, this.generation)) {
			this.maybeCompleteFlush()
			return
		}
		if (this.sendChainActive) {
			return
		}
		if (this.pushFailed) {
			this.txBuf = UTSArray()
			this.maybeCompleteFlush()
			return
		}
		if (this.outstandingBytes >= ASR_PIPE_SEND_WINDOW_BYTES) {
			return
		}
		if (numberEquals(this.txBuf.length, 0)) {
			this.maybeCompleteFlush()
			return
		}
		val target: Number = this.packetBytesTarget
		if (!(this.flushing || this.txBuf.length >= target)) {
			return
		}
		var take: Number = target
		if (this.txBuf.length <= target) {
			take = this.txBuf.length
		}
		this.sendPacket(g, take)
	}

	/**
	 * Moves the first take bytes of txBuf into a new buffer and counts them as outstanding; each
	 * settled promise of the same generation subtracts take, then tries to finish the flush and
	 * pumps again.
	 */
	private fun sendPacket(g: Number, take: Number) {
		this.sendChainActive = true
		try {
			val pkt: ArrayBuffer = ArrayBuffer(take)
			val pktBytes: Uint8Array = Uint8Array(pkt)
			run {
				var i: Number = 0
				while(i < take){
					pktBytes[i] = this.txBuf.get(i)
					i++
				}
			}
			if (numberEquals(this.txBuf.length - take, 0)) {
				this.txBuf = UTSArray()
			} else {
				this.txBuf = this.txBuf.slice(take, this.txBuf.length)
			}
			this.outstandingBytes = this.outstandingBytes + take
			this.sendFrame(pkt)
				.then(fun(ok: Boolean) {
					if (numberEquals(g, this.generation)) {
						this.outstandingBytes = this.outstandingBytes - take
						if (ok) {
							this.sent = this.sent + take
						} else {
							console.warn("[ASR-live] sendFrame 失败，停发实时 sent=" + this.sent.toString(10) + "")
							this.pushFailed = true
							this.truncated = true
							this.txBuf = UTSArray()
						}
						this.maybeCompleteFlush()
						this.pump(g)
					}
				}, fun(_error: Any?){
					if (numberEquals(g, this.generation)) {
						this.outstandingBytes = this.outstandingBytes - take
						console.warn("[ASR-live] sendFrame 异常，停发实时 sent=" + this.sent.toString(10) + "")
						this.pushFailed = true
						this.truncated = true
						this.txBuf = UTSArray()
						this.maybeCompleteFlush()
						this.pump(g)
					}
				})
		} catch (syncError: Throwable) {
			// A synchronous throw clears the in-flight count and stops further sends.
			this.outstandingBytes = 0
			this.pushFailed = true
			this.truncated = true
			this.txBuf = UTSArray()
			console.warn("[ASR-live] sendFrame 同步异常，停发实时")
		} finally {
			// Runs even after a throw, so later pump calls are not blocked.
			this.sendChainActive = false
		}
	}

	/**
	 * Waits until nothing is in flight, txBuf is empty, and preReady is merged or empty; clearing
	 * flushDone before calling it keeps done from running twice.
	 */
	private fun maybeCompleteFlush() {
		if (!this.flushing) {
			return
		}
		if (this.outstandingBytes <= 0 && this.txBuf.length <= 0 && (this.readyReached || this.preReady.length <= 0)) {
			this.flushing = false
			this.stopSender()
			if (this.flushDone != null) {
				val done = this.flushDone
				this.flushDone = null
				done!!()
			}
		}
	}

	/**
	 * Ends the flush even with bytes outstanding and drops unsent txBuf.
	 */
	private fun forceCompleteFlush() {
		console.warn("[ASR-live] flush 超时强制收尾 outstanding=" + this.outstandingBytes.toString(10) + "")
		this.flushing = false
		this.txBuf = UTSArray()
		this.stopSender()
		if (this.flushDone != null) {
			val done = this.flushDone
			this.flushDone = null
			done!!()
		}
	}
}
