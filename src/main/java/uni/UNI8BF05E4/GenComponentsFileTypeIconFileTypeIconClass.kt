/*
 * Registers a component with the runtime; this registration casts two options, inject and emits,
 * to the map types VueComponentOptions takes, and the rest are forwarded unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory ignores the renderer argument and wraps each internal instance in a new object of
 * the class that setup casts to.
 */
val GenComponentsFileTypeIconFileTypeIconClass = CreateVueComponent(GenComponentsFileTypeIconFileTypeIcon::class, fun(): VueComponentOptions {
    // Both casts are checked only at the outer Map level at runtime; erased type arguments mean a
    // wrong key or value type in inject or emits fails later, on use.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsFileTypeIconFileTypeIcon.inheritAttrs,
        inject = GenComponentsFileTypeIconFileTypeIcon.inject as Map<String, Map<String, Any?>>, props = GenComponentsFileTypeIconFileTypeIcon.props, propsNeedCastKeys = GenComponentsFileTypeIconFileTypeIcon.propsNeedCastKeys,
        emits = GenComponentsFileTypeIconFileTypeIcon.emits as Map<String, Any?>, components = GenComponentsFileTypeIconFileTypeIcon.components, styles = GenComponentsFileTypeIconFileTypeIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsFileTypeIconFileTypeIcon.setup(props as GenComponentsFileTypeIconFileTypeIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsFileTypeIconFileTypeIcon { return GenComponentsFileTypeIconFileTypeIcon(instance) })
