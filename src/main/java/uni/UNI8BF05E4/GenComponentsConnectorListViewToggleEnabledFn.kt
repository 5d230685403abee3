/*
 * Holds the busy, connection-id, translate, update and error callbacks and acts as a two-argument
 * function of a list item and the wanted enabled flag.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable that forwards to the view's toggleEnabled handler with its captured state.
internal class GenComponentsConnectorListViewToggleEnabledFn(
    val setBusy: KFunction<Unit>,
    val resolveConnectionId: KFunction<UTSPromise<Number>>,
    val translate: (String) -> String,
    val updateItem: KFunction<Unit>,
    val showApiError: KFunction<Unit>
): (ConnectorListItem, Boolean) -> UTSPromise<Unit?> {
    override fun invoke(item: ConnectorListItem, enabled: Boolean): UTSPromise<Unit?> {
        // The captured callbacks go first and the per-call item and enabled flag last, matching
        // the handler's parameter order.
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_toggleEnabled_fn`(this.setBusy, this.resolveConnectionId, this.translate, this.updateItem, this.showApiError, item, enabled);
    }
}
