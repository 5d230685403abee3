/*
 * Registers GenSubpackagesPagesAccountManagementAccountManagement with the uni-app Vue runtime as
 * a page. The options function passes the class's static inject, props, emits, components and
 * styles through uncast, and the factory builds a page from each ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The page factory passes the renderer on to the constructor, unlike the component factories that
 * drop it.
 */
val GenSubpackagesPagesAccountManagementAccountManagementClass = CreateVueComponent(GenSubpackagesPagesAccountManagementAccountManagement::class, fun(): VueComponentOptions {
    // The cast in setup narrows ComponentPublicInstance to this page class so the static setup
    // gets it typed, and it throws ClassCastException for an instance of another class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementAccountManagement.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementAccountManagement.inject, props = GenSubpackagesPagesAccountManagementAccountManagement.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementAccountManagement.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementAccountManagement.emits, components = GenSubpackagesPagesAccountManagementAccountManagement.components, styles = GenSubpackagesPagesAccountManagementAccountManagement.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementAccountManagement.setup(props as GenSubpackagesPagesAccountManagementAccountManagement) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementAccountManagement { return GenSubpackagesPagesAccountManagementAccountManagement(instance, renderer) })
