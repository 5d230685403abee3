/*
 * Registers the row menu popup with the uni-app Vue runtime, through an options builder over its
 * companion fields and a factory that creates a GenPagesMessageComponentsRowMenuPop for each
 * internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesMessageComponentsRowMenuPopClass = CreateVueComponent(GenPagesMessageComponentsRowMenuPop::class, fun(): VueComponentOptions {
    // inject is cast to the nested map type the options expect. setup gets only the public
    // instance cast to the popup class, and no setup context is passed to it.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsRowMenuPop.inheritAttrs,
        inject = GenPagesMessageComponentsRowMenuPop.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsRowMenuPop.props, propsNeedCastKeys = GenPagesMessageComponentsRowMenuPop.propsNeedCastKeys,
        emits = GenPagesMessageComponentsRowMenuPop.emits, components = GenPagesMessageComponentsRowMenuPop.components, styles = GenPagesMessageComponentsRowMenuPop.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsRowMenuPop.setup(props as GenPagesMessageComponentsRowMenuPop) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsRowMenuPop { return GenPagesMessageComponentsRowMenuPop(instance) })
