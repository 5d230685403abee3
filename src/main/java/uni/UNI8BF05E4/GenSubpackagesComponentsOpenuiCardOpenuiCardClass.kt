/*
 * Registers GenSubpackagesComponentsOpenuiCardOpenuiCard with the uni-app Vue runtime as a
 * component. Its options come from the class's static members, and two of them are cast to the map
 * types VueComponentOptions takes. The factory builds the component from the internal instance
 * only.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The imported io.dcloud.uts.Map is used only in the inject and emits casts below.
 */
val GenSubpackagesComponentsOpenuiCardOpenuiCardClass = CreateVueComponent(GenSubpackagesComponentsOpenuiCardOpenuiCard::class, fun(): VueComponentOptions {
    // Type arguments are erased, so these casts check only that the value is an io.dcloud.uts.Map
    // at run time. Wrong nested types fail later, where an entry is used.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsOpenuiCardOpenuiCard.inheritAttrs,
        inject = GenSubpackagesComponentsOpenuiCardOpenuiCard.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesComponentsOpenuiCardOpenuiCard.props, propsNeedCastKeys = GenSubpackagesComponentsOpenuiCardOpenuiCard.propsNeedCastKeys,
        emits = GenSubpackagesComponentsOpenuiCardOpenuiCard.emits as Map<String, Any?>, components = GenSubpackagesComponentsOpenuiCardOpenuiCard.components, styles = GenSubpackagesComponentsOpenuiCardOpenuiCard.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsOpenuiCardOpenuiCard.setup(props as GenSubpackagesComponentsOpenuiCardOpenuiCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsOpenuiCardOpenuiCard { return GenSubpackagesComponentsOpenuiCardOpenuiCard(instance) })
