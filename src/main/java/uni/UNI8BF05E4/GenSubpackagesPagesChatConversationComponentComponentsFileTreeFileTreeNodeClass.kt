/*
 * Makes the file-tree node class available to the Vue runtime as a component. The options lambda
 * hands over the class's attribute, injection, prop, emit, child-component and style settings
 * unchanged. The factory lambda creates the node from its internal instance. Setup gets only the
 * public instance, cast to the node class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The renderer parameter is accepted but unused, so every node is built from the internal instance
 * alone.
 */
val GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNodeClass = CreateVueComponent(GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode::class, fun(): VueComponentOptions {
    // Unlike the file tree's setup, this one is called with a single argument and no setup
    // context; an instance of another type fails the cast with ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.inheritAttrs,
        inject = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.inject, props = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.props, propsNeedCastKeys = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.propsNeedCastKeys,
        emits = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.emits, components = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.components, styles = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.setup(props as GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode { return GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode(instance) })
