/*
 * Creates the uni-app Vue definition for GenPagesProfileSetupProfileSetup as a "page", pairing its
 * static options with a factory that forwards instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesProfileSetupProfileSetupClass = CreateVueComponent(GenPagesProfileSetupProfileSetup::class, fun(): VueComponentOptions {
    // inject and emits are narrowed with unchecked generic casts. A value that is not an
    // io.dcloud.uts.Map fails with ClassCastException when this function runs, but mistyped nested
    // entries pass through, and setup then casts the public instance back to the concrete class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileSetupProfileSetup.inheritAttrs,
        inject = GenPagesProfileSetupProfileSetup.inject as Map<String, Map<String, Any?>>, props = GenPagesProfileSetupProfileSetup.props, propsNeedCastKeys = GenPagesProfileSetupProfileSetup.propsNeedCastKeys,
        emits = GenPagesProfileSetupProfileSetup.emits as Map<String, Any?>, components = GenPagesProfileSetupProfileSetup.components, styles = GenPagesProfileSetupProfileSetup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesProfileSetupProfileSetup.setup(props as GenPagesProfileSetupProfileSetup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesProfileSetupProfileSetup { return GenPagesProfileSetupProfileSetup(instance, renderer) })
