/*
 * Registers the group files page with the component runtime. The first factory builds its
 * VueComponentOptions from the page class's companion fields and hands setup the public instance
 * cast to the page type. The second factory builds a page instance from the internal instance and
 * the renderer name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenSubpackagesPagesImGroupFilesImGroupFilesClass = CreateVueComponent(GenSubpackagesPagesImGroupFilesImGroupFiles::class, fun(): VueComponentOptions {
    // The styles value is cast to the nested map type the options take. Generic arguments are
    // erased at run time, so this cast only checks that the value is a Map; the nested key and
    // value types are not verified.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupFilesImGroupFiles.inheritAttrs,
        inject = GenSubpackagesPagesImGroupFilesImGroupFiles.inject, props = GenSubpackagesPagesImGroupFilesImGroupFiles.props, propsNeedCastKeys = GenSubpackagesPagesImGroupFilesImGroupFiles.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupFilesImGroupFiles.emits, components = GenSubpackagesPagesImGroupFilesImGroupFiles.components, styles = GenSubpackagesPagesImGroupFilesImGroupFiles.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupFilesImGroupFiles.setup(props as GenSubpackagesPagesImGroupFilesImGroupFiles) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupFilesImGroupFiles { return GenSubpackagesPagesImGroupFilesImGroupFiles(instance, renderer) })
