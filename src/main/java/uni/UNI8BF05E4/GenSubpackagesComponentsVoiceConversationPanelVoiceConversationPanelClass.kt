/*
 * Registers GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel with the uni-app
 * Vue runtime under type "component". The options function copies the class's static inject,
 * props, emits, components and styles without any cast. The factory builds a panel from the
 * ComponentInternalInstance, and setup forwards the typed instance to the class's static setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory's renderer parameter exists only to match the signature CreateVueComponent takes,
 * and it is not forwarded.
 */
val GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanelClass = CreateVueComponent(GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel::class, fun(): VueComponentOptions {
    // The options are built inside a function, so the static members are read whenever it is
    // called. setup's cast throws ClassCastException for any instance that is not this panel
    // class.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.inheritAttrs,
        inject = GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.inject, props = GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.props, propsNeedCastKeys = GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.propsNeedCastKeys,
        emits = GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.emits, components = GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.components, styles = GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel.setup(props as GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel { return GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel(instance) })
