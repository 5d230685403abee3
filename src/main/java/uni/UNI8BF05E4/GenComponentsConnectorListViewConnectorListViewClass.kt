package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*

val GenComponentsConnectorListViewConnectorListViewClass = CreateVueComponent(GenComponentsConnectorListViewConnectorListView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConnectorListViewConnectorListView.inheritAttrs,
        inject = GenComponentsConnectorListViewConnectorListView.inject, props = GenComponentsConnectorListViewConnectorListView.props, propsNeedCastKeys = GenComponentsConnectorListViewConnectorListView.propsNeedCastKeys,
        emits = GenComponentsConnectorListViewConnectorListView.emits, components = GenComponentsConnectorListViewConnectorListView.components, styles = GenComponentsConnectorListViewConnectorListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConnectorListViewConnectorListView.setup(props as GenComponentsConnectorListViewConnectorListView, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConnectorListViewConnectorListView { return GenComponentsConnectorListViewConnectorListView(instance) })
