/*
 * Registers the ACP permission card with the Vue runtime. Its inheritAttrs, inject, props, cast
 * keys, emits, child components and styles come from the card class's companion values, and a new
 * card is built for each component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCardClass = CreateVueComponent(GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard::class, fun(): VueComponentOptions {
    // No setup hook is passed here, so only the listed options configure the card; the name is
    // left empty.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.inheritAttrs,
        inject = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.inject, props = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.props, propsNeedCastKeys = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.propsNeedCastKeys,
        emits = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.emits, components = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.components, styles = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard { return GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard(instance) })
