/*
 * Pairs the order status tabs class with an options builder and an instance factory through
 * CreateVueComponent. inheritAttrs, inject, props, cast keys, emits, child components and styles
 * all come unchanged from the class's companion object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The trailing factory constructs the tabs from the internal instance alone, so the renderer
 * string passed in is never used.
 */
val GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabsClass = CreateVueComponent(GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs::class, fun(): VueComponentOptions {
    // Marked as a component rather than a page; setup downcasts the public instance and forwards
    // it to the companion's setup, returning whatever that produces.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.inheritAttrs,
        inject = GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.inject, props = GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.props, propsNeedCastKeys = GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.propsNeedCastKeys,
        emits = GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.emits, components = GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.components, styles = GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs.setup(props as GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs { return GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs(instance) })
