/*
 * Registers the ResetPassword component, which the sign-in page shows at its "set-password" step;
 * every option is read from the class's companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The second function builds each instance from the internal instance only and leaves the renderer
 * argument aside.
 */
val GenSubpackagesPagesLoginComponentsResetPasswordResetPasswordClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsResetPasswordResetPassword::class, fun(): VueComponentOptions {
    // Options carry type "component" and an empty name; setup casts the public instance to the
    // ResetPassword class, then returns the companion setup's result unchanged.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.inject, props = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.emits, components = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.components, styles = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.setup(props as GenSubpackagesPagesLoginComponentsResetPasswordResetPassword) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsResetPasswordResetPassword { return GenSubpackagesPagesLoginComponentsResetPasswordResetPassword(instance) })
