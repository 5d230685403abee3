/*
 * Passes each change event from the official swiper, unchanged, to handleScopeSwiperChange, so
 * that swiper shares the same handler logic.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.reflect.KFunction1

internal class HandleOfficialSwiperChangeFn : (UniSwiperChangeEvent) -> Unit {
	private var handleScopeSwiperChange: KFunction1<UniSwiperChangeEvent, Unit>;
	override fun `invoke`(e: UniSwiperChangeEvent): Unit {
		this.handleScopeSwiperChange(e);
	}
	constructor(handleScopeSwiperChange: KFunction1<UniSwiperChangeEvent, Unit>) {
		this.handleScopeSwiperChange = handleScopeSwiperChange;
	}
}
