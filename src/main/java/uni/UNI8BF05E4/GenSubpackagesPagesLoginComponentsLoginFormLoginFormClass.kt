/*
 * Registers the LoginForm component, which the sign-in page renders at the "login" step; each
 * option comes from its class's companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each instance is built from the internal instance only; the renderer string is not passed to the
 * constructor.
 */
val GenSubpackagesPagesLoginComponentsLoginFormLoginFormClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsLoginFormLoginForm::class, fun(): VueComponentOptions {
    // A "component" type with an empty name; setup casts the public instance to the form class and
    // passes it to the companion's setup.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.inject, props = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.emits, components = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.components, styles = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.setup(props as GenSubpackagesPagesLoginComponentsLoginFormLoginForm) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsLoginFormLoginForm { return GenSubpackagesPagesLoginComponentsLoginFormLoginForm(instance) })
