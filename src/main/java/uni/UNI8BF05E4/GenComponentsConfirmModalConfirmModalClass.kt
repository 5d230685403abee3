package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsConfirmModalConfirmModalClass = CreateVueComponent(GenComponentsConfirmModalConfirmModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConfirmModalConfirmModal.inheritAttrs,
        inject = GenComponentsConfirmModalConfirmModal.inject, props = GenComponentsConfirmModalConfirmModal.props, propsNeedCastKeys = GenComponentsConfirmModalConfirmModal.propsNeedCastKeys,
        emits = GenComponentsConfirmModalConfirmModal.emits, components = GenComponentsConfirmModalConfirmModal.components, styles = GenComponentsConfirmModalConfirmModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConfirmModalConfirmModal.setup(props as GenComponentsConfirmModalConfirmModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConfirmModalConfirmModal { return GenComponentsConfirmModalConfirmModal(instance) })
