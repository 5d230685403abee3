/*
 * Captures the activeKind and submittedKw refs plus a runSearch reference, and on each call passes
 * them with the chosen kind string to the static switchKind helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SwitchKindFunction(private val activeKind: Ref<String>, private val submittedKw: Ref<String>, private val runSearch: KFunction<Unit>): (String) -> Unit {
	override fun invoke(p0: String) {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_switchKind_fn`(this.activeKind, this.submittedKw, this.runSearch, p0)
	}
}
