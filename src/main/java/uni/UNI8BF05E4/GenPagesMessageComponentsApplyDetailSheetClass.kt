package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesMessageComponentsApplyDetailSheetClass = CreateVueComponent(GenPagesMessageComponentsApplyDetailSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsApplyDetailSheet.inheritAttrs,
        inject = GenPagesMessageComponentsApplyDetailSheet.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsApplyDetailSheet.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenPagesMessageComponentsApplyDetailSheet.propsNeedCastKeys,
        emits = GenPagesMessageComponentsApplyDetailSheet.emits, components = GenPagesMessageComponentsApplyDetailSheet.components, styles = GenPagesMessageComponentsApplyDetailSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsApplyDetailSheet.setup(props as GenPagesMessageComponentsApplyDetailSheet, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsApplyDetailSheet { return GenPagesMessageComponentsApplyDetailSheet(instance) })
