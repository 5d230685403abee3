package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsSkillListViewSkillListViewClass = CreateVueComponent(GenComponentsSkillListViewSkillListView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSkillListViewSkillListView.inheritAttrs,
        inject = GenComponentsSkillListViewSkillListView.inject, props = GenComponentsSkillListViewSkillListView.props, propsNeedCastKeys = GenComponentsSkillListViewSkillListView.propsNeedCastKeys,
        emits = GenComponentsSkillListViewSkillListView.emits, components = GenComponentsSkillListViewSkillListView.components, styles = GenComponentsSkillListViewSkillListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSkillListViewSkillListView.setup(props as GenComponentsSkillListViewSkillListView, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSkillListViewSkillListView { return GenComponentsSkillListViewSkillListView(instance) })
