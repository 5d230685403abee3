/*
 * Registers GenSubpackagesPagesAccountManagementAvatarUploader with the uni-app Vue runtime as a
 * component. Its static settings go into VueComponentOptions without casts, and the factory
 * creates an instance for each ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory's renderer argument is never passed to the constructor, which takes only the
 * internal instance.
 */
val GenSubpackagesPagesAccountManagementAvatarUploaderClass = CreateVueComponent(GenSubpackagesPagesAccountManagementAvatarUploader::class, fun(): VueComponentOptions {
    // setup casts to this uploader class before calling the static setup, and an instance of
    // another class makes the cast throw ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementAvatarUploader.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementAvatarUploader.inject, props = GenSubpackagesPagesAccountManagementAvatarUploader.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementAvatarUploader.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementAvatarUploader.emits, components = GenSubpackagesPagesAccountManagementAvatarUploader.components, styles = GenSubpackagesPagesAccountManagementAvatarUploader.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementAvatarUploader.setup(props as GenSubpackagesPagesAccountManagementAvatarUploader) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementAvatarUploader { return GenSubpackagesPagesAccountManagementAvatarUploader(instance) })
