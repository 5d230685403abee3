/*
 * No-argument callable that hands the loading and hasMore flags, the items list ref, the
 * component's internal instance and loadMore to the static fillViewportIfNeeded helper. It holds
 * the Refs rather than their values, so the helper sees the current state on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupFillViewportIfNeededFn(private val loading: Ref<Boolean>, private val hasMore: Ref<Boolean>, private val items: Ref<UTSArray<ConnectorListItem>>, private val componentInstance: ComponentInternalInstance, private val loadMore: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_fillViewportIfNeeded_fn`(loading, hasMore, items, componentInstance, loadMore);
    }
}
