/*
 * Creates the uni-app Vue component definition for GenPagesMessageMessageContent as a "component"
 * entry, pairing its static options with an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesMessageMessageContentClass = CreateVueComponent(GenPagesMessageMessageContent::class, fun(): VueComponentOptions {
    // Only the outer io.dcloud.uts.Map class of inject is checked at runtime, because generic
    // arguments are erased. The factory below drops the renderer argument and passes only the
    // internal instance.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageMessageContent.inheritAttrs,
        inject = GenPagesMessageMessageContent.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageMessageContent.props, propsNeedCastKeys = GenPagesMessageMessageContent.propsNeedCastKeys,
        emits = GenPagesMessageMessageContent.emits, components = GenPagesMessageMessageContent.components, styles = GenPagesMessageMessageContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageMessageContent.setup(props as GenPagesMessageMessageContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageMessageContent { return GenPagesMessageMessageContent(instance) })
