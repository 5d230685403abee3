package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref

// Forwards the page load options to the page's handler together with the captured state.
class ProvisionWifiOnLoadCallback(private val ref0: Ref<*>, private val controller: EspProvisioningController, private val ref1: Ref<*>, private val fn0: Function0<Any?>, private val ref2: Ref<*>, private val fn1: Function0<Any?>) : Function1<OnLoadOptions, Any?> {
    /**
     * Arguments keep constructor order with options last; the handler's parameters must match this
     * order.
     */
    override fun invoke(options: OnLoadOptions): Any? {
        return GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.onLoadCallback(ref0, controller, ref1, fn0, ref2, fn1, options)
    }
}
