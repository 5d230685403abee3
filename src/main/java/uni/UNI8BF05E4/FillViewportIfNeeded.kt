/*
 * Captures the loading flag, the more-pages flag, the item list, the component instance and a
 * loadMore reference. A no-argument call hands this same captured state to
 * genFillViewportIfNeededFn each time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class FillViewportIfNeeded (
	private val loading: Ref<Boolean>,
	private val hasMore: Ref<Boolean>,
	private val items: Ref<UTSArray<SkillListItem>>,
	private val componentInstance: ComponentInternalInstance,
	private val loadMore: KFunction<Unit>
) : () -> Unit {
	override fun invoke() {
		return GenComponentsSkillListViewSkillListView.genFillViewportIfNeededFn(loading, hasMore, items, componentInstance, loadMore)
	}
}
