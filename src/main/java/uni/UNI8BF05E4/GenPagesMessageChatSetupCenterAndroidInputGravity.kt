/*
 * Holds two callbacks that return nothing and, on a call with no arguments, hands them to
 * genCenterAndroidInputGravityFn, returning its Boolean.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupCenterAndroidInputGravity (private val applyAndroidInputFitHeight: KFunction<Unit>, private val syncChatInputLines: KFunction<Unit>) {
    operator fun invoke(): Boolean {
        return GenPagesMessageChat.genCenterAndroidInputGravityFn(applyAndroidInputFitHeight, syncChatInputLines);
    }
}
