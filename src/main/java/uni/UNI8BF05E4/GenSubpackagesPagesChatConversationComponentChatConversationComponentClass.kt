package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesChatConversationComponentChatConversationComponentClass = CreateVueComponent(GenSubpackagesPagesChatConversationComponentChatConversationComponent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesChatConversationComponentChatConversationComponent.inheritAttrs,
        inject = GenSubpackagesPagesChatConversationComponentChatConversationComponent.inject, props = GenSubpackagesPagesChatConversationComponentChatConversationComponent.props, propsNeedCastKeys = GenSubpackagesPagesChatConversationComponentChatConversationComponent.propsNeedCastKeys,
        emits = GenSubpackagesPagesChatConversationComponentChatConversationComponent.emits, components = GenSubpackagesPagesChatConversationComponentChatConversationComponent.components, styles = GenSubpackagesPagesChatConversationComponentChatConversationComponent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesChatConversationComponentChatConversationComponent.setup(props as GenSubpackagesPagesChatConversationComponentChatConversationComponent, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesChatConversationComponentChatConversationComponent { return GenSubpackagesPagesChatConversationComponentChatConversationComponent(instance) })
