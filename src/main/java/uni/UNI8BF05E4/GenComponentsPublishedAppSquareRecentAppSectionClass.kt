/*
 * Registers the recent app section with CreateVueComponent using its class, options drawn from its
 * companion, and a factory for new instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsPublishedAppSquareRecentAppSectionClass = CreateVueComponent(GenComponentsPublishedAppSquareRecentAppSection::class, fun(): VueComponentOptions {
    // Props, emits, inject, components and styles are taken from the section's companion, while
    // type and the empty name are fixed here.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAppSquareRecentAppSection.inheritAttrs,
        inject = GenComponentsPublishedAppSquareRecentAppSection.inject, props = GenComponentsPublishedAppSquareRecentAppSection.props, propsNeedCastKeys = GenComponentsPublishedAppSquareRecentAppSection.propsNeedCastKeys,
        emits = GenComponentsPublishedAppSquareRecentAppSection.emits, components = GenComponentsPublishedAppSquareRecentAppSection.components, styles = GenComponentsPublishedAppSquareRecentAppSection.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAppSquareRecentAppSection.setup(props as GenComponentsPublishedAppSquareRecentAppSection) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAppSquareRecentAppSection { return GenComponentsPublishedAppSquareRecentAppSection(instance) })
