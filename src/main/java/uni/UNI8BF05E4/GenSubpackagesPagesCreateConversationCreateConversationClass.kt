/*
 * Hooks the create-conversation class into the Vue runtime as a page. An options lambda forwards
 * the class's static configuration as it stands. A factory constructs the page from its internal
 * instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup casts the public instance to this class. If the factory were changed to build a different
 * type without changing the cast, setup would throw ClassCastException.
 */
val GenSubpackagesPagesCreateConversationCreateConversationClass = CreateVueComponent(GenSubpackagesPagesCreateConversationCreateConversation::class, fun(): VueComponentOptions {
    // Setup is given only the page instance and no separate setup context.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesCreateConversationCreateConversation.inheritAttrs,
        inject = GenSubpackagesPagesCreateConversationCreateConversation.inject, props = GenSubpackagesPagesCreateConversationCreateConversation.props, propsNeedCastKeys = GenSubpackagesPagesCreateConversationCreateConversation.propsNeedCastKeys,
        emits = GenSubpackagesPagesCreateConversationCreateConversation.emits, components = GenSubpackagesPagesCreateConversationCreateConversation.components, styles = GenSubpackagesPagesCreateConversationCreateConversation.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesCreateConversationCreateConversation.setup(props as GenSubpackagesPagesCreateConversationCreateConversation) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesCreateConversationCreateConversation { return GenSubpackagesPagesCreateConversationCreateConversation(instance, renderer) })
