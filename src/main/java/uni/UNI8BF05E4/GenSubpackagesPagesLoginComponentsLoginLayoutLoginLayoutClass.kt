/*
 * Registers the LoginLayout component that the sign-in page wraps its steps in, reading each
 * option from the layout class's companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Instances come from the internal instance alone; the renderer string the factory receives is not
 * passed to the constructor.
 */
val GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayoutClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout::class, fun(): VueComponentOptions {
    // Marked "component" with an empty name; setup casts the public instance to the layout class
    // and delegates to the companion's setup.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.inject, props = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.emits, components = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.components, styles = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.setup(props as GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout { return GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout(instance) })
