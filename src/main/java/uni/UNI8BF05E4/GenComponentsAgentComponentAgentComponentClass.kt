/*
 * Registers GenComponentsAgentComponentAgentComponent with the component system in the same way:
 * its options come from the companion's static settings, and each internal instance is wrapped in
 * a new object of that class. Unlike the add-buddy sheet, setup here receives only the cast
 * instance and no setup context.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsAgentComponentAgentComponentClass = CreateVueComponent(GenComponentsAgentComponentAgentComponent::class, fun(): VueComponentOptions {
    // The name is left empty here as well, so the component is reached only through this
    // registration value.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgentComponentAgentComponent.inheritAttrs,
        inject = GenComponentsAgentComponentAgentComponent.inject, props = GenComponentsAgentComponentAgentComponent.props, propsNeedCastKeys = GenComponentsAgentComponentAgentComponent.propsNeedCastKeys,
        emits = GenComponentsAgentComponentAgentComponent.emits, components = GenComponentsAgentComponentAgentComponent.components, styles = GenComponentsAgentComponentAgentComponent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAgentComponentAgentComponent.setup(props as GenComponentsAgentComponentAgentComponent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgentComponentAgentComponent { return GenComponentsAgentComponentAgentComponent(instance) })
