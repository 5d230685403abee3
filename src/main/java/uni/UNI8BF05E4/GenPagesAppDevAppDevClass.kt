/*
 * Registers the app-dev page. Its options come from the companion members, and its instances
 * receive both the internal instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesAppDevAppDevClass = CreateVueComponent(GenPagesAppDevAppDev::class, fun(): VueComponentOptions {
    // Typed as a page with an empty name; setup is called with the instance narrowed to this
    // class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAppDevAppDev.inheritAttrs,
        inject = GenPagesAppDevAppDev.inject, props = GenPagesAppDevAppDev.props, propsNeedCastKeys = GenPagesAppDevAppDev.propsNeedCastKeys,
        emits = GenPagesAppDevAppDev.emits, components = GenPagesAppDevAppDev.components, styles = GenPagesAppDevAppDev.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAppDevAppDev.setup(props as GenPagesAppDevAppDev) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAppDevAppDev { return GenPagesAppDevAppDev(instance, renderer) })
