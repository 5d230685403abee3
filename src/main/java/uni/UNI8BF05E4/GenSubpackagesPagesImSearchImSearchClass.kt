/*
 * Registers the search page with the framework, taking every option from the page class's
 * companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The first function builds the options; the second builds each page from the internal instance
 * and the renderer.
 */
val GenSubpackagesPagesImSearchImSearchClass = CreateVueComponent(GenSubpackagesPagesImSearchImSearch::class, fun(): VueComponentOptions {
    // Typed "page" with an empty name; setup casts the public instance to the page class before
    // calling the companion's setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImSearchImSearch.inheritAttrs,
        inject = GenSubpackagesPagesImSearchImSearch.inject, props = GenSubpackagesPagesImSearchImSearch.props, propsNeedCastKeys = GenSubpackagesPagesImSearchImSearch.propsNeedCastKeys,
        emits = GenSubpackagesPagesImSearchImSearch.emits, components = GenSubpackagesPagesImSearchImSearch.components, styles = GenSubpackagesPagesImSearchImSearch.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImSearchImSearch.setup(props as GenSubpackagesPagesImSearchImSearch) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImSearchImSearch { return GenSubpackagesPagesImSearchImSearch(instance, renderer) })
