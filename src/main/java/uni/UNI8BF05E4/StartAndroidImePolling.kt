/*
 * Packs the Android IME polling start into a parameterless function, passing along the stop and
 * poll function references, the keyboard height ref and the shared poll timer box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Giving StopAndroidImePolling the same timer box lets both functions act on one stored timer
 * handle.
 */
class StartAndroidImePolling(private val stopAndroidImePolling: KFunction<Unit>, private val keyboardHeight: Ref<Number>, private val readAndroidImeHeight: KFunction<Number>, private val androidImePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val pollAndroidImeHeight: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputConversationInput.startAndroidImePolling(this.stopAndroidImePolling, keyboardHeight, this.readAndroidImeHeight, androidImePollTimer, this.pollAndroidImeHeight)
    }
}
