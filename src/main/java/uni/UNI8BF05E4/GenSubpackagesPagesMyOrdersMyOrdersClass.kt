/*
 * Registers the my-orders screen as a page, wiring its companion-held options and an instance
 * factory into CreateVueComponent.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Unlike the component registrations, the factory here forwards the renderer string to the page
 * constructor along with the internal instance.
 */
val GenSubpackagesPagesMyOrdersMyOrdersClass = CreateVueComponent(GenSubpackagesPagesMyOrdersMyOrders::class, fun(): VueComponentOptions {
    // The props cast checks only that the value is a Map at runtime; Kotlin erases the nested type
    // arguments, so they are not verified.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesMyOrdersMyOrders.inheritAttrs,
        inject = GenSubpackagesPagesMyOrdersMyOrders.inject, props = GenSubpackagesPagesMyOrdersMyOrders.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesMyOrdersMyOrders.propsNeedCastKeys,
        emits = GenSubpackagesPagesMyOrdersMyOrders.emits, components = GenSubpackagesPagesMyOrdersMyOrders.components, styles = GenSubpackagesPagesMyOrdersMyOrders.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMyOrdersMyOrders.setup(props as GenSubpackagesPagesMyOrdersMyOrders) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMyOrdersMyOrders { return GenSubpackagesPagesMyOrdersMyOrders(instance, renderer) })
