/*
 * Makes the GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode component creatable by the
 * runtime: CreateVueComponent gets its class, a function that builds its options and a function
 * that builds an instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * All options but the empty name come from the companion object each time the options function
 * runs. setup requires the public instance to be this component class, because of the cast, and
 * returns whatever the companion's setup returns.
 */
val GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCodeClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.inject, props = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.emits, components = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.components, styles = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.setup(props as GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode { return GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode(instance) })
