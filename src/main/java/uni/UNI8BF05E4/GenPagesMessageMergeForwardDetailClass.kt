/*
 * Registers the merged-forward detail screen as a page rather than a component. Its options say
 * type "page", and its factory passes the renderer string on to the constructor along with the
 * internal instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesMessageMergeForwardDetailClass = CreateVueComponent(GenPagesMessageMergeForwardDetail::class, fun(): VueComponentOptions {
    // setup receives only the public instance cast to the page class. inject, props and the other
    // options are passed from the companion unchanged.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageMergeForwardDetail.inheritAttrs,
        inject = GenPagesMessageMergeForwardDetail.inject, props = GenPagesMessageMergeForwardDetail.props, propsNeedCastKeys = GenPagesMessageMergeForwardDetail.propsNeedCastKeys,
        emits = GenPagesMessageMergeForwardDetail.emits, components = GenPagesMessageMergeForwardDetail.components, styles = GenPagesMessageMergeForwardDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageMergeForwardDetail.setup(props as GenPagesMessageMergeForwardDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageMergeForwardDetail { return GenPagesMessageMergeForwardDetail(instance, renderer) })
