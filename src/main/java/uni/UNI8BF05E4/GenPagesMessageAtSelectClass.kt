/*
 * Registers GenPagesMessageAtSelect with the uni-app Vue runtime as a page component.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options are copied from the companion's static fields. Setup casts the public instance to
 * the page type before handing it to the companion's setup, and the factory passes the renderer
 * string on to the constructor.
 */
val GenPagesMessageAtSelectClass = CreateVueComponent(GenPagesMessageAtSelect::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageAtSelect.inheritAttrs,
        inject = GenPagesMessageAtSelect.inject, props = GenPagesMessageAtSelect.props, propsNeedCastKeys = GenPagesMessageAtSelect.propsNeedCastKeys,
        emits = GenPagesMessageAtSelect.emits, components = GenPagesMessageAtSelect.components, styles = GenPagesMessageAtSelect.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageAtSelect.setup(props as GenPagesMessageAtSelect) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageAtSelect { return GenPagesMessageAtSelect(instance, renderer) })
