/*
 * Adapts the page's static back-navigation handler into a no-argument function value, holding the
 * popup-open flag box and three function references that the handler needs on every call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to the page setup's local gen_handleAppNavBackFromH5_fn with its captured state.
internal class HandleAppNavBackFromH5Action(private val appWebViewPopupOpen: Ref.BooleanRef, private val evalBridgeJS: KFunction<Unit>, private val graceNavigateBack: KFunction<Unit>, private val graceExitToHome: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        // The flag goes over as its box, not as a copied value, so any write the handler makes
        // stays in the box.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleAppNavBackFromH5_fn`(appWebViewPopupOpen, evalBridgeJS, graceNavigateBack, graceExitToHome)
    }
}
