/*
 * Registers the offline H5 page with CreateVueComponent, reading its options from the companion
 * and creating instances with the renderer passed through.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory forwards the renderer string, as page registrations here do.
 */
val GenSubpackagesPagesOfflineH5PageOfflineH5PageClass = CreateVueComponent(GenSubpackagesPagesOfflineH5PageOfflineH5Page::class, fun(): VueComponentOptions {
    // The inject map is cast to the nested map type that the options constructor takes; at runtime
    // only the Map class is checked.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesOfflineH5PageOfflineH5Page.inheritAttrs,
        inject = GenSubpackagesPagesOfflineH5PageOfflineH5Page.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesOfflineH5PageOfflineH5Page.props, propsNeedCastKeys = GenSubpackagesPagesOfflineH5PageOfflineH5Page.propsNeedCastKeys,
        emits = GenSubpackagesPagesOfflineH5PageOfflineH5Page.emits, components = GenSubpackagesPagesOfflineH5PageOfflineH5Page.components, styles = GenSubpackagesPagesOfflineH5PageOfflineH5Page.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesOfflineH5PageOfflineH5Page.setup(props as GenSubpackagesPagesOfflineH5PageOfflineH5Page) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesOfflineH5PageOfflineH5Page { return GenSubpackagesPagesOfflineH5PageOfflineH5Page(instance, renderer) })
