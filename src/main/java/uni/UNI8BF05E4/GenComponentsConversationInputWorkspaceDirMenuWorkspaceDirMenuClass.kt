/*
 * Registers a component class with the uni-app Vue runtime through CreateVueComponent, which
 * receives the class, a builder for its options and a factory that creates new instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options builder runs only when the runtime calls it, so the static fields of the component
 * class are read at that moment and not when this top-level val is initialised.
 */
val GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenuClass = CreateVueComponent(GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu::class, fun(): VueComponentOptions {
    // setup narrows the public instance with an unchecked-at-compile-time cast, so it relies on
    // the runtime passing an object made by the factory below; any other type throws
    // ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.inheritAttrs,
        inject = GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.inject, props = GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.props, propsNeedCastKeys = GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.propsNeedCastKeys,
        emits = GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.emits, components = GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.components, styles = GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu.setup(props as GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu { return GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu(instance) })
