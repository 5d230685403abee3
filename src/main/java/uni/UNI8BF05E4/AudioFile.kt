/*
 * Holds a recorded audio file's temporary path, duration, size and format.
 */
package uni.UNI8BF05E4

open class AudioFile(
    open var tempFilePath: String,
    open var duration: Number,
    open var fileSize: Number,
    open var format: String = "mp3"
)
