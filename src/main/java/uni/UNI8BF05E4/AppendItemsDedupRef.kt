/*
 * Adapts the knowledge list view's append-and-dedup step to a two-argument function object that
 * holds no state; both arrays go unchanged to the component's static implementation.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal object AppendItemsDedupRef: Function2<UTSArray<KnowledgeListItem>, UTSArray<KnowledgeListItem>, UTSArray<KnowledgeListItem>> {
	override fun invoke(existing: UTSArray<KnowledgeListItem>, newItems: UTSArray<KnowledgeListItem>): UTSArray<KnowledgeListItem> {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenAppendItemsDedupFn(existing, newItems)
	}
}
