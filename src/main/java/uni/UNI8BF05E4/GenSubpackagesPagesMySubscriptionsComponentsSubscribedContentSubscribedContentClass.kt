/*
 * Wires the subscribed content component into CreateVueComponent: the class, an options builder
 * over its companion values, and a factory producing instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The instance factory uses only the internal instance; the renderer argument goes unused.
 */
val GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContentClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent::class, fun(): VueComponentOptions {
    // Only inject needs a cast here, and that cast checks just the raw Map type at runtime because
    // of erasure. setup expects the public instance to be this exact class.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.emits, components = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.components, styles = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.setup(props as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent(instance) })
