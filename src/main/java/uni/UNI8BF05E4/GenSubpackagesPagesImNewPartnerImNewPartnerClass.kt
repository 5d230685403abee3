/*
 * Registers the new partner page. CreateVueComponent receives the page class, a factory that fills
 * VueComponentOptions from the class's companion fields, and a factory that builds the page from
 * the internal instance and renderer. The options factory delegates setup to the companion with
 * the instance cast to the page type.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImNewPartnerImNewPartnerClass = CreateVueComponent(GenSubpackagesPagesImNewPartnerImNewPartner::class, fun(): VueComponentOptions {
    // The renderer may be null and is forwarded unchanged to the page constructor.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImNewPartnerImNewPartner.inheritAttrs,
        inject = GenSubpackagesPagesImNewPartnerImNewPartner.inject, props = GenSubpackagesPagesImNewPartnerImNewPartner.props, propsNeedCastKeys = GenSubpackagesPagesImNewPartnerImNewPartner.propsNeedCastKeys,
        emits = GenSubpackagesPagesImNewPartnerImNewPartner.emits, components = GenSubpackagesPagesImNewPartnerImNewPartner.components, styles = GenSubpackagesPagesImNewPartnerImNewPartner.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImNewPartnerImNewPartner.setup(props as GenSubpackagesPagesImNewPartnerImNewPartner) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImNewPartnerImNewPartner { return GenSubpackagesPagesImNewPartnerImNewPartner(instance, renderer) })
