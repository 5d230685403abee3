/*
 * Wraps handleItemSelect as a function from an item to a promise of Unit, capturing the
 * subscription flag box, emitSelection, toPayload and the instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the component's generated handleItemSelect helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1HandleItemSelect1(
	private val subscriptionEnabled: Ref.BooleanRef,
	private val emitSelection: KFunction<Unit>,
	private val toPayload: KFunction<UTSJSONObject>,
	private val ins: ComponentInternalInstance?
) : (ExpertListItem) -> UTSPromise<Unit> {
	override operator fun invoke(item: ExpertListItem): UTSPromise<Unit> {
		// subscriptionEnabled is a kotlin.jvm.internal.Ref.BooleanRef box, so a write to its
		// element by any holder of the same box is visible to the helper.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_handleItemSelect_fn`(this.subscriptionEnabled, this.emitSelection, this.toPayload, this.ins, item)
	}
}
