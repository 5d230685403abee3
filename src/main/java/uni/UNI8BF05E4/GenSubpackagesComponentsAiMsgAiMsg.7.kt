/*
 * Declares an open Vue component that forwards its constructor arguments to VueComponent and keeps
 * its settings in companion fields shared by every instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

// Shared static component settings (inheritAttrs, inject, emits, props,
// propsNeedCastKeys, components) and the nested TraceRenderItem class.
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    /**
     * Renderer, argument map and parent default to null, so only the internal instance is
     * required.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String? = null, __args: Map<String, Any?>? = null, parent: GenApp? = null) : super(__ins, __renderer, __args, parent)

    companion object {
        var inheritAttrs: Boolean = false
        // Reading any lateinit field before it is assigned throws
        // UninitializedPropertyAccessException.
        lateinit var inject: Map<String, Map<String, Any>>
        lateinit var emits: Map<String, Any>
        lateinit var props: Map<String, Map<String, Any?>>
        lateinit var propsNeedCastKeys: UTSArray<String>
        lateinit var components: Map<String, CreateVueComponent>
    }
}
