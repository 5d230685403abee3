/*
 * Bundles every piece of state the paging loader needs into one no-argument callback: reactive
 * refs for loading, paging and the item arrays, helper function references for mapping, flattening
 * and appending, and a shared request counter.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * requestId is a plain mutable box, so a new value stored through it by one call is seen by every
 * other holder of the same box instance.
 */
internal class LoadMoreRef(private val hasMore: Ref<Boolean>,
		private val loading: Ref<Boolean>,
		private val props: GenComponentsKnowledgeListViewKnowledgeListView,
		private val applyPage: KFunction<Unit>,
		private val currentPage: Ref<Number>,
		private val allItems: Ref<UTSArray<KnowledgeListItem>>,
		private val items: Ref<UTSArray<KnowledgeListItem>>,
		// captured local variable holder, not a reactive ref
		private val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
		private val flattenTree: KFunction<UTSArray<KnowledgeListItem>>,
		private val fromCursor: Ref<Number>,
		private val appendItemsDedup: KFunction<UTSArray<KnowledgeListItem>>,
		private val mapPage: KFunction<KnowledgeListItem>,
		private val instance: ComponentInternalInstance?): Function0<Unit> {
	/**
	 * Arguments go to the implementation in this fixed order, matching its parameter list one for
	 * one.
	 */
	override fun invoke(): Unit {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenLoadMoreFn(hasMore, loading, props, applyPage, currentPage, allItems, items, requestId, flattenTree, fromCursor, appendItemsDedup, mapPage, instance)
	}
}
