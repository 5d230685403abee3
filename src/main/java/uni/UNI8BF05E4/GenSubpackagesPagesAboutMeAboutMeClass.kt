/*
 * Registers GenSubpackagesPagesAboutMeAboutMe with the uni-app Vue runtime as a page. One function
 * copies the class's static settings into VueComponentOptions, and the other constructs the page
 * per ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * As a page, its factory forwards the renderer string, null included, along with the internal
 * instance.
 */
val GenSubpackagesPagesAboutMeAboutMeClass = CreateVueComponent(GenSubpackagesPagesAboutMeAboutMe::class, fun(): VueComponentOptions {
    // setup casts to the page class before calling the static setup, and an instance of any other
    // class throws ClassCastException.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAboutMeAboutMe.inheritAttrs,
        inject = GenSubpackagesPagesAboutMeAboutMe.inject, props = GenSubpackagesPagesAboutMeAboutMe.props, propsNeedCastKeys = GenSubpackagesPagesAboutMeAboutMe.propsNeedCastKeys,
        emits = GenSubpackagesPagesAboutMeAboutMe.emits, components = GenSubpackagesPagesAboutMeAboutMe.components, styles = GenSubpackagesPagesAboutMeAboutMe.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAboutMeAboutMe.setup(props as GenSubpackagesPagesAboutMeAboutMe) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAboutMeAboutMe { return GenSubpackagesPagesAboutMeAboutMe(instance, renderer) })
