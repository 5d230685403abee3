/*
 * Creates the uni-app Vue definition for GenPagesTestInterventionTestIntervention as a "page"
 * entry, with an instance factory that forwards both instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The class reference, options builder and instance factory must name the same type, because setup
 * below casts the public instance to GenPagesTestInterventionTestIntervention and throws
 * ClassCastException on any other.
 */
val GenPagesTestInterventionTestInterventionClass = CreateVueComponent(GenPagesTestInterventionTestIntervention::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestInterventionTestIntervention.inheritAttrs,
        inject = GenPagesTestInterventionTestIntervention.inject, props = GenPagesTestInterventionTestIntervention.props, propsNeedCastKeys = GenPagesTestInterventionTestIntervention.propsNeedCastKeys,
        emits = GenPagesTestInterventionTestIntervention.emits, components = GenPagesTestInterventionTestIntervention.components, styles = GenPagesTestInterventionTestIntervention.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestInterventionTestIntervention.setup(props as GenPagesTestInterventionTestIntervention) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestInterventionTestIntervention { return GenPagesTestInterventionTestIntervention(instance, renderer) })
