/*
 * Registers the message read status page with the component runtime. The first factory turns the
 * companion's static options into VueComponentOptions and forwards setup with the public instance
 * cast to the page class. The second factory builds the page instance from the internal component
 * instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImMsgReadStatusImMsgReadStatusClass = CreateVueComponent(GenSubpackagesPagesImMsgReadStatusImMsgReadStatus::class, fun(): VueComponentOptions {
    // props and propsNeedCastKeys are read from the same companion, so the two stay in step
    // whenever the props declaration changes there.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.inheritAttrs,
        inject = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.inject, props = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.props, propsNeedCastKeys = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.propsNeedCastKeys,
        emits = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.emits, components = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.components, styles = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.setup(props as GenSubpackagesPagesImMsgReadStatusImMsgReadStatus) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImMsgReadStatusImMsgReadStatus { return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus(instance, renderer) })
