/*
 * Turns the click fallback into a no-argument function that hands isTapped and handleTouchEnd to
 * the component's static click-fallback function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Bound reference to the recorder button's click fallback handler. */
internal class GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButtonHandleRecorderClickFallback(private val isTapped: Ref<Boolean>, private val handleTouchEnd: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // No event is passed along.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleRecorderClickFallback_fn`(isTapped, handleTouchEnd)
    }
}
