/*
 * Registers the search-more-bar component with the framework. CreateVueComponent receives the
 * class, a factory that builds its options from the companion's static members, and a factory that
 * makes one instance for each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance factory passes only the internal instance to the constructor. It does not pass its
 * renderer argument on.
 */
val GenComponentsSearchMoreBarSearchMoreBarClass = CreateVueComponent(GenComponentsSearchMoreBarSearchMoreBar::class, fun(): VueComponentOptions {
    // Declared with type "component" and an empty name. The setup option narrows the public
    // instance to this class before it calls the companion's setup.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSearchMoreBarSearchMoreBar.inheritAttrs,
        inject = GenComponentsSearchMoreBarSearchMoreBar.inject, props = GenComponentsSearchMoreBarSearchMoreBar.props, propsNeedCastKeys = GenComponentsSearchMoreBarSearchMoreBar.propsNeedCastKeys,
        emits = GenComponentsSearchMoreBarSearchMoreBar.emits, components = GenComponentsSearchMoreBarSearchMoreBar.components, styles = GenComponentsSearchMoreBarSearchMoreBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSearchMoreBarSearchMoreBar.setup(props as GenComponentsSearchMoreBarSearchMoreBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSearchMoreBarSearchMoreBar { return GenComponentsSearchMoreBarSearchMoreBar(instance) })
