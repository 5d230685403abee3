/*
 * Copies the index reported by a section change into recentSwiperCurrent, the same write the
 * indicator click handler performs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleRecentSectionChangeFn : (Number) -> Unit {
	private var recentSwiperCurrent: Ref<Number>;
	override fun `invoke`(index: Number): Unit {
		recentSwiperCurrent.value = index;
	}
	constructor(recentSwiperCurrent: Ref<Number>) {
		this.recentSwiperCurrent = recentSwiperCurrent;
	}
}
