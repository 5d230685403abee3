/*
 * Builds the registration for the plan cards component. It supplies CreateVueComponent with the
 * class, a lambda that assembles options from the companion's fields, and a lambda that constructs
 * an instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance is created from the internal instance only; the renderer parameter is accepted to
 * fit the factory signature but ignored.
 */
val GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCardsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards::class, fun(): VueComponentOptions {
    // Registered with type "component". setup will fail with ClassCastException if the public
    // instance handed in is not a plan cards object.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.inject, props = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.emits, components = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.components, styles = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.setup(props as GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards { return GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards(instance) })
