// Stand-in for uni-app x's recorder module: no microphone, so a recording is the file DeviceInputs.recordFile names.
package uts.sdk.modules.DCloudUniRecorder

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.DeviceInputs
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject
import java.io.File

open class RecorderManagerStartOptions(
    var duration: Number? = null,
    var sampleRate: Number? = null,
    var numberOfChannels: Number? = null,
    var encodeBitRate: Number? = null,
    var format: String? = null,
    var frameSize: Number? = null,
    var audioSource: String? = null
) : UTSObject()

open class RecorderManagerOnStopResult(var tempFilePath: String, var duration: Number, var fileSize: Number) : UTSObject()

open class RecorderManagerOnErrorResult(errCode: Number, errMsg: String) : UniError("uni-recorder", errCode, errMsg)

interface RecorderManager {
    fun start(options: RecorderManagerStartOptions)
    fun pause()
    fun resume()
    fun stop()
    fun onStart(callback: (result: Any) -> Unit)
    fun onPause(callback: (result: Any) -> Unit)
    fun onResume(callback: (result: Any) -> Unit)
    fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit)
    fun onFrameRecorded(callback: (result: Any) -> Unit)
    fun onError(callback: (result: RecorderManagerOnErrorResult) -> Unit)
    fun onInterruptionBegin(callback: (result: Any) -> Unit)
    fun onInterruptionEnd(callback: (result: Any) -> Unit)
}

internal object FileRecorder : RecorderManager {
    private var recording = false
    private var startedAt = 0L
    private var file: File? = null
    private val start = ArrayList<(Any) -> Unit>()
    private val pause = ArrayList<(Any) -> Unit>()
    private val resume = ArrayList<(Any) -> Unit>()
    private val stop = ArrayList<(RecorderManagerOnStopResult) -> Unit>()
    private val error = ArrayList<(RecorderManagerOnErrorResult) -> Unit>()

    private fun fail(msg: String) {
        val err = RecorderManagerOnErrorResult(1107604, msg)
        ExtHost.post { for (cb in error.toList()) cb(err) }
    }

    override fun start(options: RecorderManagerStartOptions) {
        val path = DeviceInputs.recordFile
        if (path == null || !File(path).isFile) {
            fail("operateRecorder:fail no microphone (set -Duni.device.record to an audio file)")
            return
        }
        file = File(path)
        recording = true
        startedAt = System.currentTimeMillis()
        ExtHost.post { for (cb in start.toList()) cb(UTSObject()) }
        // Only duration is read from the options. sampleRate, format, encodeBitRate and the others
        // are ignored, so the stopped result is the given file as it is, in whatever format it
        // already has.
        val limit = options.duration?.toLong() ?: 60000L
        val began = startedAt
        ExtHost.postDelayed(limit) { if (recording && startedAt == began) stop() }
    }

    override fun pause() {
        if (recording) ExtHost.post { for (cb in pause.toList()) cb(UTSObject()) }
    }

    override fun resume() {
        if (recording) ExtHost.post { for (cb in resume.toList()) cb(UTSObject()) }
    }

    override fun stop() {
        val f = file
        if (!recording || f == null) return
        recording = false
        val res = RecorderManagerOnStopResult(f.absolutePath, System.currentTimeMillis() - startedAt, f.length())
        ExtHost.post { for (cb in stop.toList()) cb(res) }
    }

    override fun onStart(callback: (result: Any) -> Unit) { start.add(callback) }
    override fun onPause(callback: (result: Any) -> Unit) { pause.add(callback) }
    override fun onResume(callback: (result: Any) -> Unit) { resume.add(callback) }
    override fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit) { stop.add(callback) }
    /**
     * These three drop their callbacks, so the callbacks never run. In uni-app x they are kept as
     * listeners.
     */
    override fun onFrameRecorded(callback: (result: Any) -> Unit) {}
    override fun onError(callback: (result: RecorderManagerOnErrorResult) -> Unit) { error.add(callback) }
    override fun onInterruptionBegin(callback: (result: Any) -> Unit) {}
    override fun onInterruptionEnd(callback: (result: Any) -> Unit) {}
}

fun getRecorderManager(): RecorderManager = FileRecorder
