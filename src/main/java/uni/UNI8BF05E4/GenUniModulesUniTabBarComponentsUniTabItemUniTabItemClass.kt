/*
 * Makes the GenUniModulesUniTabBarComponentsUniTabItemUniTabItem component available to the
 * runtime by pairing its class with an options factory and an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Props, cast keys, emits, injections, child components and styles are copied from the companion
 * object, and the name stays empty. setup casts its argument to the component class, and the
 * instance factory ignores which renderer is asked for.
 */
val GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabItemUniTabItem::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.inject, props = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.emits, components = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.components, styles = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.setup(props as GenUniModulesUniTabBarComponentsUniTabItemUniTabItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabItemUniTabItem { return GenUniModulesUniTabBarComponentsUniTabItemUniTabItem(instance) })
