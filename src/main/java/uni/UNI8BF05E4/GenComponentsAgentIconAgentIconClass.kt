/*
 * Registers the agent icon component with the Vue runtime: one factory builds its options from the
 * icon class's companion values, and another makes a new icon for each component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsAgentIconAgentIconClass = CreateVueComponent(GenComponentsAgentIconAgentIcon::class, fun(): VueComponentOptions {
    // The name stays empty, and the setup hook casts the public instance to the icon class before
    // passing it to that class's own setup.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgentIconAgentIcon.inheritAttrs,
        inject = GenComponentsAgentIconAgentIcon.inject, props = GenComponentsAgentIconAgentIcon.props, propsNeedCastKeys = GenComponentsAgentIconAgentIcon.propsNeedCastKeys,
        emits = GenComponentsAgentIconAgentIcon.emits, components = GenComponentsAgentIconAgentIcon.components, styles = GenComponentsAgentIconAgentIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAgentIconAgentIcon.setup(props as GenComponentsAgentIconAgentIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgentIconAgentIcon { return GenComponentsAgentIconAgentIcon(instance) })
