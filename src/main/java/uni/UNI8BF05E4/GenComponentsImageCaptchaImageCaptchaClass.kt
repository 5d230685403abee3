/*
 * Registers a component with the runtime by forwarding its static option fields, with inject cast
 * to nested uts maps, and by delegating setup to the class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The KClass argument and the factory's return type name the same class, which lets the setup cast
 * below hold for instances this factory makes.
 */
val GenComponentsImageCaptchaImageCaptchaClass = CreateVueComponent(GenComponentsImageCaptchaImageCaptcha::class, fun(): VueComponentOptions {
    // setup passes only the narrowed instance to the static setup, without a setup context, and
    // returns its result to the runtime as Any?.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsImageCaptchaImageCaptcha.inheritAttrs,
        inject = GenComponentsImageCaptchaImageCaptcha.inject as Map<String, Map<String, Any?>>, props = GenComponentsImageCaptchaImageCaptcha.props, propsNeedCastKeys = GenComponentsImageCaptchaImageCaptcha.propsNeedCastKeys,
        emits = GenComponentsImageCaptchaImageCaptcha.emits, components = GenComponentsImageCaptchaImageCaptcha.components, styles = GenComponentsImageCaptchaImageCaptcha.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsImageCaptchaImageCaptcha.setup(props as GenComponentsImageCaptchaImageCaptcha) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsImageCaptchaImageCaptcha { return GenComponentsImageCaptchaImageCaptcha(instance) })
