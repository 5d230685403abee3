/*
 * Registers the diff class with the Vue runtime as a page. Its options come from the class's
 * static members, and the factory constructs it from the internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Setup casts its argument to the diff class before calling it.
 */
val GenSubpackagesPagesDiffDiffClass = CreateVueComponent(GenSubpackagesPagesDiffDiff::class, fun(): VueComponentOptions {
    // inject is cast to a map of string-keyed maps and emits to a string-keyed map. Because
    // generic arguments are erased, each cast checks only that the value is a Map, and anything
    // else throws ClassCastException.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesDiffDiff.inheritAttrs,
        inject = GenSubpackagesPagesDiffDiff.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesDiffDiff.props, propsNeedCastKeys = GenSubpackagesPagesDiffDiff.propsNeedCastKeys,
        emits = GenSubpackagesPagesDiffDiff.emits as Map<String, Any?>, components = GenSubpackagesPagesDiffDiff.components, styles = GenSubpackagesPagesDiffDiff.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesDiffDiff.setup(props as GenSubpackagesPagesDiffDiff) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesDiffDiff { return GenSubpackagesPagesDiffDiff(instance, renderer) })
