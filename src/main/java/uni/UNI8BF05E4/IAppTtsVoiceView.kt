/*
 * Holds one text-to-speech voice: its name, id and preview link.
 */
package uni.UNI8BF05E4

interface IAppTtsVoiceView {
    var name: String?
    var voiceId: String?
    var previewUrl: String?
}
