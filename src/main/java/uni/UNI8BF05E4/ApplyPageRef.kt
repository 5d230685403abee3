/*
 * Binds the list component's props and reactive refs to its page-applying routine, so that a call
 * needs only the target page number.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The refs are stored, not their values, so each call reads and writes the live items, currentPage
 * and hasMore state that the component also uses.
 */
internal class ApplyPageRef(private val filteredItems: KFunction<UTSArray<KnowledgeListItem>>,
		private val props: GenComponentsKnowledgeListViewKnowledgeListView,
		private val items: Ref<UTSArray<KnowledgeListItem>>,
		private val currentPage: Ref<Number>,
		private val hasMore: Ref<Boolean>): Function1<Number, Unit> {
	override fun invoke(targetPage: Number): Unit {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenApplyPageFn(filteredItems, props, items, currentPage, hasMore, targetPage)
	}
}
