/*
 * Registers the group notice page. The options factory lists the companion's static configuration
 * and forwards setup with the public instance narrowed to the page type. The instance factory
 * calls the page constructor with the internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImGroupNoticeImGroupNoticeClass = CreateVueComponent(GenSubpackagesPagesImGroupNoticeImGroupNotice::class, fun(): VueComponentOptions {
    // The options factory reads the companion fields each time it runs, so it picks up their
    // values at that moment.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupNoticeImGroupNotice.inheritAttrs,
        inject = GenSubpackagesPagesImGroupNoticeImGroupNotice.inject, props = GenSubpackagesPagesImGroupNoticeImGroupNotice.props, propsNeedCastKeys = GenSubpackagesPagesImGroupNoticeImGroupNotice.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupNoticeImGroupNotice.emits, components = GenSubpackagesPagesImGroupNoticeImGroupNotice.components, styles = GenSubpackagesPagesImGroupNoticeImGroupNotice.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupNoticeImGroupNotice.setup(props as GenSubpackagesPagesImGroupNoticeImGroupNotice) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupNoticeImGroupNotice { return GenSubpackagesPagesImGroupNoticeImGroupNotice(instance, renderer) })
