/*
 * Passes the Boolean-returning gravity function and the delayMs number to
 * genCenterAndroidInputGravityWithRetryFn; nothing is returned to the caller.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupCenterAndroidInputGravityWithRetry (private val centerAndroidInputGravity: KFunction<Boolean>) {
    operator fun invoke(delayMs: Number) {
        GenPagesMessageChat.genCenterAndroidInputGravityWithRetryFn(centerAndroidInputGravity, delayMs);
    }
}
