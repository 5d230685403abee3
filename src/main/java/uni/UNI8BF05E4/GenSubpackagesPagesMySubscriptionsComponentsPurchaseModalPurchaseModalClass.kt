package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModalClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.inject, props = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.emits, components = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.components, styles = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.setup(props as GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal { return GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal(instance) })
