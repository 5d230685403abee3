/*
 * Registers the agent mode select modal with the Vue runtime. CreateVueComponent receives the
 * component class, a factory for its options and a factory for its instances. Apart from the type
 * and the empty name, each option is copied from the modal's static members, so changes to props,
 * emits or styles belong there.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModalClass = CreateVueComponent(GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal::class, fun(): VueComponentOptions {
    // The setup wrapper casts the public instance to the modal's class before calling its static
    // setup, so it relies on the runtime passing an instance made by the factory below. That
    // factory builds one modal per internal instance and ignores the renderer string.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.inheritAttrs,
        inject = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.inject, props = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.props, propsNeedCastKeys = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.propsNeedCastKeys,
        emits = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.emits, components = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.components, styles = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.setup(props as GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal { return GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal(instance) })
