/*
 * Registers the model-select modal with the uni-app Vue runtime by pairing an options builder with
 * a factory that makes one component object for each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * CreateVueComponent receives the component class, a function that builds its options, and a
 * factory that is called with each ComponentInternalInstance to make a new modal object.
 */
val GenComponentsConversationInputModelSelectModalModelSelectModalClass = CreateVueComponent(GenComponentsConversationInputModelSelectModalModelSelectModal::class, fun(): VueComponentOptions {
    // Every option is read from the modal's companion statics, and the name is left empty. Setup
    // casts the public instance to the modal type and passes only that instance on.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputModelSelectModalModelSelectModal.inheritAttrs,
        inject = GenComponentsConversationInputModelSelectModalModelSelectModal.inject, props = GenComponentsConversationInputModelSelectModalModelSelectModal.props, propsNeedCastKeys = GenComponentsConversationInputModelSelectModalModelSelectModal.propsNeedCastKeys,
        emits = GenComponentsConversationInputModelSelectModalModelSelectModal.emits, components = GenComponentsConversationInputModelSelectModalModelSelectModal.components, styles = GenComponentsConversationInputModelSelectModalModelSelectModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputModelSelectModalModelSelectModal.setup(props as GenComponentsConversationInputModelSelectModalModelSelectModal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputModelSelectModalModelSelectModal { return GenComponentsConversationInputModelSelectModalModelSelectModal(instance) })
