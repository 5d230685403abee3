/*
 * Streams a server-sent-events response over a chunked network request and hands each event
 * payload to the caller's StreamRequestConfig callbacks. request resets all per-request state and
 * runs requestAppX. In requestAppX each raw chunk passes through decodeUTF8, which holds back a
 * split multi-byte character, then through appendAndProcessSSEText, which cuts complete events on
 * blank lines and feeds their data payloads either straight to processSSEMessage or through a
 * timer-driven dispatch queue and a sliced "burst" path. A terminal frame first drains the frames
 * queued before it, then ends the stream and fires onComplete once the queue is idle. A 15-second
 * interval watchdog aborts after too long a silence, and abort clears the shared flags, queues and
 * timers.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.and
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.indexOf
import io.dcloud.uts.includes
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnChunkReceivedListenerResult
import kotlin.text.startsWith
import kotlin.text.trim

/**
 * UTS版-SSE流式请求类
 */
open class StreamRequest {
    /**
     * 普通缓冲区（存储完整 SSE 事件）
     */
    private var buffer: String = ""
    /**
     * 字节缓冲区（处理多字节字符截断）
     */
    private var pendingBytes: Uint8Array = Uint8Array(0)
    /**
     * Set by abort and handleTimeout; nearly every callback and timer body checks it first, so
     * data arriving after an abort is dropped.
     */
    private var isAborted: Boolean = false
    /**
     * Set once a [DONE], completed or final-result frame has been handled; it stops terminal
     * handling from running twice, and later fail or complete callbacks then finish normally
     * instead of rejecting.
     */
    private var receivedTerminalMarker: Boolean = false
    /**
     * Guards config.onComplete so fireStreamOnCompleteAfterIdle calls it at most once per request.
     */
    private var streamOnCompleteFired: Boolean = false
    /**
     * Running total of raw bytes passed through processBuffer. The success callback compares the
     * full response length against it to decide which tail bytes have not been decoded yet.
     */
    private var decodedChunkBytes: Number = 0
    /**
     * Handle of the active network request; releaseRequestTask nulls it before any abort, so a
     * second release does nothing.
     */
    private var requestTask: RequestTask? = null
    /**
     * Passed unchanged into SSEOptions by requestH5.
     */
    private var abortController: Any? = null
    
    /**
     * Millisecond timestamp from Date.now. It is refreshed on start, on every chunk and on return
     * to the foreground, and the watchdog measures silence from it.
     */
    private var lastChunkReceivedTime: Number = 0
    /** 默认超时（可在 resolveTimeoutDuration 中按平台等做差异化） */
    private val TIMEOUT_DURATION_DEFAULT: Number = 60000
    /** App 端流式静默超时 */
    private val TIMEOUT_DURATION_APP: Number = 180000
    /**
     * Copied from resolveTimeoutDuration on each start. That method returns TIMEOUT_DURATION_APP,
     * so the silence limit is 180000 ms.
     */
    private var activeTimeoutDuration: Number = 60000
    /**
     * Interval id of the watchdog. Null means no watchdog is running, and onAppForeground relies
     * on that.
     */
    private var timeoutCheckTimer: Number? = null
    /**
     * Taken from config.onTimeout at request start, so handleTimeout can call it without the
     * config.
     */
    private var timeoutCallback: (() -> Unit)? = null

    /** 已解码但尚未 dispatch 的 data 载荷 */
    private var sseDispatchQueue: UTSArray<String> = UTSArray()
    /**
     * True while a pump chain is scheduled or running. Enqueue paths start a pump only when it is
     * false, which keeps a single setTimeout chain alive.
     */
    private var sseDispatchRunning: Boolean = false
    /**
     * The latest config and completion callback given to an enqueue; timer-driven pumps read them
     * and force-unwrap them, so they must be set before any pump starts.
     */
    private var sseDispatchConfig: StreamRequestConfig? = null
    private var sseDispatchOnComplete: (() -> Unit)? = null
    /** 队列分发间隔（毫秒） */
    private val SSE_DISPATCH_INTERVAL_MS: Number = 4
    /**
     * 多帧缓冲下仅首帧立即 dispatch；其余分片入队
     */
    private var sseBurstRest: UTSArray<String>? = null
    /**
     * Index in sseBurstRest of the next frame that pumpSseBurstEnqueue will move into the queue.
     */
    private var sseBurstOffset: Number = 0
    /**
     * Pending zero-delay timer for pumpSseBurstEnqueue; resetSseDispatchQueue and
     * materializeBurstRestToQueue cancel it.
     */
    private var sseBurstTimer: Number? = null
    /**
     * True from the moment a burst's remaining frames are split off until all of them have been
     * moved. While it is set waitForSseDispatchIdle does not report idle, and new frames go
     * through enqueueSseMessage.
     */
    private var sseBurstEnqueuePending: Boolean = false
    /** 分批入队的切片大小 */
    private val SSE_BURST_SLICE: Number = 80
    
    /**
     * Resets every per-request field first, so a reused instance carries no buffer, pending bytes,
     * markers or queued frames into the new stream. Failures reach the caller only through
     * onError: the returned promise still resolves after an error is caught.
     */
    open fun request(config: StreamRequestConfig): UTSPromise<Unit> {
        return wrapUTSPromise {
        this.isAborted = false
        this.buffer = ""
        this.pendingBytes = Uint8Array(0)
        this.receivedTerminalMarker = false
        this.streamOnCompleteFired = false
        this.decodedChunkBytes = 0
            // Also cancels a leftover burst timer from a previous stream.
            this.resetSseDispatchQueue()
            // 清理可能残留的定时器（防止上次请求的定时器未清除）
            this.clearTimeoutMonitor()
            // 设置超时回调
            this.timeoutCallback = config.onTimeout
            // A missing headers object is created and stored back on config before
            // applyXClientTypeHeader receives it, so requestAppX later reads that same object.
            var headers = config.headers
            if (headers == null) {
                headers = UTSJSONObject()
                config.headers = headers
            }
            applyXClientTypeHeader(headers)
            // 执行请求
            try {
                // A rejection from requestAppX (via onFail) lands in the catch below.
                await(this.requestAppX(config))
            } catch (e: Throwable) {
                // A failure that arrives while an abort is in progress is dropped without calling
                // onError.
                if (this.isAborted) {
                    return@wrapUTSPromise
                }
                config.onError?.invoke(e)
            }
        }
    }
    
