/*
 * Registers the my-subscriptions screen as a page. Its options come from the companion, and a
 * factory passes both the internal instance and the renderer to the constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Pages receive the renderer string in their constructor; components registered in the
 * neighbouring files do not.
 */
val GenSubpackagesPagesMySubscriptionsMySubscriptionsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsMySubscriptions::class, fun(): VueComponentOptions {
    // inject, props and emits are each cast to map types; those casts verify only the outer Map
    // class at runtime, not the nested types.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsMySubscriptions.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsMySubscriptions.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesMySubscriptionsMySubscriptions.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsMySubscriptions.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsMySubscriptions.emits as Map<String, Any?>, components = GenSubpackagesPagesMySubscriptionsMySubscriptions.components, styles = GenSubpackagesPagesMySubscriptionsMySubscriptions.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsMySubscriptions.setup(props as GenSubpackagesPagesMySubscriptionsMySubscriptions) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsMySubscriptions { return GenSubpackagesPagesMySubscriptionsMySubscriptions(instance, renderer) })
