package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

/** Reference to the helper of setup that clears the method switch timer. */
internal class GenComponentsConversationInputConversationInputClearMethodSwitchTimer(public val methodSwitchTimer: ObjectRef<Number>) : Function0<Any?> {
    /**
     * The timer id stays in an ObjectRef, so the helper sees the current id rather than a copy.
     */
    override fun invoke() {
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_clearMethodSwitchTimer_fn`(methodSwitchTimer)
    }
}
