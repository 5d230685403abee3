/*
 * Registers GenPagesTestWorkTraceTestWorkTrace with the uni-app Vue runtime as a page. It pairs an
 * options function, which copies the class's static inject, props, emits, components and styles,
 * with a constructor factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory hands the renderer string on to the page constructor unchanged, null included.
 */
val GenPagesTestWorkTraceTestWorkTraceClass = CreateVueComponent(GenPagesTestWorkTraceTestWorkTrace::class, fun(): VueComponentOptions {
    // The cast in setup gives the static setup a typed page, and it fails with ClassCastException
    // for an instance of another class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestWorkTraceTestWorkTrace.inheritAttrs,
        inject = GenPagesTestWorkTraceTestWorkTrace.inject, props = GenPagesTestWorkTraceTestWorkTrace.props, propsNeedCastKeys = GenPagesTestWorkTraceTestWorkTrace.propsNeedCastKeys,
        emits = GenPagesTestWorkTraceTestWorkTrace.emits, components = GenPagesTestWorkTraceTestWorkTrace.components, styles = GenPagesTestWorkTraceTestWorkTrace.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestWorkTraceTestWorkTrace.setup(props as GenPagesTestWorkTraceTestWorkTrace) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestWorkTraceTestWorkTrace { return GenPagesTestWorkTraceTestWorkTrace(instance, renderer) })
