/*
 * Registers the forward class with the Vue runtime as a page. Its options are read from static
 * members of the class, and each instance is created from the internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Setup casts the public instance to the forward class, so the factory must keep returning that
 * type.
 */
val GenSubpackagesPagesImForwardImForwardClass = CreateVueComponent(GenSubpackagesPagesImForwardImForward::class, fun(): VueComponentOptions {
    // inject, props and emits are cast to io.dcloud.uts.Map types. Type arguments are erased, so
    // only the Map class is checked and a non-Map value throws ClassCastException.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImForwardImForward.inheritAttrs,
        inject = GenSubpackagesPagesImForwardImForward.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesImForwardImForward.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesImForwardImForward.propsNeedCastKeys,
        emits = GenSubpackagesPagesImForwardImForward.emits as Map<String, Any?>, components = GenSubpackagesPagesImForwardImForward.components, styles = GenSubpackagesPagesImForwardImForward.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImForwardImForward.setup(props as GenSubpackagesPagesImForwardImForward) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImForwardImForward { return GenSubpackagesPagesImForwardImForward(instance, renderer) })