    /**
     * H5环境使用 SSE 实现
     */
    private fun requestH5(config: StreamRequestConfig): UTSPromise<Unit> {
        // Browser-style path: createSSEConnection does the event parsing and delivers each payload
        // to onMessage, and every message refreshes the watchdog's silence timer. Here
        // config.onComplete is called directly, without the streamOnCompleteFired guard or the
        // dispatch queue.
        return wrapUTSPromise {
            try {
            // 启动超时监控
            this.startTimeoutMonitor()
            
            // 创建 SSE 连接
            val sseOptions = SSEOptions<Any>(
                url = config.url,
                method = config.method,
                headers = config.headers,
                body = config.body,
                onMessage = fun(data: Any?) {
                    if (this.isAborted) {
                        return
                    }
                    
                    // 更新最后接收数据时间
                    this.updateLastChunkTime()
                    
                    try {
                        // 解析 SSE 数据
                        if (isCompletedPayload(data)) {
                            this.receivedTerminalMarker = true
                            console.log("[SSE] completed 标记触发，准备清除定时器，当前 timer ID:", this.timeoutCheckTimer)
                            this.clearTimeoutMonitor()
                            config.onComplete?.invoke()
                            return
                        }

                        if (isFinalResultPayload(data)) {
                            val finalChunk = createContentChunk(if (data != null) JSON.stringify(data) else "")
                            config.onChunk?.invoke(finalChunk)
                            this.receivedTerminalMarker = true
                            this.clearTimeoutMonitor()
                            config.onComplete?.invoke()
                            return
                        }

                        // Payloads accepted by shouldSkipSsePayloadEmit are dropped silently,
                        // though they still count as activity for the watchdog.
                        if (shouldSkipSsePayloadEmit(data)) {
                            return
                        }

                        val chunk = createContentChunk(if (data != null) JSON.stringify(data) else "")
                        config.onChunk?.invoke(chunk)
                    } catch (e: Throwable) {
                        console.error("Parse chunk error:", e)
                    }
                },
                onError = fun(error: Any) {
                    // The watchdog is cleared before abort errors are filtered out, so no interval
                    // outlives a failed connection.
                    this.clearTimeoutMonitor()
                    if (isAbortError(error) || this.isAborted) {
                        console.log("SSE连接已被中止")
                        return
                    }
                    config.onError?.invoke(error)
                },
                onOpen = fun(response: Any?) {
                    console.log("SSE连接已建立:", response)
                },
                onClose = fun() {
                    console.log("SSE连接已关闭")
                    // A close that came without a terminal frame and without an abort is reported
                    // as a timeout, not as an error.
                    if (!this.isAborted && !this.receivedTerminalMarker) {
                        config.onTimeout?.invoke()
                    }
                },
                abortController = this.abortController
            )
            
            await(createSSEConnection(sseOptions))
            } catch (e: Throwable) {
                // 判断不是自己主动退出
                if (getErrorMessage(e) != "Connection aborted by user" && !isAbortError(e) && !this.isAborted) {
                    config.onError?.invoke(e)
                    throw e
                }
                console.log("SSE连接已被中止")
            }
        }
    }

    /**
     * Drops every queued and burst frame without dispatching it. It runs at request start, on
     * abort, and when a pump finds the stream aborted.
     */
    private fun resetSseDispatchQueue() {
        this.sseDispatchQueue = UTSArray()
        this.sseDispatchRunning = false
        this.sseDispatchConfig = null
        this.sseDispatchOnComplete = null
        this.sseBurstEnqueuePending = false
        this.sseBurstRest = null
        this.sseBurstOffset = 0
        this.sseBurstTimer?.let {
            clearTimeout(it)
            this.sseBurstTimer = null
        }
    }

    /** 将一条 SSE 载荷加入分发队列，空闲时立即开始分发 */
    private fun enqueueSseMessage(content: String, config: StreamRequestConfig, onStreamComplete: () -> Unit) {
        // The last caller's config and callback become the ones used by any later timer-driven
        // pump.
        this.sseDispatchConfig = config
        this.sseDispatchOnComplete = onStreamComplete
        /** 排队合并：连续的 PROCESSING 帧替换队尾 */
        if (peekSseEventType(content) == "PROCESSING" && this.sseDispatchQueue.length > 0) {
            val last = this.sseDispatchQueue[this.sseDispatchQueue.length - 1]
            if (canCoalesceProcessingFrames(last, content)) {
                this.sseDispatchQueue[this.sseDispatchQueue.length - 1] = content
                // Even after a merge the pump is started if idle, so a merged frame is not left
                // waiting.
                if (!this.sseDispatchRunning) {
                    this.pumpSseDispatchQueue()
                }
                return
            }
        }
        this.sseDispatchQueue.push(content)
        if (!this.sseDispatchRunning) {
            this.pumpSseDispatchQueue()
        }
    }

    /**
     * Dispatches one batch synchronously and then reschedules itself until the queue is empty or
     * the stream is aborted.
     */
    private fun pumpSseDispatchQueue() {
        if (this.isAborted) {
            this.resetSseDispatchQueue()
            return
        }
        if (numberEquals(this.sseDispatchQueue.length, 0)) {
            this.sseDispatchRunning = false
            return
        }
        this.sseDispatchRunning = true
        // Set by enqueueSseMessage or enqueueSseFramesWithFirstPaint before any pump can reach
        // this point.
        val cfg = this.sseDispatchConfig!!
        val onDone = this.sseDispatchOnComplete!!
        /**
         * 按队列深度决定单批处理条数。
         */
        val batch: Number = when {
            // Deeper queues get larger batches. For example, 250 waiting gives 40, 60 gives 16, 11
            // gives 5, 2 gives 2, and 1 gives 1.
            this.sseDispatchQueue.length > 200 -> 40
            this.sseDispatchQueue.length > 50 -> 16
            this.sseDispatchQueue.length > 10 -> 5
            this.sseDispatchQueue.length > 1 -> 2
            else -> 1
        }
        var i: Number = 0
        // The length is checked again on each pass because processSSEMessage can itself shift
        // frames off the queue through flushQueuedNonTerminalBeforeComplete.
        while (i < batch && !numberEquals(this.sseDispatchQueue.length, 0) && !this.isAborted) {
            val oneMsg = this.sseDispatchQueue.shift()!! as String
            this.processSSEMessage(oneMsg, cfg, onDone)
            i++
        }
        // An abort inside a callback stops the chain at once; the remaining frames stay until
        // resetSseDispatchQueue clears them.
        if (this.isAborted) {
            this.sseDispatchRunning = false
            return
        }
        // Whenever the queue ends a batch empty, the chain stops here; pumpSseBurstEnqueue starts
        // a new pump when it pushes more frames.
        if (numberEquals(this.sseDispatchQueue.length, 0)) {
            if (!this.sseBurstEnqueuePending) {
                this.sseDispatchRunning = false
                return
            }
        }
        if (numberEquals(this.sseDispatchQueue.length, 0)) {
            this.sseDispatchRunning = false
            return
        }
        /**
         * 队列较深（>20）时 0 延迟继续，否则间隔 SSE_DISPATCH_INTERVAL_MS。
         */
        val d = if (this.sseDispatchQueue.length > 20) 0 else SSE_DISPATCH_INTERVAL_MS
        // More than 20 left means a zero delay, otherwise SSE_DISPATCH_INTERVAL_MS (4 ms). For
        // example, 250 queued runs 40, and the 210 left continue with no delay.
        setTimeout(fun() { this.pumpSseDispatchQueue() }, d)
    }

