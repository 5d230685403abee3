/*
 * Streams 16-bit mono PCM to an Android AudioTrack. Callers push byte chunks, which are copied
 * into PcmFrame objects and put on an unbounded queue; a writer thread started by initPlayer
 * drains the queue with non-blocking writes and keeps any unwritten remainder in retryFrame. Three
 * atomic byte counters, shared by the caller and writer threads, drive flow control, the delayed
 * start of play() and the millisecond getters. initPlayer must run before push has any effect, and
 * releasePlayer stops the thread, clears the counters and frees the track.
 */
package uts.sdk.modules.bravalorStreamPcmPlayer

import android.media.AudioTrack
import io.dcloud.uts.*
import io.dcloud.uts.Math
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong

/**
 * 流式 PCM 播放器
 *
 * 设计要点：
 * 1. push(Uint8Array) 逐字节复制到 ByteBuffer 后入队。
 * 2. 写线程逐帧处理 AudioTrack.write 返回的 int 部分写入：
 *    - ≤0：当前 AudioTrack buffer 满，休眠 10ms 后重试 write。
 *    - int < len：写了前 int 字节，保留剩余部分，下一轮继续写。
 * 3. 引入 retryFrame 字段，记录"未写完且需要重试"的待发送数据。
 */
open class StreamPcmPlayer {

    // ==================== 播放实例 ====================
    private var track: AudioTrack? = null
    /**
     * Writer thread started by initPlayer; releasePlayer joins it for up to 500 ms and then clears
     * the field.
     */
    private var writeThread: Thread? = null
    /**
     * Queue of PcmFrame objects; a frame with len 0 acts as the stop signal for the writer thread.
     */
    private var queue: LinkedBlockingQueue<Any?>? = null
    /**
     * Loop flag read by the writer thread; push also ignores chunks while it is false.
     */
    private var isRunning: Boolean = false

    // 未写完、需要重试的帧
    private var retryFrame: PcmFrame? = null

    // 采样率
    private var sampleRate: Number = 16000

    // ==================== 字节计数器 ====================
    // 写线程与调用线程共享，使用 AtomicLong
    private var writtenBytes: AtomicLong? = null
    /**
     * Total bytes accepted by push; it is never decreased, so getEnqueuedMs measures everything
     * ever queued since initPlayer.
     */
    private var enqueuedBytes: AtomicLong? = null
    /**
     * Bytes queued but not yet fully written. The writer subtracts a frame's totalLen only once
     * the frame has been written completely, so partly written frames still count against
     * MAX_QUEUED_BYTES.
     */
    private var queuedBytes: AtomicLong? = null

    // 是否已调用 play()（避免 playNow 重复）
    private var started: Boolean = false

    /**
     * Count of chunks rejected by the limit in push; it is only reported in the release log.
     */
    private var droppedFrames: Number = 0

    // 缓冲区大小
    private var bufferBytes: Number = 0

    // ==================== 公共 API ====================

