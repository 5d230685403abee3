/*
 * Turns streaming chat text (body plus optional think text) into sentences, merges them into
 * utterances fed to a streaming TTS session, and plays the audio segments that session returns.
 * Incoming chunks are stored as the newest snapshot and drained one at a time by kick, whose
 * processChunk appends sentences to pendingSentences and starts the feed and play loops. kickFeed
 * paces text into ttsWebSocketPlayer, while handlers registered in begin push ready segments that
 * kickPlay plays in order. A shared round counter lets begin and stop cancel every earlier loop
 * and callback; begin must run first, since onStreamChunk drops input while inactive.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

class VoiceStreamSpeaker {

	/**
	 * Message being spoken; emptied by stop and finishRound, which kickPlay reads as a sign the
	 * round was torn down.
	 */
	private var messageId: String = ""

	private var settings: VoiceSettings = VoiceSettings()

	/**
	 * True from begin until stop or finishRound; gates onStreamChunk and every loop.
	 */
	private var active: Boolean = false

	// Session counter; callbacks and loops started for an older round are ignored
	private var round: Number = 0

	/**
	 * Body and think text keep separate cleaning state so each is diffed against its own previous
	 * source.
	 */
	private var bodyChannel: StreamChannel = StreamChannel()

	private var thinkChannel: StreamChannel = StreamChannel()

	/**
	 * Sentences waiting for takeNextUtterance to merge them into utterances.
	 */
	private var pendingSentences: UTSArray<String> = UTSArray()

	/**
	 * Audio segments delivered by the session handler, played first in, first out.
	 */
	private var readySegments: UTSArray<ReadyUtterance> = UTSArray()

	/**
	 * Sentences enqueued this round, capped by voiceConfig.maxSentencesPerMessage.
	 */
	private var segmentIndex: Number = 0

	/**
	 * Only the newest snapshot is kept; each chunk carries the whole text so far (drainChannel
	 * diffs it against lastSource), so overwritten chunks lose nothing.
	 */
	private var queuedChunk: ChunkSnapshot? = null

	/**
	 * Guard so only one kick loop runs.
	 */
	private var processing: Boolean = false

	/**
	 * Set once a finished chunk is processed; releases held-back short tails and allows the final
	 * flush.
	 */
	private var streamFinished: Boolean = false

	/**
	 * Set when the session ends or a segment wait times out; stops feeding and ends playback once
	 * readySegments is empty.
	 */
	private var streamEnded: Boolean = false

	private var playLooping: Boolean = false

	private var feeding: Boolean = false

	/**
	 * Utterances fed this round; while the native buffer reports -1, feeding skips pacing until
	 * this reaches MAX_STARTUP_FEED_UTTERANCES.
	 */
	private var startupFeedCount: Number = 0

	private var totalFedChars: Number = 0

	private var totalTextLen: Number = 0

	/**
	 * Time of the last feed, used for the underrun escape interval and the gap warning.
	 */
	private var lastFeedAtMs: Number = 0

	/**
	 * Native enqueued-ms reading taken at the last feed; -1 means nothing fed yet, which lets the
	 * first paced feed go at once.
	 */
	private var lastFeedEnqueuedMs: Number = -1

	/**
	 * Audio length expected from the last fed text, compared with how far enqueued audio has
	 * advanced since.
	 */
	private var lastFeedExpectedMs: Number = 0

	/**
	 * Resolver of the promise returned by waitForSegment; a new wait replaces it.
	 */
	private var segmentWaiter: (() -> Unit)? = null

	/**
	 * Timeout handle for a segment wait; 0 means none pending.
	 */
	private var segmentWaitTimer: Number = 0

	private fun clearSegmentWaitTimer() {
		if (!numberEquals(segmentWaitTimer, 0)) {
			clearTimeout(segmentWaitTimer)
			segmentWaitTimer = 0
		}
	}

	/**
	 * Stops both players, bumps round, resets all per-message state and registers session handlers
	 * that capture the new round as rd, so callbacks from older sessions return early.
	 */
	fun begin(messageId: String, settings: VoiceSettings) {
		ttsWebSocketPlayer.stop()
		audioPlayerManager.stop()
		clearMessageIdRewrite()
		round = round + 1
		this.messageId = messageId
		this.settings = settings
		bodyChannel = StreamChannel()
		thinkChannel = StreamChannel()
		pendingSentences = UTSArray()
		readySegments = UTSArray()
		segmentIndex = 0
		queuedChunk = null
		streamFinished = false
		streamEnded = false
		playLooping = false
		feeding = false
		startupFeedCount = 0
		totalFedChars = 0
		totalTextLen = 0
		lastFeedAtMs = 0
		lastFeedEnqueuedMs = -1
		lastFeedExpectedMs = 0
		segmentWaiter = null
		clearSegmentWaitTimer()
		onPendingEnqueued = null
		active = true
		val rd = round
		ttsWebSocketPlayer.setStreamSessionHandlers(fun(src: String, durationMs: Number): Unit {
			if (!numberEquals(rd, round)) {
				return
			}
			// Queue the new segment, wake a waiting play loop, then preload the segment at the
			// head of the queue.
			val utterance = ReadyUtterance()
			utterance.src = src
			utterance.durationMs = durationMs
			readySegments.push(utterance)
			notifySegmentWaiter()
			if (readySegments.length > 0) {
				try {
					ttsWebSocketPlayer.preloadNextStreamSegment(readySegments[0]!!.src)
				} catch (e: Throwable) {
					// ignore
				}
			}
		}
		, fun(): Unit {
			if (!numberEquals(rd, round)) {
				return
			}
			// In native mode the round is finished right here rather than by the play loop.
			streamEnded = true
			notifySegmentWaiter()
			if (ttsWebSocketPlayer.isStreamNativeMode()) {
				finishRound()
			}
		}
		)
		ttsWebSocketPlayer.beginStreamSession(messageId)
	}

	/**
	 * Errors are logged and swallowed so a bad chunk never breaks the caller's stream handling.
	 */
	fun onStreamChunk(bodyText: String, thinkText: String, finished: Boolean) {
		try {
			if (!active) {
				return
			}
			val snapshot = ChunkSnapshot()
			snapshot.bodyText = bodyText
			snapshot.thinkText = thinkText
			snapshot.finished = finished
			snapshot.round = round
			queuedChunk = snapshot
			kick()
		}
		catch (e: Throwable) {
			console.warn("[VoiceStreamSpeaker] onStreamChunk ignored", e)
		}
	}

	fun speakPrepared(messageId: String, settings: VoiceSettings, preparedText: String): Unit {
		// An empty prepared text returns before begin, leaving current playback untouched.
		val t = preparedText.trim()
		if (t.length == 0) {
			return
		}
		console.log("[TTS] toolbar.full messageId=" + messageId + " textLen=" + t.length + " text=" + t.replace("\r", "\\r").replace("\n", "\\n"))
		begin(messageId, settings)
		// Set after begin, because begin zeroes totalTextLen.
		totalTextLen = t.length
		onStreamChunk(t, "", true)
	}

	fun stop() {
		// Bumping round makes every in-flight loop and session callback exit on its next round
		// check.
		round = round + 1
		active = false
		queuedChunk = null
		pendingSentences = UTSArray()
		readySegments = UTSArray()
		streamFinished = false
		streamEnded = true
		playLooping = false
		feeding = false
		onPendingEnqueued = null
		segmentWaiter = null
		clearSegmentWaitTimer()
		messageId = ""
		ttsWebSocketPlayer.stop()
		audioPlayerManager.stop()
	}

	fun isActive(): Boolean {
		return active
	}

	/**
	 * Busy while active, while the play loop runs, while sentences wait, or while the player still
	 * works on this same message.
	 */
	fun isBusy(): Boolean {
		if (active) {
			return true
		}
		if (playLooping) {
			return true
		}
		if (pendingSentences.length > 0) {
			return true
		}
		if (messageId.length > 0 && ttsWebSocketPlayer.getMessageId() == messageId) {
			when (ttsWebSocketPlayer.getState()) {
				"synthesizing", "connecting", "playing" -> return true
			}
		}
		return false
	}

	fun getMessageId(): String {
		return messageId
	}

	/**
	 * Unlike stop, this keeps round and leaves the player connected, only telling it the UI is
	 * idle.
	 */
	private fun finishRound(): Unit {
		active = false
		playLooping = false
		streamFinished = false
		streamEnded = false
		pendingSentences = UTSArray()
		readySegments = UTSArray()
		queuedChunk = null
		segmentWaiter = null
		clearSegmentWaitTimer()
		messageId = ""
		ttsWebSocketPlayer.notifyUiIdle()
	}

	/**
	 * Reentrancy-guarded drain: chunks arriving during processing just replace queuedChunk and are
	 * picked up by the running loop.
	 */
	private fun kick(): UTSPromise<Unit> = wrapUTSPromise {
		if (processing) {
			return@wrapUTSPromise
		}
		processing = true
		while (active) {
			val snap = queuedChunk
			if (snap == null) {
				break
			}
			queuedChunk = null
			// A snapshot taken before begin or stop bumped round is discarded.
			if (!numberEquals(snap.round, round)) {
				continue
			}
			try {
				await(processChunk(snap))
			} catch (e: Throwable) {
				console.warn("[VoiceStreamSpeaker] process chunk failed", e)
			}
			// Yield to the event loop before handling the next queued chunk
			await(UTSPromise<Unit> { resolve, _ ->
				setTimeout(fun(): Unit {
					resolve(Unit)
				}
				, 0)
			}
			)
		}
		processing = false
	}

	private fun processChunk(snap: ChunkSnapshot): UTSPromise<Unit> = wrapUTSPromise {
		val newUtt = UTSArray<String>()
		if (settings.includeThinkContent && snap.thinkText.length > 0) {
			// Think text is flushed as complete once the stream is finished or body text has
			// started, meaning the thinking section has ended.
			val nl = snap.finished || snap.bodyText.length > 0
			drainChannel(thinkChannel, snap.thinkText, nl, newUtt)
		}
		if (snap.bodyText.length > 0) {
			drainChannel(bodyChannel, snap.bodyText, snap.finished, newUtt)
		}
		var i: Number = 0
		while (i < newUtt.length) {
			// At the cap, remaining sentences of this chunk and all later ones are dropped;
			// segmentIndex never resets until begin.
			if (segmentIndex >= voiceConfig.maxSentencesPerMessage) {
				console.warn("[VoiceStreamSpeaker] reach max sentences, stop enqueue")
				break
			}
			segmentIndex = segmentIndex + 1
			pendingSentences.push(newUtt[i]!!)
			onPendingEnqueued?.invoke()
			i++
		}
		if (snap.finished) {
			streamFinished = true
		}
		// Both loops are started each chunk; their own guards make repeat calls return at once.
		kickPlay(snap.round)
		kickFeed(snap.round)
	}

	/**
	 * Resolves immediately if a segment is queued or the stream ended; otherwise parks a resolver
	 * that notifySegmentWaiter or, outside native mode, the timeout will call.
	 */
	private fun waitForSegment(): UTSPromise<Unit> {
		if (readySegments.length > 0 || streamEnded) {
			return UTSPromise.resolve()
		}
		if (ttsWebSocketPlayer.isStreamNativeMode()) {
			return UTSPromise<Unit> { resolve, _ ->
				segmentWaiter = { resolve(Unit) }
			}
		}
		try {
			ttsWebSocketPlayer.requestStreamSegment()
		}
		catch (e: Throwable) {
		}
		return UTSPromise<Unit> { resolve, _ ->
			segmentWaiter = { resolve(Unit) }
			// Give up on the stream if no segment arrives in time
			segmentWaitTimer = setTimeout(fun() {
				segmentWaitTimer = 0
				if (!streamEnded) {
					streamEnded = true
					try {
						ttsWebSocketPlayer.closeStreamSession()
					}
					catch (e: Throwable) {
					}
				}
				resolve(Unit)
			}
			, STREAM_SEGMENT_WAIT_TIMEOUT_MS)
		}
	}

	/**
	 * The waiter is cleared before it is invoked, so a resumed loop can register a fresh wait
	 * without it being wiped.
	 */
	private fun notifySegmentWaiter() {
		if (!numberEquals(segmentWaitTimer, 0)) {
			clearTimeout(segmentWaitTimer)
			segmentWaitTimer = 0
		}
		val w = segmentWaiter
		segmentWaiter = null
		if (w != null) {
			try {
				w.invoke()
			}
			catch (e: Throwable) {
			}
		}
	}

	/**
	 * Invoked once per enqueued sentence; begin and stop reset it to null.
	 */
	private var onPendingEnqueued: (() -> Unit)? = null

	/**
	 * Feeds one merged utterance per pass until the stream ends, the round changes or pending runs
	 * dry; the guard keeps a single feeder.
	 */
	private fun kickFeed(expectedRound: Number): UTSPromise<Unit> = wrapUTSPromise {
		if (feeding) {
			return@wrapUTSPromise
		}
		feeding = true
		try {
			while (active && !streamEnded && numberEquals(expectedRound, round) && !numberEquals(pendingSentences.length, 0)) {
				val next = takeNextUtterance()
				if (next == null) {
					break
				}
				if (next.trim().length == 0) {
					continue
				}
				if (ttsWebSocketPlayer.isStreamNativeMode()) {
					// Pace feeding by the native buffer level; feed right away once the buffer needs text
					while (active && !streamEnded && numberEquals(expectedRound, round)) {
						val buffered = ttsWebSocketPlayer.getNativeBufferedMs()
						// A negative reading means the native side is not connected yet.
						if (buffered < 0) {
							// 未连接：预缓冲阶段先快速灌满，别长时间暴露 bufferedMs=-1
							if (startupFeedCount < MAX_STARTUP_FEED_UTTERANCES) {
								break
							}
						}
						else if (buffered < FEED_PACING_BUFFER_MS) {
							val enqDelta = ttsWebSocketPlayer.getNativeEnqueuedMs() - lastFeedEnqueuedMs
							val feedEnqueuedStalled = lastFeedExpectedMs > 0 && enqDelta >= lastFeedExpectedMs
							val feedUnderrunEscape = buffered < FEED_UNDERRUN_BUFFER_MS && Date.now() - lastFeedAtMs >= FEED_ESCAPE_MIN_INTERVAL_MS
							if (lastFeedEnqueuedMs < 0 || feedEnqueuedStalled || feedUnderrunEscape) {
								break
							}
						}
						await(UTSPromise<Unit> { resolve, _ ->
							setTimeout(fun(): Unit {
								resolve(Unit)
							}
							, FEED_PACING_POLL_MS)
						}
						)
					}
				}
				// Rechecked because the pacing wait may have spanned a stop or a new begin.
				if (!active || streamEnded || !numberEquals(expectedRound, round)) {
					break
				}
				val gapMs = Date.now() - lastFeedAtMs
				if (lastFeedAtMs > 0 && gapMs > 15000) {
					console.warn("[TTS] feed gap " + gapMs.toString(10) + "ms chunkLen=" + next.length + " bufferedMs=" + ttsWebSocketPlayer.getNativeBufferedMs().toString(10) + " (3rd-party no-text timeout 23000ms)")
				}
				ttsWebSocketPlayer.feedStreamText(next, false)
				startupFeedCount += 1
				totalFedChars += next.length
				lastFeedAtMs = Date.now()
				lastFeedEnqueuedMs = ttsWebSocketPlayer.getNativeEnqueuedMs()
				// Rough audio estimate of 170 ms per character with a 2000 ms floor: 20 chars
				// gives 3400, 10 chars gives 1700 which becomes 2000.
				lastFeedExpectedMs = Math.max(2000, Math.floor(next.length * 170))
				await(UTSPromise<Unit> { resolve, _ ->
					setTimeout(fun(): Unit {
						resolve(Unit)
					}
					, 0)
				}
				)
			}
			// Once the finished stream's text is fully fed, flushing tells the session no more
			// text is coming.
			if (numberEquals(expectedRound, round) && streamFinished && numberEquals(pendingSentences.length, 0) && active && !streamEnded) {
				val totalInfo = if (totalTextLen > 0) " of " + totalTextLen.toString(10) else ""
				console.log("[TTS] feed done fedChars=" + totalFedChars.toString(10) + totalInfo + " bufferedMs=" + ttsWebSocketPlayer.getNativeBufferedMs().toString(10))
				ttsWebSocketPlayer.flushStreamSession()
			}
		}
		catch (e: Throwable) {
			console.warn("[VoiceStreamSpeaker] feed failed", e)
		}
		// A stale loop leaves feeding alone so it cannot clear the flag of the current round's
		// feeder.
		if (numberEquals(expectedRound, round)) {
			feeding = false
		}
	}

	/**
	 * Returns null when nothing should be fed yet, otherwise one utterance built from pending
	 * sentences and split back if too long.
	 */
	private fun takeNextUtterance(): String? {
		if (numberEquals(pendingSentences.length, 0)) {
			return null
		}
		var next = pendingSentences.shift()!!
		// First glue on sentences until the trimmed text reaches MIN_UTTERANCE_CHARS, then keep
		// adding whole sentences while they fit under MAX_MERGED_UTTERANCE_CHARS.
		while (next.trim().length < MIN_UTTERANCE_CHARS && pendingSentences.length > 0) {
			next += pendingSentences.shift()!!
		}
		while (pendingSentences.length > 0 && next.length < MAX_MERGED_UTTERANCE_CHARS) {
			val peek = pendingSentences[0]!!
			if (next.length + peek.length > MAX_MERGED_UTTERANCE_CHARS) {
				break
			}
			pendingSentences.shift()
			next += peek
		}
		// Near the end a still-short utterance borrows the front part of the next sentence, split
		// to fit the remaining budget; the rest goes back to the queue head.
		if (streamFinished && next.trim().length < MIN_COMFORT_UTTERANCE_CHARS && pendingSentences.length > 0) {
			var budget = MAX_MERGED_UTTERANCE_CHARS - next.length
			if (budget > 0) {
				val head = pendingSentences[0]!!
				val parts = splitOversizedUtterance(head, budget)
				pendingSentences.shift()
				var i = parts.length - 1
				while (i >= 1) {
					pendingSentences.unshift(parts[i]!!)
					i -= 1
				}
				next += parts[0]!!
			}
		}
		// Parts are unshifted last to first so they end up in their original order at the queue
		// head.
		if (next.length > MAX_MERGED_UTTERANCE_CHARS) {
			val parts = splitOversizedUtterance(next, MAX_MERGED_UTTERANCE_CHARS)
			var i = parts.length - 1
			while (i > 0) {
				pendingSentences.unshift(parts[i]!!)
				i -= 1
			}
			next = parts[0]!!
		}
		// Hold back a too-short tail while more text may still arrive
		if (next.trim().length < MIN_UTTERANCE_CHARS && !streamFinished && numberEquals(pendingSentences.length, 0) && active) {
			pendingSentences.unshift(next)
			return null
		}
		return next
	}

	/**
	 * Plays ready segments in order, waiting for more while the stream is open; a failed segment
	 * drops the rest and ends the round.
	 */
	private fun kickPlay(expectedRound: Number): UTSPromise<Unit> = wrapUTSPromise {
		if (playLooping) {
			return@wrapUTSPromise
		}
		playLooping = true
		try {
			// Keeps running after stop-less finish of the stream as long as segments remain or the
			// session has not ended.
			while (numberEquals(expectedRound, round) && (active || streamFinished) && (readySegments.length > 0 || !streamEnded)) {
				if (numberEquals(readySegments.length, 0)) {
					await(waitForSegment())
					if (!numberEquals(expectedRound, round)) {
						break
					}
					continue
				}
				val seg = readySegments.shift()!!
				val nextSrc = if (readySegments.length > 0) readySegments[0]!!.src else ""
				// When no following segment is queued, ask the session for one now so it can
				// arrive during this playback.
				if (nextSrc.length == 0) {
					try {
						ttsWebSocketPlayer.requestStreamSegment()
					}
					catch (e: Throwable) {
					}
				}
				val ok = try {
					await(ttsWebSocketPlayer.playStreamSegment(messageId, seg.src, seg.durationMs, nextSrc))
				}
				catch (e: Throwable) {
					console.warn("[VoiceStreamSpeaker] playStreamSegment failed", e)
					false
				}
				if (!numberEquals(expectedRound, round)) {
					break
				}
				if (!ok) {
					console.warn("[StreamSpeak] segment play failed, drop remaining segments=", readySegments.length)
					readySegments = UTSArray()
					ttsWebSocketPlayer.releaseIdleConnection()
					finishRound()
					break
				}
			}
		}
		catch (e: Throwable) {
			console.warn("[VoiceStreamSpeaker] kickPlay error", e)
		}
		if (!numberEquals(expectedRound, round)) {
			return@wrapUTSPromise
		}
		// An empty messageId means stop or finishRound already ran, so only the loop flag is
		// cleared.
		if (messageId.length == 0) {
			playLooping = false
			return@wrapUTSPromise
		}
		playLooping = false
		// Everything played and no chunk waiting: release the connection and close the round;
		// otherwise restart on a fresh tick.
		if (streamEnded && numberEquals(readySegments.length, 0) && queuedChunk == null) {
			ttsWebSocketPlayer.releaseIdleConnection()
			finishRound()
		}
		else if (readySegments.length > 0 || (!streamEnded && active)) {
			setTimeout(fun() {
				kickPlay(expectedRound)
			}
			, 0)
		}
		Unit
	}

	/**
	 * Cleans the cumulative raw text, appends only the not-yet-consumed speakable part to
	 * ch.pending, and moves complete sentences into out. If "Hello" was seen and "Hello world"
	 * arrives, only " world" is cleaned and appended.
	 */
	private fun drainChannel(ch: StreamChannel, fullRaw: String, flush: Boolean, out: UTSArray<String>): Unit {
		val source = speakableRawForStreaming(fullRaw)
		val sourceUnchanged = source == ch.lastSource
		var speakable: String
		if (sourceUnchanged && ch.lastSource.length > 0) {
			speakable = ch.lastSpeakable
		}
		else {
			// Clean only the appended part when the new source simply extends the previous one
			if (ch.lastSource.length > 0 && source.length > ch.lastSource.length && source.indexOf(ch.lastSource) == 0 && !needsFullSpeechClean(source) && !needsFullSpeechClean(ch.lastSource)) {
				val delta = source.substring(ch.lastSource.length)
				speakable = ch.lastSpeakable + cleanTextForSpeech(delta, settings, false)
			}
			else {
				speakable = cleanTextForSpeech(source, settings, true)
			}
			ch.lastSource = source
			ch.lastSpeakable = speakable
		}
		// Speakable text shrank, for example after a full re-clean, so consumption is clamped and
		// the partial sentence discarded.
		if (speakable.length < ch.consumedSpeakable) {
			ch.consumedSpeakable = speakable.length
			ch.pending = ""
		}
		else if (speakable.length > ch.consumedSpeakable) {
			val delta = speakable.substring(ch.consumedSpeakable)
			ch.consumedSpeakable = speakable.length
			if (delta.length > 0) {
				ch.pending += delta
			}
		}
		val drained = drainCompleteSentences(ch.pending, flush)
		ch.pending = drained.remainder
		var i: Number = 0
		while (i < drained.sentences.length) {
			out.push(drained.sentences[i]!!)
			i++
		}
	}
}
