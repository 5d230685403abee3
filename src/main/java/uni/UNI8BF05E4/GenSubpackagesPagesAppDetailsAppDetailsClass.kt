/*
 * Registers the agent details page with the Vue runtime. The options callback copies the static
 * options of GenSubpackagesPagesAppDetailsAppDetails and routes setup to that class's static
 * setup, casting the public instance to the class first. The factory builds each instance from the
 * internal instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesAppDetailsAppDetailsClass = CreateVueComponent(GenSubpackagesPagesAppDetailsAppDetails::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAppDetailsAppDetails.inheritAttrs,
        inject = GenSubpackagesPagesAppDetailsAppDetails.inject, props = GenSubpackagesPagesAppDetailsAppDetails.props, propsNeedCastKeys = GenSubpackagesPagesAppDetailsAppDetails.propsNeedCastKeys,
        emits = GenSubpackagesPagesAppDetailsAppDetails.emits, components = GenSubpackagesPagesAppDetailsAppDetails.components, styles = GenSubpackagesPagesAppDetailsAppDetails.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAppDetailsAppDetails.setup(props as GenSubpackagesPagesAppDetailsAppDetails) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAppDetailsAppDetails { return GenSubpackagesPagesAppDetailsAppDetails(instance, renderer) })
