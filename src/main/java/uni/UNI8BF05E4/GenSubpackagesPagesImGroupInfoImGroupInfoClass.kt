/*
 * Registers the group info page. The options factory copies the page companion's attrs, inject,
 * props, emits, components and styles into VueComponentOptions and routes setup to the companion.
 * The instance factory builds the page from the runtime's internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImGroupInfoImGroupInfoClass = CreateVueComponent(GenSubpackagesPagesImGroupInfoImGroupInfo::class, fun(): VueComponentOptions {
    // The runtime passes a ComponentPublicInstance to setup, and the cast to the page class throws
    // if any other instance arrives.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupInfoImGroupInfo.inheritAttrs,
        inject = GenSubpackagesPagesImGroupInfoImGroupInfo.inject, props = GenSubpackagesPagesImGroupInfoImGroupInfo.props, propsNeedCastKeys = GenSubpackagesPagesImGroupInfoImGroupInfo.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupInfoImGroupInfo.emits, components = GenSubpackagesPagesImGroupInfoImGroupInfo.components, styles = GenSubpackagesPagesImGroupInfoImGroupInfo.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupInfoImGroupInfo.setup(props as GenSubpackagesPagesImGroupInfoImGroupInfo) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupInfoImGroupInfo { return GenSubpackagesPagesImGroupInfoImGroupInfo(instance, renderer) })
