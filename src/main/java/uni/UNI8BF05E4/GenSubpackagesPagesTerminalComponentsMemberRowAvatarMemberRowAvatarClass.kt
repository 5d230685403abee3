/*
 * Registers GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar as a component.
 * Three of the static fields, inject, props and emits, are cast to the map types
 * VueComponentOptions takes, while the rest pass through unchanged. Setup is forwarded after a
 * cast to the concrete class, and instances are built without the renderer argument.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory drops renderer, matching the other component registrations in this package. The
 * class only needs a constructor that takes the internal instance.
 */
val GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatarClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar::class, fun(): VueComponentOptions {
    // These generic casts are unchecked below the outer Map class. A props or emits map whose
    // values have the wrong types would only fail where the runtime reads them.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.emits as Map<String, Any?>, components = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.components, styles = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.setup(props as GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar { return GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar(instance) })
