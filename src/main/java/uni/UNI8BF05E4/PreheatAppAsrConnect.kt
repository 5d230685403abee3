/*
 * Wraps the setup-local preheat routine as a no-argument callable that carries two shared flag
 * boxes and the isAsrEnabled check.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the local gen_preheatAppAsrConnect_fn of the component's setup.
internal class PreheatAppAsrConnect(
    private val suppressAsrError: Ref.BooleanRef,
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val isAsrEnabled: KFunction<Boolean>
) : () -> Unit {

    override fun invoke() : Unit {
        // isAsrEnabled is passed as a reference, not a result, so the routine decides whether and
        // when it runs.
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_preheatAppAsrConnect_fn`(suppressAsrError, ignoreNextStopResult, isAsrEnabled)
    }
}
