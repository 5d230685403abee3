/*
 * No-argument function that hands the captured connectingLoadingVisible box and translate function
 * to the recorder button's static routine; the box is passed by reference, so the routine can
 * change its flag.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonShowConnectingLoading(
    private val connectingLoadingVisible: BooleanRef,
    private val translate: KFunction<String>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_showConnectingLoading_fn`(this.connectingLoadingVisible, this.translate)
    }
}
