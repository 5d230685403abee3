/*
 * Wraps the emitSelection helper as an (ExpertListItem) -> Unit value, capturing toPayload and ins
 * so that a caller supplies only the item.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Bound reference to the component's generated emitSelection helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1EmitSelection1(
	private val toPayload: KFunction<UTSJSONObject>,
	private val ins: ComponentInternalInstance?
) : (ExpertListItem) -> Unit {
	override operator fun invoke(item: ExpertListItem) {
		// ins is nullable and is forwarded without a check.
		GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_emitSelection_fn`(this.toPayload, this.ins, item)
	}
}
