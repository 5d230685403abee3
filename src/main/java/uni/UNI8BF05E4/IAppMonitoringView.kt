/*
 * Holds the list row for one monitoring run. It carries only a transcript preview, while
 * IAppMonitoringDetailView holds the full transcript and utterances.
 */
package uni.UNI8BF05E4

interface IAppMonitoringView {
    var id: Number?
    var deviceId: String?
    var runId: String?
    var startedAt: String?
    var endedAt: String?
    var status: String?
    var audioFileUrl: String?
    var audioDurationMs: Number?
    var audioBytes: Number?
    var transcriptPreview: String?
}
