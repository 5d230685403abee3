/*
 * Describes one segment to play: its source, owning message, segment index and text.
 */
package uni.UNI8BF05E4

/**
 * 音频队列项：表示单条播放的音频片段。
 */
open class AudioQueueItem {
    open var src: String = ""
    open var messageId: String = ""
    open var segmentIndex: Number = 0
    open var text: String = ""
}
