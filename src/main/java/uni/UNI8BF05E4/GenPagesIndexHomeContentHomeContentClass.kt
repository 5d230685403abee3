/*
 * Registers the home content component, which the home page's drawer renders. Its options come
 * from the companion, and its setup gets the current instance's setup context.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance

val GenPagesIndexHomeContentHomeContentClass = CreateVueComponent(GenPagesIndexHomeContentHomeContent::class, fun(): VueComponentOptions {
    // setup is called with the instance cast to this class and with
    // getCurrentInstance()!!.setupContext. The assertion throws when no instance is current.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesIndexHomeContentHomeContent.inheritAttrs,
        inject = GenPagesIndexHomeContentHomeContent.inject, props = GenPagesIndexHomeContentHomeContent.props, propsNeedCastKeys = GenPagesIndexHomeContentHomeContent.propsNeedCastKeys,
        emits = GenPagesIndexHomeContentHomeContent.emits, components = GenPagesIndexHomeContentHomeContent.components, styles = GenPagesIndexHomeContentHomeContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesIndexHomeContentHomeContent.setup(props as GenPagesIndexHomeContentHomeContent, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexHomeContentHomeContent { return GenPagesIndexHomeContentHomeContent(instance) })
