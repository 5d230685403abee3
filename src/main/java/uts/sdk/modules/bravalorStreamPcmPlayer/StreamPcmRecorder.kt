/*
 * Records microphone PCM through AudioRecord into a file in the app's files directory and also
 * passes the same audio to an onFrame listener in chunks. start() first ends any earlier session,
 * then opens the file and the recorder and runs a reader thread. That thread blocks on
 * AudioRecord.read, appends each chunk to the file and copies it into a queue. A 20 ms interval
 * timer drains the queue into onFrame, so listeners never run on the reader thread. stopInternal
 * handles every teardown (user stop, duration limit, fault, release), and only a stop after a
 * started session reports the file path, size and duration.
 */
package uts.sdk.modules.bravalorStreamPcmPlayer

import android.app.Activity
import android.media.AudioRecord

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.isNaN
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.and
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.setInterval
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout

import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong

import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

// bravalorStreamPcmPlayer: 基于 AudioRecord 的 PCM 录音端，边录边写文件并通过 onFrame 回调分帧数据。
open class StreamPcmRecorder {
  private var audioRecord: AudioRecord? = null

  private var readerThread: Thread? = null

  private var filePath: String = ""

  private var recordedBytes: Number = 0

  private var outStream: FileOutputStream? = null

  /**
   * The reader thread puts copied frames here and consumePendingFrames polls them. It is null
   * outside a session, which turns enqueueFrame and the drain into no-ops.
   */
  private var queue: LinkedBlockingQueue<Any>? = null

  /**
   * Counts the bytes now waiting in the queue. It rises on put and falls only when a frame is
   * dispatched or evicted, and enqueueFrame compares it with RECORD_QUEUE_MAX_BYTES.
   */
  private var queuedBytes: AtomicLong? = null

  private var droppedBytes: AtomicLong? = null

  /**
   * Gates the reader loop and fault handling. It is set before the recorder is opened, while
   * started only becomes true after startRecording succeeds and decides whether onStop fires.
   */
  private var running: Boolean = false

  private var started: Boolean = false

  /**
   * A handle of 0 means no timer is active, and the clear helpers depend on that.
   */
  private var consumeTimer: Number = 0

  private var durationTimer: Number = 0

  private var onStartCb: ((result: UTSJSONObject?) -> Unit)? = null

  private var onStopCb: ((result: UTSJSONObject) -> Unit)? = null

  private var onErrorCb: ((error: UTSJSONObject) -> Unit)? = null

  private var onFrameCb: ((frame: ArrayBuffer) -> Unit)? = null

  open fun onStart(callback: (result: UTSJSONObject?) -> Unit) {
    this.onStartCb = callback
  }

  open fun onStop(callback: (result: UTSJSONObject) -> Unit) {
    this.onStopCb = callback
  }

  open fun onError(callback: (error: UTSJSONObject) -> Unit) {
    this.onErrorCb = callback
  }

  open fun onFrame(callback: (frame: ArrayBuffer) -> Unit) {
    this.onFrameCb = callback
  }

  /**
   * Returns true only after a successful startRecording, because running is already true while the
   * recorder is still being opened.
   */
  open fun isRecording(): Boolean {
    return this.running && this.started
  }

