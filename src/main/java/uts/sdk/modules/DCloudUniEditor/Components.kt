/*
 * Registers UniEditorComponent with the Vue runtime. The options block copies the component's
 * static name, props, emits, injections and styles and marks it as a setup-based component. Setup
 * is routed to UniEditorComponent.setup, and the second lambda builds a new UniEditorComponent for
 * each instance.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniEditorComponentClass = CreateVueComponent(UniEditorComponent::class.java, {
    VueComponentOptions(
        name = UniEditorComponent.name,
        inheritAttrs = UniEditorComponent.inheritAttrs,
        hasSetup = true,
        type = "component",
        inject = UniEditorComponent.inject,
        props = UniEditorComponent.props,
        propsNeedCastKeys = UniEditorComponent.propsNeedCastKeys,
        emits = UniEditorComponent.emits,
        components = UniEditorComponent.components,
        styles = UniEditorComponent.styles,
        setup = fun(component: VueComponent?, context: SetupContext): Any? {
            // The cast throws if the runtime passes null or a component of another type.
            return UniEditorComponent.setup(component as UniEditorComponent, context)
        }
    )
}, { instance, _ ->
    UniEditorComponent(instance)
})
