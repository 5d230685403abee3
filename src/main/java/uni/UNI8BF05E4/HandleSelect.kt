/*
 * Adapts a payment-gate function reference into a one-item callback that forwards the item to
 * genHandleSelectFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleSelect (
	private val runPaymentGate: KFunction<UTSPromise<Unit>>
) : (SkillListItem) -> Unit {
	override fun invoke(item: SkillListItem) {
		return GenComponentsSkillListViewSkillListView.genHandleSelectFn(runPaymentGate, item)
	}
}
