/*
 * Registers the recent app icon as a Vue component by giving CreateVueComponent the class, an
 * options factory and an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsPublishedAppSquareRecentAppIconClass = CreateVueComponent(GenComponentsPublishedAppSquareRecentAppIcon::class, fun(): VueComponentOptions {
    // Each option except type and name comes straight from the icon's companion fields, so changes
    // there take effect here without edits.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAppSquareRecentAppIcon.inheritAttrs,
        inject = GenComponentsPublishedAppSquareRecentAppIcon.inject, props = GenComponentsPublishedAppSquareRecentAppIcon.props, propsNeedCastKeys = GenComponentsPublishedAppSquareRecentAppIcon.propsNeedCastKeys,
        emits = GenComponentsPublishedAppSquareRecentAppIcon.emits, components = GenComponentsPublishedAppSquareRecentAppIcon.components, styles = GenComponentsPublishedAppSquareRecentAppIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAppSquareRecentAppIcon.setup(props as GenComponentsPublishedAppSquareRecentAppIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAppSquareRecentAppIcon { return GenComponentsPublishedAppSquareRecentAppIcon(instance) })
