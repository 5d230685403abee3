/*
 * Registers GenSubpackagesPagesTerminalTerminal as a page with the uni-app Vue runtime. Its
 * options are copied from the class's static fields, and both the internal instance and the
 * renderer go to the constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options are built inside a function passed to CreateVueComponent, so the static fields are
 * read when that function is called.
 */
val GenSubpackagesPagesTerminalTerminalClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminal::class, fun(): VueComponentOptions {
    // Setup is delegated to the class's static setup after a checked cast of the public instance.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminal.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminal.inject, props = GenSubpackagesPagesTerminalTerminal.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminal.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminal.emits, components = GenSubpackagesPagesTerminalTerminal.components, styles = GenSubpackagesPagesTerminalTerminal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminal.setup(props as GenSubpackagesPagesTerminalTerminal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminal { return GenSubpackagesPagesTerminalTerminal(instance, renderer) })
