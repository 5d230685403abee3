package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModalClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.inject, props = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.emits, components = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.components, styles = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.setup(props as GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal { return GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal(instance) })
