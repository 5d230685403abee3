/*
 * A callback that hands the page instance, the rpx-to-pixel converter, the nullable category-list
 * width ref and the button id to exclude to the overflow-measuring setup function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class MeasureCategoryOverflow(val pageInstance: ComponentInternalInstance, val rpxToPx: KFunction<Number>, val categoryListWidthPx: Ref<Number?>): (Number) -> Unit {
	override fun invoke(excludeBtnId: Number) {
		return GenPagesIndexIndexContent.setupMeasureCategoryOverflow(pageInstance, rpxToPx, categoryListWidthPx, excludeBtnId)
	}
}
