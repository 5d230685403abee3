/*
 * Pairs a per-page mapping function with the component's tree-flattening routine, which turns an
 * untyped pages array into list items.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class FlattenTreeRef(private val mapPage: KFunction<KnowledgeListItem>): Function1<UTSArray<Any>, UTSArray<KnowledgeListItem>> {
	override fun invoke(pages: UTSArray<Any>): UTSArray<KnowledgeListItem> {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenFlattenTreeFn(mapPage, pages)
	}
}
