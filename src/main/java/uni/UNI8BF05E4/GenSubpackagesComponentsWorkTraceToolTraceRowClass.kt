/*
 * Registers GenSubpackagesComponentsWorkTraceToolTraceRow with the uni-app Vue runtime as a
 * component. Its options copy the class's static settings, and styles is cast to the nested map
 * type VueComponentOptions takes. The factory constructs the row from the internal instance only.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The only use of the io.dcloud.uts.Map import is the styles cast below.
 */
val GenSubpackagesComponentsWorkTraceToolTraceRowClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceToolTraceRow::class, fun(): VueComponentOptions {
    // The styles cast is checked only against the raw Map class, because type arguments are
    // erased. A mismatch deeper in the nesting surfaces only when an entry is used.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceToolTraceRow.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceToolTraceRow.inject, props = GenSubpackagesComponentsWorkTraceToolTraceRow.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceToolTraceRow.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceToolTraceRow.emits, components = GenSubpackagesComponentsWorkTraceToolTraceRow.components, styles = GenSubpackagesComponentsWorkTraceToolTraceRow.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceToolTraceRow.setup(props as GenSubpackagesComponentsWorkTraceToolTraceRow) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceToolTraceRow { return GenSubpackagesComponentsWorkTraceToolTraceRow(instance) })
