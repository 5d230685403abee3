/*
 * Creates the uni-app Vue definition for GenPagesPageAppPageApp as a "page" entry, with a factory
 * that builds it from instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesPageAppPageAppClass = CreateVueComponent(GenPagesPageAppPageApp::class, fun(): VueComponentOptions {
    // Every option is read unchanged from GenPagesPageAppPageApp's static members, so changing
    // props, emits or styles means editing that class rather than this call.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPageAppPageApp.inheritAttrs,
        inject = GenPagesPageAppPageApp.inject, props = GenPagesPageAppPageApp.props, propsNeedCastKeys = GenPagesPageAppPageApp.propsNeedCastKeys,
        emits = GenPagesPageAppPageApp.emits, components = GenPagesPageAppPageApp.components, styles = GenPagesPageAppPageApp.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesPageAppPageApp.setup(props as GenPagesPageAppPageApp) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPageAppPageApp { return GenPagesPageAppPageApp(instance, renderer) })
