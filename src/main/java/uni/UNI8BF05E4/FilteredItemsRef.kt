/*
 * Binds props and the allItems ref to the component's filtering routine, giving a no-argument
 * function that computes the filtered array from current state each time it is called.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class FilteredItemsRef(private val props: GenComponentsKnowledgeListViewKnowledgeListView,
		private val allItems: Ref<UTSArray<KnowledgeListItem>>): Function0<UTSArray<KnowledgeListItem>> {
	override fun invoke(): UTSArray<KnowledgeListItem> {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenFilteredItemsFn(props, allItems)
	}
}
