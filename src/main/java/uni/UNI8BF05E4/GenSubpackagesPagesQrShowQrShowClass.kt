/*
 * Registers the QR display page with CreateVueComponent, using companion values for its options
 * and a factory that builds the page with its renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The renderer string reaches the page constructor.
 */
val GenSubpackagesPagesQrShowQrShowClass = CreateVueComponent(GenSubpackagesPagesQrShowQrShow::class, fun(): VueComponentOptions {
    // No option is cast. setup forwards the downcast public instance to the companion setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesQrShowQrShow.inheritAttrs,
        inject = GenSubpackagesPagesQrShowQrShow.inject, props = GenSubpackagesPagesQrShowQrShow.props, propsNeedCastKeys = GenSubpackagesPagesQrShowQrShow.propsNeedCastKeys,
        emits = GenSubpackagesPagesQrShowQrShow.emits, components = GenSubpackagesPagesQrShowQrShow.components, styles = GenSubpackagesPagesQrShowQrShow.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesQrShowQrShow.setup(props as GenSubpackagesPagesQrShowQrShow) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesQrShowQrShow { return GenSubpackagesPagesQrShowQrShow(instance, renderer) })
