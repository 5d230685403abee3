package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsUniModalPopupUniModalPopupClass = CreateVueComponent(GenComponentsUniModalPopupUniModalPopup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniModalPopupUniModalPopup.inheritAttrs,
        inject = GenComponentsUniModalPopupUniModalPopup.inject, props = GenComponentsUniModalPopupUniModalPopup.props, propsNeedCastKeys = GenComponentsUniModalPopupUniModalPopup.propsNeedCastKeys,
        emits = GenComponentsUniModalPopupUniModalPopup.emits, components = GenComponentsUniModalPopupUniModalPopup.components, styles = GenComponentsUniModalPopupUniModalPopup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsUniModalPopupUniModalPopup.setup(props as GenComponentsUniModalPopupUniModalPopup, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsUniModalPopupUniModalPopup { return GenComponentsUniModalPopupUniModalPopup(instance) })
