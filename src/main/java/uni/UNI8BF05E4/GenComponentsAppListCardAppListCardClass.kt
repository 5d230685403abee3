/*
 * Registers GenComponentsAppListCardAppListCard with the uni-app Vue runtime. The options come
 * from the class's static members, and setup is forwarded to the static setup with the instance
 * cast to the class. Each internal instance gets its own component object from the second lambda,
 * and the renderer string goes unused.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The static setup receives only the cast instance, with no setup context, so it cannot use an
 * emit or expose handle passed from here.
 */
val GenComponentsAppListCardAppListCardClass = CreateVueComponent(GenComponentsAppListCardAppListCard::class, fun(): VueComponentOptions {
    // The styles member is cast to the map-of-maps type the options declare, and the cast does not
    // check element types.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppListCardAppListCard.inheritAttrs,
        inject = GenComponentsAppListCardAppListCard.inject, props = GenComponentsAppListCardAppListCard.props, propsNeedCastKeys = GenComponentsAppListCardAppListCard.propsNeedCastKeys,
        emits = GenComponentsAppListCardAppListCard.emits, components = GenComponentsAppListCardAppListCard.components, styles = GenComponentsAppListCardAppListCard.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAppListCardAppListCard.setup(props as GenComponentsAppListCardAppListCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAppListCardAppListCard { return GenComponentsAppListCardAppListCard(instance) })
