/*
 * Registers a component class with the uni-app Vue runtime by handing CreateVueComponent its
 * KClass, an options builder called on demand, and a factory that constructs instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * As a top-level val, this registration object is created once, when the JVM initialises the
 * generated file class, and the same object is shared by every reference to it.
 */
val GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeakClass = CreateVueComponent(GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak::class, fun(): VueComponentOptions {
    // setup receives the instance typed as ComponentPublicInstance, narrows it, and hands back
    // whatever the static setup returns, unchanged, as Any?.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.inheritAttrs,
        inject = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.inject, props = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.props, propsNeedCastKeys = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.propsNeedCastKeys,
        emits = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.emits, components = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.components, styles = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.setup(props as GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak { return GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak(instance) })
