package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsPublishedAgentListPublishedAgentListClass = CreateVueComponent(GenComponentsPublishedAgentListPublishedAgentList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAgentListPublishedAgentList.inheritAttrs,
        inject = GenComponentsPublishedAgentListPublishedAgentList.inject, props = GenComponentsPublishedAgentListPublishedAgentList.props, propsNeedCastKeys = GenComponentsPublishedAgentListPublishedAgentList.propsNeedCastKeys,
        emits = GenComponentsPublishedAgentListPublishedAgentList.emits, components = GenComponentsPublishedAgentListPublishedAgentList.components, styles = GenComponentsPublishedAgentListPublishedAgentList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAgentListPublishedAgentList.setup(props as GenComponentsPublishedAgentListPublishedAgentList, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAgentListPublishedAgentList { return GenComponentsPublishedAgentListPublishedAgentList(instance) })
