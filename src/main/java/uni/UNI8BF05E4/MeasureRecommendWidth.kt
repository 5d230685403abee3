/*
 * Wraps a shared measuring routine on GenPagesIndexIndexContent as a Function1, so it can be
 * handed around as a callback that takes only an rpx value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class MeasureRecommendWidth(private val pageInstance: ComponentInternalInstance, private val heroContentWidthPx: Ref<Number>, private val recommendWidthMeasureTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>):
    Function1<Number, Unit> {
    override fun invoke(rpx: Number) {
        // The timer holder is a mutable box passed by reference, so each call sees whatever the
        // previous call stored in it.
        GenPagesIndexIndexContent.`setup$lambda$83$gen_measureRecommendWidth_fn`(pageInstance, heroContentWidthPx, recommendWidthMeasureTimer, rpx);
    }
}
