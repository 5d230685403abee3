/*
 * Registers the published app square with CreateVueComponent, passing options taken from its
 * companion and a factory that wraps each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance

val GenComponentsPublishedAppSquarePublishedAppSquareClass = CreateVueComponent(GenComponentsPublishedAppSquarePublishedAppSquare::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAppSquarePublishedAppSquare.inheritAttrs,
        inject = GenComponentsPublishedAppSquarePublishedAppSquare.inject, props = GenComponentsPublishedAppSquarePublishedAppSquare.props, propsNeedCastKeys = GenComponentsPublishedAppSquarePublishedAppSquare.propsNeedCastKeys,
        emits = GenComponentsPublishedAppSquarePublishedAppSquare.emits, components = GenComponentsPublishedAppSquarePublishedAppSquare.components, styles = GenComponentsPublishedAppSquarePublishedAppSquare.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAppSquarePublishedAppSquare.setup(props as GenComponentsPublishedAppSquarePublishedAppSquare, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAppSquarePublishedAppSquare { return GenComponentsPublishedAppSquarePublishedAppSquare(instance) })
