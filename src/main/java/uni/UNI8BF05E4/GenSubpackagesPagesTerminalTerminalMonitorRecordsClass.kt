/*
 * Registers GenSubpackagesPagesTerminalTerminalMonitorRecords with the runtime as a page. Its
 * options are read from the class's companion fields, and setup is forwarded after a cast to the
 * concrete class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The trailing factory passes the internal instance and the renderer to the constructor, so a
 * constructor with that signature must exist on the class.
 */
val GenSubpackagesPagesTerminalTerminalMonitorRecordsClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMonitorRecords::class, fun(): VueComponentOptions {
    // The options are rebuilt from the static fields each time this function is called, with
    // nothing cached in this call.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMonitorRecords.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMonitorRecords.inject, props = GenSubpackagesPagesTerminalTerminalMonitorRecords.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMonitorRecords.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMonitorRecords.emits, components = GenSubpackagesPagesTerminalTerminalMonitorRecords.components, styles = GenSubpackagesPagesTerminalTerminalMonitorRecords.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMonitorRecords.setup(props as GenSubpackagesPagesTerminalTerminalMonitorRecords) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMonitorRecords { return GenSubpackagesPagesTerminalTerminalMonitorRecords(instance, renderer) })
