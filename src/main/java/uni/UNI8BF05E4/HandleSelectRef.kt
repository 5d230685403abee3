/*
 * Binds the component's props and optional internal instance to its selection handler, so the
 * callback needs only the chosen item.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class HandleSelectRef(private val props: GenComponentsKnowledgeListViewKnowledgeListView,
		private val instance: ComponentInternalInstance?): Function1<KnowledgeListItem, Unit> {
	override fun invoke(item: KnowledgeListItem): Unit {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenHandleSelectFn(props, instance, item)
	}
}
