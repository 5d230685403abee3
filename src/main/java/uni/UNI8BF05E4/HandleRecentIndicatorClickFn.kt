/*
 * Stores the clicked indicator index into recentSwiperCurrent, so anything bound to that ref sees
 * the new index.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleRecentIndicatorClickFn : (Number) -> Unit {
	private var recentSwiperCurrent: Ref<Number>;
	override fun `invoke`(index: Number): Unit {
		recentSwiperCurrent.value = index;
	}
	constructor(recentSwiperCurrent: Ref<Number>) {
		this.recentSwiperCurrent = recentSwiperCurrent;
	}
}
