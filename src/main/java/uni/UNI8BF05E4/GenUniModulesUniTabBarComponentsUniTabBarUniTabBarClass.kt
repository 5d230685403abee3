/*
 * Registers the GenUniModulesUniTabBarComponentsUniTabBarUniTabBar component with the Vue runtime:
 * the class, a factory for its options and a factory for its instances go to CreateVueComponent.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Every option apart from the name and type is read from the companion object. setup only casts
 * the public instance to the component class before handing it to the companion's setup, and each
 * instance wraps just the internal instance.
 */
val GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabBarUniTabBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.inject, props = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.emits, components = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.components, styles = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.setup(props as GenUniModulesUniTabBarComponentsUniTabBarUniTabBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabBarUniTabBar { return GenUniModulesUniTabBarComponentsUniTabBarUniTabBar(instance) })
