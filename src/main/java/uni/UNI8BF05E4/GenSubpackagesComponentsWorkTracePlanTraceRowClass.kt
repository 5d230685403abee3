/*
 * Registers GenSubpackagesComponentsWorkTracePlanTraceRow with the uni-app Vue runtime as a
 * component. Its static settings become VueComponentOptions, with inject cast to a nested
 * io.dcloud.uts.Map. The factory builds each row from the internal instance alone.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The Map import serves only the inject cast in the options.
 */
val GenSubpackagesComponentsWorkTracePlanTraceRowClass = CreateVueComponent(GenSubpackagesComponentsWorkTracePlanTraceRow::class, fun(): VueComponentOptions {
    // The inject cast is verified at run time only as an io.dcloud.uts.Map, because the nested
    // type arguments are erased. Other values throw ClassCastException when the options are built.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTracePlanTraceRow.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTracePlanTraceRow.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesComponentsWorkTracePlanTraceRow.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTracePlanTraceRow.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTracePlanTraceRow.emits, components = GenSubpackagesComponentsWorkTracePlanTraceRow.components, styles = GenSubpackagesComponentsWorkTracePlanTraceRow.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTracePlanTraceRow.setup(props as GenSubpackagesComponentsWorkTracePlanTraceRow) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTracePlanTraceRow { return GenSubpackagesComponentsWorkTracePlanTraceRow(instance) })
