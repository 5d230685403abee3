/*
 * Registers the conversation row component. The options builder copies its companion fields
 * without any casts, and the factory wraps each internal instance in a
 * GenPagesMessageComponentsConvRowItem.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesMessageComponentsConvRowItemClass = CreateVueComponent(GenPagesMessageComponentsConvRowItem::class, fun(): VueComponentOptions {
    // setup is handed only the cast public instance and no setup context, because the row's own
    // setup reads the current instance itself and emits through it.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsConvRowItem.inheritAttrs,
        inject = GenPagesMessageComponentsConvRowItem.inject, props = GenPagesMessageComponentsConvRowItem.props, propsNeedCastKeys = GenPagesMessageComponentsConvRowItem.propsNeedCastKeys,
        emits = GenPagesMessageComponentsConvRowItem.emits, components = GenPagesMessageComponentsConvRowItem.components, styles = GenPagesMessageComponentsConvRowItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsConvRowItem.setup(props as GenPagesMessageComponentsConvRowItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsConvRowItem { return GenPagesMessageComponentsConvRowItem(instance) })