    open fun initPlayer(sampleRate: Number) {
        // 先释放之前的实例
        releasePlayer()
        // A rate of zero or below falls back to 16000 Hz.
        this.sampleRate = if (sampleRate <= 0) {
            16000
        } else {
            sampleRate
        }

        // 计算最小缓冲区大小
        val minBufferSize: Number = try {
            AudioTrack.getMinBufferSize(
                this.sampleRate.toInt(),
                AUDIO_CHANNEL_OUT_MONO.toInt(),
                AUDIO_ENCODING_PCM_16BIT.toInt()
            )
        } catch (e: Throwable) {
            0
        }


        // At 16000 Hz this gives 32000 bytes, one second of mono 16-bit audio. The larger of this
        // value and the platform minimum is used, so a negative error code from getMinBufferSize
        // loses to the positive fallback.
        val fallbackBufferBytes = this.sampleRate * 2  // 1秒缓冲
        bufferBytes = (if (fallbackBufferBytes >= minBufferSize) {
            fallbackBufferBytes
        } else {
            minBufferSize
        }).toInt()

        try {
            val audioTrack = AudioTrack(
                AUDIO_STREAM_MUSIC.toInt(),
                this.sampleRate.toInt(),
                AUDIO_CHANNEL_OUT_MONO.toInt(),
                AUDIO_ENCODING_PCM_16BIT.toInt(),
                bufferBytes.toInt(),
                AUDIO_MODE_STREAM.toInt()
            )
            this.track = audioTrack
        } catch (e: Throwable) {
            console.error("[StreamPcmPlayer] init failed", e)
            this.track = null
        }


        // 重置计数器
        writtenBytes = AtomicLong(0)
        enqueuedBytes = AtomicLong(0)
        queuedBytes = AtomicLong(0)
        started = false
        framesWritten = 0
        droppedFrames = 0

        // The queue and both loop guards are created even if the track failed, so push still
        // queues data; with a null track the writer loop ends at once.
        val audioTrackQue = LinkedBlockingQueue<Any?>()
        this.queue = audioTrackQue
        // 写线程运行标记
        this.isRunning = true

        // 启动写线程
        val q = audioTrackQue
        // The thread reads q and tr as locals, so releasePlayer clearing the fields does not
        // change what the loop writes to.
        val tr = this.track
        val that = this  // 捕获 this 以访问类字段

        val thread = Thread {
            // 线程标识
            try {
                console.log("[StreamPcmPlayer] writer thread=" + Thread.currentThread().getName())
            } catch (e: Throwable) {
            }

            // Each pass takes the pending remainder first and blocks on the queue only when there
            // is none, which keeps the bytes in order.
            while (that.isRunning && q != null && tr != null) {
                // 优先处理上一轮未写完的帧
                val pendingFrame = that.retryFrame
                that.retryFrame = null
                val frame: PcmFrame = pendingFrame ?: try {
                    // 阻塞等待新帧
                    q.take() as PcmFrame
                } catch (e: Throwable) {
                    return@Thread
                }

                // 空帧、终止信号或已写完：退出循环
                if (frame.len <= 0 || frame.data == null || frame.offset >= frame.totalLen) {
                    // The zero-length frame put by releasePlayer ends the thread here even if it
                    // is blocked in take().
                    return@Thread
                }

                try {
                    val remaining = frame.len.toInt()
                    val data = frame.data!!
                    // 从 offset 处继续写
                    data.position(frame.offset.toInt())
                    // The write starts at the buffer's position, which was set to offset. In
                    // non-blocking mode it returns the byte count actually written, which may be
                    // zero.
                    val wrote = tr.write(
                        data,
                        remaining,
                        AUDIO_WRITE_NON_BLOCKING.toInt()
                    )

                    if (wrote >= remaining) {
                        // 完全写入：更新计数器，丢弃帧
                        that.queuedBytes!!.addAndGet(-frame.totalLen.toLong())
                        that.writtenBytes!!.addAndGet(remaining.toLong())
                        that.framesWritten = that.framesWritten + 1
                        continue
                    }

                    // Example: a 3200-byte frame where 1200 bytes are accepted gets offset 1200
                    // and len 2000. The next pass resumes from there without sleeping.
                    if (wrote > 0) {
                        // 部分写入：更新计数器，保留剩余部分下一轮继续写
                        frame.offset = frame.offset + wrote
                        frame.len = remaining - wrote
                        that.writtenBytes!!.addAndGet(wrote.toLong())

                        that.retryFrame = frame
                        continue
                    }

                    // wrote <= 0：AudioTrack 队列满，等待后重试
                    that.retryFrame = frame
                } catch (e: Throwable) {
                    console.warn("[StreamPcmPlayer] write failed", e)
                    // 保留该帧，下一轮重试
                    that.retryFrame = frame
                    continue
                }

                try {
                    // The sleep is reached only when nothing was written, so a full track is
                    // polled every 10 ms.
                    Thread.sleep(10)
                } catch (e: Throwable) {
                    // Thread.sleep 中断，继续循环
                }
            }
        }

        this.writeThread = thread
        thread.start()

    }

    open fun push(chunk: Uint8Array) {
        val q = this.queue
        if (!this.isRunning || q == null || numberEquals(chunk.length, 0)) {
            return
        }

        // ★ 流控检查（不分配 ByteBuffer）
        val chunkLen = chunk.length
        val currentQueued = this.queuedBytes


        // The queued count and the new chunk are checked against MAX_QUEUED_BYTES, 19,200,000
        // bytes, before any allocation. Chunks over the limit are dropped whole.
        if (currentQueued == null || currentQueued.get() + chunkLen > MAX_QUEUED_BYTES) {
            this.droppedFrames = this.droppedFrames + 1
            return
        }

        // ★ 只在真正入队时分配 ByteBuffer
        val buffer = ByteBuffer.allocate(chunkLen.toInt())
        for (i in 0 until chunkLen.toInt()) {
            buffer.put(chunk.get(i).toByte())
        }
        // Sets the position back to 0 after the copy, so the writer's first write starts at the
        // beginning of the chunk.
        buffer.rewind()

        val frame: PcmFrame? = PcmFrame()
        frame!!.data = buffer
        frame!!.len = chunkLen
        frame!!.totalLen = chunkLen

        try {
            // 入队
            q.put(frame)
            // The counters change only after put succeeds, so a failed put leaves them unchanged.
            currentQueued.addAndGet(chunkLen.toLong())
            this.enqueuedBytes!!.addAndGet(chunkLen.toLong())
        } catch (e: Throwable) {
        }

        // Playback can only start from here on a later push, because writtenBytes is updated on
        // the writer thread.
        this.ensurePlaying()
    }

    // ==================== 内部方法 ====================

    /**
     * 写入量达到 START_PLAY_MS 后启动播放
     */
    open fun ensurePlaying() {
        if (this.started) return
        val writtenMs = this.getWrittenMs()
        // At 16000 Hz, 150 ms means 4800 bytes must have reached the track.
        if (writtenMs < START_PLAY_MS) return
        this.playNow()
    }

