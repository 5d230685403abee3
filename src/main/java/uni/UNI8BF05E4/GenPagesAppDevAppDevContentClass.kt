/*
 * Registers the app-dev content, which sits under pages but is declared with type "component". Its
 * instances get only the internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesAppDevAppDevContentClass = CreateVueComponent(GenPagesAppDevAppDevContent::class, fun(): VueComponentOptions {
    // Every option mirrors a companion member. setup runs on the public instance cast to this
    // class, with no setup context.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesAppDevAppDevContent.inheritAttrs,
        inject = GenPagesAppDevAppDevContent.inject, props = GenPagesAppDevAppDevContent.props, propsNeedCastKeys = GenPagesAppDevAppDevContent.propsNeedCastKeys,
        emits = GenPagesAppDevAppDevContent.emits, components = GenPagesAppDevAppDevContent.components, styles = GenPagesAppDevAppDevContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAppDevAppDevContent.setup(props as GenPagesAppDevAppDevContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAppDevAppDevContent { return GenPagesAppDevAppDevContent(instance) })
