/*
 * Binds the GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg class to the options and instance
 * factories the runtime uses to create it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options are rebuilt from the companion object's fields each time the factory is called. The
 * name stays empty and the type is "component". setup casts its argument to the component class
 * first, and the renderer argument of the instance factory is unused.
 */
val GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.inject, props = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.emits, components = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.components, styles = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setup(props as GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg { return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg(instance) })
