/*
 * Zero-argument callback that passes the shared settle version box and settle timer box together
 * to the cancel routine on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class CancelSettleFn(
    private val settleVersion: Ref.ObjectRef<Number>,
    private val settleTimer: Ref.ObjectRef<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageChat.`setup$lambda$388$gen_cancelSettle_fn`(settleVersion, settleTimer)
    }
}
