/*
 * Turns a captured handleSearchDebounced reference into an input-event callback that hands that
 * reference and each event to a static page helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.reflect.KFunction

class KeywordInputHandler(private val handleSearchDebounced: KFunction<Unit>): (UniInputEvent) -> Unit {
	override fun invoke(p0: UniInputEvent) {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_onKeywordInput_fn`(this.handleSearchDebounced, p0)
	}
}
