/*
 * Registers the chat-pins class with the Vue runtime as a page. A lambda builds its options from
 * static members of the class, and a factory creates each instance from the internal instance and
 * renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup casts the incoming public instance to this class and throws ClassCastException on any
 * other type.
 */
val GenSubpackagesPagesImChatPinsImChatPinsClass = CreateVueComponent(GenSubpackagesPagesImChatPinsImChatPins::class, fun(): VueComponentOptions {
    // type "page" means the factory forwards the renderer, as every page registration here does.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImChatPinsImChatPins.inheritAttrs,
        inject = GenSubpackagesPagesImChatPinsImChatPins.inject, props = GenSubpackagesPagesImChatPinsImChatPins.props, propsNeedCastKeys = GenSubpackagesPagesImChatPinsImChatPins.propsNeedCastKeys,
        emits = GenSubpackagesPagesImChatPinsImChatPins.emits, components = GenSubpackagesPagesImChatPinsImChatPins.components, styles = GenSubpackagesPagesImChatPinsImChatPins.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImChatPinsImChatPins.setup(props as GenSubpackagesPagesImChatPinsImChatPins) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImChatPinsImChatPins { return GenSubpackagesPagesImChatPinsImChatPins(instance, renderer) })
