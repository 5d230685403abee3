/*
 * Registers GenComponentsCommonTabBarCommonTabBar with the uni-app Vue runtime. The options lambda
 * reads all option members from the class, and setup is routed to the class's static setup, which
 * returns the bar's render function. The factory lambda builds one component object per internal
 * instance and ignores the renderer string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The public instance is cast to the class so the static setup can read activePath and bottomInset
 * through the props delegate.
 */
val GenComponentsCommonTabBarCommonTabBarClass = CreateVueComponent(GenComponentsCommonTabBarCommonTabBar::class, fun(): VueComponentOptions {
    // Styles need no cast here because the class already declares them with the nested map type.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCommonTabBarCommonTabBar.inheritAttrs,
        inject = GenComponentsCommonTabBarCommonTabBar.inject, props = GenComponentsCommonTabBarCommonTabBar.props, propsNeedCastKeys = GenComponentsCommonTabBarCommonTabBar.propsNeedCastKeys,
        emits = GenComponentsCommonTabBarCommonTabBar.emits, components = GenComponentsCommonTabBarCommonTabBar.components, styles = GenComponentsCommonTabBarCommonTabBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCommonTabBarCommonTabBar.setup(props as GenComponentsCommonTabBarCommonTabBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCommonTabBarCommonTabBar { return GenComponentsCommonTabBarCommonTabBar(instance) })
