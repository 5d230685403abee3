package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenPagesMineComponentsDeleteAccountModalDeleteAccountModalClass = CreateVueComponent(GenPagesMineComponentsDeleteAccountModalDeleteAccountModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.inheritAttrs,
        inject = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.inject, props = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.props, propsNeedCastKeys = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.propsNeedCastKeys,
        emits = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.emits, components = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.components, styles = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.setup(props as GenPagesMineComponentsDeleteAccountModalDeleteAccountModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsDeleteAccountModalDeleteAccountModal { return GenPagesMineComponentsDeleteAccountModalDeleteAccountModal(instance) })
