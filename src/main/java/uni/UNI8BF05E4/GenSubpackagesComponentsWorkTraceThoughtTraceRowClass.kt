/*
 * Registers GenSubpackagesComponentsWorkTraceThoughtTraceRow with the uni-app Vue runtime as a
 * component. The options function forwards the class's static settings unchanged, and the factory
 * creates one row per ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory discards the renderer argument and uses the single-argument constructor.
 */
val GenSubpackagesComponentsWorkTraceThoughtTraceRowClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceThoughtTraceRow::class, fun(): VueComponentOptions {
    // setup narrows the ComponentPublicInstance to the row class before calling the static setup,
    // so an instance of another class makes it throw ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceThoughtTraceRow.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceThoughtTraceRow.inject, props = GenSubpackagesComponentsWorkTraceThoughtTraceRow.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceThoughtTraceRow.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceThoughtTraceRow.emits, components = GenSubpackagesComponentsWorkTraceThoughtTraceRow.components, styles = GenSubpackagesComponentsWorkTraceThoughtTraceRow.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceThoughtTraceRow.setup(props as GenSubpackagesComponentsWorkTraceThoughtTraceRow) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceThoughtTraceRow { return GenSubpackagesComponentsWorkTraceThoughtTraceRow(instance) })
