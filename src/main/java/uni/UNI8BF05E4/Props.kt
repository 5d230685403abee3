/*
 * Declares the mutable properties an implementer must supply: display toggles, a meeting id, a
 * record type, a duration in milliseconds and transcript segments.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open interface Props {
  var visible: Boolean
  var meetingId: Number
  var recordType: String
  var hasAudio: Boolean
  var showPlayer: Boolean
  var showTranscript: Boolean
  var autoplay: Boolean
  var durationMs: Number
  var segments: UTSArray<AudioTranscriptSegment>
}
