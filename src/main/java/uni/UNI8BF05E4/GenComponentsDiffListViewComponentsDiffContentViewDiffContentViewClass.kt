/*
 * Connects a component class to the Vue runtime: the runtime asks the options builder for
 * configuration and the factory for objects, and then routes setup back into the class's static
 * setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The second lambda is the only place in this file where component objects are created; each call
 * wraps one ComponentInternalInstance in a fresh instance.
 */
val GenComponentsDiffListViewComponentsDiffContentViewDiffContentViewClass = CreateVueComponent(GenComponentsDiffListViewComponentsDiffContentViewDiffContentView::class, fun(): VueComponentOptions {
    // The seven static fields are forwarded as they are, so changing one on the component class
    // changes what the runtime receives the next time this builder runs.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.inheritAttrs,
        inject = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.inject, props = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.props, propsNeedCastKeys = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.propsNeedCastKeys,
        emits = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.emits, components = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.components, styles = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.setup(props as GenComponentsDiffListViewComponentsDiffContentViewDiffContentView) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsDiffListViewComponentsDiffContentViewDiffContentView { return GenComponentsDiffListViewComponentsDiffContentViewDiffContentView(instance) })
