/*
 * Wraps the Android editor defocus scheduling into a parameterless function that holds two boolean
 * refs and one timer box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/**
 * The timer box is a shared mutable holder, so a pending handle stays visible between calls.
 */
class ScheduleAndroidEditorDefocus(private val isInputFocused: Ref<Boolean>, private val androidEditorDefocus: Ref<Boolean>, private val androidEditorDefocusTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputConversationInput.scheduleAndroidEditorDefocus(isInputFocused, androidEditorDefocus, androidEditorDefocusTimer)
    }
}
