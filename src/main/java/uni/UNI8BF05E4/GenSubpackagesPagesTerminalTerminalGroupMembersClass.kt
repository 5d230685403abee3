/*
 * Registers GenSubpackagesPagesTerminalTerminalGroupMembers as a page. Its inject map is cast to
 * the option type, while every other static option field passes through unchanged. Instances are
 * constructed with both the internal instance and the renderer string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The renderer string reaches the constructor, as in the other page registrations, so the
 * two-argument constructor must stay.
 */
val GenSubpackagesPagesTerminalTerminalGroupMembersClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalGroupMembers::class, fun(): VueComponentOptions {
    // The inject cast checks only that the value is a Map. Wrongly typed nested entries would
    // surface where the runtime reads them, not here.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalGroupMembers.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalGroupMembers.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalTerminalGroupMembers.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalGroupMembers.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalGroupMembers.emits, components = GenSubpackagesPagesTerminalTerminalGroupMembers.components, styles = GenSubpackagesPagesTerminalTerminalGroupMembers.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalGroupMembers.setup(props as GenSubpackagesPagesTerminalTerminalGroupMembers) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalGroupMembers { return GenSubpackagesPagesTerminalTerminalGroupMembers(instance, renderer) })
