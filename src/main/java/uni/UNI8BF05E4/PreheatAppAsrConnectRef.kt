/*
 * Gives the component's ASR preheat routine a no-argument callback form, closing over two shared
 * suppression flags and the ASR-enabled check.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class PreheatAppAsrConnectRef(private val suppressAsrError: Ref.BooleanRef, private val ignoreNextStopResult: Ref.BooleanRef, private val isAsrEnabled: KFunction<Boolean>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genPreheatAppAsrConnectFn(suppressAsrError
        , ignoreNextStopResult, isAsrEnabled)
    }
}
