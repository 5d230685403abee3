/*
 * Registers the segmented-control component by handing CreateVueComponent three things: its class,
 * an options factory and an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each option is read from the companion's members whenever the options factory runs.
 */
val GenComponentsSegmentedControlSegmentedControlClass = CreateVueComponent(GenComponentsSegmentedControlSegmentedControl::class, fun(): VueComponentOptions {
    // Declared as a plain component with no name. setup gets the instance cast to this class and
    // no setup context, and the instance factory passes the internal instance on but not the
    // renderer.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSegmentedControlSegmentedControl.inheritAttrs,
        inject = GenComponentsSegmentedControlSegmentedControl.inject, props = GenComponentsSegmentedControlSegmentedControl.props, propsNeedCastKeys = GenComponentsSegmentedControlSegmentedControl.propsNeedCastKeys,
        emits = GenComponentsSegmentedControlSegmentedControl.emits, components = GenComponentsSegmentedControlSegmentedControl.components, styles = GenComponentsSegmentedControlSegmentedControl.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSegmentedControlSegmentedControl.setup(props as GenComponentsSegmentedControlSegmentedControl) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSegmentedControlSegmentedControl { return GenComponentsSegmentedControlSegmentedControl(instance) })
