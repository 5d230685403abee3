/*
 * Registers the sign-in page; its options come from the companion of
 * GenSubpackagesPagesLoginLogin, whose setup builds the page's state and render function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each page instance gets both the internal instance and the renderer string, which matches the
 * page's two-argument constructor.
 */
val GenSubpackagesPagesLoginLoginClass = CreateVueComponent(GenSubpackagesPagesLoginLogin::class, fun(): VueComponentOptions {
    // Marked "page"; props, emits and inject are empty maps in the companion, so the page declares
    // no props.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesLoginLogin.inheritAttrs,
        inject = GenSubpackagesPagesLoginLogin.inject, props = GenSubpackagesPagesLoginLogin.props, propsNeedCastKeys = GenSubpackagesPagesLoginLogin.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginLogin.emits, components = GenSubpackagesPagesLoginLogin.components, styles = GenSubpackagesPagesLoginLogin.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginLogin.setup(props as GenSubpackagesPagesLoginLogin) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginLogin { return GenSubpackagesPagesLoginLogin(instance, renderer) })
