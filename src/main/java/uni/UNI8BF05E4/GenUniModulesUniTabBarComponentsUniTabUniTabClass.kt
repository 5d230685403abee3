/*
 * Registers the GenUniModulesUniTabBarComponentsUniTabUniTab component with the Vue runtime
 * through CreateVueComponent, using options drawn from its companion object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The styles cast to the nested Map type is checked only as Map at run time, because of JVM type
 * erasure. setup casts the public instance to the component class before delegating, and each
 * instance is built from the internal instance alone.
 */
val GenUniModulesUniTabBarComponentsUniTabUniTabClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabUniTab::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabUniTab.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabUniTab.inject, props = GenUniModulesUniTabBarComponentsUniTabUniTab.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabUniTab.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabUniTab.emits, components = GenUniModulesUniTabBarComponentsUniTabUniTab.components, styles = GenUniModulesUniTabBarComponentsUniTabUniTab.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabUniTab.setup(props as GenUniModulesUniTabBarComponentsUniTabUniTab) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabUniTab { return GenUniModulesUniTabBarComponentsUniTabUniTab(instance) })
