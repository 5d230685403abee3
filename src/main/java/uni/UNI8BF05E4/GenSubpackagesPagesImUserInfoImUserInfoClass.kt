/*
 * Registers the user info page with the framework, reading every option from the page class's
 * companion.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The first function builds the options; the second builds each instance and passes both the
 * internal instance and the renderer on.
 */
val GenSubpackagesPagesImUserInfoImUserInfoClass = CreateVueComponent(GenSubpackagesPagesImUserInfoImUserInfo::class, fun(): VueComponentOptions {
    // A page type with an empty name; setup casts the public instance and hands it to the
    // companion's setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImUserInfoImUserInfo.inheritAttrs,
        inject = GenSubpackagesPagesImUserInfoImUserInfo.inject, props = GenSubpackagesPagesImUserInfoImUserInfo.props, propsNeedCastKeys = GenSubpackagesPagesImUserInfoImUserInfo.propsNeedCastKeys,
        emits = GenSubpackagesPagesImUserInfoImUserInfo.emits, components = GenSubpackagesPagesImUserInfoImUserInfo.components, styles = GenSubpackagesPagesImUserInfoImUserInfo.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImUserInfoImUserInfo.setup(props as GenSubpackagesPagesImUserInfoImUserInfo) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImUserInfoImUserInfo { return GenSubpackagesPagesImUserInfoImUserInfo(instance, renderer) })
