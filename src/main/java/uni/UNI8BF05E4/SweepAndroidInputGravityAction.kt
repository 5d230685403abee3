/*
 * Turns centerAndroidInputGravity into a callback taking a number, total, which it passes along
 * with that function to GenPagesMessageChat's sweepAndroidInputGravity function.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

internal class SweepAndroidInputGravityAction(
    private val centerAndroidInputGravity: KFunction<Boolean>
): Function1<Number, Unit> {
    override fun invoke(total: Number): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_sweepAndroidInputGravity_fn`(centerAndroidInputGravity, total)
    }
}
