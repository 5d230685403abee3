/*
 * Registers the CaptchaVerify component, which the sign-in page shows at its "verify" step; every
 * option is copied from the component class's companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance factory builds the component from the internal instance alone and does not pass on
 * the renderer it receives, unlike the page registrations.
 */
val GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerifyClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify::class, fun(): VueComponentOptions {
    // Typed "component" rather than "page", with an empty name; setup casts the public instance to
    // the component class before the companion's setup runs.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.inject, props = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.emits, components = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.components, styles = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.setup(props as GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify { return GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify(instance) })
