package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Callable wrapper that tells whether a key is in the disconnect busy list.
 */
internal class ConnectorListIsDisconnectBusy(private val disconnectBusyKeys: Ref<UTSArray<String>>): (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        // Passes the Ref itself, so keys added after construction are seen on later calls.
        return GenComponentsConnectorListViewConnectorListView.gen_isDisconnectBusy_fn(this.disconnectBusyKeys, key)
    }
}