    /**
     * Polls every 4 ms until no pump is running, the queue is empty and no burst is held or
     * pending. Abort clears all four conditions through resetSseDispatchQueue, so an aborted
     * stream still reaches idle.
     */
    private fun waitForSseDispatchIdle(onIdle: () -> Unit) {
        if (
            !this.sseDispatchRunning
            && numberEquals(this.sseDispatchQueue.length, 0)
            && this.sseBurstRest == null
            && !this.sseBurstEnqueuePending
        ) {
            onIdle.invoke()
            return
        }
        setTimeout(fun() { this.waitForSseDispatchIdle(onIdle) }, SSE_DISPATCH_INTERVAL_MS)
    }

    /**
     * 等分发队列空闲后再触发 config.onComplete（仅一次）。
     */
    private fun fireStreamOnCompleteAfterIdle(config: StreamRequestConfig, onStreamComplete: () -> Unit) {
        // Runs after all earlier frames have been dispatched, so onComplete always follows the
        // last onChunk.
        this.waitForSseDispatchIdle(fun() {
            // After an abort, onComplete is skipped but onStreamComplete still runs so the request
            // promise can settle.
            if (this.isAborted) {
                onStreamComplete.invoke()
                return
            }
            if (!this.streamOnCompleteFired) {
                this.streamOnCompleteFired = true
                config.onComplete?.invoke()
            }
            onStreamComplete.invoke()
        })
    }

    /**
     * Lets the first frame of a multi-frame read paint at once, then moves the rest into the queue
     * in timer-driven slices so one large read does not block the thread.
     */
    private fun enqueueSseFramesWithFirstPaint(frames: UTSArray<String>, config: StreamRequestConfig, onStreamComplete: () -> Unit) {
        if (numberEquals(frames.length, 0)) {
            return
        }
        this.sseDispatchConfig = config
        this.sseDispatchOnComplete = onStreamComplete
        // A burst is still being moved: new frames join its tail so they stay behind it in order.
        if (this.sseBurstRest != null) {
            var i: Number = 0
            while (i < frames.length) {
                this.sseBurstRest!!.push(frames[i])
                i++
            }
            return
        }
        // Burst movement is still pending without a held tail, so frames go through the normal
        // enqueue.
        if (this.sseBurstEnqueuePending) {
            var j: Number = 0
            while (j < frames.length) {
                this.enqueueSseMessage(frames[j], config, onStreamComplete)
                j++
            }
            return
        }
        // Frames are already waiting, so all new ones are queued; dispatching the first directly
        // would let it overtake them.
        if (this.sseDispatchRunning || this.sseDispatchQueue.length > 0) {
            var k: Number = 0
            while (k < frames.length) {
                this.enqueueSseMessage(frames[k], config, onStreamComplete)
                k++
            }
            return
        }
        // Nothing is in flight, so the first frame is dispatched synchronously.
        this.processSSEMessage(frames[0], config, onStreamComplete)
        // Nothing more is scheduled when there was only one frame or when the first frame ended
        // the stream.
        if (numberEquals(frames.length, 1) || this.receivedTerminalMarker) {
            return
        }
        val rest = UTSArray<String>()
        var i2: Number = 1
        while (i2 < frames.length) {
            rest.push(frames[i2])
            i2++
        }
        // The tail is held in sseBurstRest and moved in slices of SSE_BURST_SLICE by a zero-delay
        // timer.
        this.sseBurstEnqueuePending = true
        this.sseBurstRest = rest
        this.sseBurstOffset = 0
        this.sseBurstTimer = setTimeout(fun() { this.pumpSseBurstEnqueue() }, 0)
    }

    /**
     * 把 sseBurstRest 中剩余的帧全部移入 sseDispatchQueue。
     */
    private fun materializeBurstRestToQueue(config: StreamRequestConfig, onStreamComplete: () -> Unit) {
        // Used before a terminal frame is handled: all burst frames not yet moved are pushed into
        // the queue now, in order, so the flush that follows can dispatch them before completion.
        this.sseBurstTimer?.let {
            clearTimeout(it)
            this.sseBurstTimer = null
        }
        val rest = this.sseBurstRest
        if (rest == null) {
            this.sseBurstEnqueuePending = false
            this.sseBurstOffset = 0
            return
        }
        // Starts from sseBurstOffset, since earlier frames were already moved by
        // pumpSseBurstEnqueue.
        var i: Number = this.sseBurstOffset
        while (i < rest.length) {
            this.enqueueSseMessage(rest[i], config, onStreamComplete)
            i++
        }
        this.sseBurstRest = null
        this.sseBurstOffset = 0
        this.sseBurstEnqueuePending = false
    }

