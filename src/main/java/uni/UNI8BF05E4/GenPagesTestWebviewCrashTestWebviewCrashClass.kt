/*
 * Registers the page class GenPagesTestWebviewCrashTestWebviewCrash with the uni-app Vue runtime.
 * CreateVueComponent gets the class, a function that builds its VueComponentOptions from the
 * class's static settings, and a factory that creates one page per ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance factory passes on both the internal instance and the renderer string, which may be
 * null.
 */
val GenPagesTestWebviewCrashTestWebviewCrashClass = CreateVueComponent(GenPagesTestWebviewCrashTestWebviewCrash::class, fun(): VueComponentOptions {
    // setup casts the ComponentPublicInstance to this page class before calling the static setup,
    // and any other class makes the cast throw ClassCastException.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestWebviewCrashTestWebviewCrash.inheritAttrs,
        inject = GenPagesTestWebviewCrashTestWebviewCrash.inject, props = GenPagesTestWebviewCrashTestWebviewCrash.props, propsNeedCastKeys = GenPagesTestWebviewCrashTestWebviewCrash.propsNeedCastKeys,
        emits = GenPagesTestWebviewCrashTestWebviewCrash.emits, components = GenPagesTestWebviewCrashTestWebviewCrash.components, styles = GenPagesTestWebviewCrashTestWebviewCrash.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestWebviewCrashTestWebviewCrash.setup(props as GenPagesTestWebviewCrashTestWebviewCrash) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestWebviewCrashTestWebviewCrash { return GenPagesTestWebviewCrashTestWebviewCrash(instance, renderer) })
