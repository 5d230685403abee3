/*
 * Registers the GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable component with the Vue
 * runtime, pairing the class with factories for its options and its instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Props, cast keys, emits, injections, child components and styles are all taken from the
 * companion object. setup casts the public instance back to the component type and delegates. A
 * new instance is built from the internal instance alone, whatever renderer is named.
 */
val GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTableClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.inject, props = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.emits, components = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.components, styles = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setup(props as GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable { return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable(instance) })
