/*
 * Registers the subscribed agents component with CreateVueComponent, taking every option from the
 * class's companion. Two of those values, inject and emits, are cast to the map types that
 * VueComponentOptions expects before they are passed in.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory builds the component from the internal instance and discards the renderer string.
 */
val GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgentsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents::class, fun(): VueComponentOptions {
    // The inject and emits casts are generic casts, so at runtime they check only the outer Map
    // type; a wrong key or value type would surface later, when the entries are read. setup
    // downcasts the public instance before delegating.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.emits as Map<String, Any?>, components = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.components, styles = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.setup(props as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents(instance) })
