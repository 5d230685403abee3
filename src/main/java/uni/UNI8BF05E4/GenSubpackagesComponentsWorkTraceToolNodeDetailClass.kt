/*
 * Registers GenSubpackagesComponentsWorkTraceToolNodeDetail with the uni-app Vue runtime as a
 * component. VueComponentOptions takes the class's static settings, and styles is cast to a
 * three-level map. The factory creates the component from the ComponentInternalInstance and
 * ignores the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Map is imported for the styles cast alone.
 */
val GenSubpackagesComponentsWorkTraceToolNodeDetailClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceToolNodeDetail::class, fun(): VueComponentOptions {
    // Erasure limits the styles cast to a check of the outermost io.dcloud.uts.Map. Inner entries
    // of another type fail only where they are read as maps.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceToolNodeDetail.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceToolNodeDetail.inject, props = GenSubpackagesComponentsWorkTraceToolNodeDetail.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceToolNodeDetail.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceToolNodeDetail.emits, components = GenSubpackagesComponentsWorkTraceToolNodeDetail.components, styles = GenSubpackagesComponentsWorkTraceToolNodeDetail.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceToolNodeDetail.setup(props as GenSubpackagesComponentsWorkTraceToolNodeDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceToolNodeDetail { return GenSubpackagesComponentsWorkTraceToolNodeDetail(instance) })
