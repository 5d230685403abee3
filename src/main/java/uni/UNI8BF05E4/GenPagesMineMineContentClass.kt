/*
 * Creates the uni-app Vue definition for GenPagesMineMineContent as a "component" entry, pairing
 * its static options with an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesMineMineContentClass = CreateVueComponent(GenPagesMineMineContent::class, fun(): VueComponentOptions {
    // inject and emits are cast to io.dcloud.uts.Map shapes that are checked only at the outer
    // class. The factory below drops renderer and constructs from the instance alone.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineMineContent.inheritAttrs,
        inject = GenPagesMineMineContent.inject as Map<String, Map<String, Any?>>, props = GenPagesMineMineContent.props, propsNeedCastKeys = GenPagesMineMineContent.propsNeedCastKeys,
        emits = GenPagesMineMineContent.emits as Map<String, Any?>, components = GenPagesMineMineContent.components, styles = GenPagesMineMineContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineMineContent.setup(props as GenPagesMineMineContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineMineContent { return GenPagesMineMineContent(instance) })
