/*
 * A zero-argument callable that hands the poll timer box, the IME height reader, and the
 * keyboard-height and focus refs to the shared polling function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The timer is held in an ObjectRef, so its stored value can be reassigned between calls while
 * this object keeps the same box.
 */
internal class PollAndroidImeHeight(private val androidImePollTimer: ObjectRef<Number>, private val readAndroidImeHeight: KFunction<Number>, private val keyboardHeight: Ref<Number>, private val isInputFocused: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenComponentsConversationInputConversationInput.gen_pollAndroidImeHeight_fn(this.androidImePollTimer, this.readAndroidImeHeight, this.keyboardHeight, this.isInputFocused)
    }
}
