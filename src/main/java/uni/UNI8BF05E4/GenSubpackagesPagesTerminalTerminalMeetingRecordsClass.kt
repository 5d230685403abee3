/*
 * Registers GenSubpackagesPagesTerminalTerminalMeetingRecords as a page with the uni-app Vue
 * runtime. All options mirror the class's static fields without casts, and new instances receive
 * both the internal instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Changing props, emits or styles means editing the class's static members, since this call only
 * forwards them.
 */
val GenSubpackagesPagesTerminalTerminalMeetingRecordsClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMeetingRecords::class, fun(): VueComponentOptions {
    // setup narrows the public instance to this page class; any other instance type throws at the
    // cast.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMeetingRecords.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMeetingRecords.inject, props = GenSubpackagesPagesTerminalTerminalMeetingRecords.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMeetingRecords.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMeetingRecords.emits, components = GenSubpackagesPagesTerminalTerminalMeetingRecords.components, styles = GenSubpackagesPagesTerminalTerminalMeetingRecords.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMeetingRecords.setup(props as GenSubpackagesPagesTerminalTerminalMeetingRecords) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMeetingRecords { return GenSubpackagesPagesTerminalTerminalMeetingRecords(instance, renderer) })
