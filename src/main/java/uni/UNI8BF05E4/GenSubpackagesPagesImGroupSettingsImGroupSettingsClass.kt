/*
 * Hooks the group settings page into the component runtime through CreateVueComponent, pairing the
 * page class with an options factory and an instance factory. The options factory gathers type,
 * attrs, inject, props, cast keys, emits, components and styles from the companion and sends setup
 * to the companion's setup. The instance factory constructs the page from the internal instance
 * and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImGroupSettingsImGroupSettingsClass = CreateVueComponent(GenSubpackagesPagesImGroupSettingsImGroupSettings::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupSettingsImGroupSettings.inheritAttrs,
        inject = GenSubpackagesPagesImGroupSettingsImGroupSettings.inject, props = GenSubpackagesPagesImGroupSettingsImGroupSettings.props, propsNeedCastKeys = GenSubpackagesPagesImGroupSettingsImGroupSettings.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupSettingsImGroupSettings.emits, components = GenSubpackagesPagesImGroupSettingsImGroupSettings.components, styles = GenSubpackagesPagesImGroupSettingsImGroupSettings.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupSettingsImGroupSettings.setup(props as GenSubpackagesPagesImGroupSettingsImGroupSettings) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupSettingsImGroupSettings { return GenSubpackagesPagesImGroupSettingsImGroupSettings(instance, renderer) })
