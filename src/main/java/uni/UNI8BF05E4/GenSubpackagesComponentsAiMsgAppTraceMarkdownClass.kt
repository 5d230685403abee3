/*
 * Registers GenSubpackagesComponentsAiMsgAppTraceMarkdown with the uni-app Vue runtime as a
 * component. The options function copies the class's static settings into VueComponentOptions, and
 * the factory builds an instance from the ComponentInternalInstance alone.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The renderer parameter is accepted to match the factory signature CreateVueComponent expects,
 * but only the internal instance reaches the constructor.
 */
val GenSubpackagesComponentsAiMsgAppTraceMarkdownClass = CreateVueComponent(GenSubpackagesComponentsAiMsgAppTraceMarkdown::class, fun(): VueComponentOptions {
    // The lambda body runs when it is invoked, so the static members are read then and not when
    // this property is set up.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsAiMsgAppTraceMarkdown.inheritAttrs,
        inject = GenSubpackagesComponentsAiMsgAppTraceMarkdown.inject, props = GenSubpackagesComponentsAiMsgAppTraceMarkdown.props, propsNeedCastKeys = GenSubpackagesComponentsAiMsgAppTraceMarkdown.propsNeedCastKeys,
        emits = GenSubpackagesComponentsAiMsgAppTraceMarkdown.emits, components = GenSubpackagesComponentsAiMsgAppTraceMarkdown.components, styles = GenSubpackagesComponentsAiMsgAppTraceMarkdown.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsAiMsgAppTraceMarkdown.setup(props as GenSubpackagesComponentsAiMsgAppTraceMarkdown) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsAiMsgAppTraceMarkdown { return GenSubpackagesComponentsAiMsgAppTraceMarkdown(instance) })