    /**
     * 完成前先处理队列中的非终态帧；遇到终态帧时放回队首并停止。
     */
    private fun flushQueuedNonTerminalBeforeComplete(config: StreamRequestConfig, onStreamComplete: () -> Unit) {
        // Synchronously drains the queue ahead of a terminal frame so every earlier chunk is
        // emitted before completion. A terminal frame still in the queue is put back at the front;
        // it is processed later once receivedTerminalMarker is set.
        while (this.sseDispatchQueue.length > 0) {
            val frame = this.sseDispatchQueue.shift()!! as String
            if (frame == "[DONE]") {
                this.sseDispatchQueue.unshift(frame)
                break
            }
            // Only text that looks like JSON is parsed. A parse failure falls through to
            // processSSEMessage like any other frame.
            if (frame.startsWith("{") || frame.startsWith("[")) {
                try {
                    val parsed = JSON.parse(frame) as UTSJSONObject
                    if (isCompletedPayload(parsed) || isFinalResultPayload(parsed)) {
                        this.sseDispatchQueue.unshift(frame)
                        break
                    }
                } catch (e: Throwable) {
                    // Not parseable JSON, continue
                }
            }
            this.processSSEMessage(frame, config, onStreamComplete)
            // Stops if a dispatched frame itself ended the stream.
            if (this.receivedTerminalMarker) {
                break
            }
        }
    }

    /**
     * Moves at most 80 frames per timer tick. For example, 200 held frames move as 0 to 80, 80 to
     * 160, then 160 to 200, after which the burst state is cleared.
     */
    private fun pumpSseBurstEnqueue() {
        this.sseBurstTimer = null
        // After an abort the held frames are discarded and no further tick is scheduled.
        if (this.isAborted) {
            this.sseBurstEnqueuePending = false
            this.sseBurstRest = null
            this.sseBurstOffset = 0
            return
        }
        val rest = this.sseBurstRest
        if (rest == null) {
            this.sseBurstEnqueuePending = false
            return
        }
        var i: Number = this.sseBurstOffset
        // end is capped at rest.length, so the last slice may be shorter than SSE_BURST_SLICE.
        val end: Number = if (i + this.SSE_BURST_SLICE < rest.length) i + this.SSE_BURST_SLICE else rest.length
        while (i < end) {
            val item = rest[i]
            val itemType = peekSseEventType(item)
            var coalesced: Boolean = false
            // Same tail merging of PROCESSING frames as in enqueueSseMessage, applied inline so
            // the pump is not restarted for each item.
            if (itemType == "PROCESSING" && this.sseDispatchQueue.length > 0) {
                val lastInQueue = this.sseDispatchQueue[this.sseDispatchQueue.length - 1]
                if (canCoalesceProcessingFrames(lastInQueue, item)) {
                    this.sseDispatchQueue[this.sseDispatchQueue.length - 1] = item
                    coalesced = true
                }
            }
            if (!coalesced) {
                this.sseDispatchQueue.push(item)
            }
            i++
        }
        this.sseBurstOffset = end
        // More frames remain: another tick is scheduled, and a pump is started if none is running
        // so dispatch overlaps with moving.
        if (end < rest.length) {
            this.sseBurstTimer = setTimeout(fun() { this.pumpSseBurstEnqueue() }, 0)
            if (!this.sseDispatchRunning) {
                this.pumpSseDispatchQueue()
            }
        } else {
            // The whole tail has been moved, so the burst state is cleared, which lets
            // waitForSseDispatchIdle report idle.
            this.sseBurstRest = null
            this.sseBurstOffset = 0
            this.sseBurstEnqueuePending = false
            if (!this.sseDispatchRunning) {
                this.pumpSseDispatchQueue()
            }
        }
    }

    /** 将残留的未完整字节解码后追加到文本缓冲区 */
    private fun flushPendingUtf8Bytes() {
        // Called when the stream ends (complete or lost connection) so bytes that decodeUTF8 held
        // back are not lost; how an incomplete sequence decodes is up to utf8ArrayToString.
        if (numberEquals(this.pendingBytes.length, 0)) {
            return
        }
        val bytes = this.pendingBytes
        this.pendingBytes = Uint8Array(0)
        val text = utf8ArrayToString(bytes)
        if (text.length > 0) {
            this.buffer = this.buffer + text
        }
    }

    /**
     * 追加文本并按空行切分出完整的 SSE 事件；yieldBetweenMessages 为 true 时经分发队列处理。
     */
    private fun appendAndProcessSSEText(text: String, config: StreamRequestConfig, onStreamComplete: () -> Unit, yieldBetweenMessages: Boolean = false) {
        // Events are split only on "\n\n"; unfinished text stays in buffer. For example, buffer
        // "data: a\n\ndata: b" yields the message "data: a" and keeps "data: b".
        if (text.length == 0) {
            return
        }
        this.buffer = this.buffer + text
        val messages = UTSArray<String>()
        var rest = this.buffer
        var idx = rest.indexOf("\n\n")
        while (idx >= 0) {
            messages.push(rest.substring(0, idx))
            rest = rest.substring(idx + 2)
            idx = rest.indexOf("\n\n")
        }
        // The unfinished remainder is kept for the next chunk or for the flush at end of stream.
        this.buffer = rest
        // Synchronous path, used by requestWeapp: each payload is dispatched as soon as it is cut.
        if (!yieldBetweenMessages) {
            var i: Number = 0
            while (i < messages.length) {
                val message = messages[i]
                i++
                if (message.trim() == "") {
                    continue
                }
                // Messages from which extractSseDataContent returns an empty string produce no
                // dispatch.
                val payload = extractSseDataContent(message)
                if (payload.length > 0) {
                    this.processSSEMessage(payload, config, onStreamComplete)
                }
            }
            return
        }
        val payloads = UTSArray<String>()
        var j: Number = 0
        while (j < messages.length) {
            val message = messages[j]
            j++
            if (message.trim() == "") {
                continue
            }
            val payload = extractSseDataContent(message)
            if (payload.length > 0) {
                payloads.push(payload)
            }
        }
        // Nothing is enqueued when all messages were blank or carried no payload.
        if (numberEquals(payloads.length, 0)) {
            return
        }
        // More than 3 payloads at once use the first-paint burst path. One to three are queued one
        // by one, unless a burst is still being moved: they join its tail so they stay behind it.
        if (payloads.length > 3 || this.sseBurstRest != null) {
            this.enqueueSseFramesWithFirstPaint(payloads, config, onStreamComplete)
            return
        }
        var k: Number = 0
        while (k < payloads.length) {
            this.enqueueSseMessage(payloads[k], config, onStreamComplete)
            k++
        }
    }

