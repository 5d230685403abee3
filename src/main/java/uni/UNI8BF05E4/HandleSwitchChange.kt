/*
 * Serves as a two-argument switch callback, passing the untyped key, the item and the payment-gate
 * and toggle function references to genHandleSwitchChangeFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleSwitchChange (
	private val runPaymentGate: KFunction<UTSPromise<Unit>>,
	private val toggleEnabled: KFunction<UTSPromise<Unit>>
) : (Any, SkillListItem) -> Unit {
	override fun invoke(key: Any, item: SkillListItem) {
		return GenComponentsSkillListViewSkillListView.genHandleSwitchChangeFn(runPaymentGate, toggleEnabled, key, item)
	}
}
