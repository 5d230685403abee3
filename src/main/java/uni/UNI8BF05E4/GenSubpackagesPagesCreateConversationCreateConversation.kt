/*
 * Runs a create screen that finds a default agent and turns the user's first message into a new
 * conversation with that agent. Each time the page is shown, loadDefaultAgentEntry reads the
 * cached tenant config, then the server config, then the agent's info, and fills the
 * defaultAgentId, defaultAgentName and defaultAgentType refs; applyHomeBranding also updates the
 * slogan and the navigation bar title. When the conversation input emits a send, handleSendMessage
 * checks the login and the agent id, creates a conversation, and stores a PendingChatDraft holding
 * the message, attachments, skills, components and model. It then jumps to the agent detail page.
 * The sending ref keeps a second send from starting while one is in flight, and the render
 * function reads the same refs to draw the hero area, the mode switch and the input.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose constructor only forwards to Page; all state and behaviour are created
 * inside the companion's setup closure and captured by the render function it returns.
 */
open class GenSubpackagesPagesCreateConversationCreateConversation : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        public var setup = fun(__props: GenSubpackagesPagesCreateConversationCreateConversation): Any {
            // The non-null assertion throws if setup runs outside a component instance, so setup
            // must only be called by the framework while the page is being created.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesCreateConversationCreateConversation
            val __renderCache = __ins.renderCache
            val uI18n = useI18n()
            val tRaw = uI18n.t
            // Always passes empty params and an empty default to the translator and casts the
            // result to String, so a translator that returns a non-String value would throw here.
            fun t(key: String): String {
                return tRaw(key, emptyI18nParams(), "") as String
            }
            // Starts with the translated hero title. applyHomeBranding replaces it once a tenant
            // config with a usable homeSlogan is loaded.
            val homeSlogan = ref<UTSArray<UTSJSONObject>>(parseHomeSloganNodes(t("Mobile.CreateHub.heroTitle")))
            val heroTitleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val windowInfo = getWindowInfo()
                // Caps the slogan box at a third of the window height, falling back to 800 when
                // the height is unknown. For example, 800 gives Math.round(264.0) = 264, so
                // maxHeight is "264px"; 1000 gives "330px". The title class sets overflow hidden,
                // so text past this height is clipped.
                val clampedSloganHeight = Math.round((windowInfo.windowHeight ?: 800) * 0.33)
                val titleStyle = UTSJSONObject()
                titleStyle.set("maxHeight", "" + (clampedSloganHeight.toString(10)) + "px")
                return titleStyle
            }
            )
            // Only ever "chat" or "project" (see handleModeChange); it drives which mode pill gets
            // the "on" classes.
            val selectedMode = ref("chat")
            // Raised during a send so that repeat taps are dropped; every path after it is raised
            // clears it again.
            val sending = ref<Boolean>(false)
            // 0 means no default agent is known; handleSendMessage refuses to send while this is 0
            // or below.
            val defaultAgentId = ref<Number>(0)
            val defaultAgentName = ref("")
            // Stays "ChatBot" until agent info with a type is loaded; also sent to the input
            // component as agent-type.
            val defaultAgentType = ref("ChatBot")
            val authInterceptor = useAuthInterceptor()
            val loginPopupRef = authInterceptor.loginPopupRef
            val checkAuthAndShowPopup = authInterceptor.checkAuthAndShowPopup
            // Only hasToken is used by the logic shown here, inside ensureLoggedIn.
            val hasTokenFn = authInterceptor.hasToken
            // Recomputed when defaultAgentType changes and passed to the input as is-task-agent.
            val isTaskAgentMode = computed<Boolean>(fun(): Boolean {
                return defaultAgentType.value == "TaskAgent"
            }
            )
            // Missing fields become an empty string. If the parsed slogan has no nodes, the
            // translated hero title is shown again instead of an empty title. A siteName that is
            // blank after trimming leaves the navigation bar title unchanged.
            val applyHomeBranding = fun(info: UTSJSONObject) {
                val rawSlogan = info.get("homeSlogan")
                val slogan = parseHomeSloganNodes(if (rawSlogan != null) {
                    "" + rawSlogan.toString(10)
                } else {
                    ""
                })
                homeSlogan.value = if (slogan.length > 0) {
                    slogan
                } else {
                    parseHomeSloganNodes(t("Mobile.CreateHub.heroTitle"))
                }
                val rawSiteName = info.get("siteName")
                val siteName = if (rawSiteName != null) {
                    ("" + rawSiteName.toString(10)).trim()
                } else {
                    ""
                }
                if (siteName.length > 0) {
                    setNavigationBarTitle(SetNavigationBarTitleOptions(title = siteName))
                }
            }
            // Returns 0 for null without touching any state. Otherwise the cast throws unless info
            // is a UTSJSONObject, and branding is applied before the id is read. A missing
            // defaultAgentId writes 0 into the ref, so a config with no agent clears any earlier
            // id.
            val applyDefaultAgentConfig = fun(info: Any?): Number {
                if (info == null) {
                    return 0
                }
                val config = info as UTSJSONObject
                applyHomeBranding(config)
                val agentId = config.get("defaultAgentId") as Number? ?: 0
                defaultAgentId.value = agentId
                return agentId
            }
            // Works in two phases: the cached config is applied first so the page has branding and
            // an id before the network answers, then the server config overwrites both the cache
            // and the id. If the server call does not return SUCCESS_CODE, the cached id is kept.
            // Any throw, including a network failure, is logged and swallowed, so the returned
            // promise resolves with the refs left as far as they got.
            val loadDefaultAgentEntry = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        var agentId: Number = 0
                        val rawConfig = getStorageSync(TENANT_CONFIG_INFO)
                        // Skips the cache when storage has nothing or the stored text is empty.
                        if (rawConfig != null && ("" + rawConfig.toString(10)).length > 0) {
                            try {
                                val parsed: Any? = JSON.parse<UTSJSONObject>("" + rawConfig.toString(10))
                                agentId = applyDefaultAgentConfig(parsed)
                            }
                             catch (e: Throwable) {
                                agentId = 0
                            }
                        }
                        val res = await(apiTenantConfig()) as UTSJSONObject
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            if (data != null) {
                                // The server data is cached before it is applied, so the next
                                // visit starts from this config even if that later request fails.
                                setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(data))
                                agentId = applyDefaultAgentConfig(data)
                            }
                        }
                        // With no agent, the name and type keep whatever values they held before,
                        // and no agent request is made.
                        if (agentId <= 0) {
                            return@w
                        }
                        val agentRes = await(apiPublishedAgentInfo(agentId, false)) as UTSJSONObject
                        if (apiResCode(agentRes) == SUCCESS_CODE) {
                            val data = apiResData(agentRes)
                            if (data != null) {
                                val agentInfo = data as UTSJSONObject
                                val rawName = agentInfo.get("name")
                                val rawType = agentInfo.get("type")
                                // A missing name falls back to the translated app name; this name
                                // is passed on when jumping to the detail page.
                                defaultAgentName.value = if (rawName != null) {
                                    "" + rawName.toString(10)
                                } else {
                                    t("Mobile.Common.appName")
                                }
                                // A missing type falls back to "ChatBot". Any other string is
                                // stored as is and only narrowed later by resolveAgentType.
                                defaultAgentType.value = if (rawType != null) {
                                    "" + rawType.toString(10)
                                } else {
                                    "ChatBot"
                                }
                            }
                        }
                    }
                     catch (e: Throwable) {
                        console.error("加载创建页默认智能体失败", e)
                    }
                })
            }
            // Runs on every show, including a return from the detail page, so the config is
            // refreshed each time. The promise is not awaited, so a send can start before loading
            // finishes.
            onShow(fun(){
                loadDefaultAgentEntry()
            }
            )
            val handleBack = fun() {
                jumpNavigateBack()
            }
            // Any value other than "project" maps to "chat", so an unexpected mode never leaves
            // the switch with both pills off.
            val handleModeChange = fun(mode: String) {
                selectedMode.value = if (mode == "project") {
                    "project"
                } else {
                    "chat"
                }
            }
            // Without a token it opens the login flow with goToLogin(true) and resolves false,
            // which stops the send. An error from hasTokenFn propagates to the caller.
            val ensureLoggedIn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    if (await(hasTokenFn())) {
                        return@w true
                    }
                    goToLogin(true)
                    return@w false
                })
            }
            // Narrows the stored type to one of three known values; for example, "Workflow" or ""
            // becomes "ChatBot".
            val resolveAgentType = fun(): String {
                if (defaultAgentType.value == "PageApp") {
                    return "PageApp"
                }
                if (defaultAgentType.value == "TaskAgent") {
                    return "TaskAgent"
                }
                return "ChatBot"
            }
            // Stringifies and re-parses the data so that any shape can be read as a UTSJSONObject.
            // The id 42 returns 42, the id "42" is parsed to 42, and "abc" gives NaN and so 0. A
            // null input, missing data or a missing id also give 0, which the caller treats as a
            // failure.
            val parseConversationId = fun(data: Any?): Number {
                if (data == null) {
                    return 0
                }
                val conversationJson = JSON.stringify(data)
                if (conversationJson == null || conversationJson.length == 0) {
                    return 0
                }
                val conversationData = JSON.parse(conversationJson) as UTSJSONObject?
                if (conversationData == null) {
                    return 0
                }
                val conversationId = conversationData.get("id")
                if (conversationId == null) {
                    return 0
                }
                // Numeric ids are returned directly; only other types go through the string parse
                // below.
                if (UTSAndroid.`typeof`(conversationId) == "number") {
                    return conversationId as Number
                }
                val parsedId = parseInt("" + conversationId.toString(10), 10)
                if (!isNaN(parsedId)) {
                    return parsedId
                }
                return 0
            }
            // Renames each item's url/type/name/key/size to
            // fileUrl/mimeType/fileName/fileKey/fileSize. Missing text fields become an empty
            // string and a missing size becomes 0. A non-array input or a non-object item makes
            // the cast throw, which fails the whole send.
            val collectDraftAttachments = fun(files: Any?): UTSArray<UTSJSONObject> {
                val payloadAttachments = UTSArray<UTSJSONObject>()
                if (files != null) {
                    val attachmentItems = files as UTSArray<*>
                    var attachmentIndex: Number = 0
                    while (attachmentIndex < attachmentItems.length) {
                        val attachmentItem = attachmentItems.get(attachmentIndex) as UTSJSONObject
                        val payloadAttachment = _uO()
                        val rawUrl = attachmentItem.get("url")
                        val rawType = attachmentItem.get("type")
                        val rawName = attachmentItem.get("name")
                        val rawKey = attachmentItem.get("key")
                        val rawSize = attachmentItem.get("size")
                        payloadAttachment.set("fileUrl", if (rawUrl != null) "" + rawUrl.toString(10) else "")
                        payloadAttachment.set("mimeType", if (rawType != null) "" + rawType.toString(10) else "")
                        payloadAttachment.set("fileName", if (rawName != null) "" + rawName.toString(10) else "")
                        payloadAttachment.set("fileKey", if (rawKey != null) "" + rawKey.toString(10) else "")
                        payloadAttachment.set("fileSize", rawSize as Number? ?: 0)
                        payloadAttachments.push(payloadAttachment)
                        attachmentIndex++
                    }
                }
                return payloadAttachments
            }
            // Copies the ids in order and casts each one to Number, so a non-numeric entry throws.
            // A null input yields an empty list.
            val collectSkillIds = fun(skillIds: Any?): UTSArray<Number> {
                val ids = UTSArray<Number>()
                if (skillIds != null) {
                    val skills = skillIds as UTSArray<*>
                    var skillIndex: Number = 0
                    while (skillIndex < skills.length) {
                        ids.push(skills.get(skillIndex) as Number)
                        skillIndex++
                    }
                }
                return ids
            }
            val handleSendMessage = fun(data: Any?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Drop repeat sends while one is still in flight, so a double tap cannot
                    // create two conversations. The flag is raised once the input check passes,
                    // and cleared again if the login or agent check stops the send.
                    if (sending.value) {
                        return@w
                    }
                    // The cast throws if the input emits something other than a JSON object. This
                    // happens before the sending flag is raised.
                    val payload = data as UTSJSONObject
                    val rawMessage = payload.get("messageInfo")
                    val message = if (rawMessage != null) {
                        ("" + rawMessage.toString(10)).trim()
                    } else {
                        ""
                    }
                    val payloadAttachments = collectDraftAttachments(payload.get("files"))
                    // Nothing to send when the trimmed text is empty and there are no attachments;
                    // it returns without raising the flag or showing any message.
                    if (message.length == 0 && numberEquals(payloadAttachments.length, 0)) {
                        return@w
                    }
                    sending.value = true
                    // A login check that throws still clears the flag before rethrowing, so the
                    // returned promise rejects but later sends are not blocked.
                    val isLoggedIn = try {
                        await(ensureLoggedIn())
                    } catch (e: Throwable) {
                        sending.value = false
                        throw e
                    }
                    if (!isLoggedIn) {
                        sending.value = false
                        return@w
                    }
                    // The id is read once and used for creating the conversation, the draft and
                    // the navigation, so all three refer to the same agent even if loading changes
                    // the ref during the awaits.
                    val currentAgentId = defaultAgentId.value
                    if (currentAgentId <= 0) {
                        showToast(ShowToastOptions(
                            title = t("Mobile.CreateHub.noDefaultAgent"),
                            icon = "none"
                        ))
                        sending.value = false
                        return@w
                    }
                    // From here on, the finally block hides the loading mask and clears the flag
                    // on every exit, including the early returns below.
                    showLoading(ShowLoadingOptions(title = t("Mobile.Page.loading"), mask = true))
                    try {
                        val createRes = await(apiAgentConversationCreate(_uO("agentId" to currentAgentId, "devMode" to false))) as UTSJSONObject
                        // A non-success response shows the server's message when it is non-empty,
                        // otherwise the generic send-failed text.
                        if (apiResCode(createRes) != SUCCESS_CODE) {
                            showToast(ShowToastOptions(
                                title = if (apiResMessage(createRes).length > 0) {
                                    apiResMessage(createRes)
                                } else {
                                    t("Mobile.CreateHub.sendFailed")
                                },
                                icon = "none"
                            ))
                            return@w
                        }
                        // A response that succeeds but has no usable id is still treated as a
                        // failure, because the draft and the detail page need a positive
                        // conversation id.
                        val conversationId = parseConversationId(apiResData(createRes))
                        if (conversationId <= 0) {
                            showToast(ShowToastOptions(
                                title = t("Mobile.CreateHub.sendFailed"),
                                icon = "none"
                            ))
                            return@w
                        }
                        // The draft is built only after the conversation exists; createdAt is in
                        // epoch milliseconds from Date.now().
                        val draft = PendingChatDraft()
                        draft.createdAt = Date.now()
                        draft.agentId = currentAgentId
                        draft.conversationId = conversationId
                        draft.message = message
                        draft.attachments = payloadAttachments
                        draft.skillIds = collectSkillIds(payload.get("skillIds"))
                        // Each selected component must be a JSON object. A missing id becomes 0,
                        // and the type string goes through the index page's parser, with orEmpty
                        // used when the type is missing.
                        val selectedComponents = payload.get("selectedComponents")
                        if (selectedComponents != null) {
                            val selectedList = selectedComponents as UTSArray<*>
                            var componentIndex: Number = 0
                            while (componentIndex < selectedList.length) {
                                val component = selectedList.get(componentIndex) as UTSJSONObject
                                val componentId = component.get("id") as Number? ?: 0
                                val componentType = GenPagesIndexIndexContent.gen_parseComponentType_fn(orEmpty(component.get("type")))
                                draft.selectedComponents.push(AgentSelectedComponentInfo(componentId, componentType))
                                componentIndex++
                            }
                        }
                        // For example, "12" becomes 12 and "gpt" becomes 0. When modelId is
                        // absent, the draft keeps its own default value.
                        val modelId = payload.get("modelId")
                        if (modelId != null) {
                            val parsedId = parseInt("" + modelId.toString(10), 10)
                            draft.modelId = if (isNaN(parsedId)) {
                                0
                            } else {
                                parsedId
                            }
                        }
                        val payloadMode = payload.get("agentMode")
                        val mode = if (payloadMode != null) {
                            "" + payloadMode.toString(10)
                        } else {
                            ""
                        }
                        // Only the known agent modes are carried over to the draft
                        if (mode == "ask" || mode == "yolo") {
                            draft.agentMode = mode
                        }
                        val modelName = payload.get("modelName")
                        // A missing model name is stored as an empty string rather than left
                        // unset.
                        draft.modelName = if (modelName != null) {
                            "" + modelName.toString(10)
                        } else {
                            ""
                        }
                        // The draft is saved before the jump is awaited, so it is stored even if
                        // the navigation fails.
                        savePendingChatDraft(draft)
                        // The navigation is awaited inside the try, so if it throws the user sees
                        // the send-failed toast even though the conversation was created and the
                        // draft was saved.
                        await(jumpToAgentDetailPage(currentAgentId, conversationId, resolveAgentType(), defaultAgentName.value))
                    }
                     catch (e: Throwable) {
                        // Any throw from the creation request, the casts or the navigation ends
                        // here; the error is logged and a generic failure toast is shown.
                        console.error("创建会话失败", e)
                        showToast(ShowToastOptions(
                            title = t("Mobile.CreateHub.sendFailed"),
                            icon = "none"
                        ))
                    }
                     finally {
                        sending.value = false
                        hideLoading(null)
                    }
                })
            }
            // Render function
            return fun(): Any? {
                // The components are resolved on every render call; the input component receives
                // the agent refs and calls handleSendMessage through onOnSendMessage.
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_rich_text = resolveComponent("rich-text")
                val _component_conversation_input = resolveEasyComponent("conversation-input", GenComponentsConversationInputConversationInputClass)
                return _cE("view", _uM("class" to "create-hub"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "create-hub__nav"), _uA(
                        _cE("view", _uM("class" to "create-hub__back", "hover-class" to "create-hub__back--pressed", "onClick" to handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#111111"))
                        ))
                    )),
                    _cE("view", _uM("class" to "create-hub__hero"), _uA(
                        _cE("view", _uM("class" to "create-hub__title", "style" to _nS(heroTitleStyle.value)), _uA(
                            _cV(_component_rich_text, _uM("class" to "create-hub__title-rich", "nodes" to homeSlogan.value), null, 8, _uA("nodes"))
                        ), 4),
                        _cE("text", _uM("class" to "create-hub__subtitle"), _tD(t("Mobile.CreateHub.heroSubtitle")), 1),
                        _cE("view", _uM("class" to "create-hub__modes"), _uA(
                            _cE("view", _uM("class" to _nC(_uA("create-hub__mode", _uM("create-hub__mode--on" to (selectedMode.value == "chat")))), "onClick" to fun() {
                                // The mode pills only change selectedMode; the send path does not
                                // read the selected mode.
                                handleModeChange("chat")
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA("create-hub__mode-text", _uM("create-hub__mode-text--on" to (selectedMode.value == "chat"))))), _tD(t("Mobile.CreateHub.modeChat")), 3)
                            ), 10, _uA("onClick")),
                            _cE("view", _uM("class" to _nC(_uA("create-hub__mode", _uM("create-hub__mode--on" to (selectedMode.value == "project")))), "onClick" to fun() {
                                handleModeChange("project")
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA("create-hub__mode-text", _uM("create-hub__mode-text--on" to (selectedMode.value == "project"))))), _tD(t("Mobile.CreateHub.modeProject")), 3)
                            ), 10, _uA("onClick"))
                        ))
                    )),
                    _cE("view", _uM("class" to "create-hub__bottom"), _uA(
                        _cV(_component_conversation_input, _uM("agent-id" to defaultAgentId.value, "agent-type" to defaultAgentType.value, "is-task-agent" to isTaskAgentMode.value, "enable-voice" to true, "is-conversation-active" to false, "has-permission" to true, "onOnSendMessage" to handleSendMessage), null, 8, _uA("agent-id", "agent-type", "is-task-agent"))
                    ))
                ))
            }
        }

        ;
        /**
         * This page declares no props, emits, inject entries or locally registered components.
         */
        public var inheritAttrs = true
        public var inject: Map<String, Map<String, Any?>> = Map()
        public var emits: Map<String, Any?> = Map()
        public var props = _nP(_uM())
        public var propsNeedCastKeys: UTSArray<String> = UTSArray()
        public var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from the styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy{
            _nCS(_uA(
                styles0
            ))}
        /**
         * Builds a new map on every access. The create-hub__title overflow hidden works with the
         * maxHeight from heroTitleStyle to clip a tall slogan, and create-hub__bottom keeps
         * overflow visible with a zIndex of 20.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("create-hub" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")), "create-hub__nav" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "create-hub__back" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 8rpx 24rpx rgba(0, 0, 0, 0.08)")), "create-hub__back--pressed" to _pS(_uM("opacity" to 0.7)), "create-hub__hero" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "48rpx", "paddingBottom" to "40rpx", "paddingLeft" to "48rpx")), "create-hub__title" to _pS(_uM("width" to "100%", "overflow" to "hidden")), "create-hub__title-rich" to _pS(_uM("width" to "100%", "fontSize" to "52rpx", "fontWeight" to 700, "lineHeight" to "72rpx", "color" to "#111111", "textAlign" to "center")), "create-hub__subtitle" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#8a8a8a", "textAlign" to "center")), "create-hub__modes" to _pS(_uM("marginTop" to "48rpx", "width" to "480rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f3f3f3", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "create-hub__mode" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "create-hub__mode--on" to _pS(_uM("backgroundColor" to "#ffffff", "boxShadow" to "0 6rpx 16rpx rgba(0, 0, 0, 0.08)")), "create-hub__mode-text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#8a8a8a")), "create-hub__mode-text--on" to _pS(_uM("color" to "#111111", "fontWeight" to 600)), "create-hub__bottom" to _pS(_uM("position" to "relative", "zIndex" to 20, "flexShrink" to 0, "overflow" to "visible")))
            }
    }
}
