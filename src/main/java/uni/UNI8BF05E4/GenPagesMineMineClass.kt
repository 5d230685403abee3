/*
 * Creates the uni-app Vue definition for GenPagesMineMine as a "page", taking its options from
 * static members and building instances from the internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesMineMineClass = CreateVueComponent(GenPagesMineMine::class, fun(): VueComponentOptions {
    // setup must cast the public instance to GenPagesMineMine before calling the static setup, and
    // that cast throws if a different type arrives.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineMine.inheritAttrs,
        inject = GenPagesMineMine.inject, props = GenPagesMineMine.props, propsNeedCastKeys = GenPagesMineMine.propsNeedCastKeys,
        emits = GenPagesMineMine.emits, components = GenPagesMineMine.components, styles = GenPagesMineMine.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineMine.setup(props as GenPagesMineMine) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineMine { return GenPagesMineMine(instance, renderer) })
