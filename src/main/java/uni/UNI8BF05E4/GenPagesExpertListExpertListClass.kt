/*
 * Registers the expert list page with CreateVueComponent. All options are read from the companion,
 * and instances are built from the internal instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesExpertListExpertListClass = CreateVueComponent(GenPagesExpertListExpertList::class, fun(): VueComponentOptions {
    // type is "page" and the name is empty. The setup option casts the public instance to this
    // class before it calls the companion's setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesExpertListExpertList.inheritAttrs,
        inject = GenPagesExpertListExpertList.inject, props = GenPagesExpertListExpertList.props, propsNeedCastKeys = GenPagesExpertListExpertList.propsNeedCastKeys,
        emits = GenPagesExpertListExpertList.emits, components = GenPagesExpertListExpertList.components, styles = GenPagesExpertListExpertList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesExpertListExpertList.setup(props as GenPagesExpertListExpertList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesExpertListExpertList { return GenPagesExpertListExpertList(instance, renderer) })
