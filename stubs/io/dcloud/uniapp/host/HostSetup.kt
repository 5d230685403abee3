// Stand-in for a set-up device: permissions granted, Bluetooth on, and the app's API base URL in storage.
package io.dcloud.uniapp.host

import android.app.Application
import android.bluetooth.BluetoothAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

object HostSetup {
    // The storage key the app's api layer reads its base URL from.
    const val API_BASE_URL_KEY = "API_BASE_URL"

    private val permissions = arrayOf(
        "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT", "android.permission.RECORD_AUDIO", "android.permission.CAMERA",
        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.POST_NOTIFICATIONS", "android.permission.VIBRATE"
    )

    // The microphone plays -Duni.device.record (past a WAV header) at once, then silence paced as 16 kHz PCM16.
    // Robolectric asks for the source on every read, so one source is kept per AudioRecord.
    private var mic: Pair<android.media.AudioRecord, org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource>? = null

    private fun installMicrophone() {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider { rec ->
            mic?.takeIf { it.first === rec }?.second ?: object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
                val pcm = io.dcloud.uniapp.extapi.DeviceInputs.recordFile?.let { java.io.File(it) }?.takeIf { it.isFile }?.readBytes()
                    ?.let { b -> if (b.size >= 44 && String(b, 0, 4) == "RIFF") b.copyOfRange(44, b.size) else b } ?: ByteArray(0)
                var pos = 0
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    if (pos < pcm.size) return minOf(size, pcm.size - pos).also { System.arraycopy(pcm, pos, data, offset, it); pos += it }
                    Thread.sleep(size / 32L)
                    java.util.Arrays.fill(data, offset, offset + size, 0)
                    return size
                }
            }.also { mic = rec to it }
        }
    }

    // The speaker: PCM that the app writes to an AudioTrack is counted, and each command's output says how much played.
    private val playedBytes = java.util.concurrent.atomic.AtomicLong()
    @Volatile private var playedRate = 16000
    private val speaker = org.robolectric.shadows.ShadowAudioTrack.OnAudioDataWrittenListener { _, data, format ->
        playedRate = format.sampleRate
        playedBytes.addAndGet(data.size.toLong())
    }

    // "[audio] played <ms> ms of <rate> Hz PCM" for what was written since the last call (PCM16 mono), or null.
    fun takePlayedAudio(): String? {
        val bytes = playedBytes.getAndSet(0)
        return if (bytes == 0L) null else "[audio] played " + (bytes * 1000 / (playedRate * 2L)) + " ms of " + playedRate + " Hz PCM"
    }

    // Runs inside the Robolectric sandbox before the Activity starts.
    fun prepare() {
        org.robolectric.shadows.ShadowAudioTrack.removeAudioDataListener(speaker)
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener(speaker)
        playedBytes.set(0)
        val app = RuntimeEnvironment.getApplication() as Application
        try {
            Shadows.shadowOf(app).grantPermissions(*permissions)
        } catch (e: Throwable) {
        }
        try {
            @Suppress("DEPRECATION")
            BluetoothAdapter.getDefaultAdapter()?.enable()
        } catch (e: Throwable) {
        }
        installMicrophone()
        io.dcloud.uts.UTSAndroid.setAppContext(app)
        val url = System.getProperty("api.base.url")
        if (!url.isNullOrEmpty()) {
            io.dcloud.uniapp.extapi.setStorageSync(API_BASE_URL_KEY, url.trimEnd('/'))
        }
    }
}
