/*
 * Renders a batch of math formula jobs and applies each result to its markdown token. start must
 * run first: it applies cached results at once, attaches jobs whose key is already rendering to
 * that render's token list, and merges the rest into one group per cache key. pump then dispatches
 * at most MAX_CONCURRENT_KATEX groups at a time through defaultProxy. Each reply is cached,
 * buffered for every token of its group, and flushed in chunks, after which onChunkReady is
 * called. The reply callback updates the shared pending, inFlight and buffered state.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf

open class MathBatchUiRunner {
    open lateinit var jobs: UTSArray<PendingMathJob>
    open lateinit var onChunkReady: () -> Unit

    constructor(jobs: UTSArray<PendingMathJob>, onChunkReady: () -> Unit) {
        this.jobs = jobs
        this.onChunkReady = onChunkReady
    }
    /**
     * Count of groups still waiting for a reply; when it reaches 0 the last partial chunk is
     * flushed.
     */
    open var pending: Number = 0
    open var buffered: UTSArray<PendingMathResult> = utsArrayOf()
    /**
     * With the default of 1, every reply flushes at once, because buffered length is then at least
     * 1.
     */
    open var chunkSize: Number = 1
    /**
     * Number of groups sent but not yet answered; pump keeps it below MAX_CONCURRENT_KATEX.
     */
    open var inFlight: Number = 0
    open var queue: UTSArray<MathDedupeGroup> = utsArrayOf()
    open fun start() {
        val work = utsArrayOf<MathDedupeGroup>()
        val cachedUrlTokens = utsArrayOf<PendingMathResult>()
        // 命中缓存或已在渲染中的公式直接复用，其余按缓存键合并为一组
        for (job in this.jobs) {
            val key = mathCacheKey(job.latex, job.displayMode)
            val hit = getMathCache(key)
            if (hit != null) {
                cachedUrlTokens.push(PendingMathResult(token = job.token, res = cacheEntryToRes(hit)))
                continue
            }
            // mathInFlightTokens maps a key to the token array of a group already being rendered.
            // Pushing into that same array lets this job receive that render's reply without
            // sending a new one.
            val mathInFlightTokensT = mathInFlightTokens.get(key)
            if (mathInFlightTokensT != null) {
                mathInFlightTokensT.push(job.token)
                continue
            }
            // Linear scan, so jobs in one batch that share latex and displayMode share a group.
            // For example, three identical formulas give one group with three tokens.
            var deduped: MathDedupeGroup? = null
            for (j in work) {
                if (j.key == key) {
                    deduped = j
                    break
                }
            }
            if (deduped == null) {
                deduped = MathDedupeGroup()
                deduped.key = key
                deduped.latex = job.latex
                deduped.displayMode = job.displayMode
                work.push(deduped)
            }
            deduped.tokens.push(job.token)
        }
        // Cache hits are applied before any render is sent, and onChunkReady is not called for
        // them.
        if (cachedUrlTokens.length > 0) {
            for (i in cachedUrlTokens.indices) {
                applyMathResultToToken(cachedUrlTokens[i].token, cachedUrlTokens[i].res)
            }
        }
        this.pending = work.length
        this.buffered = utsArrayOf()
        // Failures while recording perf details are swallowed so they cannot stop the batch.
        try {
            perfRecordMathBatchDetail(cachedUrlTokens.length, work.length, defaultProxy.isReady())
        } catch (e: Throwable) {}
        // With nothing to render, pending is already 0 and queue and inFlight are left as they
        // were.
        if (numberEquals(work.length, 0)) {
            return
        }
        this.queue = work
        this.inFlight = 0
        this.pump()
    }
    
    open fun pump() {
        while (this.inFlight < MAX_CONCURRENT_KATEX && this.queue.length > 0) {
            // An empty shift ends the loop.
            val group = this.queue.shift() ?: break
            this.inFlight = this.inFlight + 1
            this.dispatchGroup(group)
        }
    }
    
    open fun flushBuffered() {
        if (numberEquals(this.buffered.length, 0)) {
            return
        }
        // The buffer is taken and reset before applying, so each buffered result is applied once
        // per flush.
        val flush = this.buffered
        this.buffered = utsArrayOf()
        for (i in flush.indices) {
            applyMathResultToToken(flush[i].token, flush[i].res)
        }
        this.onChunkReady()
    }
    
    open fun dispatchGroup(group: MathDedupeGroup) {
        val key = group.key
        val tokens = group.tokens
        val latex = group.latex
        val displayMode = group.displayMode
        fun sendRender() {
            // Registration happens only when the request is actually sent. While waiting on
            // whenReady, later batches cannot find this key and will render it again.
            mathInFlightTokens.set(key, tokens)
            val params = UTSJSONObject()
            params["action"] = "katexRender"
            params["pureMathText"] = latex
            params["displayMode"] = displayMode
            defaultProxy.callMethod(params, fun(reply: UTSJSONObject) {
                // Caching first means later batches hit getMathCache instead of rendering again.
                putMathCache(key, reply)
                val waiters = mathInFlightTokens.get(key)
                // The entry is deleted only if it still points to this group's array, so a newer
                // registration for the same key survives.
                if (waiters === tokens) {
                    mathInFlightTokens.delete(key)
                }
                // The group's own tokens receive the reply, with those that later batches pushed into it.
                for (t in tokens) {
                    this.buffered.push(PendingMathResult(t, reply))
                }
                this.pending = this.pending - 1
                this.inFlight = this.inFlight - 1
                // 结果攒够 chunkSize 或全部完成时再统一刷新
                if (this.buffered.length >= this.chunkSize || numberEquals(this.pending, 0)) {
                    this.flushBuffered()
                }
                // Refills the slot this reply freed, so queued groups keep flowing.
                this.pump()
            })
        }
        // A ready proxy sends immediately; otherwise sending is deferred to the whenReady
        // callback.
        if (defaultProxy.isReady()) {
            sendRender()
            return
        }
        defaultProxy.whenReady(fun(){
            sendRender()
        })
    }
}
