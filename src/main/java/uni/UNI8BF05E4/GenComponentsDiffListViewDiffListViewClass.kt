/*
 * Registers a component with the runtime by pairing its class with an options builder, which reads
 * the class's static fields, and an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The renderer string given to the factory is not used, so every instance is built the same way.
 */
val GenComponentsDiffListViewDiffListViewClass = CreateVueComponent(GenComponentsDiffListViewDiffListView::class, fun(): VueComponentOptions {
    // setup gets only the cast instance; no setup context is passed to the static setup here.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsDiffListViewDiffListView.inheritAttrs,
        inject = GenComponentsDiffListViewDiffListView.inject, props = GenComponentsDiffListViewDiffListView.props, propsNeedCastKeys = GenComponentsDiffListViewDiffListView.propsNeedCastKeys,
        emits = GenComponentsDiffListViewDiffListView.emits, components = GenComponentsDiffListViewDiffListView.components, styles = GenComponentsDiffListViewDiffListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsDiffListViewDiffListView.setup(props as GenComponentsDiffListViewDiffListView) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsDiffListViewDiffListView { return GenComponentsDiffListViewDiffListView(instance) })