    /** 处理单条 SSE data 载荷：分块回调或完成处理 */
    private fun processSSEMessage(content: String, config: StreamRequestConfig, onStreamComplete: () -> Unit) {
        // [DONE] order: move held burst frames into the queue, flush queued non-terminal frames,
        // mark the end, stop the watchdog and drop the task handle, then wait for the queue to go
        // idle before onComplete.
        if (content == "[DONE]") {
            if (!this.receivedTerminalMarker) {
                this.materializeBurstRestToQueue(config, onStreamComplete)
                this.flushQueuedNonTerminalBeforeComplete(config, onStreamComplete)
                this.receivedTerminalMarker = true
                this.finalizeCompletedStream()
                this.fireStreamOnCompleteAfterIdle(config, onStreamComplete)
            }
            return
        }
        // Only text starting with "{" or "[" is checked for completed or final-result payloads.
        if (content.startsWith("{") || content.startsWith("[")) {
            try {
                val parsed = JSON.parse(content) as UTSJSONObject
                val isFinal = isFinalResultPayload(parsed)
                // An ordinary JSON payload is emitted unless shouldSkipSsePayloadEmit rejects it.
                if (!isCompletedPayload(parsed) && !isFinal) {
                    if (!shouldSkipSsePayloadEmit(parsed)) {
                        val chunk = createContentChunk(content)
                        config.onChunk?.invoke(chunk)
                    }
                    return
                }
                if (!this.receivedTerminalMarker) {
                    this.materializeBurstRestToQueue(config, onStreamComplete)
                    this.flushQueuedNonTerminalBeforeComplete(config, onStreamComplete)
                    // A final-result payload is emitted as a chunk after the flushed earlier
                    // frames and before completion.
                    if (isFinal) {
                        config.onChunk?.invoke(createContentChunk(content))
                    }
                    this.receivedTerminalMarker = true
                    this.finalizeCompletedStream()
                    this.fireStreamOnCompleteAfterIdle(config, onStreamComplete)
                    return
                }
                // If the stream has already ended, a later final-result payload is still emitted,
                // while a completed payload is ignored.
                if (isFinal) {
                    config.onChunk?.invoke(createContentChunk(content))
                }
            } catch (e: Throwable) {
                // 解析或回调失败时忽略该帧
            }
            return
        }
        // Plain-text payloads go to onChunk unchanged.
        val chunk = createContentChunk(content)
        config.onChunk?.invoke(chunk)
    }

    /** App 端使用 TIMEOUT_DURATION_APP */
    private fun resolveTimeoutDuration(): Number {
        return this.TIMEOUT_DURATION_APP
    }
    
    /** 启动超时监控：每 15 秒检查一次，静默达到 activeTimeoutDuration 时处理超时（App 在后台时跳过） */
    private fun startTimeoutMonitor() {
        // The silence timer restarts from now, and any existing interval is cleared so two never
        // run at once.
        this.activeTimeoutDuration = this.resolveTimeoutDuration()
        this.lastChunkReceivedTime = Date.now()
        this.timeoutCheckTimer?.let {
            clearInterval(it)
            this.timeoutCheckTimer = null
        }
        this.timeoutCheckTimer = setInterval(fun() {
            // While the app is in the background no timeout is raised. Silence still accrues, and
            // onAppForeground resets it on return.
            if (isAppInBackground()) {
                return
            }
            val now = Date.now()
            val idle: Number = now - this.lastChunkReceivedTime
            val limit = this.activeTimeoutDuration
            // For example, a last chunk at t=0 with the 180000 ms limit trips at the first check
            // reaching 180 s of silence, which comes between 180 and 195 s because checks run
            // every 15 s.
            if (idle >= limit) {
                this.handleTimeout()
            }
        }, 15000)
        // Paired with unregisterTimeoutMonitor in clearTimeoutMonitor.
        registerTimeoutMonitor(this)
    }

    /** 清除超时监控 */
    private fun clearTimeoutMonitor() {
        this.timeoutCheckTimer?.let {
            clearInterval(it)
            this.timeoutCheckTimer = null
        }
        unregisterTimeoutMonitor(this)
    }
    
    /** 更新最后接收数据的时间 */
    private fun updateLastChunkTime() {
        this.lastChunkReceivedTime = Date.now()
    }

    /** 从后台恢复时刷新静默计时 */
    open fun onAppForeground() {
        // Does nothing unless a watchdog is running and the stream is live, so it cannot revive a
        // finished or aborted request.
        if (this.timeoutCheckTimer == null) return
        if (this.isAborted) return
        this.updateLastChunkTime()
    }
    
    /** 释放底层网络请求句柄，可选中止请求 */
    private fun releaseRequestTask(attemptAbort: Boolean = true) {
        // The field is nulled before abort, so a repeated call finds no task; exceptions thrown by
        // abort are swallowed.
        val task = this.requestTask
        this.requestTask = null
        if (task != null && attemptAbort) {
            try {
                task.abort()
            } catch (e: Throwable) {
                // 忽略中止异常
            }
        }
    }

    /** 完成或失败时清理资源 */
    private fun finalizeCompletedStream() {
        // Used after a normal end or a failure: the watchdog stops and the handle is dropped
        // without abort, since the connection is closing anyway.
        this.clearTimeoutMonitor()
        // 仅清理句柄，不调用 abort
        this.releaseRequestTask(attemptAbort = false)
    }
    
    /** 处理超时（主动断开连接） */
    private fun handleTimeout() {
        // Checked again because the interval can fire as the app moves to the background.
        if (isAppInBackground()) {
            return
        }
        
        // 清除定时器
        this.clearTimeoutMonitor()
        
        // 标记为已中止，防止后续数据继续处理
        this.isAborted = true
        // 断开网络连接
        this.releaseRequestTask(attemptAbort = true)
        
        // Toast提示用户
        showToast(ShowToastOptions(
            title = t("Mobile.Stream.timeoutDisconnected"),
            icon = "none",
            duration = 2000
        ))
        
        // 触发超时回调
        this.timeoutCallback?.invoke()
    }
    
