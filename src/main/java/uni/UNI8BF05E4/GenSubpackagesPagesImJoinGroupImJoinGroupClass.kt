/*
 * Registers the join group page. Its VueComponentOptions are filled from the page companion's
 * fields, and setup is handed to the companion with the public instance cast to the page class.
 * Each instance is built from the runtime's internal instance and renderer name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImJoinGroupImJoinGroupClass = CreateVueComponent(GenSubpackagesPagesImJoinGroupImJoinGroup::class, fun(): VueComponentOptions {
    // The renderer argument is nullable and is passed through as is to the page constructor.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImJoinGroupImJoinGroup.inheritAttrs,
        inject = GenSubpackagesPagesImJoinGroupImJoinGroup.inject, props = GenSubpackagesPagesImJoinGroupImJoinGroup.props, propsNeedCastKeys = GenSubpackagesPagesImJoinGroupImJoinGroup.propsNeedCastKeys,
        emits = GenSubpackagesPagesImJoinGroupImJoinGroup.emits, components = GenSubpackagesPagesImJoinGroupImJoinGroup.components, styles = GenSubpackagesPagesImJoinGroupImJoinGroup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImJoinGroupImJoinGroup.setup(props as GenSubpackagesPagesImJoinGroupImJoinGroup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImJoinGroupImJoinGroup { return GenSubpackagesPagesImJoinGroupImJoinGroup(instance, renderer) })
