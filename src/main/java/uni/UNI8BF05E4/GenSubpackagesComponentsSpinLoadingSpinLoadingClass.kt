/*
 * Registers GenSubpackagesComponentsSpinLoadingSpinLoading with the uni-app Vue runtime as a
 * component. The options function reads the class's static settings and casts inject, props and
 * emits to io.dcloud.uts.Map types. The factory creates the component from the
 * ComponentInternalInstance and does not use the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory keeps the two-parameter shape CreateVueComponent expects, but it ignores renderer.
 */
val GenSubpackagesComponentsSpinLoadingSpinLoadingClass = CreateVueComponent(GenSubpackagesComponentsSpinLoadingSpinLoading::class, fun(): VueComponentOptions {
    // Each of the three casts is checked at run time only against the raw Map class. A value that
    // is not an io.dcloud.uts.Map throws ClassCastException while the options are being built.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsSpinLoadingSpinLoading.inheritAttrs,
        inject = GenSubpackagesComponentsSpinLoadingSpinLoading.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesComponentsSpinLoadingSpinLoading.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesComponentsSpinLoadingSpinLoading.propsNeedCastKeys,
        emits = GenSubpackagesComponentsSpinLoadingSpinLoading.emits as Map<String, Any?>, components = GenSubpackagesComponentsSpinLoadingSpinLoading.components, styles = GenSubpackagesComponentsSpinLoadingSpinLoading.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsSpinLoadingSpinLoading.setup(props as GenSubpackagesComponentsSpinLoadingSpinLoading) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsSpinLoadingSpinLoading { return GenSubpackagesComponentsSpinLoadingSpinLoading(instance) })
