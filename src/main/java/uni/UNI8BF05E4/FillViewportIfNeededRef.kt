/*
 * Packages the viewport-filling check as a no-argument callback bound to the list's loading,
 * hasMore and items refs and to a loadMore function reference.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * componentInstance is nullable and goes through as it is; loadMore arrives as a function
 * reference, so the implementation decides whether to invoke it.
 */
internal class FillViewportIfNeededRef(private val loading: Ref<Boolean>,
		private val hasMore: Ref<Boolean>,
		private val items: Ref<UTSArray<KnowledgeListItem>>,
		private val componentInstance: ComponentInternalInstance?,
		private val loadMore: KFunction<Unit>): Function0<Unit> {
	override fun invoke(): Unit {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenFillViewportIfNeededFn(loading, hasMore, items, componentInstance, loadMore)
	}
}
