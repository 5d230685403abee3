/*
 * Turns the device authorization opener into a function from a list item to a promise. It holds
 * the busy setter, device item ref, popup caller, popup ref and authorize starter, and passes them
 * with the item to the component's static handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Callable wrapper that opens the device authorization popup for an item.
 */
internal class ConnectorListOpenDeviceModal(private val setBusy: KFunction<Unit>, private val deviceItem: Ref<ConnectorListItem?>, private val callPopup: KFunction<Unit>, private val devicePopupRef: Ref<Any?>, private val startDeviceAuthorize: KFunction<UTSPromise<Unit>>): (ConnectorListItem) -> UTSPromise<Unit> {
    override fun invoke(item: ConnectorListItem): UTSPromise<Unit> {
        // Only the item changes per call; every other argument is fixed when the wrapper is built.
        return GenComponentsConnectorListViewConnectorListView.gen_openDeviceModal_fn(this.setBusy, this.deviceItem, this.callPopup, this.devicePopupRef, this.startDeviceAuthorize, item)
    }
}
