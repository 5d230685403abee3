/*
 * Supplies the swipe threshold on demand: only the rpx-to-px converter is stored, and every call
 * forwards it again, so the value is worked out at call time.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * 边缘滑动的最小横向位移（px）
 */
internal class EdgeSwipeMinDxFn(private val rpxToPx: KFunction<Number>): () -> Number {
    override fun invoke(): Number {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_edgeSwipeMinDx_fn`(rpxToPx)
    }
}
