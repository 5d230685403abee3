/*
 * Registers the index page. Options are read from the companion, and each instance is built from
 * the internal instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class, fun(): VueComponentOptions {
    // type is "page" with an empty name; setup receives only the instance cast to this class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs,
        inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys,
        emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesIndexIndex.setup(props as GenPagesIndexIndex) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexIndex { return GenPagesIndexIndex(instance, renderer) })
