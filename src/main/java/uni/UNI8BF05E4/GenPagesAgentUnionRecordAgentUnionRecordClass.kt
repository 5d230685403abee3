/*
 * Registers the agent-union-record page with CreateVueComponent. Its options are read from the
 * companion, and each instance is built from the internal instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The setup option narrows the public instance to this class and calls the companion's setup
 * without a setup context.
 */
val GenPagesAgentUnionRecordAgentUnionRecordClass = CreateVueComponent(GenPagesAgentUnionRecordAgentUnionRecord::class, fun(): VueComponentOptions {
    // Declared with type "page" and an empty name; the styles are passed without a cast.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAgentUnionRecordAgentUnionRecord.inheritAttrs,
        inject = GenPagesAgentUnionRecordAgentUnionRecord.inject, props = GenPagesAgentUnionRecordAgentUnionRecord.props, propsNeedCastKeys = GenPagesAgentUnionRecordAgentUnionRecord.propsNeedCastKeys,
        emits = GenPagesAgentUnionRecordAgentUnionRecord.emits, components = GenPagesAgentUnionRecordAgentUnionRecord.components, styles = GenPagesAgentUnionRecordAgentUnionRecord.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAgentUnionRecordAgentUnionRecord.setup(props as GenPagesAgentUnionRecordAgentUnionRecord) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAgentUnionRecordAgentUnionRecord { return GenPagesAgentUnionRecordAgentUnionRecord(instance, renderer) })
