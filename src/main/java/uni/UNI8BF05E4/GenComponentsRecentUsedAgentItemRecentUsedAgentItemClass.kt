/*
 * Registers the recently used agent item with CreateVueComponent, passing options built from its
 * companion and a factory that wraps each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenComponentsRecentUsedAgentItemRecentUsedAgentItemClass = CreateVueComponent(GenComponentsRecentUsedAgentItemRecentUsedAgentItem::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.inheritAttrs,
        inject = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.inject as Map<String, Map<String, Any?>>, props = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.props, propsNeedCastKeys = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.propsNeedCastKeys,
        emits = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.emits, components = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.components, styles = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsRecentUsedAgentItemRecentUsedAgentItem.setup(props as GenComponentsRecentUsedAgentItemRecentUsedAgentItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsRecentUsedAgentItemRecentUsedAgentItem { return GenComponentsRecentUsedAgentItemRecentUsedAgentItem(instance) })
