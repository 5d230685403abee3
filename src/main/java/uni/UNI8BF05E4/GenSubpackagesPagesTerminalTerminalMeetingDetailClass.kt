/*
 * Registers GenSubpackagesPagesTerminalTerminalMeetingDetail with the Vue runtime as a page.
 * Options are copied from the class's static members, setup goes to its static setup after a cast,
 * and the factory passes the renderer along.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options function runs when CreateVueComponent invokes it, and reads the static fields at
 * that moment rather than capturing them here.
 */
val GenSubpackagesPagesTerminalTerminalMeetingDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMeetingDetail::class, fun(): VueComponentOptions {
    // The checked cast in setup throws ClassCastException for a public instance of any other
    // class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMeetingDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMeetingDetail.inject, props = GenSubpackagesPagesTerminalTerminalMeetingDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMeetingDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMeetingDetail.emits, components = GenSubpackagesPagesTerminalTerminalMeetingDetail.components, styles = GenSubpackagesPagesTerminalTerminalMeetingDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMeetingDetail.setup(props as GenSubpackagesPagesTerminalTerminalMeetingDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMeetingDetail { return GenSubpackagesPagesTerminalTerminalMeetingDetail(instance, renderer) })
