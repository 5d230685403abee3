/*
 * Registers the LoginLangSwitcher component, reading its options from the class's companion and
 * casting two of them to the map types the options expect.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The instance factory passes only the internal instance to the constructor; the renderer argument
 * is not passed on.
 */
val GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcherClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher::class, fun(): VueComponentOptions {
    // Props and emits are cast to the map types VueComponentOptions takes, while the other options
    // pass as declared; setup casts the public instance to the switcher class before calling the
    // companion's setup.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.inject, props = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.emits as Map<String, Any?>, components = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.components, styles = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.setup(props as GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher { return GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher(instance) })
