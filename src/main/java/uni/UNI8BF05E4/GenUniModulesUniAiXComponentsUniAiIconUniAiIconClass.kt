/*
 * Registers the icon component declared in GenUniModulesUniAiXComponentsUniAiIconUniAiIcon, whose
 * companion object supplies every option passed here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Through that companion, the props code, size and color (defaults "", "16" and "#333333") reach
 * setup, which returns the render function that draws one styled glyph. The renderer string given
 * to the instance factory is not read.
 */
val GenUniModulesUniAiXComponentsUniAiIconUniAiIconClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiIconUniAiIcon::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.inject, props = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.emits, components = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.components, styles = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.setup(props as GenUniModulesUniAiXComponentsUniAiIconUniAiIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiIconUniAiIcon { return GenUniModulesUniAiXComponentsUniAiIconUniAiIcon(instance) })
