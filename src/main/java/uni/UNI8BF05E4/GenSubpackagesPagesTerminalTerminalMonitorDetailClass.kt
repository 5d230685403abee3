/*
 * Registers GenSubpackagesPagesTerminalTerminalMonitorDetail as a page. Its inject and emits
 * fields are cast to the map types the options expect, and the remaining fields are forwarded
 * unchanged. Setup goes to the class's static setup, and instances are built with the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory keeps the renderer argument, unlike the component registrations in this package,
 * which drop it.
 */
val GenSubpackagesPagesTerminalTerminalMonitorDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMonitorDetail::class, fun(): VueComponentOptions {
    // Both casts are unchecked below the outer Map class. A mistyped entry in inject or emits
    // would fail when the runtime reads it, not when the options are built.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMonitorDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMonitorDetail.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalTerminalMonitorDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMonitorDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMonitorDetail.emits as Map<String, Any?>, components = GenSubpackagesPagesTerminalTerminalMonitorDetail.components, styles = GenSubpackagesPagesTerminalTerminalMonitorDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMonitorDetail.setup(props as GenSubpackagesPagesTerminalTerminalMonitorDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMonitorDetail { return GenSubpackagesPagesTerminalTerminalMonitorDetail(instance, renderer) })
