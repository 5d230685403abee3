/*
 * Registers the GenUniModulesUniTabBarComponentsUniTabContentUniTabContent component:
 * CreateVueComponent receives its class, an options factory reading the companion object, and an
 * instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Casting styles to the nested Map type verifies only the outer Map at run time, because the JVM
 * erases generic arguments; a mismatched inner type would show up only where a style value is
 * read. setup downcasts the public instance and delegates to the companion's setup.
 */
val GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabContentUniTabContent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.inject, props = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.emits, components = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.components, styles = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.setup(props as GenUniModulesUniTabBarComponentsUniTabContentUniTabContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabContentUniTabContent { return GenUniModulesUniTabBarComponentsUniTabContentUniTabContent(instance) })
