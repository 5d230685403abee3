/*
 * Registers GenSubpackagesComponentsToolCallToolCallCard with the uni-app Vue runtime as a
 * component. Its static inject, props, emits, components and styles go into VueComponentOptions
 * uncast, and the factory builds one instance per ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * renderer is part of the factory signature but is never passed to the constructor.
 */
val GenSubpackagesComponentsToolCallToolCallCardClass = CreateVueComponent(GenSubpackagesComponentsToolCallToolCallCard::class, fun(): VueComponentOptions {
    // setup casts to the card class so the static setup receives it typed, and an instance of any
    // other class throws ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsToolCallToolCallCard.inheritAttrs,
        inject = GenSubpackagesComponentsToolCallToolCallCard.inject, props = GenSubpackagesComponentsToolCallToolCallCard.props, propsNeedCastKeys = GenSubpackagesComponentsToolCallToolCallCard.propsNeedCastKeys,
        emits = GenSubpackagesComponentsToolCallToolCallCard.emits, components = GenSubpackagesComponentsToolCallToolCallCard.components, styles = GenSubpackagesComponentsToolCallToolCallCard.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsToolCallToolCallCard.setup(props as GenSubpackagesComponentsToolCallToolCallCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsToolCallToolCallCard { return GenSubpackagesComponentsToolCallToolCallCard(instance) })
