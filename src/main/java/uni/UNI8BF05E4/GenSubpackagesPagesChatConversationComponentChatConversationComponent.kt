/*
 * Builds the chat view as a Vue component whose setup creates one AgentDetailData and an
 * AgentDetailService over it, so every change the service makes reaches the render function
 * through shared refs. Non-reactive mutable state lives in Ref.ObjectRef and BooleanRef boxes,
 * which setup hands to companion and top-level helpers that read and write them in place. onLoad
 * boots the page through runOnLoadAsync, onShow resumes the session and onHide silences speech.
 * onUnload marks the page disposed, stops timers, polling and streams, and removes its bus
 * listeners. The host page drives the chat through exposed stop, send, reconnect and resume.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The agent chat: loads the conversation (or the published agent), lists its messages with their
 * work traces, permission cards and follow-up suggestions, sends through the input and streams the
 * reply, stops a running reply, and opens the history and the workspace files. AgentDetailService
 * does the work; the page around it (agent-detail or app-details) only hosts it.
 */
open class GenSubpackagesPagesChatConversationComponentChatConversationComponent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Host flag: when true the header adds a Menu button that emits menu-click, and the flag is
     * passed on to createNewConversation.
     */
    open var isAppDetails: Boolean by `$props`
    /**
     * When true, a send skips the conversation id check and background reconnect returns at once;
     * stop and send also pass it to the service.
     */
    open var isTempChat: Boolean by `$props`

    /**
     * A function named isTempChat would clash on the JVM with the getter of the isTempChat
     * property, so its JVM name is readIsTempChat while Kotlin callers still write isTempChat().
     */
    @JvmName("readIsTempChat")
    fun isTempChat(): Boolean {
        return isTempChat
    }

    // The empty parameters of a published agent opened without any.
    class ChatOpenAppParams : OpenAppParams {
        /**
         * Every field starts empty or null, so the published agent loads with no message, model,
         * files, skills, sandbox, conversation, components or variables.
         */
        override var message: String = ""
        override var modelId: Number? = null
        override var files: UTSArray<UploadFileInfo>? = null
        override var skillIds: UTSArray<Number>? = null
        override var sandboxId: String? = null
        override var conversationId: Number? = null
        override var selectedComponents: UTSArray<AgentSelectedComponentInfo>? = null
        override var variableParams: Map<String, *>? = null
    }

    /**
     * Holds setup, the assistant-message render helper, static helpers that take setup's state as
     * parameters, and the component options.
     */
    companion object {
        // Coalescing window of the spoken-reply feed.
        private const val FEED_SPEAK_COALESCE_MS = 300
        // Resume polling: how often a conversation running elsewhere is checked.
        private const val RESUME_POLL_MS = 3000

        /**
         * Runs once for each component instance; the locals declared here are that instance's
         * state, captured by the hooks, the listeners and the returned render function.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesChatConversationComponentChatConversationComponent, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            // getCurrentInstance is non-null only while setup runs, so it is read at the top; the
            // !! throws if setup is called any other way.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentChatConversationComponent
            // Wraps the package-level t with empty interpolation params, for the toasts and labels
            // below.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // One state object per instance; the service is built on the same object, so anything
            // it writes shows in the render function.
            val data = AgentDetailData()
            // Copied once; a later change of the isTempChat prop does not reach data.isTempChat,
            // which session resume and resume polling read.
            data.isTempChat.value = __props.isTempChat
            val service = AgentDetailService(data)
            // Unchecked view of data.conversationId as Ref<Number>; the value can still be null at
            // run time, so callers test it before use.
            val conversationId: Ref<Number> = recast(data.conversationId)
            val isAppWebView = ref(false)
            // Boot state
            val chatPageDisposed = kotlin.jvm.internal.Ref.BooleanRef()
            // True after a failed boot: the render swaps the loading text for the retry view, and
            // the end of onLoad leaves the loading flags as the failure set them.
            val chatPageBootFailed = ref(false)
            // True from setup until onLoad ends; while it is true onShow skips session resume, so
            // resume waits for the first load to finish.
            val chatPageBootLoading = ref(true)
            // Cleared by finishResidentChatBoot, by a failed load, and at the end of a load that
            // did not fail.
            val residentChatBootLoading = ref(true)
            // 0 stands for no timer pending.
            val chatPageBootTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            chatPageBootTimer.element = 0
            // ticket, isRenderInputPhone and isPerfMock are only handed to runOnLoadAsync in this
            // setup.
            val ticket = ref("")
            val isRenderInputPhone = ref(false)
            val isPerfMock = ref(false)
            // tenantConfigInfo and lastTenantConfigFetchTime (0 before any fetch) belong to
            // initTenantConfig; tenantConfigInfo also goes to the temp-chat loader.
            val tenantConfigInfo = ref<Any?>(null)
            val lastTenantConfigFetchTime = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            lastTenantConfigFetchTime.element = 0
            // Replaced in onLoad by the page's load options; the header title falls back to its
            // name entry when the agent info has no name.
            val pageOptions = kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject>()
            pageOptions.element = UTSJSONObject()
            // Project chats (a query naming the project)
            val projectChatPType = kotlin.jvm.internal.Ref.ObjectRef<String?>()
            projectChatPType.element = ""
            // Stays null unless the query carries a positive projectId;
            // triggerProjectNameBootstrap can also fill it from the conversation.
            val projectChatId = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // hasProjectTypeQuery and isUserAppChat follow the query's pType: true for any
            // non-empty type, and true only for the type UserApp, respectively.
            val hasProjectTypeQuery = ref(false)
            val isUserAppChat = ref(false)
            val eventBindConfig = ref<EventBindConfig?>(null)
            // The draft sent from the home page once the conversation is open
            val pendingDraftReadyConversationId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            pendingDraftReadyConversationId.element = 0
            // Id whose draft has been handled; a second call for the same id returns at once, so a
            // draft is sent at most once per page.
            val handledPendingChatDraftConversationId = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // Set from the draft's agentMode and passed to the input as its agent-mode prop.
            val pendingDraftAgentMode = ref("")
            // Read through readBridgedPendingChatDraftJson, which turns null and empty text into
            // null; the draft sender uses it only when no stored draft exists for the
            // conversation.
            val bridgedPendingChatDraftJson = kotlin.jvm.internal.Ref.ObjectRef<String?>()
            // Spoken replies
            val voiceAutoPlayOff = ref(true)
            // Set false only by a muted stop; each send, each page show and each interrupt event
            // set it true again.
            val streamSpeakAllowed = kotlin.jvm.internal.Ref.BooleanRef()
            streamSpeakAllowed.element = true
            // Follows the message id of each feed chunk and is emptied when speech stops.
            val headlessStreamSpeakId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            headlessStreamSpeakId.element = ""
            // feedSpeakBodyText and feedSpeakMsgId hold the newest chunk; the coalescing timer
            // reads them when it fires, so it speaks the latest text, not the text of the chunk
            // that armed it.
            val feedSpeakBodyText = kotlin.jvm.internal.Ref.ObjectRef<String>()
            feedSpeakBodyText.element = ""
            val feedSpeakMsgId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            feedSpeakMsgId.element = ""
            // Null when no coalescing timer is pending.
            val feedSpeakTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // Perf probe (stream perf test)
            val perfProbeRunning = kotlin.jvm.internal.Ref.BooleanRef()
            // Rolling window of frame gaps in ms, at most 30 long, the window size passed below.
            val perfFrameDeltas = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>()
            perfFrameDeltas.element = UTSArray()
            // Milliseconds since the fps texts were last refreshed; they refresh once this reaches
            // 500.
            val perfDisplayAccum = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            perfDisplayAccum.element = 0
            // Null until the first tick, which records no gap.
            val perfLastFrameAt = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val perfFpsText = ref("")
            val perfGapText = ref("")
            // Panels
            val historyVisible = ref(false)
            // Bound through the file tree's ref, and openFiles calls its open method;
            // toolDetailsRef is bound the same way to the tool details modal and receives
            // openWith.
            val fileTreeRef = ref<Any?>(null)
            val toolDetailsRef = ref<Any?>(null)
            // The agent's info, its related conversations and, after "view all", its whole history.
            val moreInfoVisible = ref(false)
            // Reset by the panel's Close, so reopening More shows the related conversations
            // instead of the whole history.
            val agentHistoryVisible = ref(false)
            // Read once at setup: true when the stored access token is neither null nor empty;
            // nothing in this setup updates it.
            val loggedIn = ref(getStorageSync(ACCESS_TOKEN).let { it != null && it != "" })
            // A box, since the function it holds is built below after handleSendMessage exists;
            // handleMcpAskRespond keeps the box and reads it only when an answer arrives.
            val sendInterventionResumeMessage = kotlin.jvm.internal.Ref.ObjectRef<(Any) -> Unit>()
            // Shared fallback handed to GetAssistantProcessingList.
            val emptyList = UTSArray<Any?>()
            // Local copies of the messages' protected images (the thumbnails fetch them), for the viewer.
            val resolvedAttachmentImages = Map<String, String>()

            // Speaking needs both this and voiceConversationEnabled, which also requires
            // isAppWebView to be false.
            val voiceFeatureEnabled = computed(fun(): Boolean {
                return !voiceAutoPlayOff.value
            })
            val voiceConversationEnabled = computed(fun(): Boolean {
                return voiceFeatureEnabled.value && !isAppWebView.value
            })
            // Scans from the end and returns the newest assistant message, or null for an empty
            // list or one with no assistant reply; for [user, ai, user] it returns the ai at index
            // 1.
            val lastAssistantMessage = computed(fun(): MessageInfo? {
                val list = data.messageList.value
                var i = list.length - 1
                while (i >= 0) {
                    if (isAssistantMessageInfo(list[i])) return list[i]
                    i--
                }
                return null
            })
            // The text streamed so far; the feed handler falls back to it when a chunk carries no
            // bodyText.
            val assistantStreamText = computed(fun(): String {
                return data.streamingAssistantText.value
            })

            // Gives a number above zero or null, as the static helper below decides.
            fun gen_readPositiveNumber_fn(value: Any?): Number? {
                return `setup$lambda$204$gen_readPositiveNumber_fn`(value)
            }
            val readPositiveNumber = ::gen_readPositiveNumber_fn
            fun gen_getUserMessageText_fn(msg: Any?): String {
                return GetUserMessageTextRef(msg)
            }
            val getUserMessageText = ::gen_getUserMessageText_fn
            fun gen_getAssistantBodyText_fn(item: Any?): String {
                return GetAssistantBodyText(getUserMessageText)(item)
            }
            val getAssistantBodyText = ::gen_getAssistantBodyText_fn
            // The render gives it each message and its index; it picks the streamed text for the
            // reply that is still running.
            val resolveAssistantBodyText = resolveAssistantBodyTextRef(data.isConversationActive, data.messageList, data.streamingAssistantText, data.streamingAssistantMessageId, getAssistantBodyText)
            val getAssistantThinkText = GetAssistantThinkText()
            val getAssistantProcessingList = GetAssistantProcessingList(emptyList)
            val getAssistantFinalResult = GetAssistantFinalResult()
            val getAssistantSpeakableText = GetAssistantSpeakableText()
            val hasUserMessageText = UserMessageTextChecker(getUserMessageText)

            // Boot
            fun gen_clearChatPageBootTimer_fn() {
                ClearChatPageBootTimer(chatPageBootTimer)()
            }
            val clearChatPageBootTimer = ::gen_clearChatPageBootTimer_fn
            fun gen_failChatPageLoad_fn() {
                FailChatPageLoad(chatPageDisposed, clearChatPageBootTimer, chatPageBootLoading, chatPageBootFailed, residentChatBootLoading)()
            }
            val failChatPageLoad = ::gen_failChatPageLoad_fn
            fun gen_finishResidentChatBoot_fn(generation: Number?) {
                FinishResidentChatBoot(isAppWebView, residentChatBootLoading)(generation)
                // Also ends the page loading state, so the loading text goes away once the
                // published agent finishes loading.
                chatPageBootLoading.value = false
            }
            val finishResidentChatBoot = ::gen_finishResidentChatBoot_fn
            // Tenant config reads numbers through readPositiveNumber, with 0 for invalid or
            // non-positive values.
            fun gen_initTenantConfig_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    initTenantConfig(lastTenantConfigFetchTime, data, tenantConfigInfo, fun(v: Any?): Number {
                        return gen_readPositiveNumber_fn(v) ?: 0
                    })
                })
            }
            // A null params becomes an empty ChatOpenAppParams.
            fun gen_getPublishedAgentInfo_fn(params: OpenAppParams?): UTSPromise<Unit> {
                return GetPublishedAgentInfoRef(service, data, failChatPageLoad, finishResidentChatBoot)(params ?: ChatOpenAppParams())
            }
            fun gen_captureProjectChatQuery_fn(query: UTSJSONObject) {
                CaptureProjectChatQuery(projectChatPType, projectChatId, hasProjectTypeQuery, isUserAppChat)(query)
            }
            // Accepts the raw status text or an object holding it under value; text that matches
            // no TaskStatus__1 value, including a missing one, gives CREATE.
            fun gen_parseTaskStatus_fn(raw: Any?): TaskStatus__1 {
                val text = if (raw is UTSJSONObject) orEmpty(raw.get("value")) else orEmpty(raw)
                return TaskStatus__1.values().firstOrNull { it.value == text } ?: TaskStatus__1.CREATE
            }
            // scroll-into-view follows this id; the empty view with id chat-bottom sits after the
            // last suggestion.
            fun gen_scrollToLastMsgAfterHistoryLoad_fn() {
                data.scrollIntoView.value = "chat-bottom"
            }

            // Sending
            fun gen_handleSendMessage_fn(payload: Any?) {
                // A null payload is ignored.
                if (payload == null) return
                // A non-temp chat needs a conversation id other than null or 0, otherwise a toast
                // shows; a temp chat sends without one.
                if (__props.isTempChat == false && (conversationId.value == null || numberEquals(conversationId.value, 0))) {
                    showToast(ShowToastOptions(title = t("Mobile.Conversation.idRequired"), icon = "none"))
                    return
                }
                // Each send allows speaking again, even after a muted stop.
                streamSpeakAllowed.element = true
                service.handleSendMessage(payload, __props.isTempChat, null, null)
            }
            val handleSendMessage = ::gen_handleSendMessage_fn
            // The text becomes the messageInfo entry of the payload, the same shape that
            // suggestion taps send.
            sendInterventionResumeMessage.element = fun(message: Any) {
                gen_handleSendMessage_fn(_uO("messageInfo" to orEmpty(message)))
            }
            fun gen_handleStop_fn() {
                service.handleStopConversation(__props.isTempChat)
            }
            fun gen_handleSuggestTap_fn(item: Any?) {
                // An empty suggestion text sends nothing.
                val text = suggestionText(item)
                if (text.length > 0) gen_handleSendMessage_fn(_uO("messageInfo" to text))
            }

            // The draft of a conversation started elsewhere
            fun gen_readBridgedPendingChatDraftJson_fn(): String {
                // Turns an absent bridged draft into empty text for the draft sender, which checks
                // the length.
                return readBridgedPendingChatDraftJsonRef(bridgedPendingChatDraftJson)() ?: ""
            }
            val readBridgedPendingChatDraftJson = ::gen_readBridgedPendingChatDraftJson_fn
            fun gen_acknowledgeBridgedPendingChatDraft_fn(id: Number) {
                AcknowledgeBridgedPendingChatDraft()(id)
            }
            val acknowledgeBridgedPendingChatDraft = ::gen_acknowledgeBridgedPendingChatDraft_fn
            fun gen_sendPendingChatDraftForConversation_fn(id: Number, runNonce: Number) {
                // The draft is sent along the same path as the input, including its conversation
                // id check.
                SendPendingChatDraftForConversation(pendingDraftReadyConversationId, handledPendingChatDraftConversationId, readBridgedPendingChatDraftJson, pendingDraftAgentMode, data, acknowledgeBridgedPendingChatDraft, fun(p: Any?) { gen_handleSendMessage_fn(p) })(id, runNonce)
            }

            // Speech
            fun gen_clearFeedSpeakTimer_fn() {
                ClearFeedSpeakTimer(recast(feedSpeakTimer))()
            }
            val clearFeedSpeakTimer = ::gen_clearFeedSpeakTimer_fn
            fun gen_stopCurrentSpeechPlayback_fn() {
                StopCurrentSpeechPlayback(recast(isAppWebView))()
            }
            val stopCurrentSpeechPlayback = ::gen_stopCurrentSpeechPlayback_fn
            // mute true keeps the rest of the reply silent; hide and a remote finish pass false.
            fun gen_stopAllStreamSpeech_fn(mute: Boolean) {
                StopAllStreamSpeech(clearFeedSpeakTimer, headlessStreamSpeakId, feedSpeakBodyText, feedSpeakMsgId, streamSpeakAllowed, stopCurrentSpeechPlayback, assistantStreamText, recast(isAppWebView))(mute)
            }
            fun gen_interruptStreamSpeakPlayback_fn() {
                interruptStreamSpeakPlayback(clearFeedSpeakTimer, headlessStreamSpeakId, feedSpeakBodyText, feedSpeakMsgId, stopCurrentSpeechPlayback)
            }
            val interruptStreamSpeakPlaybackFn = ::gen_interruptStreamSpeakPlayback_fn
            fun gen_voiceSettingsToBridgeJson_fn(settings: VoiceSettings): UTSJSONObject {
                return VoiceSettingsToBridgeJson(settings)
            }
            val voiceSettingsToBridgeJson = ::gen_voiceSettingsToBridgeJson_fn
            // Built with the 300 ms coalescing window; the streamSpeakFeed listener calls it with
            // each chunk.
            val handleStreamSpeakFeed = StreamSpeakFeedHandler(voiceConversationEnabled, streamSpeakAllowed, voiceFeatureEnabled, data.streamingAssistantMessageId, lastAssistantMessage, isAppWebView, headlessStreamSpeakId, voiceSettingsToBridgeJson, assistantStreamText, feedSpeakBodyText, feedSpeakMsgId, clearFeedSpeakTimer, feedSpeakTimer, FEED_SPEAK_COALESCE_MS)
            val handleStreamSpeakInterrupt = StreamSpeakInterruptHandler(interruptStreamSpeakPlaybackFn, streamSpeakAllowed)
            val syncVoiceAutoPlayFromStorage = SyncVoiceAutoPlayFromStorage(voiceAutoPlayOff)

            // A run that goes on elsewhere (another device, a reload) is polled until it ends
            fun gen_isLocalConversationBusy_fn(): Boolean {
                return chatService.isCurrentlyStreaming() || service.isSubConversationSubscribed()
            }
            val isLocalConversationBusy = ::gen_isLocalConversationBusy_fn
            // Speech stops unmuted, so the next reply can still be spoken.
            fun gen_handleRemoteTaskFinished_fn(finishedConversationId: Number) {
                RemoteTaskFinishedRef(conversationId, data, service, fun() { gen_stopAllStreamSpeech_fn(false) }, isAppWebView)(finishedConversationId)
            }
            val handleRemoteTaskFinished = ::gen_handleRemoteTaskFinished_fn
            fun gen_startResumePolling_fn() {
                StartResumePolling(data, isLocalConversationBusy, service, handleRemoteTaskFinished)()
            }
            val startResumePolling = ::gen_startResumePolling_fn
            // Exposed to the host page as reconnect.
            val handleBackgroundStreamReconnect = HandleBackgroundStreamReconnectRef(conversationId, service, __props, isLocalConversationBusy, startResumePolling, data)
            // Exposed as resume, and also run by onShow.
            val handleSessionResume = SessionResumeHandler(::gen_initTenantConfig_fn, conversationId, isLocalConversationBusy, service, startResumePolling, data)

            // Perf probe
            val perfFrameTickLoop = perfFrameTickLoopRef(perfLastFrameAt, perfProbeRunning, perfFrameDeltas, 30, perfDisplayAccum, 500, perfFpsText, perfGapText)
            fun gen_perfFrameTickLoop_fn(): UTSPromise<Unit> {
                return perfFrameTickLoop()
            }
            fun gen_startPerfFrameProbe_fn() {
                StartPerfFrameProbe(perfProbeRunning, perfFrameDeltas, perfDisplayAccum, recast(perfFpsText), recast(perfGapText), ::gen_perfFrameTickLoop_fn)()
            }
            val stopPerfFrameProbe = StopPerfFrameProbe(perfProbeRunning)

            // Interactions
            val handleAcpPermissionRespond = HandleAcpPermissionRespondRef(service)
            // Maps an accepted answer to the status its card shows: cancel gives cancelled, and
            // any other action gives submitted.
            val handleMcpAskRespond = HandleMcpAskRespondRef(service, fun(payload: McpAskRespondPayload): String {
                return if (payload.action == "cancel") "cancelled" else "submitted"
            }, sendInterventionResumeMessage)

            // Panels
            fun gen_openFiles_fn() {
                // Files need a saved conversation: a null or 0 id only shows a toast.
                val cId = conversationId.value
                if (cId == null || numberEquals(cId, 0)) {
                    showToast(ShowToastOptions(title = t("Mobile.Conversation.idRequired"), icon = "none"))
                    return
                }
                // The list is requested, then the tree opens; the tree shows data.fileList and
                // isLoadingFiles through its props.
                service.fetchFileList(cId)
                (fileTreeRef.value as? VueComponent)?.`$callMethod`("open")
            }
            // The tree asks for a folder's files when it opens (node ids are paths).
            fun gen_loadFolderChildren_fn(path: Any?) {
                // Without a conversation id nothing is fetched; the path goes to the service as
                // text.
                val cId = conversationId.value ?: return
                wrapUTSPromise<Unit>(suspend { service.fetchFileTreeChildren(cId, orEmpty(path)) })
            }
            fun gen_newConversation_fn() {
                service.createNewConversation(__props.isAppDetails)
            }
            // Share: the share link goes to the system share panel (copied when the panel fails).
            val shareLinkOptions = ShareLinkOptions()
            // Asks for a CONVERSATION share with the first user prompt as content; a code other
            // than SUCCESS_CODE or a missing shareKey rejects with the API's message, otherwise
            // the key is appended to /share?sk= on the site URL.
            shareLinkOptions.getShareUrl = fun(): UTSPromise<String> {
                return wrapUTSPromise(suspend w@{
                    val params = AgentConversationShareParams()
                    params.type = "CONVERSATION"
                    params.conversationId = conversationId.value
                    params.content = firstUserTitlePrompt(data.messageList.value)
                    val res = await(apiAgentConversationShare(params))
                    val shareKey = readRawField(apiResData(res), "shareKey")
                    if (apiResCode(res) != SUCCESS_CODE || shareKey == null) throw UTSError(apiResMessage(res) ?: "")
                    return@w resolveSiteUrl("/share?sk=" + orEmpty(shareKey))
                })
            }
            // The conversation topic, or the agent name when the topic is empty.
            shareLinkOptions.getShareTitle = fun(): String {
                return orEmpty(readRawField(data.conversationInfo.value, "topic")).ifEmpty { orEmpty(readRawField(data.agentInfo.value, "name")) }
            }
            val handleShare = useShareLink(shareLinkOptions).handleShare
            fun gen_shareConversation_fn() {
                // A null id shares nothing.
                if (conversationId.value == null) return
                handleShare()
            }

            // A sent image opens in the viewer with the message's other images.
            fun gen_previewUserImage_fn(att: Any?, attachments: UTSArray<Any>) {
                // Runs detached; the map of local copies lets the viewer use images the thumbnails
                // already fetched.
                wrapUTSPromise<Unit>(suspend {
                    resolveAndPreviewImages(::attachmentMimeType, att, t, attachments, fun(a: Any?): String { return orEmpty(readRawField(a, "fileUrl")) }, resolvedAttachmentImages)
                })
            }

            fun gen_toggleHistory_fn() {
                historyVisible.value = !historyVisible.value
            }
            fun gen_openHistoryConversation_fn(item: UTSJSONObject) {
                // The panel closes first, even when the item has no id.
                historyVisible.value = false
                val id = item.get("id") as? Number ?: return
                // The item's agent, else this chat's agent, else 0.
                val agentId = item.get("agentId") as? Number ?: data.agentId.value ?: 0
                // redirectTo replaces this page, so going back does not return to the conversation
                // left.
                redirectTo(RedirectToOptions(url = AGENT_DETAIL_PAGE_PATH + "?id=" + agentId.toString_number_nullable(10) + "&conversationId=" + id.toString_number_nullable(10)))
            }

            // Page life
            val busListeners = UTSArray<UTSArray<Any>>()
            fun listen(event: String, handler: Any) {
                `$on`(event, handler)
                busListeners.push(_uA(event, handler))
            }
            listen("streamSpeakFeed", fun(chunk: Any) { handleStreamSpeakFeed(chunk) })
            listen("streamSpeakInterrupt", fun(chunk: Any) { handleStreamSpeakInterrupt(chunk) })
            // A tool's details (from a work trace row or a tool card) open in the details modal.
            listen("page_preview_detail", fun(processing: Any?, detail: Any?) {
                // The modal title is the processing's title, else its name, else its toolName.
                val title = orEmpty(readRawField(processing, "title") ?: readRawField(processing, "name") ?: readRawField(processing, "toolName"))
                (toolDetailsRef.value as? VueComponent)?.`$callMethod`("openWith", title, detail)
            })
            // The service asks for the subscription modal when a paid agent has no subscription.
            watch(data.subscriptionModalVisible, fun(visible: Boolean) {
                // Only opening happens here; the modal reports closing through onUpdateVisible,
                // which writes this ref back.
                if (visible) (data.refSubscriptionModal.value as? VueComponent)?.`$callMethod`("open")
            })
            listen("streamMessageUpdate", fun() {
                // The list follows a streaming update only while auto-follow is on or a run is
                // active.
                if (data.autoToLastMsg.value || data.isConversationActive.value) gen_scrollToLastMsgAfterHistoryLoad_fn()
            })
            onLoad(fun(options: OnLoadOptions) {
                // Kept for the title fallback in the render.
                pageOptions.element = UTSJSONObject(options)
                // Voice settings are read before any reply can be spoken.
                syncVoiceAutoPlayFromStorage()
                // Normal loader, handed the callbacks that opening a conversation, sending a
                // waiting draft, polling and loading the published agent need.
                val handlePageLoad = fun(opts: Any?): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        HandlePageLoadLambda(service, pendingDraftReadyConversationId, pendingDraftAgentMode, data, ::gen_captureProjectChatQuery_fn, opts, recast(projectChatPType), recast(eventBindConfig), __props, chatPageDisposed, chatPageBootFailed, service::handleQueryConversation, finishResidentChatBoot, ::gen_scrollToLastMsgAfterHistoryLoad_fn, ::gen_sendPendingChatDraftForConversation_fn, ::gen_parseTaskStatus_fn, startResumePolling, failChatPageLoad, ::gen_getPublishedAgentInfo_fn)()
                    })
                }
                // Temp-chat loader; its captcha callback queries or creates the temp conversation
                // through the service.
                val handleTempChatPageLoad = fun(opts: Any?): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        TempChatPageLoader(opts ?: UTSJSONObject(), data, recast(tenantConfigInfo), fun(captcha: Any?): UTSPromise<Unit> {
                            return handleCreateTempChatConversation(captcha, data, service::queryTempConversation, service::createTempChatConversation)
                        })()
                    })
                }
                // Detached; a throw from runOnLoadAsync is logged and turned into the failed
                // state.
                wrapUTSPromise<Unit>(suspend {
                    try {
                        runOnLoadAsync(::gen_initTenantConfig_fn, chatPageDisposed, chatPageBootFailed, options, ticket, isRenderInputPhone, isPerfMock, service, ::gen_startPerfFrameProbe_fn, __props, tenantConfigInfo, failChatPageLoad, handleTempChatPageLoad, handlePageLoad)
                    } catch (e: Throwable) {
                        console.error("[Chat] page load failed:", e)
                        gen_failChatPageLoad_fn()
                    }
                    // After a failed load the flags stay as the failure left them.
                    if (!chatPageBootFailed.value) {
                        chatPageBootLoading.value = false
                        residentChatBootLoading.value = false
                    }
                })
            })
            onShow(fun() {
                // Coming back re-allows speaking, even after a muted stop.
                streamSpeakAllowed.element = true
                syncVoiceAutoPlayFromStorage()
                // Resume waits for the first load and needs a conversation id.
                if (!chatPageBootLoading.value && conversationId.value != null) {
                    handleSessionResume()
                }
            })
            onHide(fun() {
                // Unmuted, so speaking works again when the page returns.
                gen_stopAllStreamSpeech_fn(false)
            })
            onUnload(fun() {
                // Set first, so a failure still in flight changes nothing.
                chatPageDisposed.element = true
                gen_clearChatPageBootTimer_fn()
                gen_clearFeedSpeakTimer_fn()
                stopPerfFrameProbe()
                // Polling, the sub-conversation and the chat stream stop before the bus listeners
                // are removed.
                stopConversationPolling()
                service.abortSubConversation()
                chatService.abort()
                // Removes exactly the handlers that were added through listen.
                for (pair in busListeners) `$off`(pair[0] as String, pair[1])
            })
            // The host page reaches the chat only through these four functions.
            __expose(_uM("stop" to ::gen_handleStop_fn, "send" to handleSendMessage, "reconnect" to handleBackgroundStreamReconnect, "resume" to handleSessionResume))

            return fun(): Any? {
                val _component_conversation_input = resolveEasyComponent("conversation-input", GenComponentsConversationInputConversationInputClass)
                val list = data.messageList.value
                // Agent name, else the page's name option; the title shows the topic instead when
                // there is one.
                val agentName = orEmpty(readRawField(data.agentInfo.value, "name")).ifEmpty { orEmpty(pageOptions.element.get("name")) }
                val topic = orEmpty(readRawField(data.conversationInfo.value, "topic"))
                // Only a collect value of true counts as favorited.
                val collected = readRawField(data.agentInfo.value, "collect") == true
                val lastAi = lastAssistantMessage.value
                return _cE("view", _uM("class" to "chat-page"), _uA(
                    _cE("view", _uM("class" to "chat-header"), _uA(
                        if (__props.isAppDetails) {
                            // The Menu button exists only on the app details host and emits
                            // menu-click with no arguments.
                            _cE("text", _uM("id" to "chat-menu", "class" to "chat-header__btn", "onClick" to fun() { __ctx.emit("menu-click", arrayOf<Any?>()) }), "Menu")
                        } else {
                            // A comment node stands in for a false v-if, as Vue renders it.
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "chat-header__title"), _tD(if (topic.length > 0) topic else agentName), 1),
                        _cE("text", _uM("id" to "chat-history", "class" to "chat-header__btn", "onClick" to ::gen_toggleHistory_fn), "History"),
                        _cE("text", _uM("id" to "chat-files", "class" to "chat-header__btn", "onClick" to ::gen_openFiles_fn), "Files"),
                        _cE("text", _uM("id" to "chat-more", "class" to "chat-header__btn", "onClick" to fun() { moreInfoVisible.value = !moreInfoVisible.value }), "More"),
                        _cE("text", _uM("id" to "chat-new", "class" to "chat-header__btn", "onClick" to ::gen_newConversation_fn), "New chat"),
                        _cE("text", _uM("id" to "chat-share", "class" to "chat-header__btn", "onClick" to ::gen_shareConversation_fn), "Share"),
                        // A task agent runs in a sandbox: its sandbox and the agent in it can be restarted.
                        if (readRawField(data.agentInfo.value, "type") == "TaskAgent") {
                            // Restart sandbox passes true when no sandbox is selected or the
                            // selected one is of Cloud type; a selected id that matches no listed
                            // sandbox, or another type, gives false.
                            _cE(Fragment, null, _uA(
                                _cE("text", _uM("id" to "chat-restart-sandbox", "class" to "chat-header__btn", "onClick" to fun() { service.handleRestartSandbox(data.currentSandboxId.value.length == 0 || data.sandboxList.value.find { it.sandboxId == data.currentSandboxId.value }?.sandboxType == UserAppSandboxTypeEnum.Cloud.value) }), "Restart sandbox"),
                                _cE("text", _uM("id" to "chat-restart-agent", "class" to "chat-header__btn", "onClick" to fun() { service.handleRestartAgent() }), "Restart agent")
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("id" to "chat-collect", "class" to "chat-header__btn", "onClick" to fun() { service.handleCollect() }), _tD(t(if (collected) "Mobile.Conversation.unfavorite" else "Mobile.Conversation.favorite")), 1)
                    )),
                    if (chatPageBootFailed.value) {
                        _cE("view", _uM("class" to "chat-failed"), _uA(
                            _cE("text", null, "Could not load this conversation."),
                            _cE("text", _uM("id" to "chat-retry", "class" to "chat-header__btn", "onClick" to fun() { retryChatPageLoadRef() }), "Retry")
                        ))
                    } else if (chatPageBootLoading.value || data.isLoadingConversation.value) {
                        // Shown during boot and while the service loads a conversation.
                        _cE("text", _uM("class" to "chat-loading"), _tD(t("Mobile.Page.loading")), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("scroll-view", _uM("class" to "chat-list", "scroll-y" to true, "scroll-into-view" to data.scrollIntoView.value, "onScrolltoupper" to fun() { service.handleLoadMoreMessages() }), _uA(
                        if (data.hasMoreMessages.value) {
                            // Scrolling to the top and tapping this both load earlier messages.
                            _cE("text", _uM("id" to "chat-load-more", "class" to "chat-more", "onClick" to fun() { service.handleLoadMoreMessages() }), "Earlier messages")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(list, fun(msg: MessageInfo, idx: Number, _i: Number, _c: Any?): Any {
                            // Combines message id and index, so two messages with one id still get
                            // different keys; a message whose id text is m1, at index 3, gives
                            // m1_3.
                            val key = messageIdText(msg) + "_" + msg.index.toString_number_nullable(10)
                            if (!isAssistantMessageInfo(msg)) {
                                return _cE("view", _uM("key" to key, "class" to "msg-user"), _uA(
                                    _cE("text", _uM("class" to "msg-user__text"), _tD(gen_getUserMessageText_fn(msg)), 1),
                                    _cE(Fragment, null, RenderHelpers.renderList(msg.attachments ?: UTSArray(), fun(att: Any?, _j: Number, _k: Number, _cc: Any?): Any {
                                        val url = orEmpty(readRawField(att, "fileUrl"))
                                        // An image needs an image/ MIME type and a URL; anything
                                        // else shows its file name in brackets, so report.pdf
                                        // appears as [report.pdf].
                                        if (attachmentMimeType(att).startsWith("image/") && url.length > 0) {
                                            // The thumbnail records its local copy in
                                            // resolvedAttachmentImages; a tap opens the viewer
                                            // over the message's attachments.
                                            return _cV(GenComponentsImFileThumbImFileThumbClass, _uM("key" to url, "class" to "msg-user__image", "url" to url, "onResolved" to fun(src: String, local: String) { resolvedAttachmentImages.set(src, local) },
                                                "onClick" to fun() { gen_previewUserImage_fn(att, msg.attachments as UTSArray<Any>) }), null, 8, _uA("url"))
                                        }
                                        return _cE("text", _uM("class" to "msg-user__file"), _tD("[" + orEmpty(readRawField(att, "fileName")) + "]"), 1)
                                    }), 64)
                                ))
                            }
                            return assistantMessageView(msg, key, resolveAssistantBodyText(msg, idx), getAssistantThinkText(msg), getAssistantProcessingList(msg), fun(interaction: Any?, response: AcpPermissionResponse) {
                                handleAcpPermissionRespond(interaction!!, response)
                            }, fun(ask: Any?, payload: McpAskRespondPayload) {
                                handleMcpAskRespond(msg, ask!!, payload)
                            })
                        }), 64),
                        _cE(Fragment, null, RenderHelpers.renderList(data.chatSuggestList.value, fun(item: Any?, _j: Number, _k: Number, _c: Any?): Any {
                            // Each suggestion sends its text like a typed message.
                            return _cE("text", _uM("class" to "chat-suggest", "onClick" to fun() { gen_handleSuggestTap_fn(item) }), _tD(suggestionText(item)), 9, _uA("onClick"))
                        }), 64),
                        _cE("view", _uM("id" to "chat-bottom"))
                    ), 8, _uA("scroll-into-view")),
                    if (data.isConversationActive.value) {
                        // The running bar and its Stop button show only while a run is active.
                        _cE("view", _uM("class" to "chat-running"), _uA(
                            _cE("text", null, _tD(t("Mobile.Conversation.executing")), 1),
                            _cE("text", _uM("id" to "chat-stop", "class" to "chat-header__btn", "onClick" to ::gen_handleStop_fn), "Stop")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    // Voice settings and auto play of the latest reply.
                    _cV(GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanelClass, _uM("assistant-msg-id" to (if (lastAi != null) messageIdText(lastAi) else ""),
                        "stream-text" to (if (lastAi != null) resolveAssistantBodyText(lastAi, list.indexOf(lastAi)) else ""), "think-text" to (if (lastAi != null) getAssistantThinkText(lastAi) else ""),
                        "stream-status" to orEmpty(lastAi?.status?.value), "is-conversation-active" to data.isConversationActive.value,
                        "conversation-key" to conversationId.value.toString(10)), null, 8, _uA("assistant-msg-id", "stream-text", "think-text", "stream-status", "is-conversation-active", "conversation-key")),
                    _cV(_component_conversation_input, _uM(
                        "scene" to "chat", "agent-id" to data.agentId.value, "agent-type" to orEmpty(readRawField(data.agentInfo.value, "type")),
                        "is-task-agent" to (readRawField(data.agentInfo.value, "type") == "TaskAgent"), "is-conversation-active" to data.isConversationActive.value, "has-permission" to (data.subscriptionRequired.value == false),
                        "enable-voice" to true, "agent-mode" to pendingDraftAgentMode.value, "model-id" to data.currentModelId.value, "model-name" to data.currentModelName.value,
                        "manual-components" to data.manualComponents.value, "selected-components" to data.selectedComponents.value,
                        "onOnSendMessage" to handleSendMessage, "onStop" to ::gen_handleStop_fn,
                        "onModelChange" to fun(id: Number, name: String) { service.handleSelectModel(id, name) }
                    ), null, 8, _uA("agent-id", "is-task-agent", "is-conversation-active", "agent-mode", "model-id", "selected-components")),
                    // The history list stays mounted, so it refreshes itself each time it is shown.
                    _cE("view", _uM("class" to "chat-panel", "style" to _nS(if (historyVisible.value) "" else "display:none")), _uA(
                        _cE("text", _uM("id" to "chat-history-close", "class" to "chat-header__btn", "onClick" to fun() { historyVisible.value = false }), "Close"),
                        _cV(GenComponentsConversationHistoryListConversationHistoryListClass, _uM("is-logged-in" to loggedIn.value, "is-visible" to historyVisible.value, "allow-silent-refresh" to historyVisible.value, "onConversationClick" to ::gen_openHistoryConversation_fn), null, 8, _uA("is-logged-in", "is-visible", "allow-silent-refresh"))
                    ), 4),
                    if (moreInfoVisible.value) {
                        // Only a JSON object counts; anything else hides the publisher card.
                        val info = data.agentInfo.value as? UTSJSONObject
                        _cE("view", _uM("class" to "chat-panel"), _uA(
                            _cE("text", _uM("id" to "chat-more-close", "class" to "chat-header__btn", "onClick" to fun() { moreInfoVisible.value = false; agentHistoryVisible.value = false }), "Close"),
                            // The publisher card needs the published agent's publisher and statistics.
                            if (info != null && info.get("publishUser") is UTSJSONObject && info.get("statistics") is UTSJSONObject) {
                                _cV(GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfoClass, _uM("agent-info" to info), null, 8, _uA("agent-info"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (agentHistoryVisible.value) {
                                // After view all, the agent's whole history, for the agent id or
                                // 0.
                                _cV(GenSubpackagesPagesChatConversationComponentComponentsAgentConversationHistoryAgentConversationHistoryClass, _uM("agent-id" to (data.agentId.value ?: 0)), null, 8, _uA("agent-id"))
                            } else {
                                // onViewAll ignores the list it receives and only switches to the
                                // full history.
                                _cV(GenSubpackagesPagesChatConversationComponentComponentsRelatedConversationRelatedConversationClass, _uM("agent-info" to info, "onViewAll" to fun(_list: Any?) { agentHistoryVisible.value = true }), null, 8, _uA("agent-info"))
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeClass, _uM("ref_key" to "fileTreeRef", "ref" to fileTreeRef, "c-id" to (conversationId.value ?: 0), "files" to data.fileList.value, "is-loading" to data.isLoadingFiles.value, "onLoadFolderChildren" to ::gen_loadFolderChildren_fn), null, 8, _uA("c-id", "files", "is-loading")),
                    _cV(GenSubpackagesPagesChatConversationComponentComponentsToolDetailsModalToolDetailsModalClass, _uM("ref_key" to "toolDetailsRef", "ref" to toolDetailsRef), null, 512),
                    _cV(GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModalClass, _uM("ref_key" to "refSubscriptionModal", "ref" to data.refSubscriptionModal, "agent-id" to (data.agentId.value ?: 0), "called-trial-count" to (data.localCalledTrialCount.value ?: 0), "trial-count" to (readRawField(data.agentInfo.value, "trialCount") as? Number ?: 0), "onUpdateVisible" to fun(visible: Boolean) {
                        // Keeps subscriptionModalVisible in step with the modal, so the watcher
                        // can open it again later.
                        data.subscriptionModalVisible.value = visible
                    }, "onPurchaseSuccess" to fun() {
                        // After a purchase the service checks the subscription limit again.
                        service.handleCheckSubscriptionLimit()
                    }), null, 8, _uA("agent-id", "called-trial-count", "trial-count"))
                ))
            }
        }

        /**
         * Unchecked cast: with erased generics a wrong type fails only where the value is later
         * used as T.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> recast(value: Any?): T {
            return value as T
        }

        // An assistant message: its thinking, its work trace (tool calls and their state), its
        // body, then its permission and question cards.
        private fun assistantMessageView(msg: MessageInfo, key: String, body: String, think: String, trace: UTSArray<Any?>, respondPermission: (Any?, AcpPermissionResponse) -> Unit, respondAsk: (Any?, McpAskRespondPayload) -> Unit): Any {
            val status = msg.status
            // An empty body while Loading or Incomplete shows the waiting dots.
            val waiting = body.length == 0 && (status == MessageStatusEnum__1.Loading || status == MessageStatusEnum__1.Incomplete)
            // A reply counts as active and last while it is Loading or Incomplete, and its tool
            // bar shows only when it is Complete.
            return _cE("view", _uM("key" to key, "class" to "msg-ai"), _uA(
                // Thinking, work trace and body through the message component; a reply still streaming is the active last one.
                _cV(GenSubpackagesComponentsAiMsgAiMsgClass, _uM("message-id" to orEmpty(msg.id), "body-text" to body, "think-text" to think, "processing-list" to trace,
                    "final-result" to msg.finalResult, "message-status" to status, "is-conversation-active" to (status == MessageStatusEnum__1.Loading || status == MessageStatusEnum__1.Incomplete),
                    "is-last-msg" to (status == MessageStatusEnum__1.Loading || status == MessageStatusEnum__1.Incomplete), "enable-voice" to true, "show-tool-bar" to (status == MessageStatusEnum__1.Complete))),
                if (waiting) _cE("text", _uM("class" to "msg-ai__waiting"), "...") else _cC("v-if", true),
                if (status == MessageStatusEnum__1.Failed) _cE("text", _uM("class" to "msg-ai__error"), "(the reply failed)") else _cC("v-if", true),
                _cE(Fragment, null, RenderHelpers.renderList(processingItems(msg.acpPermissionInteractions), fun(interaction: Any?, _j: Number, _k: Number, _c: Any?): Any {
                    // Permission cards are keyed by interaction id, ask cards by requestId.
                    return _cV(GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCardClass, _uM("key" to orEmpty(readRawField(interaction, "id")), "interaction" to interaction, "onRespond" to fun(response: AcpPermissionResponse) {
                        respondPermission(interaction, response)
                    }), null, 8, _uA("interaction"))
                }), 64),
                _cE(Fragment, null, RenderHelpers.renderList(processingItems(msg.mcpAskInteractions), fun(ask: Any?, _j: Number, _k: Number, _c: Any?): Any {
                    return _cV(GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardClass, _uM("key" to orEmpty(readRawField(ask, "requestId")), "interaction" to ask, "onRespond" to fun(payload: McpAskRespondPayload) {
                        respondAsk(ask, payload)
                    }), null, 8, _uA("interaction"))
                }), 64)
            ))
        }

        // An attachment's MIME type ("" when it has none).
        fun attachmentMimeType(att: Any?): String {
            return orEmpty(readRawField(att, "mimeType"))
        }

        // The text of a suggestion: a string, or an object's content (question).
        fun suggestionText(item: Any?): String {
            // A string is its own text; an object is read as content, then question, then name, so
            // an object with only question Why? gives Why?.
            if (item is String) return item
            return orEmpty(readRawField(item, "content") ?: readRawField(item, "question") ?: readRawField(item, "name"))
        }

        // ── The setup functions that its helper classes call ──

        // The home page's draft is sent once; forget it.
        @JvmStatic
        fun `setup$lambda$204$gen_acknowledgeBridgedPendingChatDraft_fn`(conversationId: Number) {
            clearPendingChatDraft(conversationId)
        }

        // A project chat names its project in the query (pType / projectType, projectId).
        @JvmStatic
        fun `setup$lambda$204$gen_captureProjectChatQuery_fn`(projectChatPType: kotlin.jvm.internal.Ref.ObjectRef<String?>, projectChatId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, hasProjectTypeQuery: Ref<Boolean>, isUserAppChat: Ref<Boolean>, query: UTSJSONObject) {
            // pType wins over projectType.
            val pType = orEmpty(query.get("pType") ?: query.get("projectType"))
            projectChatPType.element = pType
            val idRaw = query.get("projectId")
            // projectId goes through parseFloat and the positive check: 12 stays 12, while 0, -3
            // or text give null.
            projectChatId.element = if (idRaw != null) `setup$lambda$204$gen_readPositiveNumber_fn`(parseFloat(orEmpty(idRaw))) else null
            hasProjectTypeQuery.value = pType.length > 0
            isUserAppChat.value = pType == "UserApp"
        }

        @JvmStatic
        fun `setup$lambda$204$gen_clearChatPageBootTimer_fn`(chatPageBootTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            // 0 and null both mean no timer; either way the box ends at 0.
            val timer = chatPageBootTimer.element
            if (timer != null && timer.toInt() != 0) clearTimeout(timer)
            chatPageBootTimer.element = 0
        }

        @JvmStatic
        fun `setup$lambda$204$gen_clearFeedSpeakTimer_fn`(feedSpeakTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            // Null means nothing is pending; the box is reset to null after clearing.
            val timer: Number? = feedSpeakTimer.element
            if (timer != null) clearTimeout(timer)
            @Suppress("UNCHECKED_CAST")
            (feedSpeakTimer as kotlin.jvm.internal.Ref.ObjectRef<Number?>).element = null
        }

        @JvmStatic
        fun `setup$lambda$204$gen_failChatPageLoad_fn`(chatPageDisposed: kotlin.jvm.internal.Ref.BooleanRef, clearChatPageBootTimer: KFunction<Unit>, chatPageBootLoading: Ref<Boolean>, chatPageBootFailed: Ref<Boolean>, residentChatBootLoading: Ref<Boolean>) {
            // A disposed page changes nothing.
            if (chatPageDisposed.element) return
            (clearChatPageBootTimer as () -> Unit)()
            // Sets all three flags, so the view leaves both loading states and shows the retry
            // view.
            chatPageBootLoading.value = false
            chatPageBootFailed.value = true
            residentChatBootLoading.value = false
        }

        @JvmStatic
        fun `setup$lambda$204$gen_finishResidentChatBoot_fn`(isAppWebView: Ref<Boolean>, residentChatBootLoading: Ref<Boolean>, generation: Number?) {
            // Only the resident flag is cleared here; the setup wrapper clears chatPageBootLoading
            // as well.
            residentChatBootLoading.value = false
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getAssistantBodyText_fn`(getUserMessageText: KFunction<String>, item: Any?): String {
            // A MessageInfo gives its message text; any other value is read like a user message.
            if (item is MessageInfo) return readMessageText(item)
            return (getUserMessageText as (Any?) -> String)(item)
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getAssistantFinalResult_fn`(item: Any?): Any? {
            return readRawField(item, "finalResult")
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getAssistantMarkdownElList_fn`(emptyAssistantMarkdownElList: UTSArray<Any?>, message: Any?): UTSArray<Any?> {
            val list = readRawField(message, "markdownElList")
            // Anything but an array gives the shared fallback, the same instance each time.
            return if (list is UTSArray<*>) list as UTSArray<Any?> else emptyAssistantMarkdownElList
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getAssistantProcessingList_fn`(emptyAssistantProcessingList: UTSArray<Any?>, message: Any?): UTSArray<Any?> {
            val list = readRawField(message, "processingList")
            return if (list is UTSArray<*>) list as UTSArray<Any?> else emptyAssistantProcessingList
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getAssistantSpeakableText_fn`(item: Any?): String {
            return orEmpty(readRawField(item, "speakableText"))
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getAssistantThinkText_fn`(item: Any?): String {
            return orEmpty(readRawField(item, "think"))
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getPublishedAgentInfo_fn`(service: AgentDetailService, data: AgentDetailData, failChatPageLoad: KFunction<Unit>, finishResidentChatBoot: KFunction<Unit>, params: OpenAppParams): UTSPromise<Unit> {
            // The boot fails when loading throws or leaves agentInfo null; finishResidentChatBoot
            // runs in every case, with the agent id, which may be null.
            return wrapUTSPromise(suspend {
                try {
                    await(service.getPublishedAgentInfo(params))
                    if (data.agentInfo.value == null) {
                        (failChatPageLoad as () -> Unit)()
                    }
                } catch (e: Throwable) {
                    console.error("[Chat] published agent load failed:", e)
                    (failChatPageLoad as () -> Unit)()
                }
                (finishResidentChatBoot as (Number?) -> Unit)(data.agentId.value)
            })
        }

        @JvmStatic
        fun `setup$lambda$204$gen_getUserMessageText_fn`(msg: Any?): String {
            // A MessageInfo gives its message text, and any other value its text field.
            if (msg is MessageInfo) return readMessageText(msg)
            return orEmpty(readRawField(msg, "text"))
        }

        // The time of the user message that the message at index msgId answers.
        @JvmStatic
        fun `setup$lambda$204$gen_getUserMessageTimeBefore_fn`(messageList: Ref<UTSArray<MessageInfo>>, msgId: Number): String {
            // Scans back from msgId - 1, capped at the list's end; in [USER t1, AI, USER t2, AI],
            // msgId 3 starts at index 2 and gives t2, while msgId 0 gives empty text.
            val list = messageList.value
            var i = minOf(msgId.toInt(), list.length) - 1
            while (i >= 0) {
                if (list[i].messageType == MessageTypeEnum__1.USER) return list[i].time
                i--
            }
            return ""
        }

        // A permission card's answer: the chosen option, or a refusal when nothing was chosen.
        @JvmStatic
        fun `setup$lambda$204$gen_handleAcpPermissionRespond_fn`(service: AgentDetailService, blockKey: Any, payload: AcpPermissionResponse) {
            // selected is true only for outcome selected with a non-empty optionId; otherwise the
            // option id goes through as given, with selected false.
            val optionId = payload.outcome.optionId
            val selected = payload.outcome.outcome == "selected" && optionId != null && optionId.length > 0
            service.respondAcpPermission(blockKey, optionId, selected)
        }

        // Back from the background: reattach to a run that is still going, else poll it.
        @JvmStatic
        fun `setup$lambda$204$gen_handleBackgroundStreamReconnect_fn`(conversationId: Ref<Number>, service: AgentDetailService, props: GenSubpackagesPagesChatConversationComponentChatConversationComponent, isLocalConversationBusy: KFunction<Boolean>, startResumePolling: KFunction<Unit>, data: AgentDetailData): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Temp chats never reconnect.
                if (props.isTempChat) return@w
                // Nothing to do unless the service marked a reconnect or a stream resume as
                // pending.
                if (!service.needsBackgroundReconnect && !service.isStreamResumePending()) return@w
                // Cleared before the busy check, so a pending reconnect is used up even when a
                // stream already runs here.
                service.clearBackgroundReconnectPending()
                if ((isLocalConversationBusy as () -> Boolean)()) return@w
                val result = await(service.resumeConversationState())
                val id: Number? = conversationId.value
                // Reattaches only when the server reports a run to resume and an id exists;
                // polling starts either way.
                if (result.needResume && id != null) {
                    service.handleSubConversation(id, null, result.response, true)
                }
                (startResumePolling as () -> Unit)()
            })
        }

        // An answer to an MCP ask goes to the run's intervention; a form answer also resumes the chat.
        @JvmStatic
        fun `setup$lambda$204$gen_handleMcpAskRespond_fn`(service: AgentDetailService, resolveMcpAskResponseStatus: (McpAskRespondPayload) -> String, sendInterventionResumeMessage: kotlin.jvm.internal.Ref.ObjectRef<(Any) -> Unit>, message: MessageInfo, response: Any, payload: McpAskRespondPayload) {
            wrapUTSPromise<Unit>(suspend w@{
                // The card shows submitting until the request ends.
                service.applyMcpAskStatus(response, "submitting")
                try {
                    // The interventionId falls back to the ask's requestId; the payload is sent as
                    // a plain JSON copy.
                    val body = _uO("interventionId" to (payload.interventionId ?: orEmpty(readRawField(response, "requestId"))), "mcp_ask_response" to JSON.parse(JSON.stringify(payload)))
                    val conversationId = service.data.conversationId.value
                    // conversation_id is added only when it is known.
                    if (conversationId != null) body.set("conversation_id", conversationId)
                    val res = await(apiAgentInterventionRespond(body))
                    // An error message that the idempotency check accepts counts as success.
                    if (apiResCode(res) != SUCCESS_CODE && !isIdempotentAcpPermissionResolveError(apiResMessage(res))) {
                        service.applyMcpAskStatus(response, "failed")
                        showToast(ShowToastOptions(title = apiResMessage(res) ?: "", icon = "none"))
                        return@w
                    }
                    service.applyMcpAskStatus(response, resolveMcpAskResponseStatus(payload))
                    // A submitted form resumes the chat with a new message holding the form data
                    // as JSON, but only when no run is active.
                    if (payload.action == "submit" && !service.data.isConversationActive.value) {
                        sendInterventionResumeMessage.element?.invoke(JSON.stringify(payload.formData))
                    }
                } catch (e: Throwable) {
                    // Any throw marks the card failed, without a toast.
                    service.applyMcpAskStatus(response, "failed")
                }
            })
        }

        // The page shows again: refresh the tenant config, and the conversation when nothing runs here.
        @JvmStatic
        fun `setup$lambda$204$gen_handleSessionResume_fn`(initTenantConfig: () -> UTSPromise<Unit>, conversationId: Ref<Number>, isLocalConversationBusy: KFunction<Boolean>, service: AgentDetailService, startResumePolling: KFunction<Unit>, data: AgentDetailData): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The tenant config refreshes on every show, even for a temp chat or a missing id.
                await(initTenantConfig())
                val id: Number? = conversationId.value
                // No resume for a null or 0 id, or for a temp chat.
                if (id == null || numberEquals(id, 0) || data.isTempChat.value) return@w
                if ((isLocalConversationBusy as () -> Boolean)()) return@w
                val result = await(service.resumeConversationState())
                // Polling starts after any resume, and also when nothing needed resuming.
                if (result.needResume) {
                    service.handleSubConversation(id, null, result.response, true)
                }
                (startResumePolling as () -> Unit)()
            })
        }

        // The reply so far, handed to the speech player in coalesced pieces while the reply is spoken.
        @JvmStatic
        fun `setup$lambda$204$gen_handleStreamSpeakFeed_fn`(voiceConversationEnabled: ComputedRef<Boolean>, streamSpeakAllowed: kotlin.jvm.internal.Ref.BooleanRef, voiceFeatureEnabled: ComputedRef<Boolean>, streamingAssistantMessageId: Ref<String>, lastAssistantMessage: ComputedRef<MessageInfo?>, isAppWebView: Ref<Boolean>, headlessStreamSpeakId: kotlin.jvm.internal.Ref.ObjectRef<String>, voiceSettingsToBridgeJson: KFunction<UTSJSONObject>, assistantStreamText: ComputedRef<String>, feedSpeakBodyText: kotlin.jvm.internal.Ref.ObjectRef<String>, feedSpeakMsgId: kotlin.jvm.internal.Ref.ObjectRef<String>, clearFeedSpeakTimer: KFunction<Unit>, feedSpeakTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, feedSpeakCoalesceMs: Number, chunk: Any) {
            // Three gates: voice conversation, voice feature, and the per-reply allowance.
            if (!voiceConversationEnabled.value || !voiceFeatureEnabled.value || !streamSpeakAllowed.element) return
            // Chunk fields win; the streaming id and the streamed text are the fallbacks.
            val messageId = orEmpty(readRawField(chunk, "messageId")).ifEmpty { streamingAssistantMessageId.value }
            val bodyText = orEmpty(readRawField(chunk, "bodyText")).ifEmpty { assistantStreamText.value }
            // Only a finished value of true ends the reply.
            val finished = readRawField(chunk, "finished") == true
            feedSpeakMsgId.element = messageId
            feedSpeakBodyText.element = bodyText
            headlessStreamSpeakId.element = messageId
            (clearFeedSpeakTimer as () -> Unit)()
            if (finished) {
                // The last chunk is spoken at once, marked final.
                speakStreamReply(messageId, bodyText, true)
                return
            }
            // Otherwise speaking waits for a quiet window: chunks at 0, 100 and 250 ms with a 300
            // ms window give one call at 550 ms, with the text of the last chunk.
            feedSpeakTimer.element = setTimeout(fun() {
                feedSpeakTimer.element = null
                speakStreamReply(feedSpeakMsgId.element, feedSpeakBodyText.element, false)
            }, feedSpeakCoalesceMs)
        }

        @JvmStatic
        fun `setup$lambda$204$gen_handleStreamSpeakInterrupt_fn`(interruptStreamSpeakPlayback: KFunction<Unit>, streamSpeakAllowed: kotlin.jvm.internal.Ref.BooleanRef, data: Any) {
            (interruptStreamSpeakPlayback as () -> Unit)()
            // Speaking is allowed again for the next reply.
            streamSpeakAllowed.element = true
        }

        @JvmStatic
        fun `setup$lambda$204$gen_hasUserMessageText_fn`(getUserMessageText: KFunction<String>, msg: Any?): Boolean {
            // Whitespace-only text counts as no text.
            return (getUserMessageText as (Any?) -> String)(msg).trim().length > 0
        }

        // Frame pacing of the stream perf test: a tick every 16 ms while the probe runs.
        @JvmStatic
        fun `setup$lambda$204$gen_perfFrameTickLoop_fn`(perfLastFrameAt: kotlin.jvm.internal.Ref.ObjectRef<Number?>, perfProbeRunning: kotlin.jvm.internal.Ref.BooleanRef, perfFrameDeltas: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, perfFrameWindow: Number, perfDisplayAccum: kotlin.jvm.internal.Ref.ObjectRef<Number>, perfDisplayFlushMs: Number, perfFpsText: Ref<String>, perfGapText: Ref<String>): UTSPromise<Unit> {
            // The promise resolves after one tick, or at once when the probe is off; the loop
            // continues through a new call per tick, so awaiting it does not wait for the probe to
            // end.
            return UTSPromise { resolve, _ ->
                if (!perfProbeRunning.element) {
                    resolve(Unit)
                    return@UTSPromise
                }
                // Ticks are paced by a 16 ms timeout.
                setTimeout(fun() {
                    val now = Date.now()
                    val last = perfLastFrameAt.element
                    perfLastFrameAt.element = now
                    // The first tick only records its time.
                    if (last != null) {
                        val delta = now.toDouble() - last.toDouble()
                        perfFrameDeltas.element.push(delta)
                        // Keeps only the newest perfFrameWindow gaps.
                        while (perfFrameDeltas.element.length > perfFrameWindow.toInt()) perfFrameDeltas.element.shift()
                        perfDisplayAccum.element = perfDisplayAccum.element.toDouble() + delta
                        // The texts refresh once the gaps add up to perfDisplayFlushMs, and the
                        // sum then restarts at 0.
                        if (perfDisplayAccum.element.toDouble() >= perfDisplayFlushMs.toDouble()) {
                            perfDisplayAccum.element = 0
                            val deltas = perfFrameDeltas.element
                            // Averages over the window, and maxOf keeps an empty window from
                            // dividing by zero; gaps of 20 ms give fps 50, and the largest gap is
                            // shown as maxGap.
                            val avg = deltas.fold(0.0) { a, d -> a + d.toDouble() } / maxOf(1, deltas.length)
                            // An average under 1 ms is treated as 1, which caps the fps text at
                            // 1000.
                            perfFpsText.value = "fps " + Math.round(1000 / maxOf(avg, 1.0)).toString_number_nullable(10)
                            perfGapText.value = "maxGap " + Math.round(deltas.fold(0.0) { a, d -> maxOf(a, d.toDouble()) }).toString_number_nullable(10) + "ms"
                        }
                    }
                    resolve(Unit)
                    // Schedules the next tick only while the probe still runs.
                    if (perfProbeRunning.element) {
                        `setup$lambda$204$gen_perfFrameTickLoop_fn`(perfLastFrameAt, perfProbeRunning, perfFrameDeltas, perfFrameWindow, perfDisplayAccum, perfDisplayFlushMs, perfFpsText, perfGapText)
                    }
                }, 16)
            }
        }

        @JvmStatic
        fun `setup$lambda$204$gen_readBridgedPendingChatDraftJson_fn`(bridgedPendingChatDraftJson: kotlin.jvm.internal.Ref.ObjectRef<String?>): String? {
            val json = bridgedPendingChatDraftJson.element
            // Null and empty text both give null.
            return if (json != null && json.length > 0) json else null
        }

        @JvmStatic
        fun `setup$lambda$204$gen_readNormalProjectIdFromConversation_fn`(conversationInfo: Ref<Any?>, conversationId: Ref<Number>, readPositiveNumber: KFunction<Number?>): Number? {
            // Reads projectId first, then project.id, each accepted only when it is above zero.
            val read = readPositiveNumber as (Any?) -> Number?
            return read(readRawField(conversationInfo.value, "projectId")) ?: read(readRawField(readRawField(conversationInfo.value, "project"), "id"))
        }

        // A number above zero (from a number or numeric text), else null.
        @JvmStatic
        fun `setup$lambda$204$gen_readPositiveNumber_fn`(value: Any?): Number? {
            // Numbers pass through and other values go through parseFloat of their text; 0 and
            // negatives give null, and so does the NaN of unparsable text, since NaN fails the > 0
            // test.
            val n: Number = when (value) {
                null -> return null
                is Number -> value
                else -> parseFloat(orEmpty(value))
            }
            return if (numberEquals(n, n) && n.toDouble() > 0) n else null
        }

        // The reply being streamed shows the streamed text; others their own body.
        @JvmStatic
        fun `setup$lambda$204$gen_resolveAssistantBodyText_fn`(isConversationActive: Ref<Boolean>, messageList: Ref<UTSArray<MessageInfo>>, streamingAssistantText: Ref<String>, streamingAssistantMessageId: Ref<String>, getAssistantBodyText: KFunction<String>, msg: Any?, idx: Number): String {
            val own = (getAssistantBodyText as (Any?) -> String)(msg)
            // Finished runs and items that are not MessageInfo use their own body.
            if (!isConversationActive.value || msg !is MessageInfo) return own
            val streamingId = streamingAssistantMessageId.value
            val streamed = streamingAssistantText.value
            // The streaming message is the one whose id matches the streaming id, or the last one
            // in the list.
            val isStreamingMessage = (streamingId.length > 0 && messageIdText(msg) == streamingId) || numberEquals(idx, messageList.value.length - 1)
            // The streamed text wins only when it is longer, so own text Hel and streamed text
            // Hello give Hello, and a shorter stream never hides stored text.
            return if (isStreamingMessage && streamed.length > own.length) streamed else own
        }

        @JvmStatic
        fun `setup$lambda$204$gen_resumeStreamSpeakAllowance_fn`(streamSpeakAllowed: kotlin.jvm.internal.Ref.BooleanRef) {
            streamSpeakAllowed.element = true
        }

        // Loads the current page again with the same query.
        @JvmStatic
        fun `setup$lambda$204$gen_retryChatPageLoad_fn`() {
            // Redirecting to the current path replaces the page, which then loads again.
            redirectTo(RedirectToOptions(url = getCurrentPagePath__1()))
        }

        @JvmStatic
        fun `setup$lambda$204$gen_stopPerfFrameProbe_fn`(perfProbeRunning: kotlin.jvm.internal.Ref.BooleanRef) {
            // The tick loop notices on its next tick.
            perfProbeRunning.element = false
        }

        // Replies are spoken only when the voice settings ask for it.
        @JvmStatic
        fun `setup$lambda$204$gen_syncVoiceAutoPlayFromStorage_fn`(voiceAutoPlayOff: Ref<Boolean>) {
            // autoPlay off in the saved settings turns speaking off.
            voiceAutoPlayOff.value = !loadVoiceSettings().autoPlay
        }

        // A project chat takes the project's name as its title.
        @JvmStatic
        fun `setup$lambda$204$gen_triggerProjectNameBootstrap_fn`(readNormalProjectIdFromConversation: KFunction<Number?>, projectChatPType: kotlin.jvm.internal.Ref.ObjectRef<String>, projectChatId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, projectName: String) {
            // A missing project id is read from the conversation.
            if (projectChatId.element == null) projectChatId.element = (readNormalProjectIdFromConversation as () -> Number?)()
            // A blank name publishes nothing; a non-blank name is trimmed before publishing.
            if (projectName.trim().length > 0) {
                publishDrawerTitleChange("project", projectChatId.element, projectName.trim(), projectChatPType.element ?: "", captureDrawerTitleContext())
            }
        }

        @JvmStatic
        fun `setup$lambda$204$gen_voiceSettingsToBridgeJson_fn`(voiceSettings: VoiceSettings): UTSJSONObject {
            // The six voice settings that the bridge receives.
            return _uO("autoPlay" to voiceSettings.autoPlay, "muted" to voiceSettings.muted, "includeThinkContent" to voiceSettings.includeThinkContent,
                "includeCodeBlocks" to voiceSettings.includeCodeBlocks, "includeLinkUrl" to voiceSettings.includeLinkUrl, "keepEmoji" to voiceSettings.keepEmoji)
        }

        // The run of this conversation ended elsewhere: reload it and stop speaking.
        @JvmStatic
        fun setupLambda204GenHandleRemoteTaskFinishedFn(conversationId: Ref<Number>, data: AgentDetailData, service: AgentDetailService, stopAllStreamSpeech: () -> Unit, isAppWebView: Ref<Boolean>, finishedConversationId: Number) {
            val id: Number? = conversationId.value
            // Only the conversation on screen counts.
            if (id == null || !numberEquals(id, finishedConversationId)) return
            // The service decides whether the remote end applies; false stops here.
            if (!service.handleRemoteConversationTerminal()) return
            stopAllStreamSpeech()
            wrapUTSPromise<Unit>(suspend {
                val res = await(apiAgentConversation(id))
                // After the await, the result is applied only if the same conversation is still
                // shown.
                if (apiResCode(res) == SUCCESS_CODE && numberEquals(data.conversationId.value, id)) {
                    await(service.handleQueryConversation(res))
                }
            })
        }

        /**
         * Built once on first access and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM(
                "chat-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%")),
                "chat-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                "chat-header__title" to _pS(_uM("flex" to 1, "fontSize" to "32rpx", "fontWeight" to 600)),
                "chat-header__btn" to _pS(_uM("marginLeft" to "16rpx", "fontSize" to "26rpx", "color" to "#4f46e5")),
                "chat-list" to _pS(_uM("flex" to 1)),
                "msg-user" to _pS(_uM("alignItems" to "flex-end", "paddingTop" to "16rpx", "paddingRight" to "24rpx")),
                "msg-user__text" to _pS(_uM("backgroundColor" to "#eef2ff", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx")),
                "msg-ai" to _pS(_uM("paddingTop" to "16rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                "chat-suggest" to _pS(_uM("marginTop" to "12rpx", "marginLeft" to "24rpx", "color" to "#4f46e5")),
                "chat-running" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                "chat-panel" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff")),
                "mcp-ask" to _pS(_uM("marginTop" to "12rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "borderWidth" to "1px", "borderColor" to "#e5e7eb"))
            )))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The only event is menu-click.
         */
        var emits: Map<String, Any?> = _uM("menu-click" to null)
        /**
         * Both props are optional Booleans defaulting to false, and propsNeedCastKeys lists both
         * for casting.
         */
        var props = _nP(_uM(
            "isAppDetails" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "isTempChat" to _uM("type" to "Boolean", "required" to false, "default" to false)
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("isAppDetails", "isTempChat")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// ── Setup functions of the chat that its helper classes call by their plain names ──

// Polls a conversation whose run goes on on the server while nothing streams here: reattaches to it,
// and reports when it has ended.
fun gen_startResumePolling_fn(data: AgentDetailData, isLocalConversationBusy: KFunction<Boolean>, service: AgentDetailService, handleRemoteTaskFinished: KFunction<Unit>) {
    // No conversation id, no polling.
    val id = data.conversationId.value ?: return
    // An id of 0 or a temp chat is not polled.
    if (numberEquals(id, 0) || data.isTempChat.value) return
    // Any earlier poll stops first; the generation read after that lets this loop's ticks tell
    // themselves apart from a newer loop's.
    stopConversationPolling()
    val generation = currentPollGeneration()
    val busy = isLocalConversationBusy as () -> Boolean
    val finished = handleRemoteTaskFinished as (Number) -> Unit
    // A tick is stale once polling has restarted or the chat has switched to another conversation.
    fun stale(): Boolean = !numberEquals(generation, currentPollGeneration()) || !numberEquals(data.conversationId.value, id)
    fun tick() {
        if (stale()) return
        // While this device streams, polling only waits another 3000 ms.
        if (busy()) {
            scheduleConversationPoll(3000, ::tick)
            return
        }
        wrapUTSPromise<Unit>(suspend w@{
            // A network error counts as a failed response, and polling retries in 3000 ms.
            val res = try { await(apiAgentConversation(id)) } catch (e: Throwable) { null }
            // Checked again after the await, since the conversation may have changed meanwhile.
            if (stale()) return@w
            if (res == null || apiResCode(res) != SUCCESS_CODE) {
                scheduleConversationPoll(3000, ::tick)
                return@w
            }
            val status = orEmpty(readRawField(apiResData(res), "taskStatus"))
            // Still executing: reattach when nothing streams here, and keep polling.
            if (status == TaskStatus__1.EXECUTING.value) {
                if (!busy()) service.handleSubConversation(id, null, res, false)
                scheduleConversationPoll(3000, ::tick)
            } else if (data.isConversationActive.value) {
                finished(id)
            }
        })
    }
    // The first check comes 3000 ms after starting.
    scheduleConversationPoll(3000, ::tick)
}

fun gen_stopCurrentSpeechPlayback_fn(isAppWebView: Ref<Boolean?>) {
    // Stops every speech playback.
    stopAllSpeechPlayback()
}

// Stops the reply being spoken; muted, the rest of this reply stays silent.
fun gen_stopAllStreamSpeech_fn(clearFeedSpeakTimer: KFunction<Unit>, headlessStreamSpeakId: kotlin.jvm.internal.Ref.ObjectRef<String>, feedSpeakBodyText: kotlin.jvm.internal.Ref.ObjectRef<String>, feedSpeakMsgId: kotlin.jvm.internal.Ref.ObjectRef<String>, streamSpeakAllowed: kotlin.jvm.internal.Ref.BooleanRef, stopCurrentSpeechPlayback: KFunction<Unit>, assistantStreamText: ComputedRef<String>, isAppWebView: Ref<Boolean?>, mute: Boolean) {
    (clearFeedSpeakTimer as () -> Unit)()
    // With the timer cleared, the fed id and text are emptied too, so nothing left over is spoken.
    headlessStreamSpeakId.element = ""
    feedSpeakBodyText.element = ""
    feedSpeakMsgId.element = ""
    // Only a muted stop blocks the rest of this reply, and the next send allows speaking again.
    if (mute) streamSpeakAllowed.element = false
    (stopCurrentSpeechPlayback as () -> Unit)()
}

fun gen_startPerfFrameProbe_fn(perfProbeRunning: kotlin.jvm.internal.Ref.BooleanRef, perfFrameDeltas: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, perfDisplayAccum: kotlin.jvm.internal.Ref.ObjectRef<Number>, perfFpsText: Ref<String?>, perfGapText: Ref<String?>, perfFrameTickLoop: KFunction<UTSPromise<Unit>>) {
    // A probe that is already running is left as it is.
    if (perfProbeRunning.element) return
    perfProbeRunning.element = true
    // Starts a fresh window and sum, with empty texts until the first refresh.
    perfFrameDeltas.element = UTSArray()
    perfDisplayAccum.element = 0
    perfFpsText.value = ""
    perfGapText.value = ""
    (perfFrameTickLoop as () -> UTSPromise<Unit>)()
}

// Sends the draft of a conversation opened from elsewhere, once, when the conversation has loaded.
fun gen_sendPendingChatDraftForConversation_fn(pendingDraftReadyConversationId: kotlin.jvm.internal.Ref.ObjectRef<Number>, handledPendingChatDraftConversationId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, readBridgedPendingChatDraftJson: KFunction<String>, pendingDraftAgentMode: Ref<String>, data: AgentDetailData, acknowledgeBridgedPendingChatDraft: KFunction<Unit>, handleSendMessage: (Any?) -> Unit, conversationId: Number, runNonce: Number) {
    // A draft is handled once per conversation id.
    if (numberEquals(handledPendingChatDraftConversationId.element, conversationId)) return
    // Nothing is sent before the conversation is marked ready for it.
    if (!numberEquals(pendingDraftReadyConversationId.element, conversationId)) return
    // The stored draft comes first, then the bridged JSON.
    var draft = readPendingChatDraft(conversationId)
    if (draft == null) {
        val json = (readBridgedPendingChatDraftJson as () -> String)()
        // JSON that is not an object gives null.
        draft = if (json.length > 0) JSON.parse(json) as? UTSJSONObject else null
    }
    if (draft == null) return
    // Marked handled before sending, so later calls for this id return even if the send fails.
    handledPendingChatDraftConversationId.element = conversationId
    // The draft's agent mode goes to the input.
    pendingDraftAgentMode.value = orEmpty(draft.get("agentMode"))
    val payload = pendingChatDraftToSendPayload(draft)
    // The model picked where the draft was written becomes the chat's model (its chip names it).
    val draftModelId = payload.get("modelId") as? Number
    // Only a model id above zero replaces the chat's model, and the name follows only when it is
    // non-empty.
    if (draftModelId != null && draftModelId.toDouble() > 0) {
        data.currentModelId.value = draftModelId
        if (orEmpty(payload.get("modelName")).length > 0) data.currentModelName.value = orEmpty(payload.get("modelName"))
    }
    (acknowledgeBridgedPendingChatDraft as (Number) -> Unit)(conversationId)
    // The draft is acknowledged even when it is not sent: blank text with no files sends nothing.
    if (orEmpty(payload.get("messageInfo")).trim().length == 0 && (payload.get("files") as UTSArray<*>).length == 0) return
    handleSendMessage(payload)
}
