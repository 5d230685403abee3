/*
 * Registers GenSubpackagesComponentsToolCallToolCallGroup with the uni-app Vue runtime as a
 * component. The options function passes the class's static settings straight through, and the
 * factory turns each ComponentInternalInstance into a new group instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Only the internal instance reaches the constructor, and the renderer argument is dropped.
 */
val GenSubpackagesComponentsToolCallToolCallGroupClass = CreateVueComponent(GenSubpackagesComponentsToolCallToolCallGroup::class, fun(): VueComponentOptions {
    // The cast in setup narrows ComponentPublicInstance to the group class, and it throws
    // ClassCastException if the framework supplies an instance of another class.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsToolCallToolCallGroup.inheritAttrs,
        inject = GenSubpackagesComponentsToolCallToolCallGroup.inject, props = GenSubpackagesComponentsToolCallToolCallGroup.props, propsNeedCastKeys = GenSubpackagesComponentsToolCallToolCallGroup.propsNeedCastKeys,
        emits = GenSubpackagesComponentsToolCallToolCallGroup.emits, components = GenSubpackagesComponentsToolCallToolCallGroup.components, styles = GenSubpackagesComponentsToolCallToolCallGroup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsToolCallToolCallGroup.setup(props as GenSubpackagesComponentsToolCallToolCallGroup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsToolCallToolCallGroup { return GenSubpackagesComponentsToolCallToolCallGroup(instance) })
