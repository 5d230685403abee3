/*
 * Turns any value, including null, into a UTSError by handing it to the setup-local normalizer
 * together with the two captured function references.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSError
import kotlin.reflect.KFunction

// Function reference to the local gen_normalizeRecorderFail_fn of the component's setup.
internal class NormalizeRecorderFail(
    private val t: KFunction<String>,
    private val readErrorMessage: KFunction<String>
) : (Any?) -> UTSError {

    override fun invoke(value: Any?) : UTSError {
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_normalizeRecorderFail_fn`(t, readErrorMessage, value)
    }
}
