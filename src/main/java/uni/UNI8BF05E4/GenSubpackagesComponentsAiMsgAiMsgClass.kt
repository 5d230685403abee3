package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesComponentsAiMsgAiMsgClass = CreateVueComponent(GenSubpackagesComponentsAiMsgAiMsg::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsAiMsgAiMsg.inheritAttrs,
        inject = GenSubpackagesComponentsAiMsgAiMsg.inject, props = GenSubpackagesComponentsAiMsgAiMsg.props, propsNeedCastKeys = GenSubpackagesComponentsAiMsgAiMsg.propsNeedCastKeys,
        emits = GenSubpackagesComponentsAiMsgAiMsg.emits, components = GenSubpackagesComponentsAiMsgAiMsg.components, styles = GenSubpackagesComponentsAiMsgAiMsg.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsAiMsgAiMsg.setup(props as GenSubpackagesComponentsAiMsgAiMsg, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsAiMsgAiMsg { return GenSubpackagesComponentsAiMsgAiMsg(instance) })
