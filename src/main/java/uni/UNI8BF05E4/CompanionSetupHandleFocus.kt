/*
 * Wraps the isFocused ref in a no-argument callable that forwards it to the search page's
 * handleFocus function on each invocation.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CompanionSetupHandleFocus(private val isFocused: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleFocus_fn(isFocused)
    }
}
