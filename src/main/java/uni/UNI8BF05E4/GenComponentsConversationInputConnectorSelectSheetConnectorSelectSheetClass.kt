/*
 * Registers the connector select sheet as a Vue component. Its options come from the sheet class's
 * static members. The conversation input mounts it through resolveEasyComponent, driving its
 * visible and initial-tab props and clearing its open sheet on close.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*

val GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheetClass = CreateVueComponent(GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet::class, fun(): VueComponentOptions {
    // Setup casts the public instance to the sheet class before calling its static setup. The
    // instance factory wraps each internal instance in a new sheet and ignores the renderer.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.inheritAttrs,
        inject = GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.inject, props = GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.props, propsNeedCastKeys = GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.emits, components = GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.components, styles = GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet.setup(props as GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet { return GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet(instance) })
