/*
 * Declares a Vue component class whose companion object carries its component options, each left
 * empty, so it declares no injections, events, props or child components.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {
    companion object {
        /**
         * Attributes a parent passes are not added automatically to this component's root element.
         */
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any>> = Map<String, Map<String, Any>>()
        var emits: Map<String, Any> = Map<String, Any>()
        var props: Map<String, Map<String, Any>> = Map<String, Map<String, Any>>()
        /**
         * Stays empty, matching the empty props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = Map<String, CreateVueComponent>()
    }
}