  open fun start(options: RecorderManagerStartOptions?) {
    // Ends any previous session without firing onStop, so two starts never share a file, queue or
    // reader thread.
    this.stopInternal(false)
    // 录音时长上限 600000ms（10 分钟）
    var duration: Number = 600000
    if (options != null) {
      try {
        val dur = options.duration
        if (dur != null) {
          // The value is parsed as text. NaN or non-positive values keep the default and larger
          // values are clamped, so 900000 becomes 600000 and 0 leaves 600000.
          val parsed = parseFloat(dur.toString(10))
          if (!isNaN(parsed) && parsed > 0) {
            duration = Math.min(parsed, 600000)
          }
        }
      }
      catch (e: Throwable) {}
    }
    val path: String
    try {
      @Suppress("DEPRECATION")
      val activity: Activity? = UTSAndroid.getUniActivity()
      if (activity == null) {
        this.emitError("录音启动失败")
        return
      }
      // Every session writes to the same fixed name, and FileOutputStream truncates it, so a new
      // start replaces the previous recording.
      path = activity.getApplicationContext().getFilesDir().getAbsolutePath() + "/bravalor_voice_record.pcm"
    }
    catch (e: Throwable) {
      this.emitError("录音启动失败")
      return
    }
    this.filePath = path
    this.running = true
    this.started = false
    this.recordedBytes = 0
    this.queuedBytes = AtomicLong(0L)
    this.droppedBytes = AtomicLong(0L)
    try {
      this.outStream = FileOutputStream(path)
    }
    catch (e: Throwable) {
      this.running = false
      this.emitError("录音启动失败")
      return
    }
    var minBuf: Number = 0
    try {
      // If this throws, minBuf stays 0, and a negative error code also loses the comparison below.
      // In both cases the buffer falls back to twice RECORD_READ_BYTES.
      minBuf = AudioRecord.getMinBufferSize(RECORD_SAMPLE_RATE.toInt(), RECORD_CHANNEL_IN_MONO.toInt(), RECORD_ENCODING_PCM_16BIT.toInt())
    }
    catch (e: Throwable) {}
    val targetBuf = RECORD_READ_BYTES * 2
    val bufSize = if (targetBuf >= minBuf) targetBuf
    else minBuf
    var ar: AudioRecord? = null
    try {
      ar = AudioRecord(RECORD_SOURCE_MIC.toInt(), RECORD_SAMPLE_RATE.toInt(), RECORD_CHANNEL_IN_MONO.toInt(), RECORD_ENCODING_PCM_16BIT.toInt(), bufSize.toInt())
    }
    catch (e: Throwable) {
      console.error("[StreamPcmRecorder] AudioRecord init failed", e)
      ar = null
    }
    // The value 1 is AudioRecord.STATE_INITIALIZED. Any other state means the configuration was
    // refused, so the file opened above is closed again.
    if (ar == null || ar!!.getState() != 1) {
      this.running = false
      this.closeFile()
      this.emitError("录音启动失败")
      return
    }
    this.audioRecord = ar
    this.queue = LinkedBlockingQueue<Any>()
    // The drain timer starts before recording, so no frame waits for it. If startRecording then
    // fails, stopInternal clears the timer.
    this.consumeTimer = setInterval({
      this.consumePendingFrames()
    }, 20)
    try {
      ar!!.startRecording()
    }
    catch (e: Throwable) {
      console.error("[StreamPcmRecorder] startRecording failed", e)
      // audioRecord is already set, so this call releases it. started is still false, so no onStop
      // fires.
      this.stopInternal(false)
      this.emitError("录音启动失败")
      return
    }
    this.started = true
    this.startReaderThread(ar!!)
    this.emitStart()
    if (duration > 0) {
      this.durationTimer = setTimeout({
        // The handle is zeroed first so that stopInternal does not try to clear a timer that has
        // already fired.
        this.durationTimer = 0
        if (this.running) {
          this.stopInternal(true)
        }
      }, duration)
    }
  }

  open fun stop() {
    this.stopInternal(true)
  }

  open fun releaseRecorder() {
    this.stopInternal(false)
  }

  private fun startReaderThread(ar: AudioRecord) {
    val self = this
    val thread = Thread {
      // One buffer is reused for every read, which is why enqueueFrame copies each chunk.
      val buf = ByteArray(RECORD_READ_BYTES.toInt())
      var zeroStreak: Number = 0
      while (true) {
        if (!self.running) {
          return@Thread 
        }
        var read: Number = -1
        try {
          read = ar.read(buf, 0, RECORD_READ_BYTES.toInt())
        }
        catch (e: Throwable) {
          read = -1
        }
        if (read.toInt() > 0) {
          zeroStreak = 0
          try {
            // Data reaches the file before the queue, so the file stays complete even when the
            // queue later evicts frames.
            self.outStream!!.write(buf, 0, read.toInt())
            self.recordedBytes = self.recordedBytes + read
          }
          catch (e: Throwable) {
            self.scheduleFaultStop("录音写入失败")
            return@Thread 
          }
          self.enqueueFrame(buf, read)
        }
        else if (read == 0) {
          // Up to nine empty reads in a row are tolerated, with a 10 ms sleep after each. The
          // tenth ends the session as no data, about 90 ms after the first.
          zeroStreak = zeroStreak + 1
          if (zeroStreak < 10) {
            try {
              Thread.sleep(10L)
            }
            catch (e: Throwable) {
            }
          }
          else {
            self.scheduleFaultStop("录音无数据")
            return@Thread 
          }
        }
        else {
          // A negative result or a thrown read lands here. That includes a read on a recorder that
          // stopInternal has already released, and in that case scheduleFaultStop ignores it
          // because running is false.
          self.scheduleFaultStop("录音采集异常")
          return@Thread 
        }
      }
    }
    this.readerThread = thread
    thread.start()
  }

  /**
   * Runs the stop on the timer thread rather than the reader thread, because stopInternal joins
   * the reader thread and cannot join itself. The running and reader checks drop the fault if the
   * user already stopped or a newer session has started.
   */
  private fun scheduleFaultStop(message: String) {
    val self = this
    val reader = Thread.currentThread()
    setTimeout({
      if (!self.running || self.readerThread !== reader) {
        return@setTimeout
      }
      self.stopInternal(false)
      self.emitError(message)
    }, 0)
  }

