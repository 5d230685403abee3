/*
 * Bundles the state used for Android IME calibration after the keyboard is shown into a
 * zero-argument callback, and each call forwards every captured value to the calibration routine
 * on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * pageVisible and androidImeCalibTimer are shared boxes, so a timer value stored by one call can
 * be seen by later calls and by other holders of the same box.
 */
internal class CalibrateAndroidImeAfterShowFn(
    private val pageVisible: Ref.BooleanRef,
    private val keyboardHeight: io.dcloud.uniapp.vue.Ref<Number>,
    private val inputFocused: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val expanded: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val readAndroidImeHeight: KFunction<Number>,
    private val applyKeyboardHeight: KFunction<Unit>,
    private val androidImeCalibTimer: Ref.ObjectRef<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageChat.`setup$lambda$388$gen_calibrateAndroidImeAfterShow_fn`(pageVisible, keyboardHeight, inputFocused, expanded, readAndroidImeHeight, applyKeyboardHeight, androidImeCalibTimer)
    }
}
