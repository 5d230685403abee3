/*
 * Wires the category pane into CreateVueComponent with its class, an options factory built from
 * the companion's static fields, and a factory that wraps each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsPublishedAppSquarePublishedAppCategoryPaneClass = CreateVueComponent(GenComponentsPublishedAppSquarePublishedAppCategoryPane::class, fun(): VueComponentOptions {
    // Options mirror the companion's fields one to one, apart from the literal type and empty
    // name, so editing props, emits or styles there changes what is registered here.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAppSquarePublishedAppCategoryPane.inheritAttrs,
        inject = GenComponentsPublishedAppSquarePublishedAppCategoryPane.inject, props = GenComponentsPublishedAppSquarePublishedAppCategoryPane.props, propsNeedCastKeys = GenComponentsPublishedAppSquarePublishedAppCategoryPane.propsNeedCastKeys,
        emits = GenComponentsPublishedAppSquarePublishedAppCategoryPane.emits, components = GenComponentsPublishedAppSquarePublishedAppCategoryPane.components, styles = GenComponentsPublishedAppSquarePublishedAppCategoryPane.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAppSquarePublishedAppCategoryPane.setup(props as GenComponentsPublishedAppSquarePublishedAppCategoryPane) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAppSquarePublishedAppCategoryPane { return GenComponentsPublishedAppSquarePublishedAppCategoryPane(instance) })
