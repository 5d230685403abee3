/*
 * Registers GenComponentsChatLocateLoadingChatLocateLoading with the uni-app Vue runtime. The
 * options lambda reads inheritAttrs, inject, props, propsNeedCastKeys, emits, components and
 * styles from the class and forwards setup to its static setup. The factory lambda creates the
 * component object for every internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The cast in the setup bridge assumes the runtime hands back the object built by the factory
 * below.
 */
val GenComponentsChatLocateLoadingChatLocateLoadingClass = CreateVueComponent(GenComponentsChatLocateLoadingChatLocateLoading::class, fun(): VueComponentOptions {
    // Only type and name are fixed here, and all other options follow the class's static members.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsChatLocateLoadingChatLocateLoading.inheritAttrs,
        inject = GenComponentsChatLocateLoadingChatLocateLoading.inject, props = GenComponentsChatLocateLoadingChatLocateLoading.props, propsNeedCastKeys = GenComponentsChatLocateLoadingChatLocateLoading.propsNeedCastKeys,
        emits = GenComponentsChatLocateLoadingChatLocateLoading.emits, components = GenComponentsChatLocateLoadingChatLocateLoading.components, styles = GenComponentsChatLocateLoadingChatLocateLoading.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsChatLocateLoadingChatLocateLoading.setup(props as GenComponentsChatLocateLoadingChatLocateLoading) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsChatLocateLoadingChatLocateLoading { return GenComponentsChatLocateLoadingChatLocateLoading(instance) })
