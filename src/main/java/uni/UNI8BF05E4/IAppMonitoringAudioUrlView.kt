/*
 * Holds an audio link and the number of seconds it stays valid.
 */
package uni.UNI8BF05E4

interface IAppMonitoringAudioUrlView {
    var url: String?
    var expiresInSeconds: Number?
}
