/*
 * Holds the full record of one monitoring run: device and run ids, times, status, audio file data
 * and transcript.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface IAppMonitoringDetailView {
    var id: Number?
    var deviceId: String?
    var runId: String?
    var startedAt: String?
    var endedAt: String?
    var status: String?
    var audioFileUrl: String?
    var audioDurationMs: Number?
    var audioBytes: Number?
    var transcript: String?
    var utterances: UTSArray<UTSJSONObject>?
}
