/*
 * Registers the conversation list pane in the same way: the class, a function returning its
 * VueComponentOptions, and a factory that creates one GenPagesMessageComponentsConvListPane per
 * internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map

val GenPagesMessageComponentsConvListPaneClass = CreateVueComponent(GenPagesMessageComponentsConvListPane::class, fun(): VueComponentOptions {
    // The type is "component" and the name is empty. setup gets the cast public instance plus
    // getCurrentInstance()!!.setupContext, which needs a current instance at the moment setup is
    // called.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsConvListPane.inheritAttrs,
        inject = GenPagesMessageComponentsConvListPane.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsConvListPane.props, propsNeedCastKeys = GenPagesMessageComponentsConvListPane.propsNeedCastKeys,
        emits = GenPagesMessageComponentsConvListPane.emits, components = GenPagesMessageComponentsConvListPane.components, styles = GenPagesMessageComponentsConvListPane.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsConvListPane.setup(props as GenPagesMessageComponentsConvListPane, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsConvListPane { return GenPagesMessageComponentsConvListPane(instance) })
