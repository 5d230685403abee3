/*
 * Registers a component with the runtime; its styles field is cast to a three-level nested map
 * before being handed over, and every other option is passed as declared.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Options are produced by a function, so the static fields, including styles, are read each time
 * the runtime invokes the builder rather than when this val is initialised.
 */
val GenComponentsImFileThumbImFileThumbClass = CreateVueComponent(GenComponentsImFileThumbImFileThumb::class, fun(): VueComponentOptions {
    // The styles cast checks only that the value is an io.dcloud.uts.Map; the nested String keys
    // and the Map layers below are erased and not verified here.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsImFileThumbImFileThumb.inheritAttrs,
        inject = GenComponentsImFileThumbImFileThumb.inject, props = GenComponentsImFileThumbImFileThumb.props, propsNeedCastKeys = GenComponentsImFileThumbImFileThumb.propsNeedCastKeys,
        emits = GenComponentsImFileThumbImFileThumb.emits, components = GenComponentsImFileThumbImFileThumb.components, styles = GenComponentsImFileThumbImFileThumb.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsImFileThumbImFileThumb.setup(props as GenComponentsImFileThumbImFileThumb) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsImFileThumbImFileThumb { return GenComponentsImFileThumbImFileThumb(instance) })
