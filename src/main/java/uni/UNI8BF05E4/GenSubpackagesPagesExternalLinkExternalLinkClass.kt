/*
 * Makes the external-link class a page of the Vue runtime. The options lambda reads the class's
 * static configuration, and the factory builds each page from its internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The class reference, the options source and the constructed type all name the same class, which
 * the setup cast depends on.
 */
val GenSubpackagesPagesExternalLinkExternalLinkClass = CreateVueComponent(GenSubpackagesPagesExternalLinkExternalLink::class, fun(): VueComponentOptions {
    // inject, props and emits are each cast to io.dcloud.uts.Map shapes before being passed. Only
    // the Map class itself is checked at runtime, since the type arguments are erased.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesExternalLinkExternalLink.inheritAttrs,
        inject = GenSubpackagesPagesExternalLinkExternalLink.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesExternalLinkExternalLink.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesExternalLinkExternalLink.propsNeedCastKeys,
        emits = GenSubpackagesPagesExternalLinkExternalLink.emits as Map<String, Any?>, components = GenSubpackagesPagesExternalLinkExternalLink.components, styles = GenSubpackagesPagesExternalLinkExternalLink.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesExternalLinkExternalLink.setup(props as GenSubpackagesPagesExternalLinkExternalLink) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesExternalLinkExternalLink { return GenSubpackagesPagesExternalLinkExternalLink(instance, renderer) })
