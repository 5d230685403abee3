/*
 * Registers the published-app agent item as a Vue component: CreateVueComponent receives the
 * class, a factory that builds its options and a factory that builds each new instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsPublishedAppSquarePublishedAppAgentItemClass = CreateVueComponent(GenComponentsPublishedAppSquarePublishedAppAgentItem::class, fun(): VueComponentOptions {
    // All options except type and name are read from the component's companion fields when this
    // factory runs, and name stays empty.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAppSquarePublishedAppAgentItem.inheritAttrs,
        inject = GenComponentsPublishedAppSquarePublishedAppAgentItem.inject, props = GenComponentsPublishedAppSquarePublishedAppAgentItem.props, propsNeedCastKeys = GenComponentsPublishedAppSquarePublishedAppAgentItem.propsNeedCastKeys,
        emits = GenComponentsPublishedAppSquarePublishedAppAgentItem.emits, components = GenComponentsPublishedAppSquarePublishedAppAgentItem.components, styles = GenComponentsPublishedAppSquarePublishedAppAgentItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAppSquarePublishedAppAgentItem.setup(props as GenComponentsPublishedAppSquarePublishedAppAgentItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAppSquarePublishedAppAgentItem { return GenComponentsPublishedAppSquarePublishedAppAgentItem(instance) })
