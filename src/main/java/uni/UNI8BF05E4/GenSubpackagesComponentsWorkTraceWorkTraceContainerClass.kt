/*
 * Registers GenSubpackagesComponentsWorkTraceWorkTraceContainer with the uni-app Vue runtime as a
 * component. VueComponentOptions is filled from the class's static members, with styles cast to a
 * three-level io.dcloud.uts.Map. The factory creates the container from the
 * ComponentInternalInstance, and setup hands the typed instance to the static setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * renderer is accepted but not forwarded, and the container constructor receives the internal
 * instance only.
 */
val GenSubpackagesComponentsWorkTraceWorkTraceContainerClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceWorkTraceContainer::class, fun(): VueComponentOptions {
    // The styles cast checks just the outer Map class at run time. setup's cast throws
    // ClassCastException for any instance that is not this container.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceWorkTraceContainer.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceWorkTraceContainer.inject, props = GenSubpackagesComponentsWorkTraceWorkTraceContainer.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceWorkTraceContainer.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceWorkTraceContainer.emits, components = GenSubpackagesComponentsWorkTraceWorkTraceContainer.components, styles = GenSubpackagesComponentsWorkTraceWorkTraceContainer.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceWorkTraceContainer.setup(props as GenSubpackagesComponentsWorkTraceWorkTraceContainer) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceWorkTraceContainer { return GenSubpackagesComponentsWorkTraceWorkTraceContainer(instance) })
