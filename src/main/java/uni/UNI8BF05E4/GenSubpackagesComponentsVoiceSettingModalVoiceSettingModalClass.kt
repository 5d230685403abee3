package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesComponentsVoiceSettingModalVoiceSettingModalClass = CreateVueComponent(GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.inheritAttrs,
        inject = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.inject, props = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.props, propsNeedCastKeys = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.propsNeedCastKeys,
        emits = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.emits, components = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.components, styles = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.setup(props as GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal { return GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal(instance) })
