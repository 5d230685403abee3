/*
 * Wires a component into the runtime, and imports the uts Map type because its inject field needs
 * a cast to a nested map shape before VueComponentOptions accepts it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenComponentsCustomNavBarCustomNavBarClass = CreateVueComponent(GenComponentsCustomNavBarCustomNavBar::class, fun(): VueComponentOptions {
    // At runtime the inject cast checks only that the value is an io.dcloud.uts.Map; type erasure
    // leaves the String keys and inner map values unverified, so a wrong entry fails later, when
    // it is read.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCustomNavBarCustomNavBar.inheritAttrs,
        inject = GenComponentsCustomNavBarCustomNavBar.inject as Map<String, Map<String, Any?>>, props = GenComponentsCustomNavBarCustomNavBar.props, propsNeedCastKeys = GenComponentsCustomNavBarCustomNavBar.propsNeedCastKeys,
        emits = GenComponentsCustomNavBarCustomNavBar.emits, components = GenComponentsCustomNavBarCustomNavBar.components, styles = GenComponentsCustomNavBarCustomNavBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCustomNavBarCustomNavBar.setup(props as GenComponentsCustomNavBarCustomNavBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCustomNavBarCustomNavBar { return GenComponentsCustomNavBarCustomNavBar(instance) })
