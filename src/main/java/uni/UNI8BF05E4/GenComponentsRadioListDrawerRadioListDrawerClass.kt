/*
 * Registers the radio list drawer as a Vue component from its class, an options factory and an
 * instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsRadioListDrawerRadioListDrawerClass = CreateVueComponent(GenComponentsRadioListDrawerRadioListDrawer::class, fun(): VueComponentOptions {
    // Every option but type and name is read from the drawer's companion fields whenever this
    // factory runs.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsRadioListDrawerRadioListDrawer.inheritAttrs,
        inject = GenComponentsRadioListDrawerRadioListDrawer.inject, props = GenComponentsRadioListDrawerRadioListDrawer.props, propsNeedCastKeys = GenComponentsRadioListDrawerRadioListDrawer.propsNeedCastKeys,
        emits = GenComponentsRadioListDrawerRadioListDrawer.emits, components = GenComponentsRadioListDrawerRadioListDrawer.components, styles = GenComponentsRadioListDrawerRadioListDrawer.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsRadioListDrawerRadioListDrawer.setup(props as GenComponentsRadioListDrawerRadioListDrawer) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsRadioListDrawerRadioListDrawer { return GenComponentsRadioListDrawerRadioListDrawer(instance) })
