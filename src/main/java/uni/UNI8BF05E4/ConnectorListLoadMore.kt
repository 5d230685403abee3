/*
 * Turns the list's paging step into a no-argument function value, so callers can ask for the next
 * page without knowing what it needs. Each call passes the same refs, request counter holder,
 * scope and row readers, and component instance to the component's static loadMore handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Callable wrapper that loads the next page of the list.
 */
internal class ConnectorListLoadMore(private val hasMore: Ref<Boolean>, private val loading: Ref<Boolean>, private val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val currentPage: Ref<Number>, private val items: Ref<UTSArray<ConnectorListItem>>, private val props: GenComponentsConnectorListViewConnectorListView, private val currentScope: KFunction<String>, private val debouncedKeyword: Ref<String>, private val responseRows: KFunction<UTSArray<Any>>, private val mapItem: KFunction<ConnectorListItem>, private val instance: ComponentInternalInstance): () -> Unit {
    override fun invoke(): Unit {
        // requestId is a shared mutable holder, not a value, so any change the handler writes into
        // it is seen by later calls and by other code holding the same holder.
        return GenComponentsConnectorListViewConnectorListView.gen_loadMore_fn(this.hasMore, this.loading, this.requestId, this.currentPage, this.items, this.props, this.currentScope, this.debouncedKeyword, this.responseRows, this.mapItem, this.instance)
    }
}
