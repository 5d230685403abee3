/*
 * Binds the currentMode string ref, so each mode id from the caller reaches
 * setupLambda9_gen_handleModeChange_fn along with that shared state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class GenSubpackagesPagesCreateConversationCreateConversationSetupHandleModeChange(private val currentMode: Ref<String>): (String) -> Unit {
    override fun invoke(modeId: String) {
        GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_handleModeChange_fn(this.currentMode, modeId)
    }
}
