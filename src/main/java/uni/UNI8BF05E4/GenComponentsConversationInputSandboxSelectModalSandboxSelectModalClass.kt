/*
 * Registers the sandbox-select modal with the uni-app Vue runtime by pairing an options builder
 * with a factory that makes one component object for each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * CreateVueComponent receives the component class, a function that builds its options, and a
 * factory that is called with each ComponentInternalInstance to make a new sandbox modal object.
 */
val GenComponentsConversationInputSandboxSelectModalSandboxSelectModalClass = CreateVueComponent(GenComponentsConversationInputSandboxSelectModalSandboxSelectModal::class, fun(): VueComponentOptions {
    // Every option is read from the sandbox modal's companion statics, and the name is left empty.
    // Setup casts the public instance to the sandbox modal type and passes only that instance on.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.inheritAttrs,
        inject = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.inject, props = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.props, propsNeedCastKeys = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.propsNeedCastKeys,
        emits = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.emits, components = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.components, styles = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.setup(props as GenComponentsConversationInputSandboxSelectModalSandboxSelectModal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputSandboxSelectModalSandboxSelectModal { return GenComponentsConversationInputSandboxSelectModalSandboxSelectModal(instance) })
