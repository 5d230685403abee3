/*
 * Registers the LoginWeixin page with the framework, copying each option from the page class's
 * companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options function takes no arguments; the instance function forwards both the internal
 * instance and the renderer to the page constructor.
 */
val GenSubpackagesPagesLoginWeixinLoginWeixinClass = CreateVueComponent(GenSubpackagesPagesLoginWeixinLoginWeixin::class, fun(): VueComponentOptions {
    // Typed "page" with an empty name; setup casts the public instance to the page class before
    // calling the companion's setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesLoginWeixinLoginWeixin.inheritAttrs,
        inject = GenSubpackagesPagesLoginWeixinLoginWeixin.inject, props = GenSubpackagesPagesLoginWeixinLoginWeixin.props, propsNeedCastKeys = GenSubpackagesPagesLoginWeixinLoginWeixin.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginWeixinLoginWeixin.emits, components = GenSubpackagesPagesLoginWeixinLoginWeixin.components, styles = GenSubpackagesPagesLoginWeixinLoginWeixin.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginWeixinLoginWeixin.setup(props as GenSubpackagesPagesLoginWeixinLoginWeixin) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginWeixinLoginWeixin { return GenSubpackagesPagesLoginWeixinLoginWeixin(instance, renderer) })
