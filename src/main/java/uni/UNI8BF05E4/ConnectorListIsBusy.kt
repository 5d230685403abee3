package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Callable wrapper that tells whether a key is in the busy list.
 */
internal class ConnectorListIsBusy(private val busyKeys: Ref<UTSArray<String>>): (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        // Passes the Ref, not its list, so each call sees the current keys.
        return GenComponentsConnectorListViewConnectorListView.gen_isBusy_fn(this.busyKeys, key)
    }
}
