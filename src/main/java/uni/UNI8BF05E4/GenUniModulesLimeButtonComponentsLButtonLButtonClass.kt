/*
 * Registers the GenUniModulesLimeButtonComponentsLButtonLButton component with the Vue runtime by
 * handing CreateVueComponent the class, a factory for its options and a factory for its instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Every option except the empty name and the fixed "component" type is read from the component's
 * companion object. setup casts the public instance it receives to the component class and passes
 * it on. The instance factory ignores the renderer argument.
 */
val GenUniModulesLimeButtonComponentsLButtonLButtonClass = CreateVueComponent(GenUniModulesLimeButtonComponentsLButtonLButton::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeButtonComponentsLButtonLButton.inheritAttrs,
        inject = GenUniModulesLimeButtonComponentsLButtonLButton.inject, props = GenUniModulesLimeButtonComponentsLButtonLButton.props, propsNeedCastKeys = GenUniModulesLimeButtonComponentsLButtonLButton.propsNeedCastKeys,
        emits = GenUniModulesLimeButtonComponentsLButtonLButton.emits, components = GenUniModulesLimeButtonComponentsLButtonLButton.components, styles = GenUniModulesLimeButtonComponentsLButtonLButton.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesLimeButtonComponentsLButtonLButton.setup(props as GenUniModulesLimeButtonComponentsLButtonLButton) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesLimeButtonComponentsLButtonLButton { return GenUniModulesLimeButtonComponentsLButtonLButton(instance) })
