/*
 * Registers GenSubpackagesPagesTerminalTerminalMyComputer as a page with the uni-app Vue runtime.
 * The options builder copies the class's static fields, and the factory constructs instances with
 * both arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup is not defined here; it comes from the class's static setup, which receives the public
 * instance after a checked cast.
 */
val GenSubpackagesPagesTerminalTerminalMyComputerClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMyComputer::class, fun(): VueComponentOptions {
    // Only type and name are set locally; every other option is taken from the class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMyComputer.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMyComputer.inject, props = GenSubpackagesPagesTerminalTerminalMyComputer.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMyComputer.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMyComputer.emits, components = GenSubpackagesPagesTerminalTerminalMyComputer.components, styles = GenSubpackagesPagesTerminalTerminalMyComputer.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMyComputer.setup(props as GenSubpackagesPagesTerminalTerminalMyComputer) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMyComputer { return GenSubpackagesPagesTerminalTerminalMyComputer(instance, renderer) })
