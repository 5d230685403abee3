/*
 * Turns a captured submitKeyword reference into a confirm-event callback that hands that reference
 * and each event to a static page helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import kotlin.reflect.KFunction

class KeywordConfirmHandler(private val submitKeyword: KFunction<Unit>): (UniInputConfirmEvent) -> Unit {
	override fun invoke(p0: UniInputConfirmEvent) {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_onKeywordConfirm_fn`(this.submitKeyword, p0)
	}
}
