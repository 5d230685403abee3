/*
 * Binds the GenUniModulesUniAiXComponentsKatexElKatexEl class to an options factory and an
 * instance factory, so the runtime can create and set up the component.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options factory copies props, emits, styles, child components and injections from the
 * companion object. setup downcasts the public instance before calling the companion's setup, and
 * each new instance wraps only the internal instance.
 */
val GenUniModulesUniAiXComponentsKatexElKatexElClass = CreateVueComponent(GenUniModulesUniAiXComponentsKatexElKatexEl::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsKatexElKatexEl.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsKatexElKatexEl.inject, props = GenUniModulesUniAiXComponentsKatexElKatexEl.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsKatexElKatexEl.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsKatexElKatexEl.emits, components = GenUniModulesUniAiXComponentsKatexElKatexEl.components, styles = GenUniModulesUniAiXComponentsKatexElKatexEl.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsKatexElKatexEl.setup(props as GenUniModulesUniAiXComponentsKatexElKatexEl) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsKatexElKatexEl { return GenUniModulesUniAiXComponentsKatexElKatexEl(instance) })
