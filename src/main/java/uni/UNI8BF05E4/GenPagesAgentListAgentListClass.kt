/*
 * Registers the agent list as a page. The options come from the companion, and the instance
 * factory passes both the internal instance and the renderer to the constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesAgentListAgentListClass = CreateVueComponent(GenPagesAgentListAgentList::class, fun(): VueComponentOptions {
    // type is "page" here, not "component". styles goes through an unchecked cast to the nested
    // Map type that the options take.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAgentListAgentList.inheritAttrs,
        inject = GenPagesAgentListAgentList.inject, props = GenPagesAgentListAgentList.props, propsNeedCastKeys = GenPagesAgentListAgentList.propsNeedCastKeys,
        emits = GenPagesAgentListAgentList.emits, components = GenPagesAgentListAgentList.components, styles = GenPagesAgentListAgentList.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAgentListAgentList.setup(props as GenPagesAgentListAgentList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAgentListAgentList { return GenPagesAgentListAgentList(instance, renderer) })
