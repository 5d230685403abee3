/*
 * Registers the history conversation popup as a Vue component of type "component", not a page. The
 * options callback hands over the class's static options and routes setup to its static setup
 * after casting the public instance to the class. The styles value is cast to the nested map type
 * the options expect. The factory builds the instance from the internal instance alone and does
 * not pass the renderer on.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopupClass = CreateVueComponent(GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.inheritAttrs,
        inject = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.inject, props = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.props, propsNeedCastKeys = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.propsNeedCastKeys,
        emits = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.emits, components = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.components, styles = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.setup(props as GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup { return GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup(instance) })
