/*
 * Registers GenComponentsChatAiHintChatAiHint with the uni-app Vue runtime. The options lambda
 * copies the class's static option members and wires setup to the static setup. The factory lambda
 * builds one component object per internal instance and does not look at the renderer string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup gets only the public instance, cast to the class type; no setup context is handed on.
 */
val GenComponentsChatAiHintChatAiHintClass = CreateVueComponent(GenComponentsChatAiHintChatAiHint::class, fun(): VueComponentOptions {
    // Styles are passed without a cast, so the class's member must already have the type the
    // options expect.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsChatAiHintChatAiHint.inheritAttrs,
        inject = GenComponentsChatAiHintChatAiHint.inject, props = GenComponentsChatAiHintChatAiHint.props, propsNeedCastKeys = GenComponentsChatAiHintChatAiHint.propsNeedCastKeys,
        emits = GenComponentsChatAiHintChatAiHint.emits, components = GenComponentsChatAiHintChatAiHint.components, styles = GenComponentsChatAiHintChatAiHint.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsChatAiHintChatAiHint.setup(props as GenComponentsChatAiHintChatAiHint) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsChatAiHintChatAiHint { return GenComponentsChatAiHintChatAiHint(instance) })
