/*
 * Registers the conversation history list component with the uni-app Vue runtime by pairing a
 * builder of its static options with a factory that wraps each internal instance in the generated
 * component class. The runtime calls the setup lambda with the public instance, which is cast back
 * to that class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance

/**
 * The options builder is a function rather than a prebuilt object, so the static members it reads
 * are looked up each time the runtime calls it.
 */
val GenComponentsConversationHistoryListConversationHistoryListClass = CreateVueComponent(GenComponentsConversationHistoryListConversationHistoryList::class, fun(): VueComponentOptions {
    // The setup context comes from getCurrentInstance(), so setup must run while an instance is
    // current; otherwise the not-null assertion throws a NullPointerException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationHistoryListConversationHistoryList.inheritAttrs,
        inject = GenComponentsConversationHistoryListConversationHistoryList.inject, props = GenComponentsConversationHistoryListConversationHistoryList.props, propsNeedCastKeys = GenComponentsConversationHistoryListConversationHistoryList.propsNeedCastKeys,
        emits = GenComponentsConversationHistoryListConversationHistoryList.emits, components = GenComponentsConversationHistoryListConversationHistoryList.components, styles = GenComponentsConversationHistoryListConversationHistoryList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationHistoryListConversationHistoryList.setup(props as GenComponentsConversationHistoryListConversationHistoryList, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationHistoryListConversationHistoryList { return GenComponentsConversationHistoryListConversationHistoryList(instance) })
