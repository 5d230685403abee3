/*
 * Registers GenSubpackagesPagesAccountManagementEditProfileEditProfile with the uni-app Vue
 * runtime as a page. Its static settings become VueComponentOptions, with inject and emits cast to
 * io.dcloud.uts.Map types. The factory forwards both the internal instance and the renderer to the
 * page constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The Map import exists for the inject and emits casts in the options below.
 */
val GenSubpackagesPagesAccountManagementEditProfileEditProfileClass = CreateVueComponent(GenSubpackagesPagesAccountManagementEditProfileEditProfile::class, fun(): VueComponentOptions {
    // Type arguments are erased, so each cast checks only that the value is an io.dcloud.uts.Map.
    // A value of another class throws ClassCastException while the options are built, and wrong
    // nested types fail only where an entry is used.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementEditProfileEditProfile.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementEditProfileEditProfile.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesAccountManagementEditProfileEditProfile.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementEditProfileEditProfile.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementEditProfileEditProfile.emits as Map<String, Any?>, components = GenSubpackagesPagesAccountManagementEditProfileEditProfile.components, styles = GenSubpackagesPagesAccountManagementEditProfileEditProfile.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementEditProfileEditProfile.setup(props as GenSubpackagesPagesAccountManagementEditProfileEditProfile) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementEditProfileEditProfile { return GenSubpackagesPagesAccountManagementEditProfileEditProfile(instance, renderer) })
