/*
 * Wraps the component's failure-normalizing routine as a function from any value to a UTSError. It
 * closes over three message-producing functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSError
import kotlin.reflect.KFunction

internal class NormalizeRecorderFailRef(private val t: KFunction<String>, private val readableSpeechError: KFunction<String>, private val readErrorMessage: KFunction<String>) : (Any?) -> UTSError {
    /**
     * A null value is forwarded to the routine as it is.
     */
    override fun invoke(value: Any?): UTSError {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genNormalizeRecorderFailFn(t, readableSpeechError
        , readErrorMessage, value)
    }
}
