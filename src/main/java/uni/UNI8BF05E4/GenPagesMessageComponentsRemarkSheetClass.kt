package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesMessageComponentsRemarkSheetClass = CreateVueComponent(GenPagesMessageComponentsRemarkSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsRemarkSheet.inheritAttrs,
        inject = GenPagesMessageComponentsRemarkSheet.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsRemarkSheet.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenPagesMessageComponentsRemarkSheet.propsNeedCastKeys,
        emits = GenPagesMessageComponentsRemarkSheet.emits, components = GenPagesMessageComponentsRemarkSheet.components, styles = GenPagesMessageComponentsRemarkSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsRemarkSheet.setup(props as GenPagesMessageComponentsRemarkSheet, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsRemarkSheet { return GenPagesMessageComponentsRemarkSheet(instance) })
