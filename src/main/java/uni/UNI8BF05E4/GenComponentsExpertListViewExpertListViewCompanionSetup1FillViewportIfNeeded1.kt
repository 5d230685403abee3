/*
 * Wraps fillViewportIfNeeded as a no-argument function, capturing the loading, hasMore and items
 * Refs, the component instance and loadMore.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the component's generated fillViewportIfNeeded helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1FillViewportIfNeeded1(
	private val loading: Ref<Boolean>,
	private val hasMore: Ref<Boolean>,
	private val items: Ref<UTSArray<ExpertListItem>>,
	private val componentInstance: ComponentInternalInstance?,
	private val loadMore: KFunction<Unit>
) : () -> Unit {
	override operator fun invoke() {
		// The Refs are passed as objects, so any wrapper built with the same Ref instances shares
		// their state at call time.
		GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_fillViewportIfNeeded_fn`(this.loading, this.hasMore, this.items, this.componentInstance, this.loadMore)
	}
}
