/*
 * Captures the reactive submittedKw ref and a runSearch reference; each call forwards both with
 * the new keyword string to the static submitKeyword helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SubmitKeywordFunction(private val submittedKw: Ref<String>, private val runSearch: KFunction<Unit>): (String) -> Unit {
	override fun invoke(p0: String) {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_submitKeyword_fn`(this.submittedKw, this.runSearch, p0)
	}
}
