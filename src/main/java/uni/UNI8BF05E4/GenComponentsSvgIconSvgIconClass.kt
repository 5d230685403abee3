/*
 * Registers the svg-icon component with CreateVueComponent. Its options are built from the
 * companion, and its instances from the internal instance alone.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenComponentsSvgIconSvgIconClass = CreateVueComponent(GenComponentsSvgIconSvgIcon::class, fun(): VueComponentOptions {
    // Here styles is cast to the nested Map type that the options take; because of erasure the
    // cast is unchecked at run time. setup receives the instance narrowed to this class.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSvgIconSvgIcon.inheritAttrs,
        inject = GenComponentsSvgIconSvgIcon.inject, props = GenComponentsSvgIconSvgIcon.props, propsNeedCastKeys = GenComponentsSvgIconSvgIcon.propsNeedCastKeys,
        emits = GenComponentsSvgIconSvgIcon.emits, components = GenComponentsSvgIconSvgIcon.components, styles = GenComponentsSvgIconSvgIcon.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSvgIconSvgIcon.setup(props as GenComponentsSvgIconSvgIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSvgIconSvgIcon { return GenComponentsSvgIconSvgIcon(instance) })
