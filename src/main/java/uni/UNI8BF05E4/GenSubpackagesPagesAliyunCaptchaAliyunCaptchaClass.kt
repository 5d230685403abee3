/*
 * Registers the Aliyun captcha page with the uni-app Vue runtime through CreateVueComponent. It
 * supplies an options builder drawn from the class's static members and a factory that creates the
 * page from the internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesAliyunCaptchaAliyunCaptchaClass = CreateVueComponent(GenSubpackagesPagesAliyunCaptchaAliyunCaptcha::class, fun(): VueComponentOptions {
    // The options declare a page with an empty name, and setup casts the public instance to the
    // captcha page class and returns whatever that class's static setup returns.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.inheritAttrs,
        inject = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.inject, props = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.props, propsNeedCastKeys = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.propsNeedCastKeys,
        emits = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.emits, components = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.components, styles = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.setup(props as GenSubpackagesPagesAliyunCaptchaAliyunCaptcha) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAliyunCaptchaAliyunCaptcha { return GenSubpackagesPagesAliyunCaptchaAliyunCaptcha(instance, renderer) })
