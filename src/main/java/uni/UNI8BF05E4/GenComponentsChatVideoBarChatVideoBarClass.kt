/*
 * Registers GenComponentsChatVideoBarChatVideoBar with the uni-app Vue runtime. The options are
 * copied from the class's static members, and setup is delegated to the static setup with the
 * instance cast to the class. A new component object is built for every internal instance, and the
 * renderer string is not used.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The cast to GenComponentsChatVideoBarChatVideoBar holds only for instances produced by the
 * factory lambda at the end of this call.
 */
val GenComponentsChatVideoBarChatVideoBarClass = CreateVueComponent(GenComponentsChatVideoBarChatVideoBar::class, fun(): VueComponentOptions {
    // No styles cast is applied, so the class's styles must already be typed as the nested map the
    // options take.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsChatVideoBarChatVideoBar.inheritAttrs,
        inject = GenComponentsChatVideoBarChatVideoBar.inject, props = GenComponentsChatVideoBarChatVideoBar.props, propsNeedCastKeys = GenComponentsChatVideoBarChatVideoBar.propsNeedCastKeys,
        emits = GenComponentsChatVideoBarChatVideoBar.emits, components = GenComponentsChatVideoBarChatVideoBar.components, styles = GenComponentsChatVideoBarChatVideoBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsChatVideoBarChatVideoBar.setup(props as GenComponentsChatVideoBarChatVideoBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsChatVideoBarChatVideoBar { return GenComponentsChatVideoBarChatVideoBar(instance) })
