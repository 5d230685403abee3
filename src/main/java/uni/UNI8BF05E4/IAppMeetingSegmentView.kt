/*
 * Holds one meeting segment: speaker, text, millisecond offsets and time strings.
 */
package uni.UNI8BF05E4

interface IAppMeetingSegmentView {
    var seq: Number?
    var speaker: String?
    var text: String?
    var startMs: Number?
    var endMs: Number?
    var startedAt: String?
    var endedAt: String?
}
