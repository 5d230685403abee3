/*
 * Registers the app list page with the Vue runtime. The static options of
 * GenSubpackagesPagesAppListAppList go into the page options, and setup is routed to the class's
 * static setup with the public instance cast to that class. Its inject and emits are cast to the
 * map types the options need, and the factory passes both the instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenSubpackagesPagesAppListAppListClass = CreateVueComponent(GenSubpackagesPagesAppListAppList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAppListAppList.inheritAttrs,
        inject = GenSubpackagesPagesAppListAppList.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesAppListAppList.props, propsNeedCastKeys = GenSubpackagesPagesAppListAppList.propsNeedCastKeys,
        emits = GenSubpackagesPagesAppListAppList.emits as Map<String, Any?>, components = GenSubpackagesPagesAppListAppList.components, styles = GenSubpackagesPagesAppListAppList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAppListAppList.setup(props as GenSubpackagesPagesAppListAppList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAppListAppList { return GenSubpackagesPagesAppListAppList(instance, renderer) })
