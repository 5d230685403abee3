package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsConversationInputConversationInputClass = CreateVueComponent(GenComponentsConversationInputConversationInput::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputConversationInput.inheritAttrs,
        inject = GenComponentsConversationInputConversationInput.inject, props = GenComponentsConversationInputConversationInput.props, propsNeedCastKeys = GenComponentsConversationInputConversationInput.propsNeedCastKeys,
        emits = GenComponentsConversationInputConversationInput.emits, components = GenComponentsConversationInputConversationInput.components, styles = GenComponentsConversationInputConversationInput.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputConversationInput.setup(props as GenComponentsConversationInputConversationInput, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputConversationInput { return GenComponentsConversationInputConversationInput(instance) })
