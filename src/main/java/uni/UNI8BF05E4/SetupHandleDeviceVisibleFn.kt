/*
 * Boolean visibility handler that holds the deviceItem, deviceQrUrl, deviceUserCode and
 * deviceState Refs along with setBusy and stopDevicePolling, and forwards all of them plus the
 * visible flag to the static handleDeviceVisible helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupHandleDeviceVisibleFn(private val deviceItem: Ref<ConnectorListItem?>, private val setBusy: KFunction<Unit>, private val stopDevicePolling: KFunction<Unit>, private val deviceQrUrl: Ref<String>, private val deviceUserCode: Ref<String>, private val deviceState: Ref<String>) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_handleDeviceVisible_fn`(deviceItem, setBusy, stopDevicePolling, deviceQrUrl, deviceUserCode, deviceState, visible);
    }
}
