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

// A skill list answer (records, or the whole list) as typed rows; a row that is not an object is dropped.
fun parseSkillInfoForAtList(raw: Any?): UTSArray<SkillInfoForAt> {
    val out = UTSArray<SkillInfoForAt>()
    if (raw !is UTSArray<*>) return out
    for (item in raw) {
        if (item !is UTSJSONObject) continue
        JSON.parse<SkillInfoForAt>(JSON.stringify(item))?.let { out.push(it) }
    }
    return out
}

// ── The input's upload list (ChatUploadImage, UploadFile) ──

// An upload's state as its list entry stores it under "status".
enum class UploadFileStatus {
    uploading,
    done,
    error
}

// The icons of a non-image upload and of its delete button.
const val PAGE_FILE_LIST_CHAT_FILE_DEF_ICON = "/static/images/file-sheet-unknown.png"
const val PAGE_FILE_LIST_CHAT_DELETE_ICON = "/static/images/icon-delete.png"

// An upload shows as an image when its MIME type, file name or URL says so.
fun isUploadImageLike(type: String, name: String, url: String): Boolean {
    if (type.lowercase().startsWith("image/")) return true
    val ext = Regex("\\.(png|jpe?g|gif|webp|bmp|heic)$", RegexOption.IGNORE_CASE)
    return ext.containsMatchIn(name) || ext.containsMatchIn(url.substringBefore('?'))
}

// A file as the upload endpoint answered it.
open class UploadedFileInfo(open var name: String, open var url: String, open var key: String?, open var type: String, open var size: Number, open var response: Any?)

open class UploadSingleFileResult(open var success: Boolean, open var file: UploadedFileInfo?, open var error: String?)

// Uploads one local file to the app's upload endpoint; onProgress hears 100 once it is stored. Failures resolve
// with success false and the server's (or the transport's) message.
fun uploadSingleFile(filePath: String, uid: String, onProgress: (Number) -> Unit, fileName: String): UTSPromise<UploadSingleFileResult> {
    return UTSPromise(fun(resolve: (UploadSingleFileResult) -> Unit, _reject: (Any?) -> Unit) {
        apiUpload(getUploadFileAction(), filePath).then(fun(res: UTSJSONObject) {
            val data = apiResData(res)
            if (apiResCode(res) != SUCCESS_CODE || data == null) {
                resolve(UploadSingleFileResult(false, null, apiResMessage(res)))
                return
            }
            onProgress(100)
            val name = orEmpty(readRawField(data, "name")).ifEmpty { fileName.ifEmpty { filePath.substringAfterLast("/") } }
            resolve(UploadSingleFileResult(true, UploadedFileInfo(name, orEmpty(readRawField(data, "url")), readRawField(data, "key") as? String,
                orEmpty(readRawField(data, "type") ?: readRawField(data, "mimeType")), readRawField(data, "size") as? Number ?: 0, data), null))
        }).`catch`(fun(e: Any?) {
            resolve(UploadSingleFileResult(false, null, getErrorMessage(e)))
        })
    })
}

val GenComponentsConversationInputChatUploadImageChatUploadImageClass = CreateVueComponent(GenComponentsConversationInputChatUploadImageChatUploadImage::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputChatUploadImageChatUploadImage.inheritAttrs,
        inject = GenComponentsConversationInputChatUploadImageChatUploadImage.inject, props = GenComponentsConversationInputChatUploadImageChatUploadImage.props, propsNeedCastKeys = GenComponentsConversationInputChatUploadImageChatUploadImage.propsNeedCastKeys,
        emits = GenComponentsConversationInputChatUploadImageChatUploadImage.emits, components = GenComponentsConversationInputChatUploadImageChatUploadImage.components, styles = GenComponentsConversationInputChatUploadImageChatUploadImage.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputChatUploadImageChatUploadImage.setup(props as GenComponentsConversationInputChatUploadImageChatUploadImage) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputChatUploadImageChatUploadImage { return GenComponentsConversationInputChatUploadImageChatUploadImage(instance) })

val GenComponentsConversationInputSkillSelectModalSkillSelectModalClass = CreateVueComponent(GenComponentsConversationInputSkillSelectModalSkillSelectModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputSkillSelectModalSkillSelectModal.inheritAttrs,
        inject = GenComponentsConversationInputSkillSelectModalSkillSelectModal.inject, props = GenComponentsConversationInputSkillSelectModalSkillSelectModal.props, propsNeedCastKeys = GenComponentsConversationInputSkillSelectModalSkillSelectModal.propsNeedCastKeys,
        emits = GenComponentsConversationInputSkillSelectModalSkillSelectModal.emits, components = GenComponentsConversationInputSkillSelectModalSkillSelectModal.components, styles = GenComponentsConversationInputSkillSelectModalSkillSelectModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputSkillSelectModalSkillSelectModal.setup(props as GenComponentsConversationInputSkillSelectModalSkillSelectModal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputSkillSelectModalSkillSelectModal { return GenComponentsConversationInputSkillSelectModalSkillSelectModal(instance) })

val GenComponentsConversationInputManualComponentItemManualComponentItemClass = CreateVueComponent(GenComponentsConversationInputManualComponentItemManualComponentItem::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputManualComponentItemManualComponentItem.inheritAttrs,
        inject = GenComponentsConversationInputManualComponentItemManualComponentItem.inject, props = GenComponentsConversationInputManualComponentItemManualComponentItem.props, propsNeedCastKeys = GenComponentsConversationInputManualComponentItemManualComponentItem.propsNeedCastKeys,
        emits = GenComponentsConversationInputManualComponentItemManualComponentItem.emits, components = GenComponentsConversationInputManualComponentItemManualComponentItem.components, styles = GenComponentsConversationInputManualComponentItemManualComponentItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputManualComponentItemManualComponentItem.setup(props as GenComponentsConversationInputManualComponentItemManualComponentItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputManualComponentItemManualComponentItem { return GenComponentsConversationInputManualComponentItemManualComponentItem(instance) })

val GenComponentsSkillListViewSkillPaymentModalSkillPaymentModalClass = CreateVueComponent(GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.inheritAttrs,
        inject = GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.inject, props = GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.props, propsNeedCastKeys = GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.propsNeedCastKeys,
        emits = GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.emits, components = GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.components, styles = GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal.setup(props as GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal { return GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal(instance) })
