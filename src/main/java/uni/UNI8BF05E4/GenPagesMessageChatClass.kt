/*
 * Registers the chat page with the uni-app Vue runtime: the options copy the static inject, props,
 * emits, components and styles of GenPagesMessageChat, and the last lambda builds each page
 * instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesMessageChatClass = CreateVueComponent(GenPagesMessageChat::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageChat.inheritAttrs,
        inject = GenPagesMessageChat.inject, props = GenPagesMessageChat.props, propsNeedCastKeys = GenPagesMessageChat.propsNeedCastKeys,
        emits = GenPagesMessageChat.emits, components = GenPagesMessageChat.components, styles = GenPagesMessageChat.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageChat.setup(props as GenPagesMessageChat) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageChat { return GenPagesMessageChat(instance, renderer) })
