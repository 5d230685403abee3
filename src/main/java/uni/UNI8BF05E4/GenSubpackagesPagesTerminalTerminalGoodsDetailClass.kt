/*
 * Registers GenSubpackagesPagesTerminalTerminalGoodsDetail as a page with the uni-app Vue runtime.
 * CreateVueComponent gets the class, an options builder reading its static fields, and a factory
 * that builds instances with the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Props, emits and styles are read from the class at options-build time, so edits belong in the
 * class, not in this call.
 */
val GenSubpackagesPagesTerminalTerminalGoodsDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalGoodsDetail::class, fun(): VueComponentOptions {
    // type "page" marks it as a routable page; the component registrations in this package pass
    // "component".
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalGoodsDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalGoodsDetail.inject, props = GenSubpackagesPagesTerminalTerminalGoodsDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalGoodsDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalGoodsDetail.emits, components = GenSubpackagesPagesTerminalTerminalGoodsDetail.components, styles = GenSubpackagesPagesTerminalTerminalGoodsDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalGoodsDetail.setup(props as GenSubpackagesPagesTerminalTerminalGoodsDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalGoodsDetail { return GenSubpackagesPagesTerminalTerminalGoodsDetail(instance, renderer) })