  private fun enqueueFrame(src: ByteArray, len: Number) {
    val q = this.queue ?: return
    val qb = this.queuedBytes
    if (len <= 0) {
      return
    }
    // 队列超出上限时丢弃最旧的一帧
    if (qb != null && qb.get() + len > RECORD_QUEUE_MAX_BYTES) {
      this.droppedBytes?.addAndGet(len.toLong())
      try {
        val old = q.poll()
        if (old != null) {
          val f = old as RecPcmFrame
          if (f.len > 0) {
            qb.addAndGet(-f.len.toLong())
          }
        }
      }
      catch (e: Throwable) {
      }
    }
    // The copy is needed because the reader overwrites src on its next read.
    val copy = ByteArray(len.toInt())
    var i: Number = 0
    while (i < len) {
      copy[i.toInt()] = src[i.toInt()]
      i = i + 1
    }
    val frame = RecPcmFrame()
    frame.data = copy
    frame.len = len
    try {
      q.put(frame)
      qb!!.addAndGet(len.toLong())
    }
    catch (e: Throwable) {
    }
  }

  /**
   * Polls until the queue is empty, so each tick delivers every frame queued since the last tick,
   * in read order.
   */
  private fun consumePendingFrames() {
    val q = this.queue ?: return
    while (true) {
      var item: Any? = null
      try {
        item = q.poll()
      }
      catch (e: Throwable) {
        item = null
      }
      if (item == null) {
        return
      }
      val frame = item as RecPcmFrame
      this.dispatchFrame(frame)
    }
  }

  private fun dispatchFrame(frame: RecPcmFrame?) {
    val f = frame ?: return
    val data = f.data ?: return
    val len = f.len
    if (len <= 0) {
      return
    }
    // Queued bytes are released here rather than at poll time. Every polled frame is dispatched,
    // so each frame's length is subtracted once.
    this.queuedBytes?.addAndGet(-len.toLong())
    val ab = ArrayBuffer(len)
    val view = Uint8Array(ab)
    var i: Number = 0
    while (i < len) {
      // The and 255 turns the signed Kotlin byte into its unsigned value, so -1 becomes 255 and
      // -128 becomes 128.
      view[i] = data[i.toInt()] and 255
      i = i + 1
    }
    val cb = this.onFrameCb
    if (cb != null) {
      try {
        // A listener that throws is ignored so the rest of the queue still drains.
        cb(ab)
      }
      catch (e: Throwable) {
      }
    }
  }

  private fun clearConsumeTimer() {
    if (!numberEquals(this.consumeTimer, 0)) {
      clearInterval(this.consumeTimer)
      this.consumeTimer = 0
    }
  }

  private fun clearDurationTimer() {
    if (!numberEquals(this.durationTimer, 0)) {
      clearTimeout(this.durationTimer)
      this.durationTimer = 0
    }
  }

  private fun closeFile() {
    val s = this.outStream
    // Clearing the field first makes a second call a no-op. Flush and close are guarded
    // separately, so a failed flush still closes the stream.
    this.outStream = null
    if (s != null) {
      try {
        s.flush()
      }
      catch (e: Throwable) {
      }
      try {
        s.close()
      }
      catch (e: Throwable) {
      }
    }
  }

  private fun stopInternal(emitStop: Boolean) {
    // Clearing running first ends the reader loop and makes any pending scheduleFaultStop drop its
    // error.
    this.running = false
    this.clearConsumeTimer()
    this.clearDurationTimer()
    val ar = this.audioRecord
    this.audioRecord = null
    if (ar != null) {
      try {
        ar.stop()
      }
      catch (e: Throwable) {
      }
      try {
        ar.release()
      }
      catch (e: Throwable) {
      }
    }
    val t = this.readerThread
    this.readerThread = null
    if (t != null) {
      try {
        // The join waits at most 500 ms and then teardown continues even if the thread is still
        // alive.
        t.join(500L)
      }
      catch (e: Throwable) {
      }
    }
    this.closeFile()
    // Frames still queued reach onFrame before onStop, once the reader has exited or the wait has
    // run out.
    this.consumePendingFrames()
    this.queue = null
    val wasStarted = this.started
    this.started = false
    // onStop reports only for a session that reached startRecording, and only when called with
    // true, as stop() and the duration timer do.
    if (emitStop && wasStarted) {
      val cb = this.onStopCb
      if (cb != null) {
        val result = UTSJSONObject()
        result.set("tempFilePath", this.filePath)
        // 每毫秒 32 字节的 PCM 数据，换算为毫秒时长
        result.set("duration", Math.floor(this.recordedBytes / 32))
        result.set("fileSize", this.recordedBytes)
        result.set("format", "pcm")
        cb(result)
      }
    }
  }

  private fun emitStart() {
    val cb = this.onStartCb
    if (cb != null) {
      cb(null)
    }
  }

  /**
   * With no onError listener registered the error is dropped.
   */
  private fun emitError(message: String) {
    val cb = this.onErrorCb
    if (cb != null) {
      val err = UTSJSONObject()
      err.set("errMsg", message)
      err.set("errSubject", "StreamPcmRecorder")
      cb(err)
    }
  }
}
