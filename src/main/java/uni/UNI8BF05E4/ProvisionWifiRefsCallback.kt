package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// Forwards a no-argument call to the page's handler together with the captured refs.
class ProvisionWifiRefsCallback(private val ref0: Ref<*>, private val ref1: Ref<*>, private val ref2: Ref<*>, private val ref3: Ref<*>, private val ref4: Ref<*>) : Function0<Any?> {
    /**
     * The refs themselves are passed, so the handler reads their values at call time.
     */
    override fun invoke(): Any? {
        return GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.refsCallback(ref0, ref1, ref2, ref3, ref4)
    }
}
