/*
 * Registers the chat-search class as a page. Its options are taken unchanged from the class's
 * static members, and each instance is constructed from the internal instance together with the
 * renderer string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup depends on the factory building this exact class, because the public instance is cast to
 * it before setup runs.
 */
val GenSubpackagesPagesImChatSearchImChatSearchClass = CreateVueComponent(GenSubpackagesPagesImChatSearchImChatSearch::class, fun(): VueComponentOptions {
    // No setup context is passed to setup; only the cast instance reaches it.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImChatSearchImChatSearch.inheritAttrs,
        inject = GenSubpackagesPagesImChatSearchImChatSearch.inject, props = GenSubpackagesPagesImChatSearchImChatSearch.props, propsNeedCastKeys = GenSubpackagesPagesImChatSearchImChatSearch.propsNeedCastKeys,
        emits = GenSubpackagesPagesImChatSearchImChatSearch.emits, components = GenSubpackagesPagesImChatSearchImChatSearch.components, styles = GenSubpackagesPagesImChatSearchImChatSearch.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImChatSearchImChatSearch.setup(props as GenSubpackagesPagesImChatSearchImChatSearch) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImChatSearchImChatSearch { return GenSubpackagesPagesImChatSearchImChatSearch(instance, renderer) })
