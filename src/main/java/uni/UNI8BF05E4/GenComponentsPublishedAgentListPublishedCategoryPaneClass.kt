/*
 * Registers a component class with the Vue runtime by giving CreateVueComponent the class, a
 * builder reading its static option fields, and a factory that constructs instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options builder is a function, not a value, so the fields are read whenever the runtime
 * calls it, and edits to them are seen on the next call.
 */
val GenComponentsPublishedAgentListPublishedCategoryPaneClass = CreateVueComponent(GenComponentsPublishedAgentListPublishedCategoryPane::class, fun(): VueComponentOptions {
    // The static setup receives only the cast instance and no setup context; what it returns goes
    // back to the runtime unchanged.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAgentListPublishedCategoryPane.inheritAttrs,
        inject = GenComponentsPublishedAgentListPublishedCategoryPane.inject, props = GenComponentsPublishedAgentListPublishedCategoryPane.props, propsNeedCastKeys = GenComponentsPublishedAgentListPublishedCategoryPane.propsNeedCastKeys,
        emits = GenComponentsPublishedAgentListPublishedCategoryPane.emits, components = GenComponentsPublishedAgentListPublishedCategoryPane.components, styles = GenComponentsPublishedAgentListPublishedCategoryPane.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAgentListPublishedCategoryPane.setup(props as GenComponentsPublishedAgentListPublishedCategoryPane) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAgentListPublishedCategoryPane { return GenComponentsPublishedAgentListPublishedCategoryPane(instance) })
