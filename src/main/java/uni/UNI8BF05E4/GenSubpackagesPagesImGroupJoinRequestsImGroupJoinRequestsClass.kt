/*
 * Ties the group join requests page class to the component runtime through CreateVueComponent. The
 * options factory reads every option from the page's companion object, so changes to props, styles
 * or components there reach the page through here. Setup is handed to the companion's setup with
 * the instance cast to the page type. The instance factory builds the page from the internal
 * instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequestsClass = CreateVueComponent(GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.inheritAttrs,
        inject = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.inject, props = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.props, propsNeedCastKeys = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.emits, components = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.components, styles = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.setup(props as GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests { return GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests(instance, renderer) })
