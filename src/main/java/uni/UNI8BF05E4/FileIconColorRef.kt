package uni.UNI8BF05E4

/**
 * Holds no state; it wraps the icon-color lookup for a single item as a function.
 */
internal object FileIconColorRef: Function1<KnowledgeListItem, String> {
	override fun invoke(item: KnowledgeListItem): String {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenFileIconColorFn(item)
	}
}
