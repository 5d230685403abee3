/*
 * Turns the component's switch tap handler into a one-argument function value that holds its four
 * callbacks and passes them on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Callable wrapper around the component's switch tap handler.
 */
internal class ConnectorListHandleSwitchTap(private val isBusy: KFunction<Boolean>, private val isDisconnectBusy: KFunction<Boolean>, private val toggleEnabled: KFunction<UTSPromise<Unit>>, private val connectItem: KFunction<UTSPromise<Unit>>): (ConnectorListItem) -> Unit {
    override fun invoke(item: ConnectorListItem): Unit {
        // Only the tapped item changes per call; the busy checks and the toggle and connect
        // actions are fixed when the wrapper is built.
        return GenComponentsConnectorListViewConnectorListView.gen_handleSwitchTap_fn(this.isBusy, this.isDisconnectBusy, this.toggleEnabled, this.connectItem, item)
    }
}
