package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsExpertListViewExpertPaymentModalExpertPaymentModalClass = CreateVueComponent(GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.inheritAttrs,
        inject = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.inject, props = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.props, propsNeedCastKeys = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.propsNeedCastKeys,
        emits = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.emits, components = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.components, styles = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.setup(props as GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal { return GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal(instance) })
