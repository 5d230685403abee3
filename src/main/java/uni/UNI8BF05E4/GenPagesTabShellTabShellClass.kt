/*
 * Creates the uni-app Vue definition for GenPagesTabShellTabShell as a "page", with a factory that
 * builds it from instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesTabShellTabShellClass = CreateVueComponent(GenPagesTabShellTabShell::class, fun(): VueComponentOptions {
    // Only styles is cast here, to a three-level io.dcloud.uts.Map keyed by strings, which is why
    // Map is imported. Its type arguments are erased, so only the outer class is checked.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTabShellTabShell.inheritAttrs,
        inject = GenPagesTabShellTabShell.inject, props = GenPagesTabShellTabShell.props, propsNeedCastKeys = GenPagesTabShellTabShell.propsNeedCastKeys,
        emits = GenPagesTabShellTabShell.emits, components = GenPagesTabShellTabShell.components, styles = GenPagesTabShellTabShell.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTabShellTabShell.setup(props as GenPagesTabShellTabShell) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTabShellTabShell { return GenPagesTabShellTabShell(instance, renderer) })
