/*
 * Registers GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard with the uni-app
 * Vue runtime through CreateVueComponent. Two lambdas are passed: the first builds the component
 * options from the class's static members, and the second makes a new component object for each
 * internal instance. The renderer argument is ignored.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * These options pass no setup function, so any per-instance logic of this component has to come
 * from the class itself.
 */
val GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardClass = CreateVueComponent(GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard::class, fun(): VueComponentOptions {
    // Every option except type and name is read from the class's static members, so edits to those
    // members change what the runtime receives.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard.inheritAttrs,
        inject = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard.inject, props = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard.props, propsNeedCastKeys = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard.propsNeedCastKeys,
        emits = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard.emits, components = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard.components, styles = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard { return GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard(instance) })
