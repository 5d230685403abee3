/*
 * Registers a component class with the runtime; its inject field is cast to a map of string-keyed
 * maps, and the other static options are copied directly into VueComponentOptions.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Being a top-level val, this is built once per load of the file class and reused by every
 * reference to it.
 */
val GenComponentsEmptyStateEmptyStateClass = CreateVueComponent(GenComponentsEmptyStateEmptyState::class, fun(): VueComponentOptions {
    // The inject cast is checked only against the outer Map type at runtime, so wrongly typed keys
    // or values go unnoticed here.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsEmptyStateEmptyState.inheritAttrs,
        inject = GenComponentsEmptyStateEmptyState.inject as Map<String, Map<String, Any?>>, props = GenComponentsEmptyStateEmptyState.props, propsNeedCastKeys = GenComponentsEmptyStateEmptyState.propsNeedCastKeys,
        emits = GenComponentsEmptyStateEmptyState.emits, components = GenComponentsEmptyStateEmptyState.components, styles = GenComponentsEmptyStateEmptyState.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsEmptyStateEmptyState.setup(props as GenComponentsEmptyStateEmptyState) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsEmptyStateEmptyState { return GenComponentsEmptyStateEmptyState(instance) })
