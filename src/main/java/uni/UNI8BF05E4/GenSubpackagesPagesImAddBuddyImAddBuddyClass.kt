/*
 * Registers the add-buddy class as a page of the Vue runtime. The options come straight from its
 * static members, and the factory constructs it with the internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The class named here must match the cast inside setup and the type the factory returns.
 */
val GenSubpackagesPagesImAddBuddyImAddBuddyClass = CreateVueComponent(GenSubpackagesPagesImAddBuddyImAddBuddy::class, fun(): VueComponentOptions {
    // Setup receives only the page instance. The renderer passed to the constructor may be null.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImAddBuddyImAddBuddy.inheritAttrs,
        inject = GenSubpackagesPagesImAddBuddyImAddBuddy.inject, props = GenSubpackagesPagesImAddBuddyImAddBuddy.props, propsNeedCastKeys = GenSubpackagesPagesImAddBuddyImAddBuddy.propsNeedCastKeys,
        emits = GenSubpackagesPagesImAddBuddyImAddBuddy.emits, components = GenSubpackagesPagesImAddBuddyImAddBuddy.components, styles = GenSubpackagesPagesImAddBuddyImAddBuddy.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImAddBuddyImAddBuddy.setup(props as GenSubpackagesPagesImAddBuddyImAddBuddy) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImAddBuddyImAddBuddy { return GenSubpackagesPagesImAddBuddyImAddBuddy(instance, renderer) })
