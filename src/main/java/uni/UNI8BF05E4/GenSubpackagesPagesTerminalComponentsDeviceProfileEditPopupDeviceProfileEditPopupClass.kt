/*
 * Registers GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup as a
 * child component rather than a page. The options function copies the class's static inject,
 * props, emits, components and styles into VueComponentOptions, and setup is routed to the class's
 * static setup after a cast to the concrete type. New instances are built from the internal
 * instance alone.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory ignores its renderer parameter and calls the one-argument constructor. A renderer
 * passed by the runtime therefore never reaches the component.
 */
val GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopupClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup::class, fun(): VueComponentOptions {
    // styles is cast to the nested Map type that VueComponentOptions expects. Kotlin checks only
    // the outer Map class at runtime, so wrongly typed inner entries would fail later, when read,
    // not at this line.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.inject, props = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.emits, components = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.components, styles = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.setup(props as GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup { return GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup(instance) })