    /**
     * 立即开始播放（不等待缓冲）
     */
    open fun playNow() {
        val tr = this.track
        if (tr == null || this.started) return
        // started is set before play() and reset if play() throws, so a later push can try again.
        this.started = true
        try {
            tr.play()
        } catch (e: Throwable) {
            console.warn("[StreamPcmPlayer] play failed", e)
            this.started = false
        }
    }

    /**
     * 设置静音状态
     */
    open fun setMuted(muted: Boolean) {
        val tr = this.track
        if (tr == null) return
        val vol = if (muted) 0f else 1f
        try {
            tr.setVolume(vol)
        } catch (e: Throwable) {
        }
    }

    // ==================== 时间计算 ====================

    /**
     * 获取已写入 AudioTrack 的毫秒数
     */
    open fun getWrittenMs(): Number {
        val counter = this.writtenBytes
        if (counter == null) {
            return 0
        }
        // Two bytes per mono sample. Example: 48000 bytes at 16000 Hz gives 48000 * 1000 / 32000 =
        // 1500 ms.
        return Math.floor(counter.get().toDouble() * 1000 / (this.sampleRate * 2))
    }

    /**
     * 获取已入队的毫秒数
     */
    open fun getEnqueuedMs(): Number {
        val counter = this.enqueuedBytes
        if (counter == null) {
            return 0
        }
        return Math.floor(counter.get().toDouble() * 1000 / (this.sampleRate * 2))
    }

    /**
     * 获取已播放的毫秒数
     */
    open fun getPlayedMs(): Number {
        val tr = this.track
        if (tr == null) {
            return 0
        }
        return try {
            // The playback head counts frames, and one frame is one sample, so no factor of 2 is
            // used. Example: 8000 frames at 16000 Hz gives 500 ms.
            Math.floor(tr.getPlaybackHeadPosition().toDouble() * 1000 / this.sampleRate)
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * 是否已全部播放完毕
     */
    open fun isDrained(): Boolean {
        // Allows a 50 ms margin. After release both getters return 0, so this is true.
        return this.getPlayedMs() + 50 >= this.getEnqueuedMs()
    }

    /**
     * 是否有待播放的音频
     */
    open fun hasPendingAudio(): Boolean {
        // Exactly the negation of isDrained.
        return this.getEnqueuedMs() > this.getPlayedMs() + 50
    }

    /**
     * 是否全部写入 AudioTrack
     */
    open fun isWriteComplete(): Boolean {
        val wb = this.writtenBytes ?: return false
        val eb = this.enqueuedBytes ?: return false
        return wb.get() >= eb.get()
    }

    /**
     * 获取缓冲区大小（毫秒）
     */
    open fun getBufferMs(): Number {
        val tr = this.track
        val frames = if (tr != null) {
            try {
                tr.getBufferSizeInFrames()
            } catch (e: Throwable) {
                0
            }
        } else {
            0
        }

        // bufferBytes / 2 gives frames; the larger of this value and the track's own frame count
        // is used. Example: 32000 bytes gives 16000 frames, which is 1000 ms at 16000 Hz.
        val fallbackFrames = Math.floor(this.bufferBytes / 2)
        var bufferFrames = Math.max(frames, fallbackFrames)

        if (bufferFrames > 0) {
            return Math.floor(bufferFrames * 1000 / this.sampleRate)
        }
        return 1000
    }

    /**
     * 释放播放器资源
     */
    open fun releasePlayer() {
        // Logs the totals before the counters are cleared below.
        console.log(
            "[StreamPcmPlayer] release frames=" + framesWritten.toString(10) +
                " droppedFrames=" + droppedFrames.toString(10) +
                " enqueuedMs=" + getEnqueuedMs().toString(10) +
                " writtenMs=" + getWrittenMs().toString(10) +
                " playedMs=" + getPlayedMs().toString(10)
        )

        // The flag is cleared and the stop frame queued, so the writer exits whether it is looping
        // or blocked in take().
        this.isRunning = false
        val q = this.queue
        if (q != null) {
            val endFrame: PcmFrame? = PcmFrame()
            endFrame!!.len = 0
            try {
                q.put(endFrame)
            } catch (e: Throwable) {
            }
        }

        val t = this.writeThread
        this.writeThread = null
        if (t != null) {
            try {
                // The thread is joined before the track is stopped and released, so that writes
                // end first when the thread exits within 500 ms.
                t.join(500)
            } catch (e: Throwable) {
            }
        }

        this.queue = null
        this.retryFrame = null

        val tr = this.track
        this.track = null

        // 计数器置空（hasPendingAudio 等接口读到 0）
        this.writtenBytes = null
        this.enqueuedBytes = null
        this.queuedBytes = null
        this.started = false

        if (tr != null) {
            try {
                tr.stop()
            } catch (e: Throwable) {
            }
            try {
                tr.release()
            } catch (e: Throwable) {
            }
        }
    }

    open fun flushPending() {}

    /**
     * Frames written completely, counted by the writer thread, reset in initPlayer and reported
     * only in the release log.
     */
    private var framesWritten: Number = 0
}
