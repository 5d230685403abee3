/*
 * Holds the component instance plus the keyboard and home-scene state that
 * gen_measureHomeInputBaseBottom_fn reads and updates, so the measurement can be scheduled as a
 * plain no-argument callback. Every call passes the same seven values, in the same order, to that
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class MeasureHomeInputBaseBottomAction : Function0<Unit> {
    private var isHomeScene: ComputedRef<Boolean>
    private var componentInstance: ComponentInternalInstance
    /**
     * A plain ObjectRef rather than a Vue ref, so storing a new number in it does not by itself
     * trigger reactive updates.
     */
    private var homeInputBaseBottom: Ref.ObjectRef<Number>
    private var homeKeyboardOffset: io.dcloud.uniapp.vue.Ref<Number>
    private var isInputFocused: io.dcloud.uniapp.vue.Ref<Boolean>
    /**
     * Function reference for the offset computation; it is passed through and never invoked in
     * this class.
     */
    private var computeHomeKeyboardOffset: KFunction<Number>
    private var keyboardHeight: io.dcloud.uniapp.vue.Ref<Number>
    constructor(isHomeScene: ComputedRef<Boolean>, componentInstance: ComponentInternalInstance, homeInputBaseBottom: Ref.ObjectRef<Number>, homeKeyboardOffset: io.dcloud.uniapp.vue.Ref<Number>, isInputFocused: io.dcloud.uniapp.vue.Ref<Boolean>, computeHomeKeyboardOffset: KFunction<Number>, keyboardHeight: io.dcloud.uniapp.vue.Ref<Number>) : super() {
        this.isHomeScene = isHomeScene
        this.componentInstance = componentInstance
        this.homeInputBaseBottom = homeInputBaseBottom
        this.homeKeyboardOffset = homeKeyboardOffset
        this.isInputFocused = isInputFocused
        this.computeHomeKeyboardOffset = computeHomeKeyboardOffset
        this.keyboardHeight = keyboardHeight
    }
    override fun invoke() {
        gen_measureHomeInputBaseBottom_fn(isHomeScene, componentInstance, homeInputBaseBottom, homeKeyboardOffset, isInputFocused, computeHomeKeyboardOffset, keyboardHeight)
    }
}
