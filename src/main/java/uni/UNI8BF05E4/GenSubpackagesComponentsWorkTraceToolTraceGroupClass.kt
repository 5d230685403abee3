/*
 * Registers GenSubpackagesComponentsWorkTraceToolTraceGroup with the uni-app Vue runtime as a
 * component. The options function copies the class's static inject, props, emits, components and
 * styles without casts, and the factory builds an instance from each ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The renderer string the factory receives is not passed on to the constructor.
 */
val GenSubpackagesComponentsWorkTraceToolTraceGroupClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceToolTraceGroup::class, fun(): VueComponentOptions {
    // The setup cast gives the static setup a typed group instance, and it throws
    // ClassCastException if the public instance is of another class.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceToolTraceGroup.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceToolTraceGroup.inject, props = GenSubpackagesComponentsWorkTraceToolTraceGroup.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceToolTraceGroup.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceToolTraceGroup.emits, components = GenSubpackagesComponentsWorkTraceToolTraceGroup.components, styles = GenSubpackagesComponentsWorkTraceToolTraceGroup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceToolTraceGroup.setup(props as GenSubpackagesComponentsWorkTraceToolTraceGroup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceToolTraceGroup { return GenSubpackagesComponentsWorkTraceToolTraceGroup(instance) })
