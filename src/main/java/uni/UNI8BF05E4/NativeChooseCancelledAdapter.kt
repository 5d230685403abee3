/*
 * Turns the page setup helper gen_isNativeChooseCancelled_fn into a (String) -> Boolean value,
 * binding isHarmonyBareChooseFail and taking the error message on each call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_isNativeChooseCancelled_fn.
internal class NativeChooseCancelledAdapter(
    private val isHarmonyBareChooseFail: KFunction<Boolean>
) : (String) -> Boolean {
    override operator fun invoke(errMsg: String): Boolean {
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_isNativeChooseCancelled_fn`(isHarmonyBareChooseFail, errMsg)
    }
}
