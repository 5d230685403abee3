/*
 * Registers the provision scan page with CreateVueComponent, pulling each option from the
 * companion and building instances from the internal instance plus renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory forwards both arguments to the page constructor.
 */
val GenSubpackagesPagesProvisionProvisionScanProvisionScanClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionScanProvisionScan::class, fun(): VueComponentOptions {
    // inject and emits are cast to the map shapes that VueComponentOptions declares; because of
    // erasure those casts confirm only that each value is a Map.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionScanProvisionScan.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionScanProvisionScan.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesProvisionProvisionScanProvisionScan.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionScanProvisionScan.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionScanProvisionScan.emits as Map<String, Any?>, components = GenSubpackagesPagesProvisionProvisionScanProvisionScan.components, styles = GenSubpackagesPagesProvisionProvisionScanProvisionScan.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionScanProvisionScan.setup(props as GenSubpackagesPagesProvisionProvisionScanProvisionScan) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionScanProvisionScan { return GenSubpackagesPagesProvisionProvisionScanProvisionScan(instance, renderer) })
