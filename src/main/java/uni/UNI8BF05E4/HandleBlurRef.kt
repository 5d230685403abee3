package uni.UNI8BF05E4

import kotlin.Unit

// Function reference to the setup-local gen_handleBlur_fn, bound to its captured value.
class HandleBlurRef(
    private val isFocused: io.dcloud.uniapp.vue.Ref<Boolean>
) : () -> Unit {
    /**
     * Holds the isFocused ref itself, not its value, so the callee acts on shared state.
     */
    override fun invoke() {
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_handleBlur_fn`(isFocused)
    }
}
