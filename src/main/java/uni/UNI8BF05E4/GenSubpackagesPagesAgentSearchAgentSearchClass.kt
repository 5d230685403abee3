/*
 * Hooks the agent-search page into the uni-app Vue runtime. Its options are assembled from the
 * page class's static inheritAttrs, inject, props, emits, components and styles, and each instance
 * is built by passing the internal instance and renderer name to its constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Options are supplied as a function rather than a fixed object, so each call reads the class's
 * static values afresh.
 */
val GenSubpackagesPagesAgentSearchAgentSearchClass = CreateVueComponent(GenSubpackagesPagesAgentSearchAgentSearch::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAgentSearchAgentSearch.inheritAttrs,
        inject = GenSubpackagesPagesAgentSearchAgentSearch.inject, props = GenSubpackagesPagesAgentSearchAgentSearch.props, propsNeedCastKeys = GenSubpackagesPagesAgentSearchAgentSearch.propsNeedCastKeys,
        emits = GenSubpackagesPagesAgentSearchAgentSearch.emits, components = GenSubpackagesPagesAgentSearchAgentSearch.components, styles = GenSubpackagesPagesAgentSearchAgentSearch.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAgentSearchAgentSearch.setup(props as GenSubpackagesPagesAgentSearchAgentSearch) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAgentSearchAgentSearch { return GenSubpackagesPagesAgentSearchAgentSearch(instance, renderer) })
