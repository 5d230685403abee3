/*
 * Registers the provision Wi-Fi page, passing CreateVueComponent its class, a companion-backed
 * options function, and a factory that keeps the renderer argument.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Constructing the page uses both the internal instance and the renderer string.
 */
val GenSubpackagesPagesProvisionProvisionWifiProvisionWifiClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionWifiProvisionWifi::class, fun(): VueComponentOptions {
    // Every option is passed without a cast. setup relies on the public instance being this exact
    // class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.inject, props = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.emits, components = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.components, styles = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.setup(props as GenSubpackagesPagesProvisionProvisionWifiProvisionWifi) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionWifiProvisionWifi { return GenSubpackagesPagesProvisionProvisionWifiProvisionWifi(instance, renderer) })
