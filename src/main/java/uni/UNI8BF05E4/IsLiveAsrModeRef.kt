/*
 * Binds a recorder button props object and a native-bridge check into a no-argument Boolean
 * callback that delegates to the component's live ASR mode test.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class IsLiveAsrModeRef(private val props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton, private val isNativeBridge: KFunction<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genIsLiveAsrModeFn(props, isNativeBridge)
    }
}
