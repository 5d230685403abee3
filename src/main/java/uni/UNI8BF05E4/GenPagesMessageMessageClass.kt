/*
 * Registers the message screen as a page whose factory hands both the internal instance and the
 * renderer string to GenPagesMessageMessage.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesMessageMessageClass = CreateVueComponent(GenPagesMessageMessage::class, fun(): VueComponentOptions {
    // inject and emits are cast to the map types the options expect. setup gets only the cast
    // public instance, with no setup context.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageMessage.inheritAttrs,
        inject = GenPagesMessageMessage.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageMessage.props, propsNeedCastKeys = GenPagesMessageMessage.propsNeedCastKeys,
        emits = GenPagesMessageMessage.emits as Map<String, Any?>, components = GenPagesMessageMessage.components, styles = GenPagesMessageMessage.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageMessage.setup(props as GenPagesMessageMessage) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageMessage { return GenPagesMessageMessage(instance, renderer) })
