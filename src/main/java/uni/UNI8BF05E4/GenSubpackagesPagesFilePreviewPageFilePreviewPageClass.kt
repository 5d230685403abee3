/*
 * Registers the file-preview class as a page. Options are read from its static members, and
 * instances are built from the internal instance and the nullable renderer string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Setup casts the public instance to the file-preview class, so an instance created by any other
 * factory would fail with ClassCastException.
 */
val GenSubpackagesPagesFilePreviewPageFilePreviewPageClass = CreateVueComponent(GenSubpackagesPagesFilePreviewPageFilePreviewPage::class, fun(): VueComponentOptions {
    // Unlike the diff and external-link registrations, no option value is cast here; each is
    // passed as the class declares it.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesFilePreviewPageFilePreviewPage.inheritAttrs,
        inject = GenSubpackagesPagesFilePreviewPageFilePreviewPage.inject, props = GenSubpackagesPagesFilePreviewPageFilePreviewPage.props, propsNeedCastKeys = GenSubpackagesPagesFilePreviewPageFilePreviewPage.propsNeedCastKeys,
        emits = GenSubpackagesPagesFilePreviewPageFilePreviewPage.emits, components = GenSubpackagesPagesFilePreviewPageFilePreviewPage.components, styles = GenSubpackagesPagesFilePreviewPageFilePreviewPage.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesFilePreviewPageFilePreviewPage.setup(props as GenSubpackagesPagesFilePreviewPageFilePreviewPage) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesFilePreviewPageFilePreviewPage { return GenSubpackagesPagesFilePreviewPageFilePreviewPage(instance, renderer) })
