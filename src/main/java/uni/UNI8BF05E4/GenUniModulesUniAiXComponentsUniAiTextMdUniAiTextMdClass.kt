/*
 * Registers the GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd component by giving
 * CreateVueComponent its class, an options factory fed from the companion object and an instance
 * factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The cast of inject to Map<String, Map<String, Any?>> is checked only against Map at run time,
 * because generic type arguments are erased on the JVM. setup casts the public instance to the
 * component class and delegates to the companion's setup.
 */
val GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMdClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.inject as Map<String, Map<String, Any?>>, props = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.emits, components = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.components, styles = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.setup(props as GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd { return GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd(instance) })
