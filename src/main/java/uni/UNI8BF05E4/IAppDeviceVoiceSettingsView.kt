/*
 * Holds a device's speech voice and rate, broadcast switch, volume percentage and online state.
 */
package uni.UNI8BF05E4

interface IAppDeviceVoiceSettingsView {
    var ttsVoice: String
    var ttsVoiceName: String
    var ttsRate: Number
    var voiceBroadcastEnabled: Boolean
    var volumePercent: Number
    var online: Boolean
}
