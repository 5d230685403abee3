/*
 * Registers the GenPagesIndexIndexContent component with the runtime by pairing an options
 * factory, which reads the class's own settings, with a factory that builds a component around
 * each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesIndexIndexContentClass = CreateVueComponent(GenPagesIndexIndexContent::class, fun(): VueComponentOptions {
    // The name is left empty and every other option is copied from the class, so option changes
    // belong there.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesIndexIndexContent.inheritAttrs,
        inject = GenPagesIndexIndexContent.inject, props = GenPagesIndexIndexContent.props, propsNeedCastKeys = GenPagesIndexIndexContent.propsNeedCastKeys,
        emits = GenPagesIndexIndexContent.emits, components = GenPagesIndexIndexContent.components, styles = GenPagesIndexIndexContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesIndexIndexContent.setup(props as GenPagesIndexIndexContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexIndexContent { return GenPagesIndexIndexContent(instance) })
