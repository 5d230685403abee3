/*
 * Registers the file-tree class with the Vue runtime as a component. CreateVueComponent receives
 * the class, a lambda that builds its options from the class's own static members, and a factory
 * that constructs an instance from the internal instance. The setup lambda casts its argument to
 * that same class, so the class reference, the options and the factory must agree or the cast
 * throws ClassCastException.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance

/**
 * The factory ignores the renderer string and passes only the internal instance to the
 * constructor.
 */
val GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeClass = CreateVueComponent(GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree::class, fun(): VueComponentOptions {
    // The setup context is fetched through getCurrentInstance()!!, so setup throws a
    // NullPointerException if no instance is current at the moment it runs.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.inheritAttrs,
        inject = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.inject, props = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.props, propsNeedCastKeys = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.propsNeedCastKeys,
        emits = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.emits, components = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.components, styles = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree.setup(props as GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree { return GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree(instance) })
