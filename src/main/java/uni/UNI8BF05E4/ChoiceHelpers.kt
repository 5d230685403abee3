package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.*

// The choices of a new conversation (model, skills, knowledge, agent mode): helpers of the input's sheets.

// An agent enum as the server sends it (a string, an enum constant, or an object with a name/value) as its plain name.
fun readAgentEnumString(value: Any?): String {
    return when (value) {
        null -> ""
        is String -> value
        is UTSEnumString -> value.value
        is Enum<*> -> value.name
        else -> orEmpty(readRawField(value, "value") ?: readRawField(value, "name") ?: value.toString())
    }
}

// A model is offered to an agent when its usage scenarios name the agent's type (no type: every model).
fun conversationModelMatchesAgentType(usageScenarios: UTSArray<String>, agentType: String?): Boolean {
    val target = readAgentEnumString(agentType)
    if (target.length == 0) return true
    return usageScenarios.includes(target)
}

// The model to show: the requested one when loaded, else the agent's preferred one when loaded, else the first loaded.
fun resolveConversationModelId(requestedId: Number, preferredModelId: Number, loadedIds: UTSArray<Number>): Number {
    fun loaded(id: Number): Boolean {
        return id > 0 && loadedIds.some(fun(x: Number): Boolean { return numberEquals(x, id) })
    }
    if (loaded(requestedId)) return requestedId
    if (loaded(preferredModelId)) return preferredModelId
    return if (loadedIds.length > 0) loadedIds[0] else 0
}

// A model's scope tab: "system", "personal" or "team", from its scope, else its space's type, else whether it has a space.
fun resolveConversationModelScope(scope: String, spaceType: String, spaceId: Number): String {
    val s = scope.trim().lowercase()
    if (s == "system" || s == "personal" || s == "team") return s
    val st = spaceType.trim().lowercase()
    if (st == "personal" || st == "team") return st
    return if (spaceId > 0) "team" else "system"
}

val GenComponentsConversationInputModelSelectSheetModelSelectSheetClass = CreateVueComponent(GenComponentsConversationInputModelSelectSheetModelSelectSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputModelSelectSheetModelSelectSheet.inheritAttrs,
        inject = GenComponentsConversationInputModelSelectSheetModelSelectSheet.inject, props = GenComponentsConversationInputModelSelectSheetModelSelectSheet.props, propsNeedCastKeys = GenComponentsConversationInputModelSelectSheetModelSelectSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputModelSelectSheetModelSelectSheet.emits, components = GenComponentsConversationInputModelSelectSheetModelSelectSheet.components, styles = GenComponentsConversationInputModelSelectSheetModelSelectSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputModelSelectSheetModelSelectSheet.setup(props as GenComponentsConversationInputModelSelectSheetModelSelectSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputModelSelectSheetModelSelectSheet { return GenComponentsConversationInputModelSelectSheetModelSelectSheet(instance) })

val GenComponentsConversationInputSkillSelectSheetSkillSelectSheetClass = CreateVueComponent(GenComponentsConversationInputSkillSelectSheetSkillSelectSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.inheritAttrs,
        inject = GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.inject, props = GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.props, propsNeedCastKeys = GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.emits, components = GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.components, styles = GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputSkillSelectSheetSkillSelectSheet.setup(props as GenComponentsConversationInputSkillSelectSheetSkillSelectSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputSkillSelectSheetSkillSelectSheet { return GenComponentsConversationInputSkillSelectSheetSkillSelectSheet(instance) })

val GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheetClass = CreateVueComponent(GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.inheritAttrs,
        inject = GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.inject, props = GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.props, propsNeedCastKeys = GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.emits, components = GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.components, styles = GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.setup(props as GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet { return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet(instance) })

val GenComponentsConversationInputComposerActionSheetComposerActionSheetClass = CreateVueComponent(GenComponentsConversationInputComposerActionSheetComposerActionSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputComposerActionSheetComposerActionSheet.inheritAttrs,
        inject = GenComponentsConversationInputComposerActionSheetComposerActionSheet.inject, props = GenComponentsConversationInputComposerActionSheetComposerActionSheet.props, propsNeedCastKeys = GenComponentsConversationInputComposerActionSheetComposerActionSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputComposerActionSheetComposerActionSheet.emits, components = GenComponentsConversationInputComposerActionSheetComposerActionSheet.components, styles = GenComponentsConversationInputComposerActionSheetComposerActionSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputComposerActionSheetComposerActionSheet.setup(props as GenComponentsConversationInputComposerActionSheetComposerActionSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputComposerActionSheetComposerActionSheet { return GenComponentsConversationInputComposerActionSheetComposerActionSheet(instance) })

val GenComponentsConversationInputExpertQuickPopupExpertQuickPopupClass = CreateVueComponent(GenComponentsConversationInputExpertQuickPopupExpertQuickPopup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.inheritAttrs,
        inject = GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.inject, props = GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.props, propsNeedCastKeys = GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.propsNeedCastKeys,
        emits = GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.emits, components = GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.components, styles = GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputExpertQuickPopupExpertQuickPopup.setup(props as GenComponentsConversationInputExpertQuickPopupExpertQuickPopup, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputExpertQuickPopupExpertQuickPopup { return GenComponentsConversationInputExpertQuickPopupExpertQuickPopup(instance) })

val GenComponentsConversationInputExpertSelectSheetExpertSelectSheetClass = CreateVueComponent(GenComponentsConversationInputExpertSelectSheetExpertSelectSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.inheritAttrs,
        inject = GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.inject, props = GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.props, propsNeedCastKeys = GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.propsNeedCastKeys,
        emits = GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.emits, components = GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.components, styles = GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputExpertSelectSheetExpertSelectSheet.setup(props as GenComponentsConversationInputExpertSelectSheetExpertSelectSheet) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputExpertSelectSheetExpertSelectSheet { return GenComponentsConversationInputExpertSelectSheetExpertSelectSheet(instance) })
