/*
 * Registers the order card as a Vue component by passing CreateVueComponent three things: its
 * class, a function that builds its options from the class's companion members, and a function
 * that creates an instance. Nothing here holds state; every option value is read from the
 * companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance factory at the end passes only the internal instance to the constructor and drops
 * the renderer argument.
 */
val GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCardClass = CreateVueComponent(GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard::class, fun(): VueComponentOptions {
    // Typed as "component". The setup lambda casts the public instance to the card class before
    // delegating, so a proxy of any other class would throw ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.inheritAttrs,
        inject = GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.inject, props = GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.props, propsNeedCastKeys = GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.propsNeedCastKeys,
        emits = GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.emits, components = GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.components, styles = GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard.setup(props as GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard { return GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard(instance) })
