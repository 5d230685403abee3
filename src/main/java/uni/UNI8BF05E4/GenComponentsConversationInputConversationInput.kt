/*
 * Implements the chat composer as a uni-app Vue component whose props read through $props. Its
 * companion setup creates all reactive state once per instance: text, files, selected skills and
 * documents, model and mode choices, editor layout and the "@" popup. It hands these refs to
 * helper action objects and to the static helper functions below, which receive the refs as
 * parameters instead of closing over them. The editor's ready, input and keydown events feed
 * messageInfo, editorDelta, the cursor and the trigger range. The syncingEditorContent and
 * removingQuickTriggerText flags stop programmatic writes from re-running popup logic. Setup
 * exposes focus, blur, setText, send and restore, then returns the render function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniEditor.CreateEditorContextAsyncOptions
import uts.sdk.modules.DCloudUniEditor.EditorContext
import uts.sdk.modules.DCloudUniEditor.UniEditorComponentClass
import uts.sdk.modules.DCloudUniEditor.createEditorContextAsync
import uts.sdk.modules.DCloudUniEditor.UniEditorElement
import uts.sdk.modules.DCloudUniEditor.UniEditorElementSetContentsOptions
import uts.sdk.modules.DCloudUniEditor.UniEditorInputEvent
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The chat input of the home and the agent chat: the text box, attached files, the agent's tools,
 * the "@" quick popup (experts, skills, documents) and send / stop. Sending emits on-send-message
 * with {messageInfo, files, skillIds, selectedComponents, selectedDocs, modelId, modelName, agentMode}.
 * The text box is the editor: its ready and input events reach the editor helpers below, which keep
 * the text, the mention chips (experts and skills) and the "@" popup from its delta.
 */
open class GenComponentsConversationInputConversationInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each prop reads $props on access, so it always reflects the parent's current value; defaults
     * and types are declared in the companion's props map.
     */
    open var scene: String by `$props`
    open var agentId: Number? by `$props`
    open var agentType: String by `$props`
    open var isTaskAgent: Boolean by `$props`
    open var enableVoice: Boolean by `$props`
    open var agentMode: String by `$props`
    open var isConversationActive: Boolean by `$props`
    open var hasPermission: Boolean by `$props`
    open var placeholder: String by `$props`
    open var modelId: Number? by `$props`
    open var modelName: String by `$props`
    open var spaceId: Number? by `$props`
    open var spaceList: UTSArray<Any?> by `$props`
    open var manualComponents: UTSArray<AgentManualComponentInfo> by `$props`
    open var selectedComponents: UTSArray<AgentSelectedComponentInfo> by `$props`
    open var pageHomeIndex: String by `$props`

    /**
     * Holds the setup function, the static helpers that setup and its action classes call, and the
     * static styles, emits and props used by the component registration.
     */
    companion object {
        // The box grows up to this many lines, then scrolls.
        private const val EDITOR_MAX_LINES = 6
        /**
         * Matches the 22px lineHeight of the conv-input__text style, and seeds the starting
         * single-line height (22) and maximum height (22 × 6 = 132 px) until the editor reports
         * its own line height.
         */
        private const val EDITOR_LINE_HEIGHT_PX = 22
        // Characters of a line at the input's width (plain estimate of the wrap).
        private const val EDITOR_LINE_CHARS = 28

        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationInputConversationInput, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            // The exposed map at the end of setup is what a parent holding a ref to this input can
            // call.
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            // The public proxy is what createEditorContextAsync receives as the component owning
            // the "conv-input" editor.
            val _ctx = __ins.proxy as GenComponentsConversationInputConversationInput
            // Translates a key with no parameters and an empty fallback; used for toasts, labels
            // and the upload helpers.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            fun emit(event: String, vararg args: Any?) {
                __ctx.emit(event, args)
            }
            // The box's plain text, with mentions rendered as "@Name"; send, restore and setText
            // read or write it, and the editor input handler rewrites it on each edit.
            val messageInfo = ref("")
            // Attachments as JSON objects identified by "uid" and carrying a status; several paths
            // assign a new array (slice or filter) so the change is seen by the render.
            val files = ref(UTSArray<UTSJSONObject>())
            // True while an attach batch is uploading; handleSend refuses with a toast until the
            // batch promise resolves.
            val uploading = ref(false)
            val showExtraContainer = ref(false)
            val isInputFocused = ref(false)
            // Keyboard height and the home input's rise, written by the keyboard helpers in the
            // companion; an offset of 0 means the input sits at its base.
            val keyboardHeight = ref<Number>(0)
            val homeKeyboardOffset = ref<Number>(0)
            // The mode sent with a message; empty sends null in the payload, and the mode chip and
            // modal then read as "yolo". The modal's change handler sets it without persisting it,
            // unlike the approval switch.
            val agentMode = ref("")
            // Skills chosen through the popup, the skill sheet or the payment modal; each editor
            // edit prunes it to skills still mentioned in the delta, and handleSend turns it into
            // skillIds.
            val selectedSkills = ref(UTSArray<SkillInfoForAt>())
            // Documents chosen in the knowledge sheet, pruned like the skills on each edit; sent
            // as selectedDocs.
            val selectedDocs = ref(UTSArray<SelectedDocInfo>())
            // Choices of the model and mode chips and the "+" sheet: the open sheet's name, the chosen model.
            val openSheet = ref("")
            // Null means no local pick, so the payload, chip and model sheet fall back to the
            // modelId and modelName props.
            val chosenModelId = ref<Number?>(null)
            val chosenModelName = ref("")
            // The model sheet loads the agent's models when it mounts and syncs the chip's name: signed in, outside the home at
            // once; else at the first tap only (signed out, a load opens login).
            val modelSheetMounted = ref(__props.scene != "home" && readAccessToken().length > 0)
            // Editor layout
            val editorSingleHeightPx = ref<Number>(EDITOR_LINE_HEIGHT_PX)
            // Upper bound for the editor's height; recomputed from the editor's own line height in
            // the layout helper.
            val editorMaxHeightPx = ref<Number>(EDITOR_LINE_HEIGHT_PX * EDITOR_MAX_LINES)
            // Bound to the editor's style height; both the text-length estimate and the editor's
            // layout reports write it.
            val editorHeightPx = ref<Number>(EDITOR_LINE_HEIGHT_PX)
            val isMultiLine = ref(false)
            val isEditorScrollable = ref(false)
            // Holds the callback run after each text-based height estimate; it starts as a no-op
            // here.
            val requestEditorLayout = kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>()
            requestEditorLayout.element = fun() {}
            // Quick popup ("@")
            val quickPopupVisible = ref(false)
            val quickPopupMode = ref("")
            val quickPopupKeyword = ref("")
            val quickPopupHeightPx = ref<Number>(0)
            val quickPopupBottomPx = ref<Number>(0)
            val quickPopupAnchorHeightPx = ref<Number>(0)
            // Rows the popup list reports through getItemCount, refreshed before each arrow move;
            // 0 makes arrow keys do nothing.
            val quickPopupItemCount = ref<Number>(0)
            // -1 means no row is highlighted; the first arrow press then picks the start row.
            val quickPopupFocusIndex = ref<Number>(-1)
            val quickPopupListRef = ref<Any?>(null)
            // Counter bumped on every open and close of the popup, so a measurement that started
            // earlier can tell it is stale.
            val quickPopupMeasureRequestId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            quickPopupMeasureRequestId.element = 0
            // Timer ids for the popup; 0 means nothing is pending, and closing clears both.
            val quickPopupFocusTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            quickPopupFocusTimer.element = 0
            val quickPopupBlurTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            quickPopupBlurTimer.element = 0
            // The range of the typed "@keyword" in the indexed editor text: start at the "@", end
            // at the cursor; -1 for both when no trigger is active.
            val quickTriggerStart = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            quickTriggerStart.element = -1
            val quickTriggerEnd = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            quickTriggerEnd.element = -1
            // Cursor position in the indexed text, used to find the "@" before it.
            val editorInputCursor = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            editorInputCursor.element = 0
            // Switches the popup mode, the chatbox persistence and the tool props between the home
            // page and an agent chat.
            val isHomeScene = computed(fun(): Boolean {
                return __props.scene == "home"
            })
            // A task agent's computers in its chat (ManualComponentItem picks one; the send carries it).
            val sandboxList = ref(UTSArray<SandboxInfo>())
            // Empty means no computer is chosen and the payload carries no sandboxId.
            val chosenSandboxId = ref("")
            // Immediate, so a task agent's chat loads the list on mount. When the condition turns
            // false nothing is cleared. A failed response leaves the list as it was. The first
            // computer is picked only while none is chosen, so a reload keeps the user's choice.
            watch(fun(): Boolean { return __props.isTaskAgent && __props.scene != "home" }, fun(want: Boolean) {
                if (!want) return
                wrapUTSPromise<Unit>(suspend {
                    val res = apiGetMyComputerList()
                    val rows = apiResData(res)
                    if (apiResCode(res) == SUCCESS_CODE) {
                        sandboxList.value = parseSandboxList(rows)
                        if (chosenSandboxId.value.length == 0 && sandboxList.value.length > 0) chosenSandboxId.value = sandboxList.value[0].sandboxId ?: ""
                    }
                })
            }, WatchOptions(immediate = true))
            // The "+" sheet's switches: approval sets the agent mode that is sent ("ask" waits for approval); on the home the
            // choices are kept per agent.
            val versionControlEnabled = ref(false)
            // Defaults before any stored home config is read: version control off, auto commit on.
            val autoCommitEnabled = ref(true)
            // Bumped by each config load; a load whose id is no longer current drops its result.
            val chatboxConfigRequestId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            chatboxConfigRequestId.element = 0
            // Set by a load that ran to the end, whether or not anything was stored.
            val chatboxConfigHydrated = kotlin.jvm.internal.Ref.BooleanRef()
            // Set by any switch change and reset when the agent changes, so a slow read cannot
            // overwrite a choice the user has just made.
            val chatboxConfigUserMutated = kotlin.jvm.internal.Ref.BooleanRef()
            fun gen_chatboxConfigKey_fn(bindingMode: Number): String {
                return GenComponentsConversationInputConversationInputChatboxConfigKey(bindingMode)
            }
            // Writes the current switches to storage under the agent's key; called after each
            // switch change.
            val persistHomeChatboxConfig = PersistHomeChatboxConfig(isHomeScene, __props, ::gen_chatboxConfigKey_fn, agentMode, versionControlEnabled, autoCommitEnabled)
            val loadHomeChatboxConfig = LoadHomeChatboxConfigAction(chatboxConfigRequestId, chatboxConfigHydrated, chatboxConfigUserMutated, __props, versionControlEnabled, autoCommitEnabled, isHomeScene, ::gen_chatboxConfigKey_fn, agentMode)
            // Immediate: each agent id (0 when null) resets the user-change flag and reloads that
            // agent's stored choices; outside the home the load returns at once.
            watch(fun(): Number { return __props.agentId ?: 0 }, fun(_id: Number) {
                chatboxConfigUserMutated.element = false
                loadHomeChatboxConfig()
            }, WatchOptions(immediate = true))
            // In a chat, the mode that its conversation was started with.
            watch(fun(): String { return __props.agentMode }, fun(mode: String) {
                // An empty prop keeps the local mode, so the mode loaded from storage on the home
                // is not wiped by the prop's default.
                if (mode.length > 0) agentMode.value = mode
            }, WatchOptions(immediate = true))
            // The composer sheet's switches arrive here. Any name other than "version" or
            // "autoCommit" is taken as approval: on gives "ask", off gives "yolo". The user-change
            // flag is set first so that a load still pending discards its result.
            fun gen_handleSwitchChange_fn(name: String, on: Boolean) {
                chatboxConfigUserMutated.element = true
                when (name) {
                    "version" -> versionControlEnabled.value = on
                    "autoCommit" -> autoCommitEnabled.value = on
                    else -> agentMode.value = if (on) "ask" else "yolo"
                }
                persistHomeChatboxConfig()
            }

            // Delegates to the companion's scroll sync, which does nothing on this platform; the
            // reference is kept because the layout helpers require it.
            fun gen_syncEditorScrollState_fn() {
                `setupSyncEditorScrollStateFn`()
            }
            val syncEditorScrollState = ::gen_syncEditorScrollState_fn
            // Estimates the height from text length and line breaks; the editor's own layout
            // reports can later override the value.
            fun gen_updateEditorHeight_fn(text: String) {
                GenComponentsConversationInputUpdateEditorHeight(editorHeightPx, editorSingleHeightPx, isMultiLine, isEditorScrollable, requestEditorLayout)(text)
            }
            val updateEditorHeight = ::gen_updateEditorHeight_fn
            // Resets the popup state and always emits quick-popup-visible-change false, even when
            // the popup was already closed.
            fun gen_closeQuickPopup_fn() {
                GenComponentsConversationInputConversationInputCloseQuickPopup(quickPopupMeasureRequestId, quickPopupFocusTimer, quickPopupBlurTimer, quickPopupVisible, quickPopupKeyword, quickPopupHeightPx, quickPopupBottomPx)()
                emit("quick-popup-visible-change", false)
            }
            val closeQuickPopup = ::gen_closeQuickPopup_fn
            // Asks the popup list for its row count; 0 when the list is not mounted.
            fun gen_refreshQuickPopupCount_fn() {
                RefreshQuickPopupCount(quickPopupListRef, quickPopupItemCount)()
            }
            // Clears the highlight both here and in the list.
            fun gen_resetQuickPopupNav_fn() {
                ResetQuickPopupNav(quickPopupFocusIndex, quickPopupListRef)()
            }
            // Emits quick-popup-visible-change true on every call, so it fires on each keystroke
            // that keeps the popup open, not only on the first.
            fun gen_openQuickPopupLocal_fn(mode: String, keyword: String) {
                Companion.gen_openQuickPopup_fn(quickPopupVisible, quickPopupMode, quickPopupKeyword, quickPopupBlurTimer, showExtraContainer, ::gen_refreshQuickPopupCount_fn, ::gen_resetQuickPopupNav_fn, __ins, __ins, quickPopupMeasureRequestId, quickPopupAnchorHeightPx, quickPopupHeightPx, quickPopupBottomPx, mode, keyword)
                emit("quick-popup-visible-change", true)
            }
            val openQuickPopup = ::gen_openQuickPopupLocal_fn
            // Keys on the editor: the arrows move the popup's highlight (over the rows loaded by now), Enter picks it, Escape closes.
            fun gen_quickPopupMoveLocal_fn(delta: Number) {
                // The count is read again before moving, because the list may have loaded more
                // rows since the popup opened.
                gen_refreshQuickPopupCount_fn()
                Companion.gen_quickPopupMove_fn(quickPopupListRef as Ref<Any>, quickPopupItemCount, quickPopupFocusIndex, delta)
            }
            fun gen_quickPopupPickCurrentLocal_fn() = Companion.gen_quickPopupPickCurrent_fn(quickPopupListRef as Ref<Any>)
            // Handles only ArrowUp, ArrowDown, Enter and Escape, and only while the popup is
            // visible.
            val handleEditorKeydown = HandleEditorKeydownAction(quickPopupVisible, ::gen_quickPopupMoveLocal_fn, ::gen_quickPopupPickCurrentLocal_fn, closeQuickPopup)
            // Re-checks the "@" before the cursor on each edit, then opens the popup with the
            // keyword or closes it.
            fun gen_syncQuickPopupFromText_fn(text: String) {
                GenComponentsConversationInputSyncQuickPopupFromText(editorInputCursor, __props, isHomeScene, closeQuickPopup, quickTriggerStart, quickTriggerEnd, openQuickPopup)(text)
            }
            // A failed upload stays in the list, marked failed.
            fun gen_markFileUploadError_fn(uid: String) {
                // A uid not in the list changes nothing; the slice() that follows swaps in a new
                // array so the status change is rendered.
                files.value.find(fun(f: UTSJSONObject): Boolean { return orEmpty(f.get("uid")) == uid })?.set("status", UploadFileStatus.error)
                files.value = files.value.slice()
            }
            // Binds the upload helper to this instance's files, translator and error marker.
            val uploadMultipleFiles = fun(paths: UTSArray<String>): UTSPromise<Unit> {
                return `setup$lambda$241$gen_uploadMultipleFiles_fn`(showExtraContainer, files, t, ::gen_markFileUploadError_fn, paths)
            }

            // Focus and blur keep isInputFocused in step with the editor and report it to the
            // parent through input-focus-change.
            fun gen_handleFocus_fn() {
                isInputFocused.value = true
                emit("input-focus-change", true)
            }
            fun gen_handleBlur_fn() {
                isInputFocused.value = false
                emit("input-focus-change", false)
            }
            // The editor: its context once ready, its delta; its input keeps messageInfo, the mentions and the popup.
            val editorContext = kotlin.jvm.internal.Ref.ObjectRef<EditorContext?>()
            // False until the context exists and the ready handler has run; setEditorPlainText and
            // clearEditorContent skip the editor while it is false.
            val editorReady = ref(false)
            // The editor's last delta, whose mention chips decide the selected skills and
            // documents; null after a clear or a plain-text replacement.
            val editorDelta = ref<Any?>(null)
            // Text last written to or read from the editor, compared with messageInfo so identical
            // content is not pushed again.
            val lastEditorText = kotlin.jvm.internal.Ref.ObjectRef<String>()
            lastEditorText.element = ""
            val lastEditorRawText = kotlin.jvm.internal.Ref.ObjectRef<String>()
            // The text the popup indexes: cursor and trigger positions count each mention as
            // "@Name".
            val editorIndexedText = kotlin.jvm.internal.Ref.ObjectRef<String>()
            editorIndexedText.element = ""
            // True while this code calls setContents, so input raised by that write skips the
            // popup logic.
            val syncingEditorContent = kotlin.jvm.internal.Ref.BooleanRef()
            // True while the trigger text is being replaced, with the same effect on the popup
            // logic.
            val removingQuickTriggerText = kotlin.jvm.internal.Ref.BooleanRef()
            val pendingGuideText = kotlin.jvm.internal.Ref.ObjectRef<String>()
            fun gen_editorPlainTextFromDelta_fn(delta: Any?): String = `setup$lambda$241$gen_editorPlainTextFromDelta_fn`(Companion::gen_mentionDisplayName_fn, delta)
            fun gen_syncMentionsFromEditorDelta_fn(delta: Any?) = setupSyncMentionsFromEditorDeltaFn(selectedSkills, selectedDocs, Companion::gen_mentionDisplayName_fn, delta)
            // Plain text of the last delta; replaceQuickTriggerAtomically prefers it over
            // messageInfo when it is not empty.
            fun gen_indexedEditorText_fn(): String = gen_editorPlainTextFromDelta_fn(editorDelta.value)
            fun gen_applyEditorLayout_fn(config: UTSJSONObject?) = `setup$lambda$241$gen_applyEditorLayout_fn`(EDITOR_MAX_LINES, editorSingleHeightPx, editorMaxHeightPx, editorHeightPx, isMultiLine, isEditorScrollable, syncEditorScrollState, config)
            fun gen_handleComposerEditorState_fn(event: UTSJSONObject) = `setup$lambda$241$gen_handleComposerEditorState_fn`(::gen_applyEditorLayout_fn, syncingEditorContent, removingQuickTriggerText, closeQuickPopup, editorInputCursor, quickTriggerEnd, editorIndexedText, ::gen_syncQuickPopupFromText_fn, event)
            // The editor's input event goes here: it stores the delta and text, resizes the box,
            // prunes mentions and then runs the popup checks.
            val handleEditorInput = HandleEditorInputAction(::gen_handleComposerEditorState_fn, ::gen_editorPlainTextFromDelta_fn, lastEditorText, messageInfo, editorDelta as Ref<Any>, ::gen_indexedEditorText_fn, syncingEditorContent, removingQuickTriggerText, editorIndexedText, editorInputCursor, updateEditorHeight, ::gen_syncMentionsFromEditorDelta_fn)
            val setEditorPlainText = SetEditorPlainText(editorContext as kotlin.jvm.internal.Ref.ObjectRef<EditorContext>, editorReady, syncingEditorContent)
            fun gen_setEditorPlainText_fn(text: String) = setEditorPlainText(text)
            // The local focus handler is passed as focusChatInput, so a ready editor also reports
            // focus to the parent.
            val handleEditorReady = HandleEditorReadyAction(__ins, editorContext, editorReady, lastEditorText, messageInfo, lastEditorRawText, syncEditorScrollState, kotlin.jvm.internal.Ref.BooleanRef(), pendingGuideText, ::gen_setEditorPlainText_fn, fun() { gen_handleFocus_fn() })
            // Clears the editor only once it is ready; the delta, text, height and scroll flags
            // are reset either way.
            val clearEditorContent = GenComponentsConversationInputConversationInputClearEditorContent(editorContext as kotlin.jvm.internal.Ref.ObjectRef<EditorContext>, editorReady, editorDelta, lastEditorText, editorHeightPx, editorSingleHeightPx, isMultiLine, isEditorScrollable, syncEditorScrollState)
            fun gen_handleEditorReady_fn() {
                // The ready event only starts creating the context for the "conv-input" editor.
                // The ready work runs in the success callback after the context is stored, so a
                // failed creation leaves editorReady false.
                createEditorContextAsync(CreateEditorContextAsyncOptions(id = "conv-input", component = _ctx, success = fun(ctx: EditorContext) { editorContext.element = ctx; handleEditorReady() }))
            }
            // Images only, up to 9 per pick. uploading is set once the pick succeeds and cleared
            // when the whole batch resolves; a cancelled picker changes nothing.
            fun gen_handleAttach_fn() {
                chooseImage(ChooseImageOptions(count = 9, success = fun(res: ChooseImageSuccess) {
                    uploading.value = true
                    uploadMultipleFiles(res.tempFilePaths).then(fun() {
                        uploading.value = false
                    })
                }))
            }
            // Mutates the prop's array in place, matching by id and type, so a second tap on the
            // same tool removes it. Example: selecting {id 5, type A} twice leaves the list as it
            // was.
            fun gen_handleToggleSelectComponent_fn(c: AgentSelectedComponentInfo) {
                val list = __props.selectedComponents
                val i = list.findIndex(fun(s: AgentSelectedComponentInfo): Boolean { return numberEquals(s.id, c.id) && s.type == c.type })
                if (i >= 0) list.splice(i, 1) else list.push(c)
            }
            // Adapts a manual component into a selected-component record before toggling it.
            val toggleTool = GenComponentsConversationInputToggleSharedHomeTool(::gen_handleToggleSelectComponent_fn)
            // The last payload sent, given back by restore when the parent turns the send away (signed out).
            val lastSent = kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject?>()
            // Does nothing before the first send. Only the text and files come back; skills,
            // documents and components stay as they are now.
            fun gen_restore_fn() {
                val p = lastSent.element ?: return
                messageInfo.value = orEmpty(p.get("messageInfo"))
                files.value = (p.get("files") as? UTSArray<UTSJSONObject>) ?: UTSArray()
                gen_updateEditorHeight_fn(messageInfo.value)
                setEditorPlainText(messageInfo.value)
            }
            // Checks run in order: an upload in flight, then empty input, then an active
            // conversation. The first two leave the input as it is, and so does the third. The
            // first and third show a toast; empty input returns silently.
            fun gen_handleSend_fn() {
                if (uploading.value) {
                    showToast(ShowToastOptions(title = t("Mobile.Page.loading"), icon = "none"))
                    return
                }
                val text = messageInfo.value.trim()
                // Text is trimmed, so whitespace alone counts as empty; a file with no text is
                // still sent.
                if (text.length == 0 && files.value.length == 0) return
                if (__props.isConversationActive) {
                    showToast(ShowToastOptions(title = t("Mobile.Conversation.executing"), icon = "none"))
                    return
                }
                val skillIds = UTSArray<Number>()
                // Skills are sent by targetId, which falls back to the skill id when the item had
                // none.
                selectedSkills.value.forEach(fun(s: SkillInfoForAt) { skillIds.push(s.targetId) })
                // A local model pick wins, and the name follows the same choice so id and name
                // stay paired. Example: chosenModelId 7 named "X" sends 7 and "X" even if the
                // props say 3 and "Y". An empty agentMode is sent as null.
                val payload = _uO("messageInfo" to text, "files" to files.value.slice(), "skillIds" to skillIds,
                    "selectedComponents" to __props.selectedComponents.slice(), "selectedDocs" to selectedDocs.value.slice(),
                    "modelId" to (chosenModelId.value ?: __props.modelId), "modelName" to (if (chosenModelId.value != null) chosenModelName.value else __props.modelName), "agentMode" to (if (agentMode.value.length > 0) agentMode.value else null))
                if (chosenSandboxId.value.length > 0) payload.set("sandboxId", chosenSandboxId.value)
                // Kept before the fields are cleared so restore can bring back exactly what was
                // sent.
                lastSent.element = payload
                messageInfo.value = ""
                // The editor and the local state are both cleared; clearing only messageInfo would
                // leave the text visible in the editor.
                clearEditorContent()
                files.value = UTSArray()
                selectedSkills.value = UTSArray()
                selectedDocs.value = UTSArray()
                gen_updateEditorHeight_fn("")
                gen_closeQuickPopup_fn()
                // Emitted last, so the parent handles the message with the input already empty.
                emit("on-send-message", payload)
            }
            // Only closes the named sheet if it is still the open one, so a late close from an old
            // sheet cannot hide a newer one.
            fun gen_closeSheet_fn(name: String) {
                if (openSheet.value == name) openSheet.value = ""
            }
            // Records the pick locally and reports it; from then on the model sheet's sync events
            // no longer emit.
            fun gen_handleModelSelect_fn(id: Number, name: String, _icon: Any?) {
                chosenModelId.value = id
                chosenModelName.value = name
                emit("model-change", id, name)
            }
            // Album, camera and file all open the same image picker. Skill, knowledge and both
            // connector actions open the sheet of that name, with the connector sheet opening on
            // its connected tab for connectorConnected. Unknown actions are ignored.
            fun gen_handleComposerAction_fn(action: String) {
                when (action) {
                    "album", "camera", "file" -> gen_handleAttach_fn()
                    "skill", "knowledge" -> openSheet.value = action
                    "connector", "connectorConnected" -> openSheet.value = action
                    "expert" -> openSheet.value = "expert"
                }
            }
            // "@Name " in place of the typed "@keyword" (at the end when nothing was typed).
            fun gen_insertMention_fn(start: Number, end: Number, item: UTSJSONObject) {
                // Two paths. With an editor context, the delta is rebuilt with a mention chip.
                // Without one, messageInfo is edited as plain text. start and end are checked
                // against messageInfo; -1 for either means "append at the end".
                val text = messageInfo.value
                val name = orEmpty(item.get("name"))
                val context = editorContext.element
                if (context != null) {
                    // The typed "@keyword" (from start to the end) leaves the delta's last text (its closing line breaks first, as
                    // the text has none); the chip and the rest follow.
                    val ops = UTSArray<Any?>()
                    (readRawField(editorDelta.value, "ops") as? UTSArray<*>)?.forEach { ops.push(it) }
                    // The delta's last text op usually ends with the editor's closing line break;
                    // it is trimmed so the cut below counts only visible characters.
                    val tail = if (ops.length > 0) readRawField(ops[ops.length - 1], "insert") else null
                    if (tail is String && tail.endsWith("\n")) ops[ops.length - 1] = _uO("insert" to tail.trimEnd('\n'))
                    // cut covers everything from the "@" to the end of the text. Example: "hi @ab"
                    // with start 3 and end 6 gives cut 3, so the last op "hi @ab" becomes "hi ".
                    val inRange = start >= 0 && end >= start && end <= text.length
                    var cut = if (inRange) text.length - start.toInt() else 0
                    // Characters are taken off trailing string ops, dropping whole ops and
                    // trimming the last partial one; the loop stops at the first op that is not a
                    // string.
                    while (cut > 0 && ops.length > 0 && readRawField(ops[ops.length - 1], "insert") is String) {
                        val last = readRawField(ops.pop(), "insert") as String
                        if (last.length > cut) ops.push(_uO("insert" to last.substring(0, last.length - cut)))
                        cut -= last.length
                    }
                    // A space goes before the chip unless the text is empty, already ends in a
                    // space, or the chip replaces a typed trigger. Example: "hello" with no range
                    // becomes "hello", " ", chip, " ".
                    val spaced = inRange || text.length == 0 || text.endsWith(" ")
                    ops.push(_uO("insert" to _uO("mention" to _uO("id" to orEmpty(item.get("id")), "name" to name))))
                    // The chip is followed by a space and then by whatever stood after the
                    // trigger's end.
                    ops.push(_uO("insert" to " " + (if (inRange) text.substring(end) else "")))
                    if (!spaced) ops.splice(ops.length - 2, 0, _uO("insert" to " "))
                    // The trigger is consumed, so the next edit does not re-open the popup on the
                    // old range.
                    quickTriggerStart.element = -1
                    quickTriggerEnd.element = -1
                    // This path leaves messageInfo and the cursor to whatever input event the
                    // editor raises for the new contents.
                    context.setContents(UniEditorElementSetContentsOptions(delta = _uO("ops" to ops)))
                    return
                }
                // Plain-text fallback. Example: "hi @ab" with start 3 and end 6 becomes "hi @Name
                // ". "hello" with no range becomes "hello @Name ".
                val next = if (start >= 0 && end >= start && end <= text.length) text.substring(0, start) + "@" + name + " " + text.substring(end)
                    else text + (if (text.length > 0 && !text.endsWith(" ")) " @" else "@") + name + " "
                messageInfo.value = next
                // The cursor is put at the end of the new text.
                editorInputCursor.element = next.length
                gen_updateEditorHeight_fn(next)
            }
            // id defaults to 0 and targetId falls back to id. A skill with a known targetId is not
            // added twice, but its mention is still inserted.
            fun gen_handleSkillSelect_fn(item: UTSJSONObject) {
                val s = SkillInfoForAt()
                s.id = (item.get("id") as? Number) ?: 0
                s.targetId = (item.get("targetId") as? Number) ?: s.id
                s.name = orEmpty(item.get("name"))
                if (!selectedSkills.value.some(fun(x: SkillInfoForAt): Boolean { return numberEquals(x.targetId, s.targetId) })) selectedSkills.value.push(s)
                // The chip's id is the skill id as text, which is what the mention sync matches,
                // so the skill survives the next edit. The trigger range makes a popup pick
                // replace "@keyword"; with no trigger the chip is appended.
                gen_insertMention_fn(quickTriggerStart.element, quickTriggerEnd.element, _uO("id" to s.id.toString_number_nullable(10), "name" to s.name))
            }
            fun gen_handleKnowledgeSelect_fn(item: UTSJSONObject) {
                val d = SelectedDocInfo()
                // Accepts items shaped as slugId/title or as id/name.
                d.slugId = orEmpty(item.get("slugId") ?: item.get("id"))
                d.title = orEmpty(item.get("title") ?: item.get("name"))
                d.pageType = orEmpty(item.get("pageType"))
                // A document already chosen by slugId returns before any mention is inserted.
                if (selectedDocs.value.some(fun(x: SelectedDocInfo): Boolean { return x.slugId == d.slugId })) return
                selectedDocs.value.push(d)
                // Always appended at the end; the chip id is the slugId, which the mention sync
                // matches.
                gen_insertMention_fn(-1, -1, _uO("id" to d.slugId, "name" to d.title))
            }
            // A pick in the "@" popup: an expert becomes the mention (and, on the home, the agent that gets the message); a
            // skill is added to the chosen skills and its trigger text dropped.
            fun gen_pickExpert_fn(agent: UTSJSONObject) {
                // Uses the trigger range, so a pick from the popup or the expert payment modal's
                // summon replaces the typed "@keyword"; the expert sheet's select appends with -1
                // instead.
                gen_insertMention_fn(quickTriggerStart.element, quickTriggerEnd.element, agent)
                emit("expert-agent-select", agent)
            }
            // Any popup mode other than "skill" is handled as an expert; the popup is closed after
            // either pick.
            fun gen_handleQuickPopupSelect_fn(item: UTSJSONObject) {
                if (quickPopupMode.value == "skill") {
                    gen_handleSkillSelect_fn(item)
                } else {
                    gen_pickExpert_fn(item)
                }
                gen_closeQuickPopup_fn()
            }
            // A paid expert or skill picked in the popup or the expert sheet opens its payment modal; the expert's summon (a skill's
            // select) is then its pick.
            val expertPaymentModalRef = ref<Any?>(null)
            val skillPaymentModalRef = ref<Any?>(null)
            // Opens the payment modal through its exposed open method; before the modal's ref is
            // bound nothing happens.
            fun gen_handleExpertPaymentRequired_fn(agent: UTSJSONObject) {
                (expertPaymentModalRef.value as? VueComponent)?.`$callMethod`("open", agent)
            }
            fun gen_handleSkillPaymentRequired_fn(item: UTSJSONObject) {
                (skillPaymentModalRef.value as? VueComponent)?.`$callMethod`("open", item)
            }
            // Exposed, and also used by the voice button, which passes the current text plus the
            // recognised text.
            fun gen_setText_fn(text: String) {
                messageInfo.value = text
                setEditorPlainText(text)
                gen_updateEditorHeight_fn(text)
            }
            // The parent can focus, blur, replace the text, send and restore; focus and blur only
            // update the flag and emit, they do not move the editor's own focus.
            __expose(_uM("focus" to fun() { gen_handleFocus_fn() }, "blur" to fun() { gen_handleBlur_fn() }, "setText" to ::gen_setText_fn, "send" to ::gen_handleSend_fn, "restore" to ::gen_restore_fn))

            // Re-run by Vue whenever a ref or prop read inside it changes.
            return fun(): Any? {
                val tools = __props.manualComponents
                return _cE("view", _uM("class" to "conv-input"), _uA(
                    // The agent's tools, and in a task agent's chat its computer (the model and mode have their own chips below).
                    if (tools.length > 0 || sandboxList.value.length > 0) {
                        // Shown when there are tools or computers. The 8 flag marks props that
                        // change, listed in the array that follows; the computer picker is offered
                        // only in a task agent's chat, not on the home.
                        _cV(GenComponentsConversationInputManualComponentItemManualComponentItemClass, _uM("manual-components" to tools, "selected-components" to __props.selectedComponents,
                            "is-task-agent" to (__props.isTaskAgent && !isHomeScene.value), "sandbox-list" to sandboxList.value, "current-sandbox-id" to chosenSandboxId.value,
                            "agent-id" to (__props.agentId ?: 0), "agent-type" to __props.agentType, "is-home-page" to isHomeScene.value,
                            "onOnSelectComponent" to fun(c: AgentSelectedComponentInfo) { gen_handleToggleSelectComponent_fn(c) },
                            "onOnSandboxChange" to fun(id: String) { chosenSandboxId.value = id }), null, 8, _uA("manual-components", "selected-components", "is-task-agent", "sandbox-list", "current-sandbox-id", "agent-id", "agent-type", "is-home-page"))
                    } else {
                        // A comment node stands in for a child that is off, keeping the children's
                        // positions stable.
                        _cC("v-if", true)
                    },
                    if (files.value.length > 0) {
                        _cV(GenComponentsConversationInputChatUploadImageChatUploadImageClass, _uM("files" to files.value, "show-add-button" to false, "onOnDel" to fun(uid: String) {
                            // Deletion filters by uid into a new array; an upload still running
                            // for that uid then finds no entry to replace.
                            files.value = files.value.filter(fun(f: UTSJSONObject): Boolean { return orEmpty(f.get("uid")) != uid })
                        }), null, 8, _uA("files"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (quickPopupVisible.value) {
                        // ref_key binds quickPopupListRef, through which the helpers call
                        // getItemCount, setHighlightIndex and pickHighlight.
                        _cV(GenComponentsConversationInputExpertQuickPopupExpertQuickPopupClass, _uM("ref_key" to "quickPopupListRef", "ref" to quickPopupListRef, "visible" to true, "mode" to quickPopupMode.value, "keyword" to quickPopupKeyword.value,
                            "height" to quickPopupHeightPx.value, "anchor-height" to quickPopupAnchorHeightPx.value, "bottom" to quickPopupBottomPx.value,
                            "onClose" to ::gen_closeQuickPopup_fn, "onSelect" to ::gen_handleQuickPopupSelect_fn,
                            "onPaymentRequired" to ::gen_handleExpertPaymentRequired_fn, "onSkillPaymentRequired" to ::gen_handleSkillPaymentRequired_fn), null, 8, _uA("mode", "keyword", "height", "anchor-height", "bottom"))
                    } else {
                        _cC("v-if", true)
                    },
                    // The choices: model and mode chips, the chosen skills and documents (tap to drop), "+" for the composer sheet.
                    _cE("view", _uM("class" to "conv-input__tools"), _uA(
                        if (__props.agentId != null && __props.agentId!! > 0) {
                            // The chip shows the local pick's name if there is one, otherwise the
                            // prop's name; an empty name leaves just the label.
                            val modelName = if (chosenModelId.value != null) chosenModelName.value else __props.modelName
                            // A tap mounts the model sheet first and sets it visible in a timer of
                            // 0, so opening waits until after the mount request.
                            _cE("text", _uM("id" to "conv-model", "class" to "conv-input__tool", "onClick" to fun() { modelSheetMounted.value = true; setTimeout(fun() { openSheet.value = "model" }, 0) }), _tD(t("Mobile.Chat.modelSelect") + (if (modelName.length > 0) ": " + modelName else "")), 1)
                        } else {
                            _cC("v-if", true)
                        },
                        if (__props.isTaskAgent) {
                            // Any mode other than "ask", including none, shows the Yolo label.
                            _cE("text", _uM("id" to "conv-mode", "class" to "conv-input__tool", "onClick" to fun() { openSheet.value = "mode" }), _tD(t("Mobile.Chat.agentModeSelect") + ": " + t(if (agentMode.value == "ask") "Mobile.Chat.agentModeAskLabel" else "Mobile.Chat.agentModeYoloLabel")), 1)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(selectedSkills.value, fun(s: SkillInfoForAt, i: Number, _j: Number, _c: Any?): Any {
                            // Removes the skill from the list only; its chip in the editor stays.
                            return _cE("text", _uM("class" to "conv-input__tool conv-input__tool--on", "onClick" to fun() { selectedSkills.value.splice(i, 1) }), _tD("#" + s.name + " x"), 1)
                        }), 64),
                        _cE(Fragment, null, RenderHelpers.renderList(selectedDocs.value, fun(d: SelectedDocInfo, i: Number, _j: Number, _c: Any?): Any {
                            // Same for documents: the list entry goes, the editor chip stays.
                            return _cE("text", _uM("class" to "conv-input__tool conv-input__tool--on", "onClick" to fun() { selectedDocs.value.splice(i, 1) }), _tD("[" + d.title + "] x"), 1)
                        }), 64),
                        _cE("text", _uM("id" to "conv-more", "class" to "conv-input__tool", "onClick" to fun() { openSheet.value = "more" }), "+")
                    )),
                    if (__props.enableVoice && __props.hasPermission) {
                        // Voice needs both the prop and permission; its result is appended to the
                        // current text through setText.
                        _cV(GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonClass, _uM("onResult" to fun(text: String) { gen_setText_fn(messageInfo.value + text) }))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "conv-input__box"), _uA(
                        _cV(UniEditorComponentClass, _uM("id" to "conv-input", "class" to "conv-input__text", "placeholder" to (if (__props.placeholder.length > 0) __props.placeholder else t("Mobile.TempSession.inputPlaceholder")),
                            "read-only" to !__props.hasPermission, "style" to _nS(_uM("height" to (editorHeightPx.value.toString(10) + "px"))),
                            "onReady" to ::gen_handleEditorReady_fn, "onInput" to handleEditorInput, "onKeydown" to fun(e: UniCustomEvent<UTSJSONObject>) { handleEditorKeydown(e.detail) }, "onFocus" to ::gen_handleFocus_fn, "onBlur" to ::gen_handleBlur_fn), null, 8, _uA("placeholder", "read-only", "style")),
                        _cE("text", _uM("id" to "conv-attach", "class" to "conv-input__btn", "onClick" to ::gen_handleAttach_fn), "Attach"),
                        if (__props.isConversationActive) {
                            // While a conversation runs, the button emits stop instead of sending;
                            // handleSend would refuse anyway with a toast.
                            _cE("text", _uM("id" to "conv-stop", "class" to "conv-input__btn", "onClick" to fun() { emit("stop") }), "Stop")
                        } else {
                            _cE("text", _uM("id" to "conv-send", "class" to "conv-input__btn", "onClick" to ::gen_handleSend_fn), "Send")
                        }
                    )),
                    _cV(resolveEasyComponent("composer-action-sheet", GenComponentsConversationInputComposerActionSheetComposerActionSheetClass), _uM("visible" to (openSheet.value == "more"), "agent-type" to __props.agentType, "show-skill" to true,
                        "approval-enabled" to (agentMode.value == "ask"), "version-enabled" to versionControlEnabled.value, "auto-commit-enabled" to autoCommitEnabled.value,
                        "onVersionControlChange" to fun(on: Boolean) { gen_handleSwitchChange_fn("version", on) }, "onAutoCommitChange" to fun(on: Boolean) { gen_handleSwitchChange_fn("autoCommit", on) },
                        "onApprovalChange" to fun(on: Boolean) { gen_handleSwitchChange_fn("approval", on) },
                        "onClose" to fun() { gen_closeSheet_fn("more") }, "onAction" to ::gen_handleComposerAction_fn), null, 8, _uA("visible", "agent-type", "approval-enabled", "version-enabled", "auto-commit-enabled")),
                    if (modelSheetMounted.value && __props.agentId != null && __props.agentId!! > 0) {
                        // Mounted only after modelSheetMounted is set and for an agent id above 0.
                        // onSync emits model-change only while no model was picked locally, so the
                        // sheet can report the default without overriding a user choice.
                        _cV(resolveEasyComponent("model-select-sheet", GenComponentsConversationInputModelSelectSheetModelSelectSheetClass), _uM("visible" to (openSheet.value == "model"), "agent-id" to __props.agentId, "agent-type" to __props.agentType,
                            "current-model-id" to (chosenModelId.value ?: __props.modelId ?: 0), "onClose" to fun() { gen_closeSheet_fn("model") }, "onSelect" to ::gen_handleModelSelect_fn,
                            "onSync" to fun(id: Number, name: String, _icon: Any?) { if (chosenModelId.value == null) emit("model-change", id, name) }), null, 8, _uA("visible", "agent-id", "agent-type", "current-model-id"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(resolveEasyComponent("agent-mode-select-modal", GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModalClass), _uM("visible" to (openSheet.value == "mode"), "current-agent-mode" to (if (agentMode.value.length > 0) agentMode.value else "yolo"),
                        "onOnClose" to fun() { gen_closeSheet_fn("mode") }, "onOnAgentModeChange" to fun(mode: String) { agentMode.value = mode; gen_closeSheet_fn("mode") }), null, 8, _uA("visible", "current-agent-mode")),
                    _cV(GenComponentsConversationInputExpertSelectSheetExpertSelectSheetClass, _uM("visible" to (openSheet.value == "expert"),
                        "onClose" to fun() { gen_closeSheet_fn("expert") }, "onSelect" to fun(agent: UTSJSONObject) { gen_closeSheet_fn("expert"); gen_insertMention_fn(-1, -1, agent); emit("expert-agent-select", agent) },
                        "onPaymentRequired" to ::gen_handleExpertPaymentRequired_fn), null, 8, _uA("visible")),
                    _cV(GenComponentsExpertListViewExpertPaymentModalExpertPaymentModalClass, _uM("ref_key" to "expertPaymentModalRef", "ref" to expertPaymentModalRef, "onSummon" to ::gen_pickExpert_fn), null, 512),
                    _cV(GenComponentsSkillListViewSkillPaymentModalSkillPaymentModalClass, _uM("ref_key" to "skillPaymentModalRef", "ref" to skillPaymentModalRef, "onSelect" to ::gen_handleSkillSelect_fn), null, 512),
                    _cV(resolveEasyComponent("skill-select-sheet", GenComponentsConversationInputSkillSelectSheetSkillSelectSheetClass), _uM("visible" to (openSheet.value == "skill"),
                        "onClose" to fun() { gen_closeSheet_fn("skill") }, "onSelect" to ::gen_handleSkillSelect_fn), null, 8, _uA("visible")),
                    _cV(resolveEasyComponent("knowledge-select-sheet", GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheetClass), _uM("visible" to (openSheet.value == "knowledge"),
                        "onClose" to fun() { gen_closeSheet_fn("knowledge") }, "onSelect" to ::gen_handleKnowledgeSelect_fn), null, 8, _uA("visible")),
                    _cV(resolveEasyComponent("connector-select-sheet", GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheetClass), _uM("visible" to openSheet.value.startsWith("connector"),
                        "initial-tab" to (if (openSheet.value == "connectorConnected") "connected" else "system"), "onClose" to fun() { if (openSheet.value.startsWith("connector")) openSheet.value = "" }), null, 8, _uA("visible", "initial-tab"))
                ))
            }
        }

        // ── The setup functions that its helper classes call ──

        @JvmStatic
        fun `setup$lambda$241$gen_applyEditorLayout_fn`(EDITOR_MAX_LINES: Number, editorSingleHeightPx: Ref<Number>, editorMaxHeightPx: Ref<Number>, editorHeightPx: Ref<Number>, isMultiLine: Ref<Boolean>, isEditorScrollable: Ref<Boolean>, syncEditorScrollState: KFunction<Unit>, config: UTSJSONObject?) {
            // Layout events without a config are ignored.
            if (config == null) return
            val lineHeight = config.get("lineHeight") as? Number
            // A positive reported line height replaces both bounds. Example: lineHeight 20 gives a
            // single-line height of 20 and a maximum of 120.
            if (lineHeight != null && lineHeight.toDouble() > 0) {
                editorSingleHeightPx.value = lineHeight
                editorMaxHeightPx.value = lineHeight.toDouble() * EDITOR_MAX_LINES.toDouble()
            }
            // The content height comes from "height", then "contentHeight", then one line.
            val contentHeight = (config.get("height") ?: config.get("contentHeight")) as? Number ?: editorSingleHeightPx.value
            // Clamped between one line and the maximum. Example with lines of 20: 70 gives 70,
            // multi-line and not scrollable; 150 gives 120 and scrollable.
            editorHeightPx.value = Math.min(Math.max(contentHeight, editorSingleHeightPx.value), editorMaxHeightPx.value)
            isMultiLine.value = contentHeight.toDouble() > editorSingleHeightPx.value.toDouble()
            isEditorScrollable.value = contentHeight.toDouble() > editorMaxHeightPx.value.toDouble()
            (syncEditorScrollState as () -> Unit)()
        }

        /**
         * Storage key per binding. Example: agent 12 gives "CHATBOX_CONFIG_12"; a null agent id
         * reaches here as 0.
         */
        @JvmStatic
        fun `setup$lambda$241$gen_chatboxConfigKey_fn`(bindingMode: Number): String {
            return "CHATBOX_CONFIG_" + bindingMode.toString_number_nullable(10)
        }

        @JvmStatic
        fun `setup$lambda$241$gen_clearActiveInputExpert_fn`(isHomeScene: ComputedRef<Boolean>, clearSessionExpert: Function0<Unit>, __ins: ComponentInternalInstance) {
            // The expert is cleared in every scene, but the parent is only told with a null
            // selection on the home.
            clearSessionExpert()
            if (isHomeScene.value) {
                (__ins.proxy as? ComponentPublicInstance)?.`$emit`("expert-agent-select", null)
            }
        }

        @JvmStatic
        fun `setup$lambda$241$gen_clearEditorContent_fn`(editorContext: kotlin.jvm.internal.Ref.ObjectRef<EditorContext>, editorReady: Ref<Boolean>, editorDelta: Ref<Any?>, lastEditorText: kotlin.jvm.internal.Ref.ObjectRef<String>, editorHeightPx: Ref<Number>, editorSingleHeightPx: Ref<Number>, isMultiLine: Ref<Boolean>, isEditorScrollable: Ref<Boolean>, syncEditorScrollState: KFunction<Unit>) {
            // Clears the editor only when it is ready; the stored delta, text, height and scroll
            // flags are reset in any case.
            val context: EditorContext? = editorContext.element
            if (editorReady.value && context != null) context.clear(null)
            editorDelta.value = null
            lastEditorText.element = ""
            editorHeightPx.value = editorSingleHeightPx.value
            isMultiLine.value = false
            isEditorScrollable.value = false
            (syncEditorScrollState as () -> Unit)()
        }

        @JvmStatic
        fun `setup$lambda$241$gen_clearMethodSwitchTimer_fn`(methodSwitchTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            // A null or 0 id means no timer; the ref ends at 0 either way.
            val timer: Number? = methodSwitchTimer.element
            if (timer != null && timer.toInt() != 0) clearTimeout(timer)
            methodSwitchTimer.element = 0
        }

        @JvmStatic
        fun `setup$lambda$241$gen_closeQuickPopup_fn`(quickPopupMeasureRequestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickPopupFocusTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickPopupBlurTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickPopupVisible: Ref<Boolean>, quickPopupKeyword: Ref<String>, quickPopupHeightPx: Ref<Number>, quickPopupBottomPx: Ref<Number>) {
            // A measurement still under way is dropped by the bumped request id.
            quickPopupMeasureRequestId.element = (quickPopupMeasureRequestId.element ?: 0).toInt() + 1
            // Both popup timers are cancelled and zeroed, so neither can fire after the close.
            for (timer in _uA(quickPopupFocusTimer, quickPopupBlurTimer)) {
                val id: Number? = timer.element
                if (id != null && id.toInt() != 0) clearTimeout(id)
                timer.element = 0
            }
            // The keyword and size go back to empty so the next open starts fresh.
            quickPopupVisible.value = false
            quickPopupKeyword.value = ""
            quickPopupHeightPx.value = 0
            quickPopupBottomPx.value = 0
        }

        // The bar around the box: the box plus the rows above it.
        @JvmStatic
        fun `setup$lambda$241$gen_computeEnvelopeBarHeight_fn`(first: Number, second: Number): Number {
            // Negative inputs count as 0. Example: -5 and 40 give 40.
            return Math.max(0, first) + Math.max(0, second)
        }

        // How far the home input rises: the keyboard less what already lies under the input.
        @JvmStatic
        fun `setup$lambda$241$gen_computeHomeKeyboardOffset_fn`(first: Number, second: Number): Number {
            // Never negative. Example: a keyboard of 300 with 40 already below gives 260; a
            // keyboard of 20 gives 0.
            return Math.max(0, first - second)
        }

        @JvmStatic
        fun `setup$lambda$241$gen_dismissQuickPopup_fn`(closeQuickPopup: KFunction<Unit>) {
            (closeQuickPopup as () -> Unit)()
        }

        // Delta ops as text: inserted strings as they are, mentions by their display name.
        @JvmStatic
        fun `setup$lambda$241$gen_editorPlainTextFromDelta_fn`(mentionDisplayName: KFunction<String>, delta: Any?): String {
            // Accepts a delta object or a bare ops array; anything else gives "".
            val ops = readRawField(delta, "ops") ?: delta
            if (ops !is UTSArray<*>) return ""
            val sb = StringBuilder()
            for (op in ops) {
                val insert = readRawField(op, "insert")
                if (insert is String) {
                    sb.append(insert)
                } else if (insert != null) {
                    // A non-string insert is read as a mention, wrapped or bare, named by name,
                    // title or value. An unnamed one adds nothing. Example: "hi ", {mention {name
                    // "Ann"}}, "\n" gives "hi @Ann".
                    val mention = readRawField(insert, "mention") ?: insert
                    val name = orEmpty(readRawField(mention, "name") ?: readRawField(mention, "title") ?: readRawField(mention, "value"))
                    if (name.length > 0) sb.append((mentionDisplayName as (String) -> String)(name))
                }
            }
            // Trailing line breaks, which the editor always appends, are dropped so an empty box
            // reads as "".
            return sb.toString().trimEnd('\n')
        }

        // Waits (a few tries) for the editor to be ready, then brings it the current text.
        @JvmStatic
        fun `setup$lambda$241$gen_ensureEditorContextRetry_fn`(editorReady: Ref<Boolean>, componentInstance: ComponentInternalInstance, editorContext: kotlin.jvm.internal.Ref.ObjectRef<EditorContext>, lastEditorText: kotlin.jvm.internal.Ref.ObjectRef<String>, messageInfo: Ref<String>, lastEditorRawText: kotlin.jvm.internal.Ref.ObjectRef<String>, attempt: Number) {
            // Checks up to six times, at attempt 0 through 5, 100 ms apart, then gives up
            // silently.
            val context: EditorContext? = editorContext.element
            if (editorReady.value && context != null) {
                // The text is written only when it differs from what the editor last held,
                // avoiding a needless rewrite.
                if (lastEditorText.element != messageInfo.value) {
                    context.setContents(UniEditorElementSetContentsOptions(delta = _uO("ops" to _uA(_uO("insert" to messageInfo.value)))))
                    lastEditorText.element = messageInfo.value
                    lastEditorRawText.element = messageInfo.value
                }
                return
            }
            if (attempt.toInt() >= 5) return
            setTimeout(fun() {
                `setup$lambda$241$gen_ensureEditorContextRetry_fn`(editorReady, componentInstance, editorContext, lastEditorText, messageInfo, lastEditorRawText, attempt.toInt() + 1)
            }, 100)
        }

        /**
         * Both of these just forward a named input-action to the parent.
         */
        @JvmStatic
        fun `setup$lambda$241$gen_handleClearPinnedClick_fn`(componentInstance: ComponentInternalInstance) {
            (componentInstance.proxy as? ComponentPublicInstance)?.`$emit`("input-action", "clear-pinned")
        }

        @JvmStatic
        fun `setup$lambda$241$gen_handleClearSelectedTag_fn`(componentInstance: ComponentInternalInstance) {
            (componentInstance.proxy as? ComponentPublicInstance)?.`$emit`("input-action", "clear-tag")
        }

        // The editor's state event: its layout, then its cursor and text for the "@" popup.
        @JvmStatic
        fun `setup$lambda$241$gen_handleComposerEditorState_fn`(applyEditorLayout: KFunction<Unit>, syncingEditorContent: kotlin.jvm.internal.Ref.BooleanRef, removingQuickTriggerText: kotlin.jvm.internal.Ref.BooleanRef, closeQuickPopup: KFunction<Unit>, editorInputCursor: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickTriggerEnd: kotlin.jvm.internal.Ref.ObjectRef<Number>, editorIndexedText: kotlin.jvm.internal.Ref.ObjectRef<String>, syncQuickPopupFromText: KFunction<Unit>, event: UTSJSONObject) {
            (applyEditorLayout as (UTSJSONObject?) -> Unit)(event.get("layout") as? UTSJSONObject ?: event)
            // Layout comes from event.layout, or from the whole event when that is missing. Layout
            // is applied even during a programmatic write; the cursor and popup work is skipped
            // then.
            if (syncingEditorContent.element || removingQuickTriggerText.element) return
            val cursor = event.get("cursor") as? Number
            if (cursor != null) {
                editorInputCursor.element = cursor
                val end: Number? = quickTriggerEnd.element
                // Moving the cursor before the trigger's end closes the popup. Example: trigger
                // end 6 and cursor 4 close it.
                if (end != null && end.toInt() >= 0 && cursor.toInt() < end.toInt()) (closeQuickPopup as () -> Unit)()
            }
            val text = event.get("text") as? String
            // Missing text keeps the last indexed text, so the popup check still has something to
            // scan.
            if (text != null) editorIndexedText.element = text
            (syncQuickPopupFromText as (String) -> Unit)(editorIndexedText.element ?: "")
        }

        // An edit: the text and delta are kept, then the height, the mentions and the popup follow.
        @JvmStatic
        fun `setup$lambda$241$gen_handleEditorInput_fn`(handleComposerEditorState: KFunction<Unit>, editorPlainTextFromDelta: KFunction<String>, lastEditorText: kotlin.jvm.internal.Ref.ObjectRef<String>, messageInfo: Ref<String>, editorDelta: Ref<Any>, indexedEditorText: KFunction<String>, syncingEditorContent: kotlin.jvm.internal.Ref.BooleanRef, removingQuickTriggerText: kotlin.jvm.internal.Ref.BooleanRef, editorIndexedText: kotlin.jvm.internal.Ref.ObjectRef<String>, editorInputCursor: kotlin.jvm.internal.Ref.ObjectRef<Number>, updateEditorHeight: KFunction<Unit>, syncMentionsFromEditorDelta: KFunction<Unit>, event: UniEditorInputEvent) {
            // The delta is stored before anything else so the mention sync and indexed text read
            // the new content.
            val detail = event.detail
            editorDelta.value = detail.delta
            // Falls back to the event text without trailing line breaks when the delta yields
            // nothing.
            val text = (editorPlainTextFromDelta as (Any?) -> String)(detail.delta).ifEmpty { detail.text.trimEnd('\n') }
            lastEditorText.element = text
            messageInfo.value = text
            (updateEditorHeight as (String) -> Unit)(text)
            (syncMentionsFromEditorDelta as (Any?) -> Unit)(detail.delta)
            // Height and mentions are updated even for programmatic writes; only the popup logic
            // is skipped.
            if (syncingEditorContent.element || removingQuickTriggerText.element) return
            val indexed = (indexedEditorText as () -> String)()
            editorIndexedText.element = indexed
            // Assumes the cursor is at the end of the text after each user edit.
            editorInputCursor.element = indexed.length
            (handleComposerEditorState as (UTSJSONObject) -> Unit)(_uO("cursor" to indexed.length, "text" to indexed))
        }

        @JvmStatic
        fun `setup$lambda$241$gen_handleEditorKeydown_fn`(quickPopupVisible: Ref<Boolean>, quickPopupMove: KFunction<Unit>, quickPopupPickCurrent: KFunction<Unit>, closeQuickPopup: KFunction<Unit>, event: Any?) {
            // Keys only matter while the popup is open; otherwise the editor handles them as
            // usual.
            if (!quickPopupVisible.value) return
            // The key is read from event.detail if present, else from the event itself.
            when (orEmpty(readRawField(readRawField(event, "detail") ?: event, "key"))) {
                "ArrowUp" -> (quickPopupMove as (Number) -> Unit)(-1)
                "ArrowDown" -> (quickPopupMove as (Number) -> Unit)(1)
                "Enter" -> (quickPopupPickCurrent as () -> Unit)()
                "Escape" -> (closeQuickPopup as () -> Unit)()
            }
        }

        // The editor is ready: keep its context, bring it the text (or the pending guide text) and focus.
        @JvmStatic
        fun `setup$lambda$241$gen_handleEditorReady_fn`(componentInstance: ComponentInternalInstance, editorContext: kotlin.jvm.internal.Ref.ObjectRef<EditorContext?>, editorReady: Ref<Boolean>, lastEditorText: kotlin.jvm.internal.Ref.ObjectRef<String>, messageInfo: Ref<String>, lastEditorRawText: kotlin.jvm.internal.Ref.ObjectRef<String>, syncEditorScrollState: KFunction<Unit>, pendingGuideTextActive: kotlin.jvm.internal.Ref.BooleanRef, pendingGuideText: kotlin.jvm.internal.Ref.ObjectRef<String>, setEditorPlainText: KFunction<Unit>, focusChatInput: () -> Unit) {
            // Marks the editor ready before any write, because setEditorPlainText returns early
            // while it is false.
            editorReady.value = true
            (syncEditorScrollState as () -> Unit)()
            val setText = setEditorPlainText as (String) -> Unit
            // A pending guide text replaces whatever was typed, is consumed once and triggers the
            // focus callback.
            if (pendingGuideTextActive.element) {
                pendingGuideTextActive.element = false
                val guide = pendingGuideText.element ?: ""
                pendingGuideText.element = ""
                messageInfo.value = guide
                setText(guide)
                lastEditorText.element = guide
                lastEditorRawText.element = guide
                focusChatInput()
                return
            }
            // Text set before the editor was ready (for example by setText) is pushed now; empty
            // text is not written.
            if (messageInfo.value.length > 0 && lastEditorText.element != messageInfo.value) {
                setText(messageInfo.value)
                lastEditorText.element = messageInfo.value
                lastEditorRawText.element = messageInfo.value
            }
        }

        @JvmStatic
        fun `setup$lambda$241$gen_handleNativeComposerLayout_fn`(applyEditorLayout: KFunction<Unit>, event: UniEvent) {
            (applyEditorLayout as (UTSJSONObject?) -> Unit)(readRawField(event, "detail") as? UTSJSONObject)
        }

        @JvmStatic
        fun `setup$lambda$241$gen_handleSpaceClick_fn`(componentInstance: ComponentInternalInstance) {
            (componentInstance.proxy as? ComponentPublicInstance)?.`$emit`("input-action", "space")
        }

        // Uploads the chosen files one by one; each one that comes back goes to files ({url, name, type, key, size}).
        @JvmStatic
        fun `setup$lambda$241$gen_uploadMultipleFiles_fn`(showExtraContainer: Ref<Boolean>, files: Ref<UTSArray<UTSJSONObject>>, t: (String) -> String, markFileUploadError: (value: String) -> Unit, filePaths: UTSArray<String>): UTSPromise<Unit> {
            // The extra container is shown first. Files are uploaded one after another; one file's
            // failure is logged and the loop goes on with the next.
            return wrapUTSPromise(suspend {
                showExtraContainer.value = true
                // Each file is listed at once as uploading and replaced by its uploaded entry (or marked failed).
                for (path in filePaths) {
                    val uid = generateUniqueId()
                    // The name is the path after its last "/". Example: "/tmp/a/b.png" gives
                    // "b.png".
                    files.value.push(_uO("uid" to uid, "name" to path.substringAfterLast("/"), "url" to path, "status" to UploadFileStatus.uploading, "percent" to 0))
                    try {
                        genComponentsConversationInputUploadFile(uid, path, files, fun(id: String, file: UTSJSONObject) {
                            val i = files.value.findIndex(fun(f: UTSJSONObject): Boolean { return orEmpty(f.get("uid")) == id })
                            // The placeholder is swapped for the uploaded entry by uid; if the
                            // user deleted it meanwhile, nothing is added.
                            if (i >= 0) files.value.splice(i, 1, file)
                        }, t, markFileUploadError)
                    } catch (e: Throwable) {
                        console.warn("[Upload] " + getErrorMessage(e))
                    }
                }
            })
        }

        @JvmStatic
        fun gen_measureSharedHomeToolsRow_fn(usesHomeLayout: ComputedRef<Boolean>, componentInstance: ComponentInternalInstance, sharedHomeToolsRpxToPx: KFunction<Number>, sharedHomeToolsRowWidthPx: Ref<Number>, delayMs: Number) {
            // Only the home layout measures this row; the delay lets the window settle first.
            if (!usesHomeLayout.value) return
            setTimeout(fun() {
                // The row spans the window less the side padding (32rpx each side).
                sharedHomeToolsRowWidthPx.value = getWindowInfo().windowWidth - (sharedHomeToolsRpxToPx as (Number) -> Number)(64)
            }, delayMs)
        }

        @JvmStatic
        fun gen_mentionDisplayName_fn(value: String): String {
            return "@" + value
        }

        @JvmStatic
        fun gen_onAppKeyboardHeightChange_fn(keyboardHeight: Ref<Number>, homeKeyboardOffset: Ref<Number>, event: Any) {
            // Height comes from event.height, then event.detail.height, else 0. The home offset is
            // reset only when the keyboard is down.
            val height = (readRawField(event, "height") ?: readRawField(readRawField(event, "detail"), "height")) as? Number ?: 0
            keyboardHeight.value = height
            if (numberEquals(height, 0)) homeKeyboardOffset.value = 0
        }

        // The agent's home page (a site page) in the in-app web view.
        @JvmStatic
        fun gen_openAppPageHome_fn(t: Function1<String, String>, url: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // A blank URL shows the loading toast instead of navigating.
                if (url.trim().length == 0) {
                    showToast(ShowToastOptions(title = t("Mobile.Page.loading"), icon = "none"))
                    return@w
                }
                // The trimmed URL is resolved to a site URL and encoded as the web view's url
                // query parameter.
                navigateTo(NavigateToOptions(url = WEBVIEW_PAGE_PATH + "?url=" + encodeURIComponent(resolveSiteUrl(url.trim()))))
            })
        }

        @JvmStatic
        fun gen_openHomeComputerSheet_fn(computerSheetVisible: Ref<Boolean>) {
            // Shows the home computer sheet.
            computerSheetVisible.value = true
        }

        @JvmStatic
        fun gen_openQuickPopup_fn(quickPopupVisible: Ref<Boolean>, quickPopupMode: Ref<String>, quickPopupKeyword: Ref<String>, quickPopupBlurTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, showExtraContainer: Ref<Boolean>, refreshQuickPopupCount: KFunction<Unit>, resetQuickPopupNav: KFunction<Unit>, instance: ComponentInternalInstance, componentInstance: ComponentInternalInstance, quickPopupMeasureRequestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickPopupAnchorHeightPx: Ref<Number>, quickPopupHeightPx: Ref<Number>, quickPopupBottomPx: Ref<Number>, mode: String, keyword: String) {
            // A blur timer still pending is cancelled, so a blur scheduled just before cannot
            // close the popup that is opening now.
            val blur: Number? = quickPopupBlurTimer.element
            if (blur != null && blur.toInt() != 0) clearTimeout(blur)
            quickPopupBlurTimer.element = 0
            quickPopupMode.value = mode
            quickPopupKeyword.value = keyword
            // The extra container is hidden while the popup shows.
            showExtraContainer.value = false
            quickPopupVisible.value = true
            // Bumping the request id discards any measurement from an earlier open.
            quickPopupMeasureRequestId.element = (quickPopupMeasureRequestId.element ?: 0).toInt() + 1
            // The popup's bottom starts at the anchor's measured height.
            quickPopupBottomPx.value = quickPopupAnchorHeightPx.value
            (resetQuickPopupNav as () -> Unit)()
            (refreshQuickPopupCount as () -> Unit)()
        }

        @JvmStatic
        fun gen_openSharedPageHome_fn(pageHomeIndexText: KFunction<String>, openAppPageHome: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            // Opens the page home index, trimmed, through the web view helper.
            return (openAppPageHome as (String) -> UTSPromise<Unit>)((pageHomeIndexText as () -> String)())
        }

        @JvmStatic
        fun gen_pageHomeIndexText_fn(props: GenComponentsConversationInputConversationInput): String {
            // Whitespace-only means there is no page home.
            return props.pageHomeIndex.trim()
        }

        // The home's chatbox choices (agent mode, version control, auto commit), kept per binding.
        @JvmStatic
        fun gen_persistHomeChatboxConfig_fn(usesHomeLayout: ComputedRef<Boolean>, props: GenComponentsConversationInputConversationInput, chatboxConfigKey: KFunction<String>, agentMode: Ref<String>, versionControlEnabled: Ref<Boolean>, autoCommitEnabled: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Outside the home nothing is written.
                if (!usesHomeLayout.value) return@w
                val key = (chatboxConfigKey as (Number) -> String)(props.agentId ?: 0)
                // Each choice is written under the agent's key, replacing what was stored.
                setStorageSync(key, _uO("agentMode" to agentMode.value, "versionControlEnabled" to versionControlEnabled.value, "autoCommitEnabled" to autoCommitEnabled.value))
            })
        }

        @JvmStatic
        fun gen_pollAndroidImeHeight_fn(androidImePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, readAndroidImeHeight: KFunction<Number>, keyboardHeight: Ref<Number>, isInputFocused: Ref<Boolean>) {
            // Reads the height on every tick, including the last one. Polling repeats every 100 ms
            // while focused and stops, with the timer at 0, once focus is lost.
            keyboardHeight.value = (readAndroidImeHeight as () -> Number)()
            if (!isInputFocused.value) {
                androidImePollTimer.element = 0
                return
            }
            androidImePollTimer.element = setTimeout(fun() {
                gen_pollAndroidImeHeight_fn(androidImePollTimer, readAndroidImeHeight, keyboardHeight, isInputFocused)
            }, 100)
        }

        @JvmStatic
        fun gen_quickPopupMove_fn(quickPopupListRef: Ref<Any>, quickPopupItemCount: Ref<Number>, quickPopupFocusIndex: Ref<Number>, delta: Number) {
            // An empty or unloaded list ignores the arrow keys.
            val count = quickPopupItemCount.value.toInt()
            if (count <= 0) return
            // Nothing highlighted yet: ArrowDown starts at the first row, ArrowUp at the last.
            val current = quickPopupFocusIndex.value.toInt()
            // With no highlight, ArrowUp starts from 0 so that it lands on the last row.
            val from = if (current < 0 && delta.toInt() < 0) 0 else current
            // Wraps at both ends; adding count fixes Kotlin's negative remainder. Example with 5
            // rows: -1 down gives 0, 0 up gives 4, 4 down gives 0.
            quickPopupFocusIndex.value = ((from + delta.toInt()) % count + count) % count
            (quickPopupListRef.value as? ComponentPublicInstance)?.`$callMethod`("setHighlightIndex", quickPopupFocusIndex.value)
        }

        @JvmStatic
        fun gen_quickPopupPickCurrent_fn(quickPopupListRef: Ref<Any>) {
            (quickPopupListRef.value as? ComponentPublicInstance)?.`$callMethod`("pickHighlight")
        }

        // The soft keyboard's height (px) on Android, 0 when it is down.
        @JvmStatic
        fun gen_readAndroidImeHeight_fn(): Number {
            // Returns 0 when the activity, window or insets are unavailable.
            val activity = UTSAndroid.getUniActivity() ?: return 0
            val view = activity.window?.decorView ?: return 0
            val insets = view.rootWindowInsets ?: return 0
            val px = insets.getInsets(android.view.WindowInsets.Type.ime()).bottom
            val density = activity.resources.displayMetrics.density
            // Pixels become density-independent units. Example: 840 px at density 2.625 gives 320.
            return if (density > 0) Math.round(px / density) else px
        }

        // The safe-area bottom the web page was last told (storage), else the device's.
        @JvmStatic
        fun readCachedInjectedSafeAreaBottom(): Number {
            // A stored value that is not a number falls back to the device's safe-area bottom.
            val cached = getStorageSync("INJECTED_SAFE_AREA_BOTTOM")
            return if (cached is Number) cached else getSafeAreaBottom()
        }

        @JvmStatic
        fun refreshQuickPopupCount(quickPopupListRef: Ref<Any?>, quickPopupItemCount: Ref<Number>) {
            // The count is 0 when the list is not mounted or does not return a number.
            val count = (quickPopupListRef.value as? ComponentPublicInstance)?.`$callMethod`("getItemCount") as? Number
            quickPopupItemCount.value = count ?: 0
        }

        @JvmStatic
        fun removeQuickTriggerText(replaceQuickTriggerAtomically: KFunction<Unit>, text: String, callback: (() -> Unit)?) {
            (replaceQuickTriggerAtomically as (String, UTSJSONObject?, (() -> Unit)?) -> Unit)(text, null, callback)
        }

        // Replaces the "@keyword" being typed by text (or a mention built from data) in one edit.
        @JvmStatic
        fun replaceQuickTriggerAtomically(editorContext: kotlin.jvm.internal.Ref.ObjectRef<EditorContext>, removingQuickTriggerText: kotlin.jvm.internal.Ref.BooleanRef, quickTriggerStart: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickTriggerEnd: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickTriggerRemovalRequestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, syncingEditorContent: kotlin.jvm.internal.Ref.BooleanRef, indexedEditorText: KFunction<String>, resolveEditorElement: () -> UniEditorElement?, editorDelta: Ref<Any?>, editorIndexedText: kotlin.jvm.internal.Ref.ObjectRef<String>, lastEditorRawText: kotlin.jvm.internal.Ref.ObjectRef<String>, lastEditorText: kotlin.jvm.internal.Ref.ObjectRef<String>, editorPlainTextFromDelta: KFunction<String>, messageInfo: Ref<String>, editorInputCursor: kotlin.jvm.internal.Ref.ObjectRef<Number>, updateEditorHeight: KFunction<Unit>, syncMentionsFromEditorDelta: KFunction<Unit>, text: String, data: UTSJSONObject?, callback: (() -> Unit)?) {
            // Uses the indexed text, or messageInfo when that is empty. Example: "hi @an" with
            // start 3, end 6 and data named "Ann" becomes "hi @Ann " with the cursor at 8; without
            // a valid range the insert is appended.
            val current = (indexedEditorText as () -> String)().ifEmpty { messageInfo.value }
            val start = (quickTriggerStart.element ?: -1).toInt()
            val end = (quickTriggerEnd.element ?: -1).toInt()
            // Bumped on each replacement so earlier pending removals can tell they are stale.
            quickTriggerRemovalRequestId.element = (quickTriggerRemovalRequestId.element ?: 0).toInt() + 1
            // With data the insert is the mention's display text plus a space, written as plain
            // text rather than a chip.
            val insert = if (data != null) (editorPlainTextFromDelta as (Any?) -> String)(_uA(_uO("insert" to _uO("mention" to data)))) + " " else text
            val next = if (start >= 0 && end >= start && end <= current.length) current.substring(0, start) + insert + current.substring(end) else current + insert
            // Both flags stay set around the write and the state updates, so input raised by
            // setContents skips the popup logic.
            removingQuickTriggerText.element = true
            syncingEditorContent.element = true
            val context: EditorContext? = editorContext.element
            if (context != null) context.setContents(UniEditorElementSetContentsOptions(delta = _uO("ops" to _uA(_uO("insert" to next)))))
            // The delta is cleared, and passing null to the mention sync below empties the
            // selected skills and documents, since plain text carries no chips.
            editorDelta.value = null
            editorIndexedText.element = next
            lastEditorRawText.element = next
            lastEditorText.element = next
            messageInfo.value = next
            // The cursor lands after the insert, or at the end when there was no trigger.
            editorInputCursor.element = if (start >= 0) start + insert.length else next.length
            quickTriggerStart.element = -1
            quickTriggerEnd.element = -1
            (updateEditorHeight as (String) -> Unit)(next)
            (syncMentionsFromEditorDelta as (Any?) -> Unit)(null)
            // Flags are reset before the callback, so the callback's own edits are handled
            // normally.
            syncingEditorContent.element = false
            removingQuickTriggerText.element = false
            callback?.invoke()
        }

        @JvmStatic
        fun resetQuickPopupNav(quickPopupFocusIndex: Ref<Number>, quickPopupListRef: Ref<Any?>) {
            // -1 clears the highlight in both the ref and the list.
            quickPopupFocusIndex.value = -1
            (quickPopupListRef.value as? ComponentPublicInstance)?.`$callMethod`("setHighlightIndex", -1)
        }

        @JvmStatic
        fun resolveVoiceErrorMessage(error: Any?, fallbackMessage: String): String {
            // A blank error message gives the fallback.
            val message = getErrorMessage(error).trim()
            return if (message.length > 0) message else fallbackMessage
        }

        // The native editor may not take the placeholder style at once: try again after delayMs.
        @JvmStatic
        fun retryNativePlaceholderStyle(editorReady: Ref<Boolean>, resolveEditorElement: () -> UniEditorElement?, injectNativePlaceholderStyle: KFunction<Unit>, nativePlaceholderStyleRetryTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, delayMs: Number) {
            // A newer request replaces the pending retry. The style is injected only if the editor
            // is ready and its element resolves when the timer fires.
            val old: Number? = nativePlaceholderStyleRetryTimer.element
            if (old != null && old.toInt() != 0) clearTimeout(old)
            nativePlaceholderStyleRetryTimer.element = setTimeout(fun() {
                nativePlaceholderStyleRetryTimer.element = 0
                if (editorReady.value && resolveEditorElement() != null) (injectNativePlaceholderStyle as () -> Unit)()
            }, delayMs)
        }

        // Android keeps the editor focused after the keyboard goes; drop the focus a moment later.
        @JvmStatic
        fun scheduleAndroidEditorDefocus(isInputFocused: Ref<Boolean>, androidEditorDefocus: Ref<Boolean>, androidEditorDefocusTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            // Restarts the 150 ms wait on each call; the defocus flag is set only if focus did not
            // come back meanwhile.
            val old: Number? = androidEditorDefocusTimer.element
            if (old != null && old.toInt() != 0) clearTimeout(old)
            androidEditorDefocusTimer.element = setTimeout(fun() {
                androidEditorDefocusTimer.element = 0
                if (!isInputFocused.value) androidEditorDefocus.value = true
            }, 150)
        }

        @JvmStatic
        fun setEditorPlainText(editorContext: kotlin.jvm.internal.Ref.ObjectRef<EditorContext>, editorReady: Ref<Boolean>, syncingEditorContent: kotlin.jvm.internal.Ref.BooleanRef, text: String) {
            val context: EditorContext? = editorContext.element
            if (!editorReady.value || context == null) return
            // The flag brackets setContents so input raised synchronously by that write skips the
            // popup logic.
            syncingEditorContent.element = true
            context.setContents(UniEditorElementSetContentsOptions(delta = _uO("ops" to _uA(_uO("insert" to text)))))
            syncingEditorContent.element = false
        }

        // After mounting: wait for the editor's context, then load the home's chatbox choices.
        @JvmStatic
        fun setupLambda150(`f$0`: KFunction<*>, `f$1`: Ref<*>, `f$2`: kotlin.jvm.internal.Ref.ObjectRef<*>, `f$3`: ComputedRef<*>, `f$4`: KFunction<*>, `f$5`: kotlin.jvm.internal.Ref.ObjectRef<*>, `f$6`: kotlin.jvm.internal.Ref.ObjectRef<*>, `f$7`: Ref<*>, `f$8`: ComponentInternalInstance, `f$9`: KFunction<*>): Any? {
            // Each function is called by reflection only when it declares no parameters. The
            // second runs only when f$3 holds true, and its result is returned.
            if (`f$0`.parameters.isEmpty()) `f$0`.call()
            if (`f$3`.value == true && `f$9`.parameters.isEmpty()) return `f$9`.call()
            return null
        }

        @JvmStatic
        fun setupSyncEditorScrollStateFn() {
            // The plain text box scrolls by itself.
        }

        @JvmStatic
        fun setupSyncIOSHomeEditorViewportFn() {
            // iOS only; nothing to do on Android.
        }

        // The skills and documents mentioned in the editor's delta are the selected ones.
        @JvmStatic
        fun setupSyncMentionsFromEditorDeltaFn(selectedSkills: Ref<UTSArray<SkillInfoForAt>>, selectedDocs: Ref<UTSArray<SelectedDocInfo>>, mentionDisplayName: KFunction<String>, p1: Any?) {
            // Mention ids come from id, slugId or name, in that order; a null or non-array delta
            // leaves the list empty, which clears both selections.
            val ops = readRawField(p1, "ops") ?: p1
            val mentioned = _uA<String>()
            if (ops is UTSArray<*>) {
                for (op in ops) {
                    val mention = readRawField(readRawField(op, "insert"), "mention") ?: continue
                    mentioned.push(orEmpty(readRawField(mention, "id") ?: readRawField(mention, "slugId") ?: readRawField(mention, "name")))
                }
            }
            // A skill stays if its id as text or its name is mentioned, a document if its slugId
            // or title is. Example: a chip with id "5" keeps the skill with id 5.
            selectedSkills.value = selectedSkills.value.filter(fun(s: SkillInfoForAt): Boolean { return mentioned.includes(s.id.toString_number_nullable(10)) || mentioned.includes(s.name) })
            selectedDocs.value = selectedDocs.value.filter(fun(d: SelectedDocInfo): Boolean { return mentioned.includes(d.slugId) || mentioned.includes(d.title) })
        }

        // "@word" just before the cursor opens the popup (home: experts; chat: skills); anything else closes it.
        @JvmStatic
        fun setupSyncQuickPopupFromTextFn(editorInputCursor: kotlin.jvm.internal.Ref.ObjectRef<Number>, props: GenComponentsConversationInputConversationInput, isHomeScene: ComputedRef<Boolean>, closeQuickPopup: KFunction<Unit>, quickTriggerStart: kotlin.jvm.internal.Ref.ObjectRef<Number>, quickTriggerEnd: kotlin.jvm.internal.Ref.ObjectRef<Number>, openQuickPopup: KFunction<Unit>, p1: String) {
            // A null cursor counts as the end of the text; a cursor past the end is clamped to it.
            val cursor = minOf((editorInputCursor.element ?: p1.length).toInt(), p1.length)
            val before = p1.substring(0, cursor)
            val at = before.lastIndexOf('@')
            val keyword = if (at >= 0) before.substring(at + 1) else ""
            // No "@" before the cursor, or a space or line break after it, ends the trigger.
            // Example: "hi @an x" closes the popup.
            if (at < 0 || keyword.contains(' ') || keyword.contains('\n')) {
                quickTriggerStart.element = -1
                quickTriggerEnd.element = -1
                (closeQuickPopup as () -> Unit)()
                return
            }
            // Example: "hi @an" with the cursor at 6 gives start 3, end 6 and keyword "an"; a lone
            // "@" opens with an empty keyword.
            quickTriggerStart.element = at
            quickTriggerEnd.element = cursor
            (openQuickPopup as (String, String) -> Unit)(if (isHomeScene.value) "expert" else "skill", keyword)
        }

        @JvmStatic
        fun setupSyncShowSharedPageHomeFn(pageHomeIndexText: KFunction<String>, showSharedPageHome: Ref<Boolean>, props: GenComponentsConversationInputConversationInput) {
            // Shows the shared page home only when the trimmed index is not empty.
            showSharedPageHome.value = (pageHomeIndexText as () -> String)().length > 0
        }

        @JvmStatic
        fun setupToggleSharedHomeToolFn(handleToggleSelectComponent: (AgentSelectedComponentInfo) -> Unit, p1: AgentManualComponentInfo) {
            // Builds a selected-component record from the tool's id and type, then toggles it.
            handleToggleSelectComponent(AgentSelectedComponentInfo(p1.id, p1.type))
        }

        // The box's height from its text: one line per EDITOR_LINE_CHARS characters or line break, up to the maximum.
        @JvmStatic
        fun setupUpdateEditorHeightFn(editorHeightPx: Ref<Number>, editorSingleHeightPx: Ref<Number>, isMultiLine: Ref<Boolean>, isEditorScrollable: Ref<Boolean>, requestEditorLayout: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>, p1: String) {
            // Each line counts at least once, plus one line per further 28 characters. Example: 30
            // characters give 2 lines, 44 px at 22; "a\n\nb" gives 3 lines.
            var lines = 0
            for (line in p1.split("\n")) lines += maxOf(1, (line.length + EDITOR_LINE_CHARS - 1) / EDITOR_LINE_CHARS)
            val single = editorSingleHeightPx.value.toDouble()
            // Capped at six lines; beyond that the box scrolls.
            editorHeightPx.value = single * minOf(lines, EDITOR_MAX_LINES)
            isMultiLine.value = lines > 1
            isEditorScrollable.value = lines > EDITOR_MAX_LINES
            // The layout callback runs after each estimate, if one is set.
            requestEditorLayout.element?.invoke()
        }

        @JvmStatic
        fun setupUpdateHomeKeyboardOffsetFn(isHomeScene: ComputedRef<Boolean>, isInputFocused: Ref<Boolean>, homeKeyboardOffset: Ref<Number>, measureHomeInputBaseBottom: KFunction<Unit>, keyboardHeight: Ref<Number>, p1: Number) {
            // The keyboard height is always stored. The offset stays 0 off the home, without
            // focus, or with the keyboard down.
            keyboardHeight.value = p1
            if (!isHomeScene.value || !isInputFocused.value || numberEquals(p1, 0)) {
                homeKeyboardOffset.value = 0
                return
            }
            (measureHomeInputBaseBottom as () -> Unit)()
            // The home's base bottom is measured first, then the offset is set to the full
            // keyboard height.
            homeKeyboardOffset.value = p1
        }

        @JvmStatic
        fun sharedHomeToolsRpxToPx(rpx: Number): Number {
            // Converts against the 750-unit design width. Example: 32 rpx on a 390 px window gives
            // 16.64 px.
            return rpx.toDouble() * getWindowInfo().windowWidth.toDouble() / 750
        }

        @JvmStatic
        fun startAndroidImePolling(stopAndroidImePolling: KFunction<Unit>, keyboardHeight: Ref<Number>, readAndroidImeHeight: KFunction<Number>, androidImePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, pollAndroidImeHeight: KFunction<Unit>) {
            (stopAndroidImePolling as () -> Unit)()
            // Stops any earlier polling first so only one timer runs, then reads the height at
            // once before polling.
            keyboardHeight.value = (readAndroidImeHeight as () -> Number)()
            (pollAndroidImeHeight as () -> Unit)()
        }

        @JvmStatic
        fun stopAndroidImePolling(androidImePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            // A null or 0 timer means nothing to cancel.
            val timer: Number? = androidImePollTimer.element
            if (timer != null && timer.toInt() != 0) clearTimeout(timer)
            androidImePollTimer.element = 0
        }

        /**
         * Built once on first use and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM(
                "conv-input" to _pS(_uM("paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx")),
                "conv-input__tools" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                "conv-input__tool" to _pS(_uM("marginRight" to "16rpx", "fontSize" to "24rpx", "color" to "#6b7280")),
                "conv-input__tool--on" to _pS(_uM("color" to "#4f46e5")),
                "conv-input__files" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                "conv-input__box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "borderWidth" to "1px", "borderColor" to "#e5e7eb")),
                "conv-input__text" to _pS(_uM("flex" to 1, "fontSize" to "28rpx", "lineHeight" to "22px")),
                "conv-input__btn" to _pS(_uM("marginLeft" to "16rpx", "fontSize" to "28rpx", "color" to "#4f46e5"))
            )))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every event the parent may listen to; on-send-message carries the payload built in
         * handleSend.
         */
        var emits: Map<String, Any?> = _uM("on-send-message" to null, "stop" to null, "model-change" to null, "space-select" to null, "recommend-select" to null,
            "expert-agent-select" to null, "input-action" to null, "input-focus-change" to null, "keyboard-offset-change" to null,
            "quick-popup-visible-change" to null, "offline-auth-required" to null)
        /**
         * agentId, modelId and spaceId default to null; the array props use factories, so each
         * instance gets its own empty array.
         */
        var props = _nP(_uM(
            "scene" to _uM("type" to "String", "default" to "chat"),
            "agentId" to _uM("type" to "Number", "default" to null),
            "agentType" to _uM("type" to "String", "default" to ""),
            "isTaskAgent" to _uM("type" to "Boolean", "default" to false),
            "enableVoice" to _uM("type" to "Boolean", "default" to false),
            "agentMode" to _uM("type" to "String", "default" to ""),
            "isConversationActive" to _uM("type" to "Boolean", "default" to false),
            "hasPermission" to _uM("type" to "Boolean", "default" to true),
            "placeholder" to _uM("type" to "String", "default" to ""),
            "modelId" to _uM("type" to "Number", "default" to null),
            "modelName" to _uM("type" to "String", "default" to ""),
            "spaceId" to _uM("type" to "Number", "default" to null),
            "spaceList" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> { return UTSArray() }),
            "manualComponents" to _uM("type" to "Array", "default" to fun(): UTSArray<AgentManualComponentInfo> { return UTSArray() }),
            "selectedComponents" to _uM("type" to "Array", "default" to fun(): UTSArray<AgentSelectedComponentInfo> { return UTSArray() }),
            "pageHomeIndex" to _uM("type" to "String", "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("scene", "agentType", "isTaskAgent", "enableVoice", "agentMode", "isConversationActive", "hasPermission", "placeholder", "modelName", "spaceList", "manualComponents", "selectedComponents", "pageHomeIndex")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// ── Setup functions of the input that its helper classes call by their plain names ──

// The home's chatbox choices for this binding, read once (a later user change wins over a late read).
fun gen_loadHomeChatboxConfig_fn(chatboxConfigRequestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, chatboxConfigHydrated: kotlin.jvm.internal.Ref.BooleanRef, chatboxConfigUserMutated: kotlin.jvm.internal.Ref.BooleanRef, props: GenComponentsConversationInputConversationInput, versionControlEnabled: Ref<Boolean>, autoCommitEnabled: Ref<Boolean>, usesHomeLayout: ComputedRef<Boolean>, chatboxConfigKey: KFunction<String>, agentMode: Ref<String>): UTSPromise<Unit>? {
    // Returns null outside the home. The request id is taken before the async read, so an older
    // load cannot apply after a newer one.
    if (!usesHomeLayout.value) return null
    chatboxConfigRequestId.element = (chatboxConfigRequestId.element ?: 0).toInt() + 1
    val requestId = chatboxConfigRequestId.element
    return wrapUTSPromise(suspend w@{
        val stored = getStorageSync((chatboxConfigKey as (Number) -> String)(props.agentId ?: 0)) as? UTSJSONObject
        // A load that is no longer current, or one made after a user change, returns without
        // setting hydrated.
        if (!numberEquals(requestId, chatboxConfigRequestId.element) || chatboxConfigUserMutated.element) return@w
        if (stored != null) {
            // Stored values replace the current ones. A missing mode becomes "". A boolean counts
            // only when it is exactly true, so a stored object without autoCommitEnabled turns
            // auto commit off. With nothing stored, the defaults stay.
            agentMode.value = orEmpty(stored.get("agentMode"))
            versionControlEnabled.value = stored.get("versionControlEnabled") == true
            autoCommitEnabled.value = stored.get("autoCommitEnabled") == true
        }
        chatboxConfigHydrated.element = true
    })
}

// A tool of the shared home row is on when it is among the selected components.
fun gen_isSharedHomeToolSelected_fn(usesHomeLayout: ComputedRef<Boolean>, isHomeScene: ComputedRef<Boolean>, props: GenComponentsConversationInputConversationInput, selectedComponents: Ref<UTSArray<AgentSelectedComponentInfo>>, component: AgentManualComponentInfo): Boolean {
    // Matches by id and type, with a missing id as 0 and a missing type as Plugin; the layout,
    // scene and props arguments do not affect the result.
    return selectedComponents.value.some(fun(s: AgentSelectedComponentInfo): Boolean {
        return numberEquals(s.id, component.id ?: 0) && s.type == (component.type ?: AgentComponentTypeEnum__1.Plugin)
    })
}
