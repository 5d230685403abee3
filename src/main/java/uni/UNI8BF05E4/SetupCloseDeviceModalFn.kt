/*
 * No-argument callable that holds stopDevicePolling, callPopup and devicePopupRef and passes all
 * three, in that order, to the component's static closeDeviceModal helper on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupCloseDeviceModalFn(private val stopDevicePolling: KFunction<Unit>, private val callPopup: KFunction<Unit>, private val devicePopupRef: Ref<Any?>) : () -> Unit {
    override fun invoke() {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_closeDeviceModal_fn`(stopDevicePolling, callPopup, devicePopupRef);
    }
}