    /**
     * Returns only whole characters and keeps a trailing incomplete UTF-8 sequence in pendingBytes
     * for the next call.
     */
    private fun decodeUTF8(chunk: ArrayBuffer): String {
        // 1. 合并残留字节 + 新字节（确保完整字符）
        var u8 = Uint8Array(chunk)
        if (this.pendingBytes.length > 0) {
            u8 = mergeUint8Arrays(this.pendingBytes, u8)
            this.pendingBytes = Uint8Array(0)
        }

        // 2. 检查最后一个字符是否完整
        var cutIndex = u8.length
        // Pending bytes have already been merged and cleared at this point, so nothing is lost by
        // returning early.
        if (numberEquals(u8.length, 0)) {
            return ""
        }
        // 取最后4个字节（UTF-8多字节字符最多4字节）
        var i: Number = u8.length - 1
        var j: Number = 0
        while (j < 4 && i >= 0) {
            val b = u8[i]

            // 单字节字符（0-127）
            if (numberEquals(b and 0x80, 0)) {
                cutIndex = u8.length - j
                break
            }
            // 多字节起始字节（0xC0-0xFF）
            if (numberEquals(b and 0xC0, 0xC0)) {
                // 计算需要的字节数
                var needed: Number = 2  // 默认2字节
                // The leading bits give the sequence length; any byte at 0xF0 or above counts as 4
                // bytes.
                if (numberEquals(b and 0xF0, 0xF0)) {
                    needed = 4  // 11110xxx → 4字节
                } else if (numberEquals(b and 0xE0, 0xE0)) {
                    needed = 3  // 1110xxxx → 3字节
                }

                // 检查剩余字节是否足够
                if (u8.length - i < needed) {
                    cutIndex = i  // 撕裂
                } else {
                    cutIndex = u8.length  // 完整
                }
                break
            }

            i--
            j++
        }
        // 3. 撕裂处理：存残留 + 截断
        if (cutIndex < u8.length) {
            this.pendingBytes = u8.slice(cutIndex) as Uint8Array
            return utf8ArrayToString(u8.slice(0, cutIndex))
        }
        // 4. 无撕裂：直接解码
        return utf8ArrayToString(u8)
    }
    /**
     * 微信小程序环境使用 requestTask.onChunkReceived 实现
     * 适用于 SSE 流式响应
     */
    private fun requestWeapp(config: StreamRequestConfig): UTSPromise<Unit> {
        // Mini-program path: the promise resolves in success on HTTP 200, and chunks are parsed
        // synchronously as they arrive.
        return wrapUTSPromise<Unit>(suspend {
        UTSPromise<Unit> { resolve, reject ->
            val option = RequestOptions<Any>(
                url = config.url,
                data = config.body,
                header = config.headers,
                method = config.method,
                timeout = 43200_000,
                responseType = "arraybuffer",
                enableChunked = true,
                success = fun(response: RequestSuccess<Any>) {
                    if (numberEquals(response.statusCode, 200)) {
                        config.onOpen?.invoke(response)
                        resolve(Unit)
                    } else {
                        // A non-200 status ends the stream and rejects with a message built from
                        // the status code.
                        this.finalizeCompletedStream()
                        reject(UTSError(buildHttpErrorMessage(response.statusCode)))
                    }
                },
                fail = fun(error: RequestFail) {
                    this.finalizeCompletedStream()
                    // 如果是主动中止的错误（isAborted为true时的错误），不处理
                    if (!this.isAborted) {
                        val errMsg = error.errMsg
                        // 检查是否是超时错误，如果是则不触发onError
                        // 超时错误通常包含 "timeout" 或 "time out" 关键词
                        if (errMsg != null && (errMsg.includes("time out") || errMsg.includes("timeout"))) {
                            return
                        }
                        // 其他错误正常处理
                        config.onError?.invoke(error)
                        reject(error)
                    }
                }
            )
            // The TypeToken supplies the type and raw type name that RequestNetworkListener is
            // constructed with.
            val type = object : TypeToken<Any>() {}.type
            val name = object : TypeToken<Any>() {}.rawType.name
            this.requestTask = NetworkManager.getInstance().request(option, RequestNetworkListener(option, type, name))
            // Started only after requestTask exists, so a timeout can abort it.
            this.startTimeoutMonitor()

            val onDone = fun() {
                resolve(Unit)
            }
            this.requestTask!!.onChunkReceived(fun(res: RequestTaskOnChunkReceivedListenerResult) {
                if (this.isAborted) {
                    return
                }
                
                this.updateLastChunkTime()
                
                try {
                    // When res.data is null, extractChunkArrayBuffer is tried; if that yields
                    // nothing too, the chunk is skipped.
                    var chunkBuffer: ArrayBuffer? = res.data
                    
                    if (chunkBuffer == null) {
                        chunkBuffer = extractChunkArrayBuffer(res)
                    }

                    if (chunkBuffer == null) {
                        return
                    }
                    val text = this.decodeUTF8(chunkBuffer)
                    this.appendAndProcessSSEText(text, config, onDone, false)

                } catch (error: Throwable) {
                    console.error("处理分块数据失败:", error)
                    if (!this.isAborted) {
                        config.onError?.invoke(error)
                    }
                }
            })
        }
        }) as UTSPromise<Unit>
    }

