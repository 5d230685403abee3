/*
 * Holds the full record of one meeting. It repeats every field of IAppMeetingView without
 * extending it, and adds audio length and size, the transcript, the full summary and the speech
 * segments.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface IAppMeetingDetailView {
    var id: Number?
    var title: String?
    var startedAt: String?
    var endedAt: String?
    var status: String?
    var audioFileUrl: String?
    var deviceId: String?
    var audioDurationMs: Number?
    var audioBytes: Number?
    var transcript: String?
    var briefSummary: String?
    var summary: String?
    var summaryStatus: String?
    var fileAsrStatus: String?
    var participantCount: Number?
    var segments: UTSArray<IAppMeetingSegmentView>?
}
