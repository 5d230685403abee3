/*
 * Registers GenSubpackagesPagesWebviewWebview with the Vue runtime as a page. Options mirror its
 * static fields, and instances are built with the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory forwards the renderer, so the page class must accept it in its constructor.
 */
val GenSubpackagesPagesWebviewWebviewClass = CreateVueComponent(GenSubpackagesPagesWebviewWebview::class, fun(): VueComponentOptions {
    // A public instance of another class makes the setup cast throw ClassCastException.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesWebviewWebview.inheritAttrs,
        inject = GenSubpackagesPagesWebviewWebview.inject, props = GenSubpackagesPagesWebviewWebview.props, propsNeedCastKeys = GenSubpackagesPagesWebviewWebview.propsNeedCastKeys,
        emits = GenSubpackagesPagesWebviewWebview.emits, components = GenSubpackagesPagesWebviewWebview.components, styles = GenSubpackagesPagesWebviewWebview.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesWebviewWebview.setup(props as GenSubpackagesPagesWebviewWebview) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesWebviewWebview { return GenSubpackagesPagesWebviewWebview(instance, renderer) })
