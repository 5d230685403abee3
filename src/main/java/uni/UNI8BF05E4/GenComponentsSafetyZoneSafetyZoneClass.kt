/*
 * Registers GenComponentsSafetyZoneSafetyZone with the Vue runtime. CreateVueComponent pairs an
 * options builder, which copies its fields from the class's static members, with a factory that
 * builds one component per ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory below ignores its renderer argument, so every renderer gets the same component
 * class.
 */
val GenComponentsSafetyZoneSafetyZoneClass = CreateVueComponent(GenComponentsSafetyZoneSafetyZone::class, fun(): VueComponentOptions {
    // setup receives the public instance cast to the component class and no setup context.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSafetyZoneSafetyZone.inheritAttrs,
        inject = GenComponentsSafetyZoneSafetyZone.inject, props = GenComponentsSafetyZoneSafetyZone.props, propsNeedCastKeys = GenComponentsSafetyZoneSafetyZone.propsNeedCastKeys,
        emits = GenComponentsSafetyZoneSafetyZone.emits, components = GenComponentsSafetyZoneSafetyZone.components, styles = GenComponentsSafetyZoneSafetyZone.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSafetyZoneSafetyZone.setup(props as GenComponentsSafetyZoneSafetyZone) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSafetyZoneSafetyZone { return GenComponentsSafetyZoneSafetyZone(instance) })
