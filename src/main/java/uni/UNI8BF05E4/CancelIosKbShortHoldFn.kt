/*
 * Zero-argument callback that passes the shared iOS keyboard short-hold timer box to its cancel
 * routine on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class CancelIosKbShortHoldFn(
    private val iosKbShortHoldTimer: Ref.ObjectRef<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageChat.`setup$lambda$388$gen_cancelIosKbShortHold_fn`(iosKbShortHoldTimer)
    }
}
