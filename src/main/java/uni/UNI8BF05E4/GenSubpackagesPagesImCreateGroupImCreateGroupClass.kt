/*
 * Registers the create-group class with the Vue runtime as a page. The options lambda copies its
 * static configuration, and the factory creates the page from the internal instance and the
 * nullable renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The same class is named in the class reference, the setup cast and the factory, and a mismatch
 * among them surfaces as ClassCastException in setup.
 */
val GenSubpackagesPagesImCreateGroupImCreateGroupClass = CreateVueComponent(GenSubpackagesPagesImCreateGroupImCreateGroup::class, fun(): VueComponentOptions {
    // The option values are passed without casts, so their declared types on the class must
    // already fit VueComponentOptions.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImCreateGroupImCreateGroup.inheritAttrs,
        inject = GenSubpackagesPagesImCreateGroupImCreateGroup.inject, props = GenSubpackagesPagesImCreateGroupImCreateGroup.props, propsNeedCastKeys = GenSubpackagesPagesImCreateGroupImCreateGroup.propsNeedCastKeys,
        emits = GenSubpackagesPagesImCreateGroupImCreateGroup.emits, components = GenSubpackagesPagesImCreateGroupImCreateGroup.components, styles = GenSubpackagesPagesImCreateGroupImCreateGroup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImCreateGroupImCreateGroup.setup(props as GenSubpackagesPagesImCreateGroupImCreateGroup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImCreateGroupImCreateGroup { return GenSubpackagesPagesImCreateGroupImCreateGroup(instance, renderer) })
