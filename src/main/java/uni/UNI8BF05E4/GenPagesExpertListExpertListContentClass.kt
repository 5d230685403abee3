/*
 * Registers the expert list content as a component. Its options come from the companion, and its
 * instances from the internal instance only, without the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The cast in setup throws ClassCastException if it is handed a public instance of another class.
 */
val GenPagesExpertListExpertListContentClass = CreateVueComponent(GenPagesExpertListExpertListContent::class, fun(): VueComponentOptions {
    // Declared with type "component" and an empty name.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesExpertListExpertListContent.inheritAttrs,
        inject = GenPagesExpertListExpertListContent.inject, props = GenPagesExpertListExpertListContent.props, propsNeedCastKeys = GenPagesExpertListExpertListContent.propsNeedCastKeys,
        emits = GenPagesExpertListExpertListContent.emits, components = GenPagesExpertListExpertListContent.components, styles = GenPagesExpertListExpertListContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesExpertListExpertListContent.setup(props as GenPagesExpertListExpertListContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesExpertListExpertListContent { return GenPagesExpertListExpertListContent(instance) })
