/*
 * Registers the conversation-search class with the Vue runtime as a page. Its options come from
 * the class's static members. Its factory passes both the internal instance and the nullable
 * renderer string to the constructor, so a null renderer reaches the page unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup casts the public instance to this class, so the class reference, the options and the
 * factory must all name the same type.
 */
val GenSubpackagesPagesConversationSearchConversationSearchClass = CreateVueComponent(GenSubpackagesPagesConversationSearchConversationSearch::class, fun(): VueComponentOptions {
    // type is "page" here. The component registrations above also differ in that their factories
    // discard the renderer.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesConversationSearchConversationSearch.inheritAttrs,
        inject = GenSubpackagesPagesConversationSearchConversationSearch.inject, props = GenSubpackagesPagesConversationSearchConversationSearch.props, propsNeedCastKeys = GenSubpackagesPagesConversationSearchConversationSearch.propsNeedCastKeys,
        emits = GenSubpackagesPagesConversationSearchConversationSearch.emits, components = GenSubpackagesPagesConversationSearchConversationSearch.components, styles = GenSubpackagesPagesConversationSearchConversationSearch.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesConversationSearchConversationSearch.setup(props as GenSubpackagesPagesConversationSearchConversationSearch) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesConversationSearchConversationSearch { return GenSubpackagesPagesConversationSearchConversationSearch(instance, renderer) })
