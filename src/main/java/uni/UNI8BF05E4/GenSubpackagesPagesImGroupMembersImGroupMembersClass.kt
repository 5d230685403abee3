/*
 * Registers the group members page class defined alongside it. Its options come from that class's
 * companion fields and its setup, which starts loading on page load and returns the render
 * function. The instance factory wraps the internal instance and renderer in the page class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImGroupMembersImGroupMembersClass = CreateVueComponent(GenSubpackagesPagesImGroupMembersImGroupMembers::class, fun(): VueComponentOptions {
    // Setup receives the public instance and casts it to the page class, because the companion's
    // setup is typed on that class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupMembersImGroupMembers.inheritAttrs,
        inject = GenSubpackagesPagesImGroupMembersImGroupMembers.inject, props = GenSubpackagesPagesImGroupMembersImGroupMembers.props, propsNeedCastKeys = GenSubpackagesPagesImGroupMembersImGroupMembers.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupMembersImGroupMembers.emits, components = GenSubpackagesPagesImGroupMembersImGroupMembers.components, styles = GenSubpackagesPagesImGroupMembersImGroupMembers.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupMembersImGroupMembers.setup(props as GenSubpackagesPagesImGroupMembersImGroupMembers) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupMembersImGroupMembers { return GenSubpackagesPagesImGroupMembersImGroupMembers(instance, renderer) })
