/*
 * Registers the reset-password page with the Vue runtime by passing CreateVueComponent the page
 * class, an options factory and an instance factory. Every option (inherited attributes, inject,
 * props, cast keys, emits, child components, styles) is read from the page class's companion. The
 * setup option casts the public instance to the page type before calling the companion's setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The first lambda builds the options; the second builds one page object per component instance
 * and passes the renderer name through unchanged.
 */
val GenSubpackagesPagesAccountManagementResetPasswordResetPasswordClass = CreateVueComponent(GenSubpackagesPagesAccountManagementResetPasswordResetPassword::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.inject, props = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.emits, components = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.components, styles = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementResetPasswordResetPassword.setup(props as GenSubpackagesPagesAccountManagementResetPasswordResetPassword) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementResetPasswordResetPassword { return GenSubpackagesPagesAccountManagementResetPasswordResetPassword(instance, renderer) })
