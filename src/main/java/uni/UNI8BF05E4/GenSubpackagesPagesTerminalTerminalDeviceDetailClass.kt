/*
 * Registers GenSubpackagesPagesTerminalTerminalDeviceDetail with the runtime as a page. All option
 * fields come unchanged from the class's companion members, and setup is forwarded to the
 * companion's setup function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory passes renderer through, so the class must keep a constructor that accepts the
 * internal instance and a nullable renderer string.
 */
val GenSubpackagesPagesTerminalTerminalDeviceDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalDeviceDetail::class, fun(): VueComponentOptions {
    // If the public instance handed to setup is not this class, the checked cast throws before any
    // page setup code runs.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalDeviceDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalDeviceDetail.inject, props = GenSubpackagesPagesTerminalTerminalDeviceDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalDeviceDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalDeviceDetail.emits, components = GenSubpackagesPagesTerminalTerminalDeviceDetail.components, styles = GenSubpackagesPagesTerminalTerminalDeviceDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalDeviceDetail.setup(props as GenSubpackagesPagesTerminalTerminalDeviceDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalDeviceDetail { return GenSubpackagesPagesTerminalTerminalDeviceDetail(instance, renderer) })
