/*
 * Wraps getItemCount as a no-argument Number function over the items Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the component's generated getItemCount helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1GetItemCount1(
	private val items: Ref<UTSArray<ExpertListItem>>
) : () -> Number {
	override operator fun invoke(): Number {
		// Nothing is cached here, and each call passes the Ref afresh.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_getItemCount_fn`(this.items)
	}
}
