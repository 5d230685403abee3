/*
 * Registers GenSubpackagesPagesAboutMeAvatarUploader with the uni-app Vue runtime as a component.
 * Its static settings fill VueComponentOptions, and styles is cast to a three-level
 * io.dcloud.uts.Map. The factory builds the uploader from the internal instance and ignores the
 * renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Map is imported only for the styles cast.
 */
val GenSubpackagesPagesAboutMeAvatarUploaderClass = CreateVueComponent(GenSubpackagesPagesAboutMeAvatarUploader::class, fun(): VueComponentOptions {
    // Because of erasure, the styles cast verifies only the outer Map class. Inner levels of
    // another type fail later, where they are read.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAboutMeAvatarUploader.inheritAttrs,
        inject = GenSubpackagesPagesAboutMeAvatarUploader.inject, props = GenSubpackagesPagesAboutMeAvatarUploader.props, propsNeedCastKeys = GenSubpackagesPagesAboutMeAvatarUploader.propsNeedCastKeys,
        emits = GenSubpackagesPagesAboutMeAvatarUploader.emits, components = GenSubpackagesPagesAboutMeAvatarUploader.components, styles = GenSubpackagesPagesAboutMeAvatarUploader.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAboutMeAvatarUploader.setup(props as GenSubpackagesPagesAboutMeAvatarUploader) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAboutMeAvatarUploader { return GenSubpackagesPagesAboutMeAvatarUploader(instance) })
