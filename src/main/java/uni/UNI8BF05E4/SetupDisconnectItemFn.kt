/*
 * Callable that bundles two busy checks, a disconnect-busy setter, an asynchronous resolver that
 * yields a Number connection id, a translate lambda, an error reporter and an item updater. Each
 * call hands them and the item to the static disconnectItem helper and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupDisconnectItemFn(private val isBusy: KFunction<Boolean>, private val isDisconnectBusy: KFunction<Boolean>, private val setDisconnectBusy: KFunction<Unit>, private val resolveConnectionId: KFunction<UTSPromise<Number>>, private val translate: (text: String) -> String, private val showApiError: KFunction<Unit>, private val updateItem: KFunction<Unit>) : (ConnectorListItem) -> UTSPromise<Unit> {
    override fun invoke(item: ConnectorListItem): UTSPromise<Unit> {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_disconnectItem_fn`(isBusy, isDisconnectBusy, setDisconnectBusy, resolveConnectionId, translate, showApiError, updateItem, item);
    }
}
