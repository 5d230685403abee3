/*
 * Registers GenSubpackagesComponentsTaskResultTaskResultCard with the uni-app Vue runtime as a
 * component. Its static settings fill VueComponentOptions, and only styles needs a cast to the
 * three-level map type. The factory creates an instance from the internal instance and drops the
 * renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Map is imported solely for the styles cast in the options below.
 */
val GenSubpackagesComponentsTaskResultTaskResultCardClass = CreateVueComponent(GenSubpackagesComponentsTaskResultTaskResultCard::class, fun(): VueComponentOptions {
    // The styles cast checks only the outer Map class, because type arguments are erased. Inner
    // levels that are not maps fail only when they are read as maps.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsTaskResultTaskResultCard.inheritAttrs,
        inject = GenSubpackagesComponentsTaskResultTaskResultCard.inject, props = GenSubpackagesComponentsTaskResultTaskResultCard.props, propsNeedCastKeys = GenSubpackagesComponentsTaskResultTaskResultCard.propsNeedCastKeys,
        emits = GenSubpackagesComponentsTaskResultTaskResultCard.emits, components = GenSubpackagesComponentsTaskResultTaskResultCard.components, styles = GenSubpackagesComponentsTaskResultTaskResultCard.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsTaskResultTaskResultCard.setup(props as GenSubpackagesComponentsTaskResultTaskResultCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsTaskResultTaskResultCard { return GenSubpackagesComponentsTaskResultTaskResultCard(instance) })
