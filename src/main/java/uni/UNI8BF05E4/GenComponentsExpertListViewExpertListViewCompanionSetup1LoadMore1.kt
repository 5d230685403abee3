/*
 * Wraps loadMore as a no-argument function over hasMore, loading and load.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the component's generated loadMore helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1LoadMore1(
	private val hasMore: Ref<Boolean>,
	private val loading: Ref<Boolean>,
	private val load: KFunction<UTSPromise<Unit>>
) : () -> Unit {
	override operator fun invoke() {
		// hasMore comes before loading here, the reverse of the load wrapper. Both are
		// Ref<Boolean>, so the type checker does not catch a mix-up in their order.
		GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_loadMore_fn`(this.hasMore, this.loading, this.load)
	}
}
