/*
 * Registers one component with the Vue runtime; the component's own class supplies every option
 * and the setup logic, and this file only wires them together.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory's declared return type is the same class given as the KClass argument, which is what
 * lets the setup cast below succeed for the instances it creates.
 */
val GenComponentsCreditsBreakdownCreditsBreakdownClass = CreateVueComponent(GenComponentsCreditsBreakdownCreditsBreakdown::class, fun(): VueComponentOptions {
    // type is a fixed literal and name is passed as a literal too, while every other option is
    // read from the component class.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCreditsBreakdownCreditsBreakdown.inheritAttrs,
        inject = GenComponentsCreditsBreakdownCreditsBreakdown.inject, props = GenComponentsCreditsBreakdownCreditsBreakdown.props, propsNeedCastKeys = GenComponentsCreditsBreakdownCreditsBreakdown.propsNeedCastKeys,
        emits = GenComponentsCreditsBreakdownCreditsBreakdown.emits, components = GenComponentsCreditsBreakdownCreditsBreakdown.components, styles = GenComponentsCreditsBreakdownCreditsBreakdown.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCreditsBreakdownCreditsBreakdown.setup(props as GenComponentsCreditsBreakdownCreditsBreakdown) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCreditsBreakdownCreditsBreakdown { return GenComponentsCreditsBreakdownCreditsBreakdown(instance) })
