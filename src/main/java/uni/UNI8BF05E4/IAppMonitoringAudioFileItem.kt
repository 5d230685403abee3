/*
 * Has the same field set as the meeting audio entry, declared as a separate type.
 */
package uni.UNI8BF05E4

/** 音频条目类型。 */
interface IAppMonitoringAudioFileItem {
  var segmentIndex: Number
  var commitType: String
  var audioBytes: Number
  var durationMs: Number
  var startedAt: String
  var audioUrl: String
}
