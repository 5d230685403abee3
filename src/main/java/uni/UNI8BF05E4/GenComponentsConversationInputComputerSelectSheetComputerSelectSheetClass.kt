/*
 * Registers the computer select sheet with the Vue runtime. CreateVueComponent receives the
 * sheet's class, an options factory and an instance factory. The options carry the sheet's own
 * static inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles, together
 * with a fixed type and an empty name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsConversationInputComputerSelectSheetComputerSelectSheetClass = CreateVueComponent(GenComponentsConversationInputComputerSelectSheetComputerSelectSheet::class, fun(): VueComponentOptions {
    // Setup casts the public instance to the sheet's class and delegates to its static setup, so
    // an instance of any other class would fail the cast. The instance factory builds one sheet
    // per internal instance and does not use the renderer argument.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.inheritAttrs,
        inject = GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.inject, props = GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.props, propsNeedCastKeys = GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.emits, components = GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.components, styles = GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.setup(props as GenComponentsConversationInputComputerSelectSheetComputerSelectSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputComputerSelectSheetComputerSelectSheet { return GenComponentsConversationInputComputerSelectSheetComputerSelectSheet(instance) })
