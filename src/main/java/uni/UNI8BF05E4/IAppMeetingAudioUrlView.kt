/*
 * Gives a meeting's audio URL and how many seconds it stays valid.
 */
package uni.UNI8BF05E4

interface IAppMeetingAudioUrlView {
    var url: String
    var meetingId: Number
    var expiresInSeconds: Number
}
