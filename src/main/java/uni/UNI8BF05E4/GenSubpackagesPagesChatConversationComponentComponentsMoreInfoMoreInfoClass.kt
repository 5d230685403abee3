/*
 * Hands the more-info class to CreateVueComponent together with an options builder and an instance
 * factory, registering it as a component. Every option value is read from a static member of the
 * same class, so changing those members changes what the runtime receives without editing this
 * registration.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory drops the renderer string; the constructor takes the internal instance only.
 */
val GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfoClass = CreateVueComponent(GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo::class, fun(): VueComponentOptions {
    // type is "component" rather than "page". Setup receives just the public instance cast to this
    // class, and a mismatched instance makes that cast throw ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.inheritAttrs,
        inject = GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.inject, props = GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.props, propsNeedCastKeys = GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.propsNeedCastKeys,
        emits = GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.emits, components = GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.components, styles = GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo.setup(props as GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo { return GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo(instance) })