    /**
     * App 端：以 arraybuffer + onChunkReceived 接收分块，解码后按 SSE 解析；
     * success 回调中补处理尚未解码的尾部数据。
     */
    private fun requestAppX(config: StreamRequestConfig): UTSPromise<Unit> {
        // App path. fileFinished ensures the promise settles once, and successAsStreamDedup
        // records whether chunk data was processed, so the success callback only handles bytes not
        // already seen.
        return UTSPromise<Unit> { resolve, reject ->
            var fileFinished: Boolean = false
            /** 是否已收到并处理过分块数据 */
            var successAsStreamDedup: Boolean = false
            // Resolves only after the dispatch queue drains, and finalizes the stream just before
            // resolving.
            val onDone = fun() {
                if (fileFinished) {
                    return
                }
                this.waitForSseDispatchIdle(fun() {
                    if (fileFinished) {
                        return
                    }
                    fileFinished = true
                    this.finalizeCompletedStream()
                    resolve(Unit)
                })
            }
            // Ignored once settled or aborted; otherwise it finalizes and rejects.
            val onFail = fun (error: Any?) {
                if (fileFinished) {
                    return
                }
                if (this.isAborted) {
                    return
                }
                fileFinished = true
                this.finalizeCompletedStream()
                reject(error)
            }
            /** 处理一个分块：解码并按 SSE 解析（onChunkReceived 与 success 共用） */
            val processBuffer = fun(raw: ArrayBuffer?) {
                if (raw == null) {
                    return
                }
                if (this.isAborted) {
                    return
                }
                successAsStreamDedup = true
                /** 累计已解码的字节数 */
                this.decodedChunkBytes = this.decodedChunkBytes + raw.byteLength
                this.updateLastChunkTime()
                try {
                    val decodedText = this.decodeUTF8(raw)
                    this.appendAndProcessSSEText(decodedText, config, onDone, true)
                } catch (error: Throwable) {
                    console.error("[SSE-APP] 处理分块数据失败:", error)
                    if (!this.isAborted) {
                        config.onError?.invoke(error)
                    }
                }
            }
            // Started before the request is issued so a connection that never responds still times
            // out.
            this.startTimeoutMonitor()
            val acceptChunkAsString = RequestOptions<ArrayBuffer>(
                url = config.url,
                data = config.body,
                header = config.headers,
                method = config.method,
                timeout = 43200_000,
                dataType = "text",
                responseType = "arraybuffer",
                enableChunked = true,
                success = fun(response: RequestSuccess<ArrayBuffer>) {
                    // Each return below leaves settlement to complete or fail; this callback only
                    // handles bytes not already decoded.
                    if (this.isAborted) {
                        return
                    }
                    // A non-200 status rejects through onFail.
                    if (!numberEquals(response.statusCode, 200)) {
                        onFail(UTSError(buildHttpErrorMessage(response.statusCode)))
                        return
                    }
                    this.updateLastChunkTime()
                    config.onOpen?.invoke(response)
                    val sdata = response.data as ArrayBuffer?
                    if (sdata != null) {
                        if (this.receivedTerminalMarker) {
                            return
                        }
                        val sByteLen = sdata.byteLength
                        if (sByteLen == null || sByteLen <= 0) {
                            return
                        }
                        // Chunks were seen, so the full body length is compared with the decoded
                        // count: longer means new tail bytes, shorter means only the last window
                        // is rescanned, and equal means only a check for a terminal frame.
                        if (successAsStreamDedup) {
                            if (sByteLen > this.decodedChunkBytes) {
                                /** 从已解码位置继续，跳过至多 4 个续字节；剩余过长时只取末尾窗口 */
                                var startSucc: Number = this.decodedChunkBytes
                                val suc = Uint8Array(sdata)
                                var s: Number = 0
                                while (startSucc < sByteLen && s < 4 && numberEquals(suc[startSucc] and 192, 128)) {
                                    startSucc = startSucc + 1
                                    s = s + 1
                                }
                                // When the remainder exceeds SSE_RESIDUAL_MAX_BYTES, only the last
                                // window is decoded, again aligned past continuation bytes.
                                if (sByteLen - startSucc > SSE_RESIDUAL_MAX_BYTES) {
                                    startSucc = sByteLen - SSE_RESIDUAL_MAX_BYTES
                                    var s2: Number = 0
                                    while (startSucc < sByteLen && s2 < 4 && numberEquals(suc[startSucc] and 192, 128)) {
                                        startSucc = startSucc + 1
                                        s2 = s2 + 1
                                    }
                                }
                                if (startSucc < sByteLen) {
                                    val tailSucc = utf8ArrayToString(suc.slice(startSucc) as Uint8Array)
                                    if (tailSucc.length > 0) {
                                        this.appendAndProcessSSEText(tailSucc, config, onDone, true)
                                    }
                                }
                            } else if (sByteLen < this.decodedChunkBytes) {
                                /** 总长小于已解码字节数时只扫描末尾窗口 */
                                var taskWinStart: Number = 0
                                if (sByteLen > SSE_RESIDUAL_MAX_BYTES) {
                                    taskWinStart = sByteLen - SSE_RESIDUAL_MAX_BYTES
                                }
                                val tU8 = Uint8Array(sdata)
                                if (taskWinStart > 0) {
                                    var ts: Number = 0
                                    while (taskWinStart < sByteLen && ts < 4 && numberEquals(tU8[taskWinStart] and 192, 128)) {
                                        taskWinStart = taskWinStart + 1
                                        ts = ts + 1
                                    }
                                }
                                val tt = utf8ArrayToString(tU8.slice(taskWinStart) as Uint8Array)
                                if (tt.length > 0) {
                                    this.appendAndProcessSSEText(tt, config, onDone, true)
                                }
                            } else if (!this.receivedTerminalMarker && sseTextLooksTerminal(decodeArrayBufferTail(sdata, SSE_RESIDUAL_TERMINAL_SCAN_BYTES))) {
                                /** 长度一致时扫描尾部是否含终态标记 */
                                this.materializeBurstRestToQueue(config, onDone)
                                this.flushQueuedNonTerminalBeforeComplete(config, onDone)
                                this.receivedTerminalMarker = true
                                this.finalizeCompletedStream()
                                this.fireStreamOnCompleteAfterIdle(config, onDone)
                            }
                            return
                        }
                        /** 未收到过分块：只处理末尾窗口 */
                        var startSucc: Number = 0
                        if (sByteLen > SSE_RESIDUAL_MAX_BYTES) {
                            startSucc = sByteLen - SSE_RESIDUAL_MAX_BYTES
                        }
                        val suc = Uint8Array(sdata)
                        if (startSucc > 0) {
                            var s: Number = 0
                            while (startSucc < sByteLen && s < 4 && numberEquals(suc[startSucc] and 192, 128)) {
                                startSucc = startSucc + 1
                                s = s + 1
                            }
                        }
                        val tailSucc = utf8ArrayToString(suc.slice(startSucc) as Uint8Array)
                        if (tailSucc.length > 0) {
                            // Marking the bytes as seen stops a later path from processing the
                            // body again.
                            successAsStreamDedup = true
                            this.appendAndProcessSSEText(tailSucc, config, onDone, true)
                        } else {
                            // If the window decodes to nothing, the whole body goes through
                            // processBuffer.
                            processBuffer(sdata)
                        }
                    }
                },
                fail = fun(error: RequestFail) {
                    // Finalizes first, so the watchdog stops even when the failure is ignored
                    // below.
                    this.finalizeCompletedStream()
                    if (this.isAborted) {
                        return
                    }
                    if (fileFinished) {
                        return
                    }
                    val errMsg = error.errMsg
                    // Timeout failures return without settling here; complete still runs after
                    // fail.
                    if (errMsg != null && (errMsg.includes("time out") || errMsg.includes("timeout"))) {
                        return
                    }
                    /** 已收终端标记后不 reject */
                    if (this.receivedTerminalMarker) {
                        // The stream already ended properly, so the failure is logged and the
                        // request resolves.
                        console.warn("[SSE-APP] ignore fail after terminal marker:", collectRequestErrorText(error))
                        onDone()
                        return
                    }
                    if (isNetworkConnectionLostError(error)) {
                        console.warn("[SSE-APP] connection lost soft-close hasChunk=" + successAsStreamDedup + " background=" + isAppInBackground() + " " + collectRequestErrorText(error))
                        // A lost connection is a soft close: held bytes are flushed and a closing
                        // "\n\n" is appended so a final event without its blank line is still
                        // parsed.
                        this.flushPendingUtf8Bytes()
                        if (this.buffer.trim().length > 0) {
                            this.appendAndProcessSSEText("\n\n", config, onDone, true)
                        }
                        this.waitForSseDispatchIdle(fun() {
                            if (fileFinished || this.isAborted) {
                                return
                            }
                            // After the queue drains, the request resolves normally if a terminal
                            // frame arrived; otherwise onTimeout is called first. It never
                            // rejects.
                            if (this.receivedTerminalMarker) {
                                onDone()
                                return
                            }
                            this.clearTimeoutMonitor()
                            config.onTimeout?.invoke()
                            onDone()
                        })
                        return
                    }

                    onFail(error)
                },
                complete = fun(res: Any) {
                    // Runs after success or fail. A finished or aborted stream only drops the
                    // handle and resolves if nothing has settled yet, so an aborted request still
                    // resolves.
                    if (fileFinished || this.isAborted) {
                        this.releaseRequestTask(false)
                        if (!fileFinished) {
                            fileFinished = true
                            resolve(Unit)
                        }
                        return
                    }
                    // Held bytes are flushed, the queue is allowed to drain, and a closing "\n\n"
                    // is added for a trailing event; after a second drain the request resolves.
                    this.flushPendingUtf8Bytes()
                    this.waitForSseDispatchIdle(fun() {
                        if (fileFinished || this.isAborted) {
                            this.releaseRequestTask(false)
                            if (!fileFinished) {
                                fileFinished = true
                                resolve(Unit)
                            }
                            return
                        }
                        if (this.buffer.trim().length > 0) {
                            this.appendAndProcessSSEText("\n\n", config, onDone, true)
                        }
                        this.waitForSseDispatchIdle(fun() {
                            if (fileFinished || this.isAborted) {
                                this.releaseRequestTask(false)
                                if (!fileFinished) {
                                    fileFinished = true
                                    resolve(Unit)
                                }
                                return
                            }
                            // A terminal frame seen means a normal finish; otherwise onTimeout is
                            // called before resolving.
                            if (this.receivedTerminalMarker) {
                                onDone()
                                return
                            }
                            console.warn("[SSE-APP] complete without terminal background=" + isAppInBackground())
                            this.clearTimeoutMonitor()
                            config.onTimeout?.invoke()
                            onDone()
                        })
                    })
                }
            )
            val type = object : TypeToken<ArrayBuffer>() {}.type
            val name = object : TypeToken<ArrayBuffer>() {}.rawType.name
            this.requestTask = NetworkManager.getInstance().request(acceptChunkAsString, RequestNetworkListener(acceptChunkAsString, type, name))
            // Registered right after the request is created. Each event refreshes the silence
            // timer before its data is checked, so even unreadable chunks count as activity.
            this.requestTask!!.onChunkReceived(fun(res: RequestTaskOnChunkReceivedListenerResult) {
                if (this.isAborted) {
                    return
                }
                this.updateLastChunkTime()
                var chunk: ArrayBuffer? = res.data
                /** data 缺失时从结果中提取 ArrayBuffer */
                if (chunk == null) {
                    chunk = extractChunkArrayBuffer(res)
                }
                if (chunk == null) {
                    console.warn("[SSE-APP] onChunkReceived 无法解析 ArrayBuffer，已刷新空闲计时", res)
                    return
                }
                processBuffer(chunk)
            })
        }
    }

