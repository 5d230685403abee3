/*
 * Forwards the held Boolean ref, as a container rather than its value, to the page's blur helper.
 */
package uni.UNI8BF05E4

internal class HandleInputBlurAction(
    private val inputFocused: io.dcloud.uniapp.vue.Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenHandleInputBlurFn(inputFocused)
    }
}
