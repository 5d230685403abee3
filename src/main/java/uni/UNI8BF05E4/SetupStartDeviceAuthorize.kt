/*
 * Packages everything gen_startDeviceAuthorize_fn needs into a function object that takes no
 * arguments and returns a promise. The refs for the QR URL, user code, state and interval are
 * shared with the component, so values written during the call reach whatever reads them.
 * pollDevice and stopDevicePolling arrive as callbacks rather than being called directly here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupStartDeviceAuthorize(val deviceItem: Ref<ConnectorListItem>, val setBusy: KFunction<Unit>, val stopDevicePolling: KFunction<Unit>, val deviceQrUrl: Ref<String>, val props: GenComponentsConnectorListViewConnectorListView, val showApiError: KFunction<Unit>, val deviceState: Ref<String>, val readString: KFunction<String>, val deviceUserCode: Ref<String>, val readNumber: KFunction<Number>, val deviceInterval: Ref<Number>, val pollDevice: KFunction<Unit>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_startDeviceAuthorize_fn(this.deviceItem, this.setBusy, this.stopDevicePolling, this.deviceQrUrl, this.props, this.showApiError, this.deviceState, this.readString, this.deviceUserCode, this.readNumber, this.deviceInterval, this.pollDevice);
    }
}
