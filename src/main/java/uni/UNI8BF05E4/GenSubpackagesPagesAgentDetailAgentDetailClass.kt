/*
 * Registers the agent-detail page with the uni-app Vue runtime by pairing its class with two
 * functions: one builds the page options from the class's static members, and the other constructs
 * a page object from the internal instance and the renderer name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesAgentDetailAgentDetailClass = CreateVueComponent(GenSubpackagesPagesAgentDetailAgentDetail::class, fun(): VueComponentOptions {
    // Setup casts the public instance to this page class before delegating, so any other component
    // type would raise ClassCastException.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAgentDetailAgentDetail.inheritAttrs,
        inject = GenSubpackagesPagesAgentDetailAgentDetail.inject, props = GenSubpackagesPagesAgentDetailAgentDetail.props, propsNeedCastKeys = GenSubpackagesPagesAgentDetailAgentDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesAgentDetailAgentDetail.emits, components = GenSubpackagesPagesAgentDetailAgentDetail.components, styles = GenSubpackagesPagesAgentDetailAgentDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAgentDetailAgentDetail.setup(props as GenSubpackagesPagesAgentDetailAgentDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAgentDetailAgentDetail { return GenSubpackagesPagesAgentDetailAgentDetail(instance, renderer) })
