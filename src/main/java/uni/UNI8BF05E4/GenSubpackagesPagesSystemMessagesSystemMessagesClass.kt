/*
 * Registers GenSubpackagesPagesSystemMessagesSystemMessages with the uni-app Vue runtime as a
 * page. CreateVueComponent receives three things: the class, a function that builds its options,
 * and a factory for new instances. Every option except type and name is read from the class's
 * static members, so props, emits or styles are changed there rather than here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The trailing factory passes both the internal instance and the renderer string to the
 * constructor, so the class must keep a constructor that takes those two arguments.
 */
val GenSubpackagesPagesSystemMessagesSystemMessagesClass = CreateVueComponent(GenSubpackagesPagesSystemMessagesSystemMessages::class, fun(): VueComponentOptions {
    // The setup lambda uses a checked cast, so a public instance of any other class would throw
    // ClassCastException before the class's own setup runs.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesSystemMessagesSystemMessages.inheritAttrs,
        inject = GenSubpackagesPagesSystemMessagesSystemMessages.inject, props = GenSubpackagesPagesSystemMessagesSystemMessages.props, propsNeedCastKeys = GenSubpackagesPagesSystemMessagesSystemMessages.propsNeedCastKeys,
        emits = GenSubpackagesPagesSystemMessagesSystemMessages.emits, components = GenSubpackagesPagesSystemMessagesSystemMessages.components, styles = GenSubpackagesPagesSystemMessagesSystemMessages.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesSystemMessagesSystemMessages.setup(props as GenSubpackagesPagesSystemMessagesSystemMessages) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesSystemMessagesSystemMessages { return GenSubpackagesPagesSystemMessagesSystemMessages(instance, renderer) })
