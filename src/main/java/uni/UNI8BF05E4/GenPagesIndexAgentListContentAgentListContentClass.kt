/*
 * Registers the agent list content component. Its setup also receives a setup context, which is
 * taken from getCurrentInstance rather than from the public instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance

/**
 * Instances are built from the internal instance alone; the renderer argument is not passed on.
 */
val GenPagesIndexAgentListContentAgentListContentClass = CreateVueComponent(GenPagesIndexAgentListContentAgentListContent::class, fun(): VueComponentOptions {
    // The non-null assertion on getCurrentInstance needs setup to run while the framework has a
    // current instance. If there is none, it throws before the companion's setup is reached.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesIndexAgentListContentAgentListContent.inheritAttrs,
        inject = GenPagesIndexAgentListContentAgentListContent.inject, props = GenPagesIndexAgentListContentAgentListContent.props, propsNeedCastKeys = GenPagesIndexAgentListContentAgentListContent.propsNeedCastKeys,
        emits = GenPagesIndexAgentListContentAgentListContent.emits, components = GenPagesIndexAgentListContentAgentListContent.components, styles = GenPagesIndexAgentListContentAgentListContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesIndexAgentListContentAgentListContent.setup(props as GenPagesIndexAgentListContentAgentListContent, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexAgentListContentAgentListContent { return GenPagesIndexAgentListContentAgentListContent(instance) })
