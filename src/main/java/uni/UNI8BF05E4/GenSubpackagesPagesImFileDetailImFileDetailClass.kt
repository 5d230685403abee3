/*
 * Registers the file-detail class as a page. Its options are built from the class's static
 * members, and the factory passes both the internal instance and the renderer to its constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup casts the public instance to the file-detail class and calls it with that single argument.
 */
val GenSubpackagesPagesImFileDetailImFileDetailClass = CreateVueComponent(GenSubpackagesPagesImFileDetailImFileDetail::class, fun(): VueComponentOptions {
    // Every option is forwarded uncast, unlike the forward page below, whose inject, props and
    // emits are cast to Map shapes.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImFileDetailImFileDetail.inheritAttrs,
        inject = GenSubpackagesPagesImFileDetailImFileDetail.inject, props = GenSubpackagesPagesImFileDetailImFileDetail.props, propsNeedCastKeys = GenSubpackagesPagesImFileDetailImFileDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesImFileDetailImFileDetail.emits, components = GenSubpackagesPagesImFileDetailImFileDetail.components, styles = GenSubpackagesPagesImFileDetailImFileDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImFileDetailImFileDetail.setup(props as GenSubpackagesPagesImFileDetailImFileDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImFileDetailImFileDetail { return GenSubpackagesPagesImFileDetailImFileDetail(instance, renderer) })
