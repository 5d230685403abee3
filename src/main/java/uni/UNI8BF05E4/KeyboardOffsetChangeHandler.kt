/*
 * Passes each keyboard offset value and the captured homeKeyboardOffset ref to the page handler,
 * and keeps no state itself.
 */
package uni.UNI8BF05E4

internal class KeyboardOffsetChangeHandler(
    private val homeKeyboardOffset: io.dcloud.uniapp.vue.Ref<Number>
) : (Number) -> Unit {
    override fun invoke(payload: Number) {
        GenPagesIndexIndexContent.setupGenHandleKeyboardOffsetChangeFn(homeKeyboardOffset, payload)
    }
}