    /** App 旧路径：直接返回已完成的 Promise */
    private fun requestApp(config: StreamRequestConfig): UTSPromise<Unit> {
        return wrapUTSPromise {
        }
    }
    
    /**
     * Line-based parser: only lines starting with "data:" are used, and "data:" (5 characters) is
     * stripped before trimming.
     */
    private fun handleStreamResponse(data: String, config: StreamRequestConfig) {
        // 处理流式响应数据
        var dataArray = data.split("\n")
        for (item in resolveUTSValueIterator(dataArray)) {
            val line = item as String
            if (line.trim() == "") {
                continue
            }
            if (!line.startsWith("data:")) {
                continue
            }

            val jsonStr = line.slice(5).trim()
            if (jsonStr.length == 0) {
                continue
            }
            // [DONE] completes and stops the loop; a completed or final-result JSON payload below
            // returns, which also ends processing of the lines after it.
            if (jsonStr == "[DONE]") {
                config.onComplete?.invoke()
                break
            }

            /** JSON 载荷先判断 completed/result 与需跳过的载荷 */
            if (jsonStr.startsWith("{") || jsonStr.startsWith("[")) {
                try {
                    val parsed = JSON.parse(jsonStr) as UTSJSONObject
                    if (isCompletedPayload(parsed)) {
                        config.onComplete?.invoke()
                        return
                    }
                    if (isFinalResultPayload(parsed)) {
                        val finalChunk = createContentChunk(jsonStr)
                        config.onChunk?.invoke(finalChunk)
                        config.onComplete?.invoke()
                        return
                    }
                    // The return here skips the rest of the lines in data as well as this one.
                    if (shouldSkipSsePayloadEmit(parsed)) {
                        return
                    }
                } catch (e: Throwable) {
                    // 非 JSON 分块仍走下方 onChunk
                }
            }
            try {
                val chunk = createContentChunk(jsonStr)
                config.onChunk?.invoke(chunk)
            } catch (error: Throwable) {
                console.error("[SSE-APP] 处理数据块失败:", error)
            }
        }
    }
    
    /**
     * The flag is set first so in-flight callbacks bail out, then buffers, queues, burst timer and
     * watchdog are cleared, and finally the task is aborted. The fields are left ready for the
     * next request call.
     */
    open fun abort() {
        this.isAborted = true
        this.buffer = ""
        this.resetSseDispatchQueue()
        
        // 清除超时检查定时器
        this.clearTimeoutMonitor()
        
        // 释放并中止底层请求
        this.releaseRequestTask(attemptAbort = true)
    }
}
