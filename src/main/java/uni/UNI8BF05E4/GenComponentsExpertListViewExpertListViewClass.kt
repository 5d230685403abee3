package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsExpertListViewExpertListViewClass = CreateVueComponent(GenComponentsExpertListViewExpertListView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsExpertListViewExpertListView.inheritAttrs,
        inject = GenComponentsExpertListViewExpertListView.inject, props = GenComponentsExpertListViewExpertListView.props, propsNeedCastKeys = GenComponentsExpertListViewExpertListView.propsNeedCastKeys,
        emits = GenComponentsExpertListViewExpertListView.emits, components = GenComponentsExpertListViewExpertListView.components, styles = GenComponentsExpertListViewExpertListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsExpertListViewExpertListView.setup(props as GenComponentsExpertListViewExpertListView, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsExpertListViewExpertListView { return GenComponentsExpertListViewExpertListView(instance) })
