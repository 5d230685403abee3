/*
 * Registers a component with the Vue runtime, with inject cast to nested uts maps and setup routed
 * to the class's static setup after narrowing the instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Each call of the trailing factory creates one new component object from the given
 * ComponentInternalInstance; the renderer argument is discarded.
 */
val GenComponentsImNoticeBarImNoticeBarClass = CreateVueComponent(GenComponentsImNoticeBarImNoticeBar::class, fun(): VueComponentOptions {
    // Because of erasure, the inject cast guards only the outer Map type, so malformed inner
    // entries pass this line and fail where they are read.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsImNoticeBarImNoticeBar.inheritAttrs,
        inject = GenComponentsImNoticeBarImNoticeBar.inject as Map<String, Map<String, Any?>>, props = GenComponentsImNoticeBarImNoticeBar.props, propsNeedCastKeys = GenComponentsImNoticeBarImNoticeBar.propsNeedCastKeys,
        emits = GenComponentsImNoticeBarImNoticeBar.emits, components = GenComponentsImNoticeBarImNoticeBar.components, styles = GenComponentsImNoticeBarImNoticeBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsImNoticeBarImNoticeBar.setup(props as GenComponentsImNoticeBarImNoticeBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsImNoticeBarImNoticeBar { return GenComponentsImNoticeBarImNoticeBar(instance) })
