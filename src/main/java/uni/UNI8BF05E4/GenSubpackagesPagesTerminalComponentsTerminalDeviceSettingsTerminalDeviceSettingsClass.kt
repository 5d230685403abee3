/*
 * Registers GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings with
 * the Vue runtime as a component. Its inject and emits fields are cast to the option map types,
 * while props, components and styles are passed as declared. Setup runs through the class's static
 * setup after the public instance is cast to this class, and new instances get only the internal
 * instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The renderer parameter is accepted to fit the factory signature but is not passed on. The
 * one-argument constructor is the one this registration depends on.
 */
val GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettingsClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings::class, fun(): VueComponentOptions {
    // Only inject and emits are cast here. Changing the declared types of those static fields to
    // the option types would make the casts redundant, while a mismatched outer type would throw
    // ClassCastException when the options are built.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.emits as Map<String, Any?>, components = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.components, styles = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.setup(props as GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings { return GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings(instance) })
