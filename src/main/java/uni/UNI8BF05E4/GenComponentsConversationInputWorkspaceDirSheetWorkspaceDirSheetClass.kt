/*
 * Hooks a component class into the runtime in three parts: a KClass, an options builder that
 * copies the class's static fields, and a factory that wraps a ComponentInternalInstance in a new
 * object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory lambda ignores its renderer argument and builds each instance from the internal
 * instance alone.
 */
val GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheetClass = CreateVueComponent(GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet::class, fun(): VueComponentOptions {
    // Every option is passed through without a cast, so the declared types of those static fields
    // must already match the parameters of VueComponentOptions, or this call will not compile.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.inheritAttrs,
        inject = GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.inject, props = GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.props, propsNeedCastKeys = GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.emits, components = GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.components, styles = GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.setup(props as GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet { return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet(instance) })
