/*
 * Registers the home header component with CreateVueComponent, taking every option from the
 * companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance factory passes only the internal instance to the constructor; the renderer argument
 * is dropped.
 */
val GenPagesIndexHomeHeaderHomeHeaderClass = CreateVueComponent(GenPagesIndexHomeHeaderHomeHeader::class, fun(): VueComponentOptions {
    // A component with no name. Its setup gets the public instance narrowed to this class and no
    // setup context.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesIndexHomeHeaderHomeHeader.inheritAttrs,
        inject = GenPagesIndexHomeHeaderHomeHeader.inject, props = GenPagesIndexHomeHeaderHomeHeader.props, propsNeedCastKeys = GenPagesIndexHomeHeaderHomeHeader.propsNeedCastKeys,
        emits = GenPagesIndexHomeHeaderHomeHeader.emits, components = GenPagesIndexHomeHeaderHomeHeader.components, styles = GenPagesIndexHomeHeaderHomeHeader.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesIndexHomeHeaderHomeHeader.setup(props as GenPagesIndexHomeHeaderHomeHeader) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexHomeHeaderHomeHeader { return GenPagesIndexHomeHeaderHomeHeader(instance) })
