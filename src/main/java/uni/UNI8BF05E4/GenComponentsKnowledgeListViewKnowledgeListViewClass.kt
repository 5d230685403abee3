/*
 * Registers a component class with the uni-app Vue runtime; the options builder copies the class's
 * static fields without casts, and the factory wraps each internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Top-level val, initialised once when the JVM loads this generated file class, so every reference
 * shares one registration.
 */
val GenComponentsKnowledgeListViewKnowledgeListViewClass = CreateVueComponent(GenComponentsKnowledgeListViewKnowledgeListView::class, fun(): VueComponentOptions {
    // If a static field's declared type stops matching its VueComponentOptions parameter, this
    // call no longer compiles, because no cast adapts any option here.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsKnowledgeListViewKnowledgeListView.inheritAttrs,
        inject = GenComponentsKnowledgeListViewKnowledgeListView.inject, props = GenComponentsKnowledgeListViewKnowledgeListView.props, propsNeedCastKeys = GenComponentsKnowledgeListViewKnowledgeListView.propsNeedCastKeys,
        emits = GenComponentsKnowledgeListViewKnowledgeListView.emits, components = GenComponentsKnowledgeListViewKnowledgeListView.components, styles = GenComponentsKnowledgeListViewKnowledgeListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsKnowledgeListViewKnowledgeListView.setup(props as GenComponentsKnowledgeListViewKnowledgeListView) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsKnowledgeListViewKnowledgeListView { return GenComponentsKnowledgeListViewKnowledgeListView(instance) })
