/*
 * Exposes the click fallback as a no-argument callback that passes the reactive isTapped flag and
 * the touch-end handler to setupHandleRecorderClickFallback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleRecorderClickFallback(private val isTapped: Ref<Boolean>, private val handleTouchEnd: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupHandleRecorderClickFallback(isTapped, handleTouchEnd)
    }
}
