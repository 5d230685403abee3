/*
 * Carries a transcription outcome: a success flag, text, confidence and duration, plus an error
 * message and segment list that default to empty. The notNull and lateinit properties are all
 * assigned by the only constructor, so none is read before being set.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.properties.Delegates

class TranscriptResult {
    public var success: Boolean by Delegates.notNull();
    public lateinit var text: String;
    public lateinit var confidence: Number;
    public lateinit var duration: Number;
    public lateinit var error: String;
    public lateinit var segments: UTSArray<Any>;

    constructor(success: Boolean, text: String, confidence: Number, duration: Number, error: String = "", segments: UTSArray<Any> = UTSArray()) {
        this.success = success;
        this.text = text;
        this.confidence = confidence;
        this.duration = duration;
        this.error = error;
        this.segments = segments;
    }
}
