package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef

/** Reference to the helper of setup that clears the active input expert. */
internal class GenComponentsConversationInputConversationInputClearActiveInputExpert(
    public val isHomeScene: ComputedRef<Boolean>,
    public val clearSessionExpert: Function0<Unit>,
    public val __ins: ComponentInternalInstance
) : Function0<Any?> {
    /**
     * Returns Unit, which fits Function0<Any?>. The same captured __ins instance is reused on
     * every call.
     */
    override fun invoke() {
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_clearActiveInputExpert_fn`(isHomeScene, clearSessionExpert, __ins)
    }
}
