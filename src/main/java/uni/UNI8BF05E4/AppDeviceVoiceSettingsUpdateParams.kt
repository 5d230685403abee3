/*
 * Holds optional voice settings: a broadcast toggle, a volume percent, a TTS voice and a rate,
 * each null until set.
 */
package uni.UNI8BF05E4

open class AppDeviceVoiceSettingsUpdateParams {
    open var voiceBroadcastEnabled: Boolean? = null
    open var volumePercent: Number? = null
    open var ttsVoice: String? = null
    open var ttsRate: Number? = null
}
