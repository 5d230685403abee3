/*
 * Creates the uni-app Vue definition for GenPagesTestStreamPerfTestStreamPerf as a "page", taking
 * every option from its static members.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The last lambda builds instances and passes the nullable renderer string straight to the
 * constructor.
 */
val GenPagesTestStreamPerfTestStreamPerfClass = CreateVueComponent(GenPagesTestStreamPerfTestStreamPerf::class, fun(): VueComponentOptions {
    // No casts are applied, so inject, emits and styles must already match the parameter types of
    // VueComponentOptions. setup receives only the cast instance, not a setup context.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestStreamPerfTestStreamPerf.inheritAttrs,
        inject = GenPagesTestStreamPerfTestStreamPerf.inject, props = GenPagesTestStreamPerfTestStreamPerf.props, propsNeedCastKeys = GenPagesTestStreamPerfTestStreamPerf.propsNeedCastKeys,
        emits = GenPagesTestStreamPerfTestStreamPerf.emits, components = GenPagesTestStreamPerfTestStreamPerf.components, styles = GenPagesTestStreamPerfTestStreamPerf.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestStreamPerfTestStreamPerf.setup(props as GenPagesTestStreamPerfTestStreamPerf) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestStreamPerfTestStreamPerf { return GenPagesTestStreamPerfTestStreamPerf(instance, renderer) })
