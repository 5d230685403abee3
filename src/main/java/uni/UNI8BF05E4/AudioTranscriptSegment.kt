package uni.UNI8BF05E4

/**
 * 音频转写分段。
 */
open class AudioTranscriptSegment(
    open var seq: Number,
    open var speaker: String,
    open var text: String,
    open var startMs: Number,
    open var endMs: Number
)
