/*
 * Creates the uni-app Vue definition for GenPagesMessageQuoteDetail as a "page", reading every
 * option from the class's static members and building instances through a factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesMessageQuoteDetailClass = CreateVueComponent(GenPagesMessageQuoteDetail::class, fun(): VueComponentOptions {
    // setup downcasts the public instance to GenPagesMessageQuoteDetail, so an instance of any
    // other type throws ClassCastException. The factory forwards both instance and renderer to the
    // constructor.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageQuoteDetail.inheritAttrs,
        inject = GenPagesMessageQuoteDetail.inject, props = GenPagesMessageQuoteDetail.props, propsNeedCastKeys = GenPagesMessageQuoteDetail.propsNeedCastKeys,
        emits = GenPagesMessageQuoteDetail.emits, components = GenPagesMessageQuoteDetail.components, styles = GenPagesMessageQuoteDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageQuoteDetail.setup(props as GenPagesMessageQuoteDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageQuoteDetail { return GenPagesMessageQuoteDetail(instance, renderer) })
