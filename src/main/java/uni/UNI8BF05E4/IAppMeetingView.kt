/*
 * Holds the list row for one meeting. Every field is nullable, so code that reads it must handle
 * missing values.
 */
package uni.UNI8BF05E4

interface IAppMeetingView {
    var id: Number?
    var title: String?
    var startedAt: String?
    var endedAt: String?
    var status: String?
    var audioFileUrl: String?
    var deviceId: String?
    var summaryStatus: String?
    var briefSummary: String?
    var fileAsrStatus: String?
    var participantCount: Number?
}
