/*
 * Adapts rpx-to-px conversion into a one-number callable that carries the shared cached
 * window-width box.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenPagesIndexIndexContentSetupRpxToPx(
    internal val cachedWindowWidthPx: Ref.ObjectRef<Number>
) : (Number) -> Number {
    override fun invoke(valueRpx: Number): Number {
        return GenPagesIndexIndexContent.gen_rpxToPx_fn(cachedWindowWidthPx, valueRpx)
    }
}
