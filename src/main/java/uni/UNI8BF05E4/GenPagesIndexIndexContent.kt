/*
 * The companion's setup creates the home tab's state as refs and plain holders, binds the
 * companion helpers to the refs each one touches, and returns the render function. A watcher on
 * the computed active agent reloads that agent's detail. Detail loads and pinned-project loads
 * carry sequence numbers, so a reply overtaken by a newer request is dropped. Each show takes a
 * pending agent from appGlobalState and refreshes the login state. It then loads the tenant config
 * and, when signed in, the categories, spaces and agent detail. The edge-swipe handlers share
 * tracking, locked and fired flags and reset them through one helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Home tab content: the tenant's hero, the chatbox categories and their recommended agents, the
 * active agent's guide questions and tools, the computer and workspace folder, and the chat input.
 * Sending creates a conversation with the active agent and opens it with the message as a pending
 * draft. A left-edge swipe or the menu button opens the drawer with recent agents and conversations.
 */
open class GenPagesIndexIndexContent : VueComponent {
    /**
     * All state lives in setup's closure, not in fields of this class, so the constructor only
     * passes the framework's internal instance on.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Holds setup, the static component options, the styles and the helper functions that setup
     * binds. Each helper takes every ref or holder it reads or writes as a parameter. The helpers
     * therefore keep no state of their own, and one ref is shared by every helper that receives
     * it.
     */
    companion object {
        // Recommended agents shown at once under the active category; the rest come by rotation.
        private const val CATEGORY_PAGE_SIZE = 4
        // A touch must start this close (px) to the left edge to open the drawer.
        private const val EDGE_SWIPE_ZONE_PX = 32
        // Passed to edgeSwipeIntent.begin when a touch starts inside the edge zone.
        // HorizontalGestureIntent's own code decides how the slop is applied before move reports
        // an axis.
        private const val EDGE_SWIPE_SLOP_PX = 8

        // Runs once per component instance. It creates every ref, binds the helpers, registers the
        // watchers, onMounted and the tab lifecycle handlers, and returns the render function,
        // which reads those refs on each render.
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesIndexIndexContent): Any? {
            // The non-null assertion needs setup to run while the framework has a current
            // instance. __ins is later handed to the measuring helpers, which scope their selector
            // queries to its proxy.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndexContent
            val _cache = __ins.renderCache
            // The onShow, onHide, onBackPress and onResize handlers near the end of setup are
            // registered on this object, which is keyed by the index page's route.
            val lifecycle = useMainTabLifecycle("/pages/index/index")
            // Every label here is translated through this wrapper. It passes no interpolation
            // parameters and gives an empty string as the third argument.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // hasToken answers asynchronously. isLoggedIn below is a copy that
            // refreshLoginStateAndDrawer updates on each show, while ensureLoggedIn awaits
            // hasToken afresh just before a send.
            val authInterceptor = useAuthInterceptor()
            val hasToken = authInterceptor.hasToken
            // Starts false. Until the first show's refresh resolves, the menu button goes to
            // login, the edge swipe is refused and the activeAgentId watcher skips loading the
            // detail.
            val isLoggedIn = ref(false)
            // Branding
            val homeHeroNodes = ref<UTSArray<UTSJSONObject>>(parseHomeSloganNodes(t("Mobile.CreateHub.heroTitle")))
            // The translated app name stays until a tenant config gives a non-blank siteName.
            val homeSiteName = ref(t("Mobile.Common.appName"))
            // Default agent of the tenant
            val defaultAgentId = ref<Number>(0)
            // The default agent's name, type and version-control flag are filled by
            // loadActiveAgentDetail. This happens only when it loads this agent with no expert
            // summoned. The type starts as ChatBot, so activeAgentType has a value before any
            // detail arrives.
            val defaultAgentName = ref("")
            val defaultAgentType = ref("ChatBot")
            val defaultEnableVersionControl = ref<Number?>(null)
            // Chatbox categories and their recommended agents
            val chatboxNavLoaded = kotlin.jvm.internal.Ref.BooleanRef()
            // Parallel to chatboxCategoryDisplayIcons: the icon at an index belongs to the
            // category at the same index. The render still checks the index against the icon
            // list's length.
            val chatboxCategories = ref<UTSArray<SquareCategoryInfo>>(UTSArray())
            val chatboxCategoryDisplayIcons = ref<UTSArray<String>>(UTSArray())
            // Empty means no explicit pick, and activeCategoryKey then uses the first loaded
            // category. loadChatboxNav empties it when the picked key is no longer among the
            // categories, and applyPinnedProject sets it to the first key.
            val userPickedCategory = ref("")
            // Bound to the hero scroll-view's scroll-into-view. handleCategoryTap sets it to the
            // id that the render gives the tapped category chip, and applyPinnedProject clears it.
            val categoryScrollInto = ref("")
            // Start index of the window of CATEGORY_PAGE_SIZE items shown for the active category.
            // rotateCategoryItems advances it, and a category tap resets it to 0.
            val categoryItemOffset = ref<Number>(0)
            // Written by measureCategoryOverflow after mount; null until that query answers.
            val categoryListWidthPx = ref<Number?>(null)
            // Every recommended agent of every category in one list, each tagged with its category
            // key. activeCategoryItems filters it by category, and resolvePinnedAgentHit searches
            // it by targetId.
            val recommendNavList = ref<UTSArray<DisplayRecommendInfo>>(UTSArray())
            val selectedRecommend = ref<DisplayRecommendInfo?>(null)
            // These three values belong to the selected recommend. loadActiveAgentDetail fills the
            // two numbers only when a recommend is active, and clearRecommendState resets all
            // three together.
            val recommendAllowAtSkill = ref<Number>(0)
            val recommendEnableVersionControl = ref<Number>(0)
            // Bound to the input's placeholder. It is set from the picked recommend's description
            // or, for a pinned project's recommend that has none, from the translated hero
            // subtitle.
            val recommendPlaceholder = ref("")
            // An expert summoned from the input's quick popup
            val summonedExpertId = ref<Number>(0)
            val summonedExpertName = ref("")
            val summonedExpertIcon = ref("")
            val summonedExpertType = ref("")
            // Copied from the summon payload or from the agent's published info.
            // clearSummonedExpert resets all six summon fields at once.
            val summonedExpertEnableVersionControl = ref<Number>(0)
            val summonedExpertAllowAtSkill = ref<Number>(0)
            // A pinned project (its dev agent, computer and workspace)
            val pinnedProject = ref<PinnedProjectInfo?>(null)
            // Incremented by each applyPinnedProject call. A call whose number is no longer the
            // latest drops its reply and leaves the loading flag to the newer call.
            val pinnedProjectConfigSequence = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            pinnedProjectConfigSequence.element = 0
            val pinnedProjectConfigLoading = ref(false)
            // The project id whose dev agent was missing from the recommends or whose info request
            // failed; 0 means no miss is recorded.
            val pinnedMissedProjectId = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            pinnedMissedProjectId.element = 0
            // The active agent's detail
            val activeAgentDetailSequence = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            activeAgentDetailSequence.element = 0
            // True while a detail request is in flight. handleSendMessage refuses to send
            // meanwhile, because the agent options it would use may still belong to the previous
            // agent.
            val activeAgentDetailLoading = ref(false)
            val activeAllowOtherModel = ref(false)
            // Kept as the raw number from the detail. The two allow flags around it, by contrast,
            // are true only when the detail gives exactly 1.
            val activeAllowChooseMode = ref<Number>(0)
            val activeAllowPrivateSandbox = ref(false)
            // The sandbox id named by the agent's detail. A non-empty value binds the agent to
            // that computer, hides the computer selector and makes that computer the one the
            // folder sheet browses.
            val activeAgentSandboxId = ref("")
            // The type from the last loaded detail, or empty while none is loaded; it ranks first
            // in activeAgentType.
            val activeDetailAgentType = ref("")
            // The active agent's tools as the detail lists them. The user's picks among them go to
            // selectedToolComponents, which the activeAgentId watcher empties for each new agent.
            val activeManualComponents = ref<UTSArray<AgentManualComponentInfo>>(UTSArray())
            val activeGuideQuestions = ref<UTSArray<ExpertGuideQuestionInfo>>(UTSArray())
            // The home's own tool picks. The input receives them as its selected components, and
            // saveDraft adds each one to the draft once.
            val selectedToolComponents = ref<UTSArray<AgentSelectedComponentInfo>>(UTSArray())
            // Toggled by the +/− chip, which shows only while toolsOverflow is true.
            // measureToolsOverflow collapses it again when the chips fit in one row.
            val homeToolsExpanded = ref(false)
            // Decides whether the +/− chip renders; toolsRowWidthPx keeps the row width from the
            // last measure.
            val toolsOverflow = ref(false)
            val toolsRowWidthPx = ref<Number>(0)
            // Model, space, computer and workspace choices
            val currentModelId = ref<Number>(0)
            val currentModelName = ref("")
            // Loaded by loadSpaces on each signed-in show. selectedSpaceId returns to 0 when its
            // space is missing from a new list.
            val spaceList = ref<UTSArray<SpaceOptionInfo>>(UTSArray())
            val selectedSpaceId = ref<Number>(0)
            // The user's own computer pick, as a sandbox id string. loadActiveAgentDetail
            // overwrites it with the agent's sandbox when the agent is bound to a computer.
            val currentComputerId = ref("")
            val currentComputerName = ref("")
            // This sheet flag, like the two folder flags below it, is closed by a back press
            // before the page itself is left.
            val computerSheetVisible = ref(false)
            // Empty means the default folder; the workspace bar then shows a translated default
            // label. saveDraft copies the path into the draft only when it is not empty.
            val workspacePath = ref("")
            // The menu offers the default folder or the picker; the sheet is the picker itself and
            // needs a sandbox to browse.
            val workspaceDirMenuVisible = ref(false)
            val workspaceDirSheetVisible = ref(false)
            // Input and sending
            val chatInputRef = ref<Any?>(null)
            // Guards handleSendMessage against a second send while one is running; it is reset in
            // that function's finally block.
            val sending = ref(false)
            // True while tryCreateProjectFlow creates the project's conversation and navigates to
            // it; sends are refused meanwhile.
            val projectCreating = ref(false)
            val homeKeyboardOffset = ref<Number>(0)
            // Mirrors the input's quick popup. A touch that starts while the popup is open is not
            // tracked as an edge swipe.
            val homeQuickPopupVisible = ref(false)
            // Written by measureRecommendWidth: the hero content width less the given padding,
            // never below 0.
            val heroContentWidthPx = ref<Number>(0)
            // Id of the pending measureRecommendWidth timer, or 0 when none is waiting. A new
            // measure call clears a pending one first.
            val recommendWidthMeasureTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            recommendWidthMeasureTimer.element = 0
            // Drawer and the left-edge swipe that opens it
            val drawerRef = ref<Any?>(null)
            // The drawer is in the tree only while this is true, so drawerRef holds an instance
            // only while the drawer is open.
            val drawerVisible = ref(false)
            // Plain holders, not refs, because no render reads them. Tracking means a touch began
            // in the edge zone, locked means the intent reported a horizontal axis, and fired
            // means the drawer already opened for this touch.
            val edgeSwipeTracking = kotlin.jvm.internal.Ref.BooleanRef()
            val edgeSwipeLocked = kotlin.jvm.internal.Ref.BooleanRef()
            val edgeSwipeFired = kotlin.jvm.internal.Ref.BooleanRef()
            // Where the tracked touch started, in client pixels; the move and end handlers measure
            // dx and dy from here.
            val edgeSwipeStartX = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            edgeSwipeStartX.element = 0
            val edgeSwipeStartY = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            edgeSwipeStartY.element = 0
            // One gesture-intent object serves the whole component; begin is called on it again at
            // each tracked touch start.
            val edgeSwipeIntent = HorizontalGestureIntent()
            // Window width cached for rpxToPx. 0 means it has not been read yet, and onResize sets
            // it back to 0 so the next conversion reads the new width.
            val cachedWindowWidthPx = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            cachedWindowWidthPx.element = 0

            // Helpers handed to the setup functions
            fun gen_strOf_fn(value: Any?): String {
                if (value == null) {
                    return ""
                }
                return jsToString(value)
            }
            // Each helper below is a local fun whose reference is handed on, so factories and
            // handlers that take KFunction parameters can receive it. The wrapper fixes setup's
            // refs and holders into the call.
            val strOf = ::gen_strOf_fn
            fun gen_numFromAny_fn(value: Any?, fallback: Number): Number {
                return NumFromAny(value, fallback)
            }
            val numFromAny = ::gen_numFromAny_fn
            fun gen_numField_fn(source: UTSJSONObject, key: String, fallback: Number): Number {
                return NumField(numFromAny)(source, key, fallback)
            }
            val numField = ::gen_numField_fn
            fun gen_objectRows_fn(input: Any?): UTSArray<UTSJSONObject> {
                return ObjectRows(input)
            }
            val objectRows = ::gen_objectRows_fn
            fun gen_resObject_fn(resData: Any?): UTSJSONObject {
                return GenPagesIndexIndexContentSetupResObject(resData)
            }
            val resObject = ::gen_resObject_fn
            fun gen_parseComponentType_fn(valueInput: String): AgentComponentTypeEnum__1 {
                return GenPagesIndexIndexContentSetupParseComponentType(valueInput)
            }
            val parseComponentType = ::gen_parseComponentType_fn
            fun gen_parseConversationId_fn(value: Any?): Number {
                return GenPagesIndexIndexContentSetupParseConversationId(resObject, numFromAny)(value)
            }
            val parseConversationId = ::gen_parseConversationId_fn
            fun gen_parseHomeGuideQuestions_fn(value: Any?): UTSArray<ExpertGuideQuestionInfo> {
                return GenPagesIndexIndexContentSetupParseHomeGuideQuestions(strOf)(value)
            }
            val parseHomeGuideQuestions = ::gen_parseHomeGuideQuestions_fn
            fun gen_normalizeSendPayload_fn(input: Any): UTSJSONObject {
                return NormalizeSendPayload(input)
            }
            val normalizeSendPayload = ::gen_normalizeSendPayload_fn
            fun gen_collectAttachments_fn(imgs: Any?): UTSArray<UTSJSONObject> {
                return CollectAttachmentsFn(strOf, numFromAny)(imgs)
            }
            val collectAttachments = ::gen_collectAttachments_fn
            fun gen_resolveHomeTagIcon_fn(modelIdValue: String): UTSPromise<String> {
                return GenPagesIndexIndexContentSetupResolveHomeTagIcon(modelIdValue)
            }
            val resolveHomeTagIcon = ::gen_resolveHomeTagIcon_fn
            // Bound to cachedWindowWidthPx, so the window width is read once and reused until a
            // resize clears it.
            fun gen_rpxToPx_fn(valueRpx: Number): Number {
                return GenPagesIndexIndexContentSetupRpxToPx(cachedWindowWidthPx)(valueRpx)
            }
            val rpxToPx = ::gen_rpxToPx_fn
            fun gen_callRefMethod_fn(comp: Any?, method: String) {
                CallRefMethodFn(comp, method)
            }
            val callRefMethod = ::gen_callRefMethod_fn
            // Calls a named method on the conversation input when it is mounted. recast hands the
            // ref to the helper under the type that helper expects.
            fun gen_callInputRef_fn(method: String) {
                CallInputRefFn(recast(chatInputRef))(method)
            }
            val callInputRef = ::gen_callInputRef_fn

            // Branding and the default agent
            fun gen_applyHomeBranding_fn(data: UTSJSONObject) {
                ApplyHomeBrandingFn(strOf, homeHeroNodes, t, homeSiteName)(data)
            }
            val applyHomeBranding = ::gen_applyHomeBranding_fn
            fun gen_applyDefaultAgentConfig_fn(config: UTSJSONObject) {
                ApplyDefaultAgentConfigFn(applyHomeBranding, numFromAny, defaultAgentId)(config)
            }
            val applyDefaultAgentConfig = ::gen_applyDefaultAgentConfig_fn
            // Built once per setup and called on every show, before the loads that need a
            // signed-in user.
            val loadDefaultAgentEntry = LoadDefaultAgentEntry(applyDefaultAgentConfig, resObject)

            // Recommend and expert state
            fun gen_clearRecommendState_fn() {
                ClearRecommendStateFn(recast(selectedRecommend), recommendAllowAtSkill, recommendEnableVersionControl, recommendPlaceholder)()
            }
            val clearRecommendState = ::gen_clearRecommendState_fn
            fun gen_clearSummonedExpert_fn() {
                ClearSummonedExpertFn(summonedExpertId, summonedExpertName, summonedExpertIcon, summonedExpertType, summonedExpertEnableVersionControl, summonedExpertAllowAtSkill)()
            }
            val clearSummonedExpert = ::gen_clearSummonedExpert_fn
            // Bound to the pinned project, the recommend list and the miss holder. loadChatboxNav
            // and applyPinnedProject can then both rerun it after their own loads.
            fun gen_resolvePinnedAgentHit_fn() {
                GenPagesIndexIndexContentSetupResolvePinnedAgentHit(pinnedProject, selectedRecommend, summonedExpertId, recommendNavList, recommendPlaceholder, pinnedMissedProjectId, t)()
            }
            val resolvePinnedAgentHit = ::gen_resolvePinnedAgentHit_fn
            // Built once per setup. Because of the loaded flag it receives, only its first
            // successful run fetches the categories.
            val loadChatboxNav = LoadChatboxNav(chatboxNavLoaded, chatboxCategories, chatboxCategoryDisplayIcons, userPickedCategory, resObject, objectRows, recommendNavList, resolvePinnedAgentHit, resolveHomeTagIcon, numFromAny, strOf)
            // Runs on each signed-in show with no loaded flag, so the space list is fetched again
            // every time.
            val loadSpaces = LoadSpaces(objectRows, spaceList, selectedSpaceId, numFromAny, strOf)

            // The active agent: a summoned expert, else the picked recommend, else the pinned
            // project's agent, else the tenant's default agent.
            val activeAgentId = computed<Number>(fun(): Number {
                // Example: with no expert, a selected recommend whose targetId is 0, and a pinned
                // project whose devAgentId is 12, the result is 12. With no project either, the
                // tenant's defaultAgentId is used, and that may be 0.
                if (summonedExpertId.value > 0) {
                    return summonedExpertId.value
                }
                val rec = selectedRecommend.value
                if (rec != null && rec.targetId > 0) {
                    return rec.targetId
                }
                val project = pinnedProject.value
                if (project != null && project.devAgentId > 0) {
                    return project.devAgentId
                }
                return defaultAgentId.value
            })
            // 0 when no recommend is picked. loadActiveAgentDetail copies the recommend-only flags
            // only for a positive value.
            val activeRecId = computed<Number>(fun(): Number {
                val rec = selectedRecommend.value
                return if (rec != null) rec.id else 0
            })
            // A name counts only when it is non-empty. A summoned expert whose name has not
            // arrived yet falls through to the recommend's label or to the default name.
            val activeAgentName = computed<String>(fun(): String {
                if (summonedExpertId.value > 0 && summonedExpertName.value.length > 0) {
                    return summonedExpertName.value
                }
                val rec = selectedRecommend.value
                if (rec != null && rec.label.length > 0) {
                    return rec.label
                }
                return defaultAgentName.value
            })
            // The loaded detail's type ranks first because it describes whichever agent was
            // fetched last. Example: with no detail yet and a summoned expert of type TaskAgent,
            // the result is TaskAgent; otherwise it is the default agent's type.
            val activeAgentType = computed<String>(fun(): String {
                if (activeDetailAgentType.value.length > 0) {
                    return activeDetailAgentType.value
                }
                if (summonedExpertId.value > 0 && summonedExpertType.value.length > 0) {
                    return summonedExpertType.value
                }
                return defaultAgentType.value
            })
            // Passed to the input as is-task-agent; true only for the exact type TaskAgent.
            val isTaskAgent = computed<Boolean>(fun(): Boolean {
                return activeAgentType.value == "TaskAgent"
            })
            // True when the agent's detail names a sandbox. The workspace then lives on that
            // computer, and the computer selector stays hidden.
            val isAgentComputerBound = computed<Boolean>(fun(): Boolean {
                return activeAgentSandboxId.value.length > 0
            })
            // Example: a signed-in user, a detail that allows a private sandbox, and no sandbox of
            // the agent's own make the selector show. If any of the three fails, it is hidden.
            val showHomeComputerSelector = computed<Boolean>(fun(): Boolean {
                return isLoggedIn.value && activeAllowPrivateSandbox.value && !isAgentComputerBound.value
            })
            // Shown when there is a computer to browse, either the agent's own or one the user
            // picked. Signed-out users never see it.
            val showWorkspaceDirBar = computed<Boolean>(fun(): Boolean {
                return isLoggedIn.value && (isAgentComputerBound.value || currentComputerId.value.length > 0)
            })
            // The sandbox that the folder sheet browses and saveDraft stores. It is the agent's
            // own when the agent is bound, else the user's pick, which may be empty.
            val workspaceSandboxId = computed<String>(fun(): String {
                return if (isAgentComputerBound.value) activeAgentSandboxId.value else currentComputerId.value
            })
            // A project keeps the home on its own agent, so experts cannot be summoned then.
            val projectExpertRestricted = computed<Boolean>(fun(): Boolean {
                return pinnedProject.value != null
            })
            // Empty when nothing was picked and no categories are loaded.
            val activeCategoryKey = computed<String>(fun(): String {
                if (userPickedCategory.value.length > 0) {
                    return userPickedCategory.value
                }
                return if (chatboxCategories.value.length > 0) chatboxCategories.value[0].key else ""
            })
            // Items keep the order they have in recommendNavList, which loadChatboxNav fills in
            // server order within each category.
            val activeCategoryItems = computed<UTSArray<DisplayRecommendInfo>>(fun(): UTSArray<DisplayRecommendInfo> {
                val key = activeCategoryKey.value
                return recommendNavList.value.filter(fun(item: DisplayRecommendInfo): Boolean {
                    return item.category == key
                })
            })
            // Example: 6 items and offset 4 show items 4, 5, 0 and 1, because the modulo wraps the
            // index round. With 4 items or fewer, all of them show and the offset is ignored.
            val visibleCategoryItems = computed<UTSArray<DisplayRecommendInfo>>(fun(): UTSArray<DisplayRecommendInfo> {
                val items = activeCategoryItems.value
                if (items.length <= CATEGORY_PAGE_SIZE) {
                    return items
                }
                val out = UTSArray<DisplayRecommendInfo>()
                var i: Number = 0
                while (i < CATEGORY_PAGE_SIZE) {
                    out.push(items[(categoryItemOffset.value + i) % items.length])
                    i++
                }
                return out
            })
            // Bound to the computed items and to the offset, so the more button's tap needs no
            // arguments.
            fun gen_rotateCategoryItems_fn() {
                GenPagesIndexIndexContentSetupRotateCategoryItems(activeCategoryItems, categoryItemOffset)()
            }
            val rotateCategoryItems = ::gen_rotateCategoryItems_fn
            // recast hands the nullable project ref to the helper as the non-null ref type the
            // helper declares.
            val isCategoryItemSelectable = IsCategoryItemSelectable(recast(pinnedProject))
            val isHomeToolSelected = IsHomeToolSelected(selectedToolComponents)

            // Computer and workspace
            fun gen_resetComputerSelection_fn() {
                GenPagesIndexIndexContentSetupResetComputerSelection(currentComputerId, currentComputerName, t, workspacePath)()
            }
            val resetComputerSelection = ::gen_resetComputerSelection_fn
            // Copies the project's computer and folder into the user-pick refs and closes both
            // folder menus.
            fun gen_applyPinnedProjectComputer_fn(p: PinnedProjectInfo) {
                ApplyPinnedProjectComputerFn(currentComputerId, currentComputerName, t, workspacePath, workspaceDirMenuVisible, workspaceDirSheetVisible)(p)
            }
            val applyPinnedProjectComputer = ::gen_applyPinnedProjectComputer_fn
            // Receives every ref that a project switch resets, namely the expert, the recommend,
            // the category, the model, the space and the computer. It also receives the sequence
            // and loading holders that guard its request.
            val applyPinnedProject = ApplyPinnedProjectFn(recast(pinnedProject), pinnedProjectConfigSequence, pinnedProjectConfigLoading, recast(pinnedMissedProjectId), clearSummonedExpert, clearRecommendState, userPickedCategory, chatboxCategories, categoryScrollInto, currentModelId, currentModelName, selectedSpaceId, resolvePinnedAgentHit, applyPinnedProjectComputer, resetComputerSelection, callInputRef, resObject, numFromAny, strOf)
            // Opens the folder menu only while the workspace bar is shown.
            val openHomeWorkspaceDirMenu = GenPagesIndexIndexContentSetupOpenHomeWorkspaceDirMenu(showWorkspaceDirBar, workspaceDirMenuVisible)
            val handleWorkspaceDirSelect = HandleWorkspaceDirSelect(showWorkspaceDirBar, workspacePath)
            // Choosing the default folder closes the menu and stores an empty path.
            // handleWorkspaceDirSelect ignores the choice while the bar is hidden.
            fun handleWorkspaceDefault() {
                workspaceDirMenuVisible.value = false
                handleWorkspaceDirSelect("")
            }
            // The menu hands off to the folder sheet, which renders only when workspaceSandboxId
            // is not empty.
            fun handleWorkspaceOpenPicker() {
                workspaceDirMenuVisible.value = false
                workspaceDirSheetVisible.value = true
            }
            fun handleWorkspaceSheetSelect(path: String) {
                workspaceDirSheetVisible.value = false
                handleWorkspaceDirSelect(path)
            }
            // Example: switching from sandbox "3" to "5" empties the folder path, while picking
            // "3" again keeps it. The sheet closes first in either case.
            fun handleComputerSelect(sandboxId: String, name: String) {
                computerSheetVisible.value = false
                if (sandboxId != currentComputerId.value) {
                    // A new computer has its own folders.
                    workspacePath.value = ""
                }
                currentComputerId.value = sandboxId
                currentComputerName.value = name
            }
            // Adopts a sync only when nothing is picked yet or when the same computer is reported.
            // A sync about another computer therefore never replaces the user's choice, but it can
            // refresh the name of the picked one.
            fun handleComputerSync(sandboxId: String, name: String) {
                if (currentComputerId.value.length == 0 || currentComputerId.value == sandboxId) {
                    currentComputerId.value = sandboxId
                    currentComputerName.value = name
                }
            }

            // Active agent detail, reloaded whenever the active agent changes
            val loadActiveAgentDetail = LoadActiveAgentDetail(activeAgentDetailSequence, activeAgentDetailLoading, recommendAllowAtSkill, recommendEnableVersionControl, activeAllowOtherModel, activeAllowChooseMode, activeAllowPrivateSandbox, activeAgentSandboxId, activeDetailAgentType, activeManualComponents, activeGuideQuestions, activeAgentId, activeRecId, resObject, defaultAgentId, summonedExpertId, strOf, defaultAgentName, t, defaultAgentType, defaultEnableVersionControl, parseHomeGuideQuestions, numFromAny, isAgentComputerBound, workspacePath, workspaceDirMenuVisible, workspaceDirSheetVisible, currentComputerId, currentComputerName, objectRows, parseComponentType)
            // Fires on each change of the chosen agent id but not on its first value. The first
            // load comes from onShow, after the login refresh.
            watch(fun(): Number {
                return activeAgentId.value
            }, fun(_v: Number) {
                // Tool picks belong to the previous agent, so they are dropped and the tool row
                // collapses before the new detail arrives.
                selectedToolComponents.value = UTSArray()
                homeToolsExpanded.value = false
                // While signed out no request is made; the next signed-in show loads the detail of
                // whichever agent is active then.
                if (isLoggedIn.value) {
                    loadActiveAgentDetail(activeRecId.value, null)
                }
            })
            // Tools are matched on id and type together, so two tools with the same id but
            // different types are picked independently; a missing id counts as 0.
            fun toggleHomeTool(item: AgentManualComponentInfo) {
                val list = selectedToolComponents.value
                val idx = list.findIndex(fun(c: AgentSelectedComponentInfo): Boolean {
                    return numberEquals(c.id, item.id ?: 0) && c.type == item.type
                })
                if (idx >= 0) {
                    list.splice(idx, 1)
                } else {
                    list.push(AgentSelectedComponentInfo(item.id ?: 0, item.type ?: AgentComponentTypeEnum__1.Plugin))
                }
                // Assigning a copy gives the ref a new array, so the change is seen even though
                // the list was spliced or pushed in place.
                selectedToolComponents.value = list.slice()
            }

            // Input events
            val handleModelChange = ModelChangeHandler(currentModelId, currentModelName)
            val handleSpaceSelect = SpaceSelectHandler(selectedSpaceId)
            val handleRecommendSelect = RecommendSelectHandler(recast(selectedRecommend), callInputRef, recommendPlaceholder, clearSummonedExpert, currentModelId, currentModelName, selectedSpaceId)
            val handleExpertAgentSelect = ExpertAgentSelectHandler(projectExpertRestricted, numFromAny, clearRecommendState, summonedExpertId, summonedExpertName, strOf, summonedExpertIcon, summonedExpertType, summonedExpertEnableVersionControl, summonedExpertAllowAtSkill, resObject)
            val handleHomeGuideQuestion = HomeGuideQuestionHandler(chatInputRef)
            val handleInputAction = InputActionHandler(t)
            // Takes no refs; it only hides or shows the native tab bar.
            val handleInputFocusChange = InputFocusChangeHandler
            val handleKeyboardOffsetChange = KeyboardOffsetChangeHandler(homeKeyboardOffset)
            val handleQuickPopupVisibleChange = QuickPopupVisibleChangeHandler(homeQuickPopupVisible)
            val handleOfflineAuthRequired = OfflineAuthRequiredHandler
            // The offset resets, so a newly picked category starts from its first items. The
            // scroll id matches the id the render gives each category chip.
            fun handleCategoryTap(cat: SquareCategoryInfo) {
                userPickedCategory.value = cat.key
                categoryScrollInto.value = "home-cat-" + cat.key
                categoryItemOffset.value = 0
            }
            // A greyed-out item, one whose agent is not the pinned project's, is ignored rather
            // than selected.
            fun handleRecommendTap(item: DisplayRecommendInfo) {
                if (!isCategoryItemSelectable(item)) {
                    return
                }
                handleRecommendSelect(item)
            }

            // Sending
            fun gen_ensureLoggedIn_fn(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    if (await(hasToken())) {
                        return@w true
                    }
                    callInputRef("restore")
                    goToLogin(true)
                    return@w false
                })
            }
            val ensureLoggedIn = ::gen_ensureLoggedIn_fn
            fun gen_resolveAgentType_fn(): String {
                return GenPagesIndexIndexContentSetupResolveAgentType(activeAgentType)()
            }
            val resolveAgentType = ::gen_resolveAgentType_fn
            // saveDraft passes an empty string as the fallback component type, so a payload
            // component without a type is parsed from that empty string.
            fun gen_applySendPayloadToDraft_fn(draft: PendingChatDraft, q: UTSJSONObject, normInputTypeOut: String, normComponentTypeOut: String) {
                ApplySendPayloadToDraftFn(numField, currentModelId, strOf, currentModelName, numFromAny, parseComponentType)(draft, q, normInputTypeOut, normComponentTypeOut)
            }
            val applySendPayloadToDraft = ::gen_applySendPayloadToDraft_fn
            // Stores the first message as the pending draft that the conversation page sends.
            fun gen_saveDraft_fn(agentId: Number, conversationId: Number, q: UTSJSONObject, attachments: UTSArray<UTSJSONObject>) {
                // createdAt records the send time in milliseconds from Date.now.
                val draft = PendingChatDraft()
                draft.createdAt = Date.now()
                draft.agentId = agentId
                draft.conversationId = conversationId
                // The message was already trimmed by normalizeSendPayload. It is read again from
                // the payload, so the draft carries exactly the text the send checked.
                draft.message = gen_strOf_fn(q.get("messageInfo")).trim()
                draft.attachments = attachments
                draft.sandboxId = workspaceSandboxId.value
                if (workspacePath.value.length > 0) {
                    draft.workspacePath = workspacePath.value
                }
                // Payload fields are applied first, so payload components come before the home's
                // own tool picks. The loop below adds those picks only when they are not already
                // present.
                applySendPayloadToDraft(draft, q, gen_strOf_fn(q.get("agentMode")), "")
                // The tools picked on the home go along, once each.
                selectedToolComponents.value.forEach(fun(c: AgentSelectedComponentInfo) {
                    if (!draft.selectedComponents.some(fun(d: AgentSelectedComponentInfo): Boolean { return numberEquals(d.id, c.id) && d.type == c.type })) {
                        draft.selectedComponents.push(c)
                    }
                })
                savePendingChatDraft(draft)
            }
            val saveDraft = ::gen_saveDraft_fn
            // A pinned project sends into a new conversation of its own dev agent, in its folder.
            fun gen_tryCreateProjectFlow_fn(q: UTSJSONObject, attachments: UTSArray<UTSJSONObject>): UTSPromise<Boolean> {
                // Resolves true once it has handled the send, including a failed create, so
                // handleSendMessage stops. It resolves false only when no project with a dev agent
                // is pinned; the normal send then runs.
                return wrapUTSPromise(suspend w@{
                    val project = pinnedProject.value
                    if (project == null || project.devAgentId <= 0) {
                        return@w false
                    }
                    // Set before the request and cleared in finally, so a second send is refused
                    // until the navigation await below settles or something throws.
                    projectCreating.value = true
                    try {
                        // Unlike the normal path, the conversation is created in dev mode for the
                        // project's dev agent rather than for activeAgentId.
                        val res = await(apiAgentConversationCreate(_uO("agentId" to project.devAgentId, "devMode" to true)))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = if (apiResMessage(res).length > 0) apiResMessage(res) else t("Mobile.CreateHub.sendFailed"), icon = "none"))
                            // A failed create shows the server's message, or the translated
                            // failure when there is none, and still counts as handled.
                            return@w true
                        }
                        val conversationId = parseConversationId(apiResData(res))
                        if (conversationId <= 0) {
                            showToast(ShowToastOptions(title = t("Mobile.CreateHub.sendFailed"), icon = "none"))
                            return@w true
                        }
                        gen_saveDraft_fn(project.devAgentId, conversationId, q, attachments)
                        // The draft is saved before navigating, so the conversation page finds it;
                        // the project's name and type go along to the page.
                        await(jumpToAgentDetailPage(project.devAgentId, conversationId, resolveAgentType(), project.name, project.projectType))
                    } finally {
                        projectCreating.value = false
                    }
                    return@w true
                })
            }
            val tryCreateProjectFlow = ::gen_tryCreateProjectFlow_fn
            // Receives every guard flag, parser, agent and computer value and draft helper that
            // the send path reads.
            val handleSendMessage = SendMessageHandler(sending, projectCreating, activeAgentDetailLoading, pinnedProjectConfigLoading, normalizeSendPayload, strOf, collectAttachments, ensureLoggedIn, activeAgentId, t, recast(pinnedProject), showHomeComputerSelector, isAgentComputerBound, activeAgentSandboxId, currentComputerId, tryCreateProjectFlow, workspacePath, parseConversationId, saveDraft, resolveAgentType, activeAgentName)

            // Drawer
            fun gen_handleDrawerOpen_fn() {
                if (!isLoggedIn.value) {
                    goToLogin(true)
                    return
                }
                drawerVisible.value = true
                // The drawer's component exists only after this render, so loadData is called on
                // the next tick, once drawerRef points at it.
                nextTick(fun() {
                    callRefMethod(drawerRef.value, "loadData")
                })
            }
            val handleDrawerOpen = ::gen_handleDrawerOpen_fn
            // pauseData runs while the drawer is still mounted; hiding it afterwards removes the
            // component and clears its ref.
            fun handleDrawerClose() {
                callRefMethod(drawerRef.value, "pauseData")
                drawerVisible.value = false
            }
            // The drawer closes first in every case. An agent id that is missing or not positive
            // then opens nothing.
            fun handleDrawerAgentClick(payload: UTSJSONObject) {
                drawerVisible.value = false
                val agentId = gen_numFromAny_fn(payload.get("agentId"), 0)
                if (agentId <= 0) {
                    return
                }
                val lastConversationId = gen_numFromAny_fn(payload.get("lastConversationId"), 0)
                // Example: lastConversationId 0 is passed as a null conversation, and an empty
                // agentType becomes ChatBot.
                jumpToAgentDetailPage(agentId, if (lastConversationId > 0) lastConversationId else null, gen_strOf_fn(payload.get("agentType")).ifEmpty { "ChatBot" }, gen_strOf_fn(payload.get("name")))
            }
            // Needs both a positive conversation id and a positive agent id. The agent type and
            // name come from the row, else from its nested agent object, and the type defaults to
            // ChatBot.
            fun handleDrawerConversationClick(item: UTSJSONObject) {
                drawerVisible.value = false
                val conversationId = gen_numFromAny_fn(item.get("id"), 0)
                val agentId = gen_numFromAny_fn(item.get("agentId"), 0)
                if (agentId <= 0 || conversationId <= 0) {
                    return
                }
                val agent = gen_resObject_fn(item.get("agent"))
                val agentType = gen_strOf_fn(item.get("agentType") ?: agent.get("type")).ifEmpty { "ChatBot" }
                jumpToAgentDetailPage(agentId, conversationId, agentType, gen_strOf_fn(item.get("agentName") ?: agent.get("name")))
            }
            // Resolves after the token check, so the onShow loads that depend on isLoggedIn run in
            // its then.
            val refreshLoginStateAndDrawer = GenPagesIndexIndexContentSetupRefreshLoginStateAndDrawer(isLoggedIn, hasToken, callRefMethod, drawerRef)

            // Left-edge swipe
            fun gen_resetEdgeSwipeGesture_fn() {
                // Clears tracking and lock only. The swipe handlers, onHide and the guide scroll
                // all end a gesture through it.
                GenPagesIndexIndexContentSetupResetEdgeSwipeGesture(edgeSwipeTracking, edgeSwipeLocked)()
            }
            val resetEdgeSwipeGesture = ::gen_resetEdgeSwipeGesture_fn
            // The minimum rightward travel is 120 rpx in pixels; at a 375 px window that is 60 px.
            fun gen_edgeSwipeMinDx_fn(): Number {
                return EdgeSwipeMinDxFn(rpxToPx)()
            }
            val edgeSwipeMinDx = ::gen_edgeSwipeMinDx_fn
            fun gen_fireEdgeSwipeOpen_fn() {
                FireEdgeSwipeOpenFunction(edgeSwipeFired, resetEdgeSwipeGesture, handleDrawerOpen)()
            }
            val fireEdgeSwipeOpen = ::gen_fireEdgeSwipeOpen_fn
            fun gen_onEdgeSwipeTouchCancel_fn() {
                OnEdgeSwipeTouchCancel(drawerRef, resetEdgeSwipeGesture)()
            }
            val onEdgeSwipeTouchCancel = ::gen_onEdgeSwipeTouchCancel_fn
            // Receives the popup flag, so a touch made while the quick popup is open is never
            // tracked.
            val onEdgeSwipeTouchStart = OnEdgeSwipeTouchStart(edgeSwipeTracking, resetEdgeSwipeGesture, edgeSwipeFired, homeQuickPopupVisible, edgeSwipeStartX, edgeSwipeStartY, edgeSwipeIntent)
            // Move and end both receive the login ref and the minimum distance, so either of them
            // can open the drawer for a signed-in user.
            val onEdgeSwipeTouchMove = OnEdgeSwipeTouchMove(edgeSwipeTracking, edgeSwipeFired, onEdgeSwipeTouchCancel, edgeSwipeStartX, edgeSwipeStartY, edgeSwipeLocked, edgeSwipeIntent, resetEdgeSwipeGesture, isLoggedIn, edgeSwipeMinDx, fireEdgeSwipeOpen, drawerRef)
            val onEdgeSwipeTouchEnd = OnEdgeSwipeTouchEnd(edgeSwipeTracking, edgeSwipeLocked, isLoggedIn, drawerRef, edgeSwipeStartX, resetEdgeSwipeGesture, edgeSwipeFired, edgeSwipeMinDx, fireEdgeSwipeOpen)
            val onGuideScroll = OnGuideScroll(edgeSwipeLocked, resetEdgeSwipeGesture)

            // Layout measures
            val measureRecommendWidth = MeasureRecommendWidth(__ins, heroContentWidthPx, recommendWidthMeasureTimer)
            // Also receives homeToolsExpanded, so it can collapse the row when the chips fit.
            val measureToolsOverflow = MeasureToolsOverflow(__ins, rpxToPx, toolsOverflow, toolsRowWidthPx, homeToolsExpanded)
            val measureCategoryOverflow = MeasureCategoryOverflow(__ins, rpxToPx, categoryListWidthPx)
            // Watches the tool count. On each change, the chips are measured on the next tick,
            // after the new chips are laid out, with 64 rpx reserved from the row.
            watch(fun(): Number {
                return activeManualComponents.value.length
            }, fun(_v: Number) {
                nextTick(fun() {
                    measureToolsOverflow(64)
                })
            })
            // On mount, the hero width is measured with 64 rpx of padding left out. The category
            // width is measured with 0 as the excluded button id, so no button width is taken off.
            onMounted(fun() {
                measureRecommendWidth(64)
                measureCategoryOverflow(0)
            })

            // The order matters. The tab bar is synced first, then a pending agent is taken, and
            // the loads run only after the login refresh resolves, so they see the current
            // isLoggedIn.
            lifecycle.onShow.invoke(fun() {
                syncNativeTabBarState()
                // An agent picked on another page (experts, a category, search) waits in
                // appGlobalState: home takes it once, then clears it.
                val pendingAgentId = appGlobalState.pendingHomeAgentTargetId
                // Example: another page stores agent 42 with its name and icon. This show summons
                // it as an expert and zeroes the fields, so the next show does not summon it
                // again, even if the summon was refused because a project is pinned.
                if (pendingAgentId > 0) {
                    handleExpertAgentSelect(_uO("agentId" to pendingAgentId, "name" to appGlobalState.pendingHomeAgentName, "icon" to appGlobalState.pendingHomeAgentIcon))
                    appGlobalState.pendingHomeAgentTargetId = 0
                    appGlobalState.pendingHomeAgentName = ""
                    appGlobalState.pendingHomeAgentIcon = ""
                }
                // The detail is loaded on every signed-in show, even if the watcher has just
                // loaded it; the sequence number lets only the later reply apply.
                refreshLoginStateAndDrawer().then(fun() {
                    // The tenant config is public; the rest needs a signed-in user.
                    loadDefaultAgentEntry()
                    if (isLoggedIn.value) {
                        loadChatboxNav()
                        loadSpaces()
                        loadActiveAgentDetail(activeRecId.value, null)
                    }
                })
            })
            // Leaving the tab drops any half-made swipe and blurs the input.
            lifecycle.onHide.invoke(fun() {
                resetEdgeSwipeGesture()
                callInputRef("blur")
            })
            // Returning true consumes the back press and keeps the page; false lets the default
            // back handling run.
            lifecycle.onBackPress.invoke(fun(_opts: io.dcloud.uniapp.framework.OnBackPressOptions): Boolean {
                // Back closes an open drawer or sheet before it leaves the page.
                if (drawerVisible.value) {
                    handleDrawerClose()
                    return true
                }
                // All three sheets close together on one back press.
                if (workspaceDirSheetVisible.value || workspaceDirMenuVisible.value || computerSheetVisible.value) {
                    workspaceDirSheetVisible.value = false
                    workspaceDirMenuVisible.value = false
                    computerSheetVisible.value = false
                    return true
                }
                return false
            })
            lifecycle.onResize.invoke(fun(_opts: io.dcloud.uniapp.framework.OnResizeOptions) {
                // Clearing the cache makes the next rpxToPx read the new width. The hero width is
                // then measured again with the same 64 rpx padding.
                cachedWindowWidthPx.element = 0
                measureRecommendWidth(64)
            })

            // The render function reads the refs and computeds above, so a change to any of them
            // renders the page again.
            return fun(): Any? {
                // Child components are resolved by tag against their registered classes on each
                // render, since the components option is empty.
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_im_notice_bar = resolveEasyComponent("im-notice-bar", GenComponentsImNoticeBarImNoticeBarClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_rich_text = resolveComponent("rich-text")
                val _component_conversation_input = resolveEasyComponent("conversation-input", GenComponentsConversationInputConversationInputClass)
                val _component_workspace_dir_menu = resolveEasyComponent("workspace-dir-menu", GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenuClass)
                val _component_workspace_dir_sheet = resolveEasyComponent("workspace-dir-sheet", GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheetClass)
                val _component_computer_select_sheet = resolveEasyComponent("computer-select-sheet", GenComponentsConversationInputComputerSelectSheetComputerSelectSheetClass)
                val _component_home_content = resolveEasyComponent("home-content", GenPagesIndexHomeContentHomeContentClass)
                // The touch handlers sit on the page root, so gestures over the hero, the bar and
                // the input all pass through them, while only touches starting in the edge zone
                // are tracked.
                return _cE("view", _uM("class" to "home-index", "onTouchstart" to onEdgeSwipeTouchStart, "onTouchmove" to onEdgeSwipeTouchMove, "onTouchend" to onEdgeSwipeTouchEnd, "onTouchcancel" to onEdgeSwipeTouchCancel), _uA(
                    _cV(_component_safety_zone),
                    _cV(_component_im_notice_bar),
                    _cE("view", _uM("class" to "home-nav"), _uA(
                        _cE("view", _uM("id" to "home-menu", "class" to "home-nav__menu", "onClick" to handleDrawerOpen), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-menu", "size" to "40", "color" to "#111111"))
                        )),
                        _cE("text", _uM("class" to "home-nav__title"), _tD(homeSiteName.value), 1)
                    )),
                    _cE("scroll-view", _uM("class" to "home-hero", "scroll-y" to true, "scroll-into-view" to categoryScrollInto.value, "onScroll" to onGuideScroll), _uA(
                        _cE("view", _uM("class" to "home-hero__content"), _uA(
                            _cV(_component_rich_text, _uM("class" to "home-hero__title", "nodes" to homeHeroNodes.value), null, 8, _uA("nodes")),
                            if (summonedExpertId.value > 0) {
                                // The expert chip is checked first, although the two selections
                                // are never set together. Tapping a chip clears its selection.
                                _cE("view", _uM("key" to 0, "id" to "home-expert", "class" to "home-chip", "onClick" to clearSummonedExpert), _uA(
                                    _cE("text", _uM("class" to "home-chip__text"), "@" + _tD(summonedExpertName.value) + " ×", 1)
                                ))
                            } else if (selectedRecommend.value != null) {
                                // With no summoned expert, a selected recommend shows its label.
                                // Tapping the chip drops the recommend together with its
                                // placeholder and flags.
                                _cE("view", _uM("key" to 1, "id" to "home-recommend", "class" to "home-chip", "onClick" to clearRecommendState), _uA(
                                    _cE("text", _uM("class" to "home-chip__text"), _tD(selectedRecommend.value!!.label) + " ×", 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (chatboxCategories.value.length > 0) {
                                // Categories render only once some are loaded. Each chip's id is
                                // "home-cat-" plus its key, which is the target that
                                // handleCategoryTap scrolls to.
                                _cE("view", _uM("key" to 2, "class" to "home-cats"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(chatboxCategories.value, fun(cat, __key, index, _cached): Any {
                                        // A category whose index has no icon gets an empty string,
                                        // and its image is left out.
                                        val icon = if (index < chatboxCategoryDisplayIcons.value.length) chatboxCategoryDisplayIcons.value[index] else ""
                                        // home-cat--on marks the active category, which is the
                                        // first one until the user picks another.
                                        return _cE("view", _uM("key" to cat.key, "id" to ("home-cat-" + cat.key), "class" to _nC(_uA("home-cat", _uM("home-cat--on" to (cat.key == activeCategoryKey.value)))), "onClick" to fun() {
                                            handleCategoryTap(cat)
                                        }), _uA(
                                            if (icon.length > 0) _cE("image", _uM("class" to "home-cat__icon", "src" to icon, "mode" to "aspectFit"), null, 8, _uA("src")) else _cC("v-if", true),
                                            _cE("text", _uM("class" to "home-cat__text"), _tD(cat.label), 1)
                                        ), 10, _uA("id", "onClick"))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (visibleCategoryItems.value.length > 0) {
                                // Only the visible window of the active category renders, at most
                                // CATEGORY_PAGE_SIZE items.
                                _cE("view", _uM("key" to 3, "class" to "home-recs"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(visibleCategoryItems.value, fun(item, __key, __index, _cached): Any {
                                        // home-rec--on marks the selected recommend by id.
                                        // home-rec--off greys out items whose agent is not the
                                        // pinned project's.
                                        return _cE("view", _uM("key" to item.id, "class" to _nC(_uA("home-rec", _uM("home-rec--on" to numberEquals(selectedRecommend.value?.id, item.id), "home-rec--off" to !isCategoryItemSelectable(item)))), "onClick" to fun() {
                                            handleRecommendTap(item)
                                        }), _uA(
                                            if (item.displayIcon.length > 0) _cE("image", _uM("class" to "home-rec__icon", "src" to item.displayIcon, "mode" to "aspectFit"), null, 8, _uA("src")) else _cC("v-if", true),
                                            _cE("text", _uM("class" to "home-rec__text"), _tD(item.label), 1)
                                        ), 10, _uA("class", "onClick"))
                                    }), 128),
                                    if (activeCategoryItems.value.length > CATEGORY_PAGE_SIZE) {
                                        // The rotate button shows only when the category has more
                                        // items than fit on one page.
                                        _cE("view", _uM("key" to 0, "id" to "home-rec-more", "class" to "home-rec", "onClick" to rotateCategoryItems), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-refresh", "size" to "28", "color" to "#8a8a8a"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (activeGuideQuestions.value.length > 0) {
                                // Guide questions are keyed by index because they carry no id.
                                _cE("view", _uM("key" to 4, "class" to "home-guides"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(activeGuideQuestions.value, fun(q, __key, index, _cached): Any {
                                        // A tap hands the whole question to the guide handler,
                                        // which decides between filling the input and opening a
                                        // link.
                                        return _cE("view", _uM("key" to index, "class" to "home-guide", "onClick" to fun() {
                                            handleHomeGuideQuestion(q)
                                        }), _uA(
                                            _cE("text", _uM("class" to "home-guide__text"), _tD(q.title), 1)
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (activeManualComponents.value.length > 0) {
                                // The tools row renders only when the agent lists tools; the
                                // expanded class lets it wrap.
                                _cE("view", _uM("key" to 5, "class" to _nC(_uA("home-tools", _uM("home-tools--expanded" to homeToolsExpanded.value)))), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(activeManualComponents.value, fun(tool, __key, index, _cached): Any {
                                        // A tool chip is highlighted when its id and type are
                                        // among the picks.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("home-tool", _uM("home-tool--on" to isHomeToolSelected(tool)))), "onClick" to fun() {
                                            toggleHomeTool(tool)
                                        }), _uA(
                                            _cE("text", _uM("class" to "home-tool__text"), _tD(tool.name ?: ""), 1)
                                        ), 10, _uA("class", "onClick"))
                                    }), 128),
                                    if (toolsOverflow.value) {
                                        // The toggle chip carries the home-tool class too, so
                                        // measureToolsOverflow counts its width along with the
                                        // tools.
                                        _cE("view", _uM("key" to 0, "id" to "home-tools-toggle", "class" to "home-tool", "onClick" to fun() {
                                            homeToolsExpanded.value = !homeToolsExpanded.value
                                        }), _uA(
                                            _cE("text", _uM("class" to "home-tool__text"), if (homeToolsExpanded.value) "−" else "+", 1)
                                        ), 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 2)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 40, _uA("scroll-into-view", "onScroll")),
                    if (showHomeComputerSelector.value || showWorkspaceDirBar.value) {
                        // The bar renders when either the computer selector or the folder bar has
                        // something to show.
                        _cE("view", _uM("key" to 0, "class" to "home-bar"), _uA(
                            if (showHomeComputerSelector.value) {
                                // Shows the picked computer's name or, when there is none, the
                                // translated prompt to pick one.
                                _cE("view", _uM("key" to 0, "id" to "home-computer", "class" to "home-bar__item", "onClick" to fun() {
                                    computerSheetVisible.value = true
                                }), _uA(
                                    _cE("text", _uM("class" to "home-bar__text"), _tD(if (currentComputerName.value.length > 0) currentComputerName.value else t("Mobile.CreateHub.selectComputer")), 1)
                                ), 8, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (showWorkspaceDirBar.value) {
                                // Tapping opens the folder menu, which checks again that the bar
                                // is still shown.
                                _cE("view", _uM("key" to 1, "id" to "home-workspace", "class" to "home-bar__item", "onClick" to openHomeWorkspaceDirMenu), _uA(
                                    _cE("text", _uM("class" to "home-bar__text"), _tD(if (workspacePath.value.length > 0) workspacePath.value else t("Mobile.CreateHub.defaultWorkspaceDir")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "home-input"), _uA(
                        _cV(_component_conversation_input, _uM("ref_key" to "chatInputRef", "ref" to chatInputRef, "scene" to "home", "agent-id" to activeAgentId.value, "agent-type" to activeAgentType.value, "is-task-agent" to isTaskAgent.value, "enable-voice" to true, "is-conversation-active" to false, "has-permission" to true, "placeholder" to recommendPlaceholder.value, "model-id" to currentModelId.value, "model-name" to currentModelName.value, "space-id" to selectedSpaceId.value, "space-list" to spaceList.value, "manual-components" to activeManualComponents.value, "selected-components" to selectedToolComponents.value, "onOnSendMessage" to handleSendMessage, "onModelChange" to handleModelChange, "onSpaceSelect" to handleSpaceSelect, "onRecommendSelect" to handleRecommendSelect, "onExpertAgentSelect" to handleExpertAgentSelect, "onInputAction" to handleInputAction, "onInputFocusChange" to handleInputFocusChange, "onKeyboardOffsetChange" to handleKeyboardOffsetChange, "onQuickPopupVisibleChange" to handleQuickPopupVisibleChange, "onOfflineAuthRequired" to handleOfflineAuthRequired), null, 8, _uA("agent-id", "agent-type", "is-task-agent", "placeholder", "model-id", "model-name", "space-id", "space-list", "manual-components", "selected-components"))
                    )),
                    _cV(_component_workspace_dir_menu, _uM("visible" to workspaceDirMenuVisible.value, "current-path" to workspacePath.value, "avoid-tab-bar" to true, "onClose" to fun() {
                        // Closing the menu through its own close event leaves the path as it was.
                        workspaceDirMenuVisible.value = false
                    }, "onSelectDefault" to ::handleWorkspaceDefault, "onOpenPicker" to ::handleWorkspaceOpenPicker), null, 8, _uA("visible", "current-path")),
                    if (workspaceSandboxId.value.length > 0) {
                        // The folder sheet renders only when there is a sandbox to browse, so it
                        // never lists folders without a computer.
                        _cV(_component_workspace_dir_sheet, _uM("key" to 1, "visible" to workspaceDirSheetVisible.value, "sandbox-id" to workspaceSandboxId.value, "current-path" to workspacePath.value, "avoid-tab-bar" to true, "onClose" to fun() {
                            workspaceDirSheetVisible.value = false
                        }, "onSelect" to ::handleWorkspaceSheetSelect), null, 8, _uA("visible", "sandbox-id", "current-path"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (showHomeComputerSelector.value) {
                        // Both sync events go to handleComputerSync, which refreshes only the
                        // picked computer's entry or fills an empty pick.
                        _cV(_component_computer_select_sheet, _uM("key" to 2, "visible" to computerSheetVisible.value, "current-value" to currentComputerId.value, "agent-id" to activeAgentId.value, "avoid-tab-bar" to true, "onClose" to fun() {
                            computerSheetVisible.value = false
                        }, "onSelect" to ::handleComputerSelect, "onSync" to ::handleComputerSync, "onSyncName" to ::handleComputerSync), null, 8, _uA("visible", "current-value", "agent-id"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (drawerVisible.value) {
                        // The drawer is removed from the tree when closed, so drawerRef is filled
                        // only while it is open; the tabs call changeContentTab on it when it is
                        // an instance.
                        _cE("view", _uM("key" to 3, "class" to "home-drawer"), _uA(
                            _cE("view", _uM("class" to "home-drawer__panel"), _uA(
                                // The drawer's two panes: recent agents and conversation history.
                                _cE("view", _uM("class" to "home-drawer__tabs"), _uA(
                                    _cE("text", _uM("id" to "home-drawer-recent", "class" to "home-drawer__tab", "onClick" to fun() { (drawerRef.value as? ComponentPublicInstance)?.`$callMethod`("changeContentTab", "recent") }), _tD(t("Mobile.Common.recentUsed")), 9, _uA("onClick")),
                                    _cE("text", _uM("id" to "home-drawer-history", "class" to "home-drawer__tab", "onClick" to fun() { (drawerRef.value as? ComponentPublicInstance)?.`$callMethod`("changeContentTab", "history") }), _tD(t("Mobile.Common.conversationHistory")), 9, _uA("onClick"))
                                )),
                                _cV(_component_home_content, _uM("ref_key" to "drawerRef", "ref" to drawerRef, "is-logged-in" to isLoggedIn.value, "onAgentClick" to ::handleDrawerAgentClick, "onConversationClick" to ::handleDrawerConversationClick), null, 8, _uA("is-logged-in"))
                            )),
                            _cE("view", _uM("id" to "home-drawer-mask", "class" to "home-drawer__mask", "onClick" to ::handleDrawerClose))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 40, _uA("onTouchstart", "onTouchmove", "onTouchend", "onTouchcancel"))
            }
        }

        // An unchecked cast between the generic views that the helpers name for one holder.
        @Suppress("UNCHECKED_CAST")
        private fun <T> recast(value: Any?): T {
            // The cast is unchecked; with generics erased, a mismatch shows only where the value
            // is later used as T.
            return value as T
        }

        // Touch point of a touch event: the first touch, else the first changed touch.
        private fun touchPoint(event: Any): UniTouch? {
            // Touchend events carry no active touches, so the first changed touch is used then. A
            // non-touch event, or one with no touches at all, gives null.
            val e = event as? UniTouchEvent ?: return null
            if (e.touches.length > 0) {
                return e.touches[0]
            }
            if (e.changedTouches.length > 0) {
                return e.changedTouches[0]
            }
            return null
        }

        // Branding is applied before the default agent id is read, so a config without
        // defaultAgentId still updates the slogan and the site name.
        @JvmStatic
        fun `setup$lambda$83$gen_applyDefaultAgentConfig_fn`(applyHomeBranding: KFunction<Unit>, numFromAny: KFunction<Number>, defaultAgentId: Ref<Number>, config: UTSJSONObject) {
            (applyHomeBranding as (UTSJSONObject) -> Unit)(config)
            // A config without a default agent leaves 0, which the send path reports.
            defaultAgentId.value = (numFromAny as (Any?, Number) -> Number)(config.get("defaultAgentId"), 0)
        }

        // The slogan is trimmed before parsing. A blank siteName leaves the current name in place
        // rather than emptying it.
        @JvmStatic
        fun `setup$lambda$83$gen_applyHomeBranding_fn`(strOf: KFunction<String>, homeHeroNodes: Ref<UTSArray<UTSJSONObject>>, t: (key: String) -> String, homeSiteName: Ref<String>, data: UTSJSONObject) {
            val str = strOf as (Any?) -> String
            val slogan = parseHomeSloganNodes(str(data.get("homeSlogan")).trim())
            // An empty slogan falls back to the translated hero title.
            homeHeroNodes.value = if (slogan.length > 0) slogan else parseHomeSloganNodes(t("Mobile.CreateHub.heroTitle"))
            val siteName = str(data.get("siteName")).trim()
            if (siteName.length > 0) {
                homeSiteName.value = siteName
            }
        }

        // Turns the project's numeric sandbox id into the computer id string; a negative id means
        // no computer and shows the translated prompt. Example: sandboxId 7 with an empty
        // sandboxType gives the id "7", labelled with the project's name.
        @JvmStatic
        fun `setup$lambda$83$gen_applyPinnedProjectComputer_fn`(currentComputerId: Ref<String>, currentComputerName: Ref<String>, t: (key: String) -> String, workspacePath: Ref<String>, workspaceDirMenuVisible: Ref<Boolean>, workspaceDirSheetVisible: Ref<Boolean>, p: PinnedProjectInfo) {
            val sandboxId = if (p.sandboxId >= 0) jsToString(p.sandboxId) else ""
            currentComputerId.value = sandboxId
            currentComputerName.value = if (sandboxId.length > 0) (if (p.sandboxType.length > 0) p.sandboxType else p.name) else t("Mobile.CreateHub.selectComputer")
            workspacePath.value = p.workspacePath
            workspaceDirMenuVisible.value = false
            workspaceDirSheetVisible.value = false
        }

        // Switching projects runs in a fixed order. First it bumps the sequence and clears the
        // expert and the recommend, then it sets the project and resets the category, model and
        // space. It then applies or resets the project's computer and finally fetches the dev
        // agent's info. After the clears and the set, activeAgentId becomes the dev agent when its
        // id is positive, so the watcher reloads the detail.
        @JvmStatic
        fun `setup$lambda$83$gen_applyPinnedProject_fn`(pinnedProject: Ref<PinnedProjectInfo>, pinnedProjectConfigSequence: kotlin.jvm.internal.Ref.ObjectRef<Number>, pinnedProjectConfigLoading: Ref<Boolean>, pinnedMissedProjectId: kotlin.jvm.internal.Ref.ObjectRef<Number>, clearSummonedExpert: KFunction<Unit>, clearRecommendState: KFunction<Unit>, userPickedCategory: Ref<String>, chatboxCategories: Ref<UTSArray<SquareCategoryInfo>>, categoryScrollInto: Ref<String>, currentModelId: Ref<Number>, currentModelName: Ref<String>, selectedSpaceId: Ref<Number>, resolvePinnedAgentHit: KFunction<Unit>, applyPinnedProjectComputer: KFunction<Unit>, resetComputerSelection: KFunction<Unit>, callInputRef: KFunction<Unit>, resObject: KFunction<UTSJSONObject>, numFromAny: KFunction<Number>, strOf: KFunction<String>, p: PinnedProjectInfo): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // A local copy of this call's number. The checks after the await compare it with
                // the holder, which a newer call may have moved on.
                val sequence = pinnedProjectConfigSequence.element + 1
                pinnedProjectConfigSequence.element = sequence
                (clearSummonedExpert as () -> Unit)()
                (clearRecommendState as () -> Unit)()
                // Overwrites any earlier project and clears a recorded miss, since the new project
                // has not been looked up yet.
                pinnedProject.value = p
                pinnedMissedProjectId.element = 0
                // The project's agent owns the conversation, so earlier choices are dropped.
                userPickedCategory.value = if (chatboxCategories.value.length > 0) chatboxCategories.value[0].key else ""
                categoryScrollInto.value = ""
                currentModelId.value = 0
                currentModelName.value = ""
                selectedSpaceId.value = 0
                // A sandbox id of 0 or more names a computer; a negative one resets the computer
                // pick and the folder.
                if (p.sandboxId >= 0) {
                    (applyPinnedProjectComputer as (PinnedProjectInfo) -> Unit)(p)
                } else {
                    (resetComputerSelection as () -> Unit)()
                }
                // Blocks sends until the dev agent's info is in, so a send cannot go out before
                // the project's space is known.
                pinnedProjectConfigLoading.value = true
                try {
                    // A project without a dev agent skips the request, but resolvePinnedAgentHit
                    // still runs and the input is still focused.
                    if (p.devAgentId > 0) {
                        val res = await(apiPublishedAgentInfo(p.devAgentId, false))
                        // A newer project replaced this one while the request ran.
                        if (!numberEquals(sequence, pinnedProjectConfigSequence.element)) {
                            return@w
                        }
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val info = (resObject as (Any?) -> UTSJSONObject)(apiResData(res))
                            // The name and icon fill only blanks in the project object itself,
                            // which is the value now held in pinnedProject.
                            if (p.name.length == 0) {
                                p.name = (strOf as (Any?) -> String)(info.get("name"))
                            }
                            if (p.icon.length == 0) {
                                p.icon = (strOf as (Any?) -> String)(info.get("icon"))
                            }
                            // The agent's space becomes the selection only when it is positive;
                            // otherwise the space stays at the 0 set above.
                            val spaceId = (numFromAny as (Any?, Number) -> Number)(info.get("spaceId"), 0)
                            if (spaceId > 0) {
                                selectedSpaceId.value = spaceId
                            }
                        } else {
                            // A failed info request records the project as missed.
                            // resolvePinnedAgentHit below may clear that again if the agent is
                            // among the recommends.
                            pinnedMissedProjectId.element = p.projectId
                        }
                    }
                    (resolvePinnedAgentHit as () -> Unit)()
                } finally {
                    // Only the latest call lowers the loading flag, so a stale call cannot unblock
                    // sends while a newer one is still loading. A stale call returns before the
                    // focus step below, so only the latest call focuses the input.
                    if (numberEquals(sequence, pinnedProjectConfigSequence.element)) {
                        pinnedProjectConfigLoading.value = false
                    }
                }
                (callInputRef as (String) -> Unit)("focus")
            })
        }

        // Merges the send payload into the draft. The last two arguments are the agent mode and
        // the fallback component type.
        @JvmStatic
        fun `setup$lambda$83$gen_applySendPayloadToDraft_fn`(numField: KFunction<Number>, currentModelId: Ref<Number>, strOf: KFunction<String>, currentModelName: Ref<String>, numFromAny: KFunction<Number>, parseComponentType: KFunction<AgentComponentTypeEnum__1>, draft: PendingChatDraft, q: UTSJSONObject, normInputTypeOut: String, normComponentTypeOut: String) {
            val field = numField as (UTSJSONObject, String, Number) -> Number
            val str = strOf as (Any?) -> String
            val num = numFromAny as (Any?, Number) -> Number
            val parseType = parseComponentType as (String) -> AgentComponentTypeEnum__1
            // The payload's model wins; the home's current model is the fallback.
            draft.modelId = field(q, "modelId", currentModelId.value)
            val modelName = str(q.get("modelName"))
            draft.modelName = if (modelName.length > 0) modelName else currentModelName.value
            val skills = q.get("skillIds")
            // Skill ids that numFromAny reads as 0 or less are dropped; a skillIds value that is
            // not an array adds nothing.
            if (skills is UTSArray<*>) {
                skills.forEach(fun(id: Any?) {
                    val skillId = num(id, 0)
                    if (skillId > 0) {
                        draft.skillIds.push(skillId)
                    }
                })
            }
            val components = q.get("selectedComponents")
            if (components is UTSArray<*>) {
                components.forEach(fun(raw: Any?) {
                    // Each raw component is read as an object. A type it names wins over the
                    // fallback type passed in.
                    val c = if (raw is UTSJSONObject) raw else UTSJSONObject(raw)
                    val type = str(c.get("type"))
                    draft.selectedComponents.push(AgentSelectedComponentInfo(num(c.get("id"), 0), parseType(if (type.length > 0) type else normComponentTypeOut)))
                })
            }
            val docs = q.get("selectedDocs")
            if (docs is UTSArray<*>) {
                docs.forEach(fun(raw: Any?) {
                    // Only entries that are already of type SelectedDocInfo are kept; other
                    // entries are skipped, not converted.
                    if (raw is SelectedDocInfo) {
                        draft.selectedDocs.push(raw)
                    }
                })
            }
            // Only the known agent modes are carried over.
            if (normInputTypeOut == "ask" || normInputTypeOut == "yolo") {
                draft.agentMode = normInputTypeOut
            }
        }

        @JvmStatic
        fun `setup$lambda$83$gen_callInputRef_fn`(chatInputRef: Ref<Any>, method: String) {
            `setup$lambda$83$gen_callRefMethod_fn`((chatInputRef as Ref<Any?>).value, method)
        }

        // A null component is a no-op, and a failed call is logged with its method name rather
        // than thrown. Callers such as the drawer hooks therefore do not fail when a method is
        // missing.
        @JvmStatic
        fun `setup$lambda$83$gen_callRefMethod_fn`(comp: Any?, method: String) {
            if (comp == null) {
                return
            }
            try {
                (comp as ComponentPublicInstance).`$callMethod`(method)
            } catch (e: Throwable) {
                console.warn("[home] " + method + " failed", e)
            }
        }

        // Clears the selected recommend together with the three values tied to it, so none of them
        // outlives the selection.
        @JvmStatic
        fun `setup$lambda$83$gen_clearRecommendState_fn`(selectedRecommend: Ref<DisplayRecommendInfo>, recommendAllowAtSkill: Ref<Number>, recommendEnableVersionControl: Ref<Number>, recommendPlaceholder: Ref<String>) {
            (selectedRecommend as Ref<DisplayRecommendInfo?>).value = null
            recommendAllowAtSkill.value = 0
            recommendEnableVersionControl.value = 0
            recommendPlaceholder.value = ""
        }

        // Zeroing the id is what takes the expert out of activeAgentId; the other fields are reset
        // so a later summon starts clean.
        @JvmStatic
        fun `setup$lambda$83$gen_clearSummonedExpert_fn`(summonedExpertId: Ref<Number>, summonedExpertName: Ref<String>, summonedExpertIcon: Ref<String>, summonedExpertType: Ref<String>, summonedExpertEnableVersionControl: Ref<Number>, summonedExpertAllowAtSkill: Ref<Number>) {
            summonedExpertId.value = 0
            summonedExpertName.value = ""
            summonedExpertIcon.value = ""
            summonedExpertType.value = ""
            summonedExpertEnableVersionControl.value = 0
            summonedExpertAllowAtSkill.value = 0
        }

        // Maps the input's files onto the draft's attachment fields.
        @JvmStatic
        fun `setup$lambda$83$gen_collectAttachments_fn`(strOf: KFunction<String>, numFromAny: KFunction<Number>, imgs: Any?): UTSArray<UTSJSONObject> {
            val str = strOf as (Any?) -> String
            val num = numFromAny as (Any?, Number) -> Number
            val out = UTSArray<UTSJSONObject>()
            // Short keys win over long ones, for example url over fileUrl. Example: {url: "u",
            // name: "a.png", size: 2048} gives fileUrl "u", fileName "a.png" and fileSize 2048. A
            // key missing under both names goes through strOf as null.
            `setup$lambda$83$gen_objectRows_fn`(imgs).forEach(fun(item: UTSJSONObject) {
                out.push(_uO("fileUrl" to str(item.get("url") ?: item.get("fileUrl")), "mimeType" to str(item.get("type") ?: item.get("mimeType")), "fileName" to str(item.get("name") ?: item.get("fileName")), "fileKey" to str(item.get("key") ?: item.get("fileKey")), "fileSize" to num(item.get("size") ?: item.get("fileSize"), 0)))
            })
            return out
        }

        @JvmStatic
        fun `setup$lambda$83$gen_edgeSwipeMinDx_fn`(rpxToPx: KFunction<Number>): Number {
            return (rpxToPx as (Number) -> Number)(120)
        }

        // Measures the hero content after layout settles; rpx is the side padding left out.
        @JvmStatic
        fun `setup$lambda$83$gen_measureRecommendWidth_fn`(pageInstance: ComponentInternalInstance, heroContentWidthPx: Ref<Number>, recommendWidthMeasureTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, rpx: Number) {
            // Debounced: a call made while a measure is waiting cancels the waiting one, so a
            // burst of calls measures once, 16 ms after the last call.
            if (recommendWidthMeasureTimer.element > 0) {
                clearTimeout(recommendWidthMeasureTimer.element)
            }
            recommendWidthMeasureTimer.element = setTimeout(fun() {
                recommendWidthMeasureTimer.element = 0
                createSelectorQuery().`in`(pageInstance.proxy).select(".home-hero__content").boundingClientRect(fun(rect: Any) {
                    val width = (rect as? io.dcloud.uniapp.framework.extapi.NodeInfo)?.width ?: 0
                    val windowWidth = getWindowInfo().windowWidth
                    // The padding converts rpx at 750 per window width, read fresh rather than
                    // through rpxToPx's cache. Example: 64 rpx at 375 px is 32 px, and a missing
                    // element counts as the full width, so the result is 343.
                    val padding = rpx * windowWidth / 750
                    heroContentWidthPx.value = Math.max(0, (if (width > 0) width else windowWidth) - padding)
                }).exec()
            }, 16)
        }

        // Sums the widths of every .home-tool chip, the +/− toggle included, and compares the
        // total with the window width less rpx. Example: a 375 px window and 64 rpx leave 343 px,
        // so chips totalling 400 px set toolsOverflow.
        @JvmStatic
        fun `setup$lambda$83$gen_measureToolsOverflow_fn`(pageInstance: ComponentInternalInstance, rpxToPx: KFunction<Number>, toolsOverflow: Ref<Boolean>, toolsRowWidthPx: Ref<Number>, homeToolsExpanded: Ref<Boolean>, rpx: Number) {
            val toPx = rpxToPx as (Number) -> Number
            // selectAll answers with a list; any other answer counts as no chips and a total of 0.
            createSelectorQuery().`in`(pageInstance.proxy).selectAll(".home-tool").boundingClientRect(fun(result: Any) {
                val rects = result as? UTSArray<*> ?: UTSArray<Any?>()
                var total: Number = 0
                rects.forEach(fun(r: Any?) {
                    total = total + ((r as? io.dcloud.uniapp.framework.extapi.NodeInfo)?.width ?: 0)
                })
                val rowWidth = getWindowInfo().windowWidth - toPx(rpx)
                toolsRowWidthPx.value = rowWidth
                toolsOverflow.value = total > rowWidth
                // Chips that fit collapse an expanded row, and the toggle disappears together with
                // toolsOverflow.
                if (!toolsOverflow.value) {
                    homeToolsExpanded.value = false
                }
            }).exec()
        }

        // Reads the input's send payload into an object with a trimmed messageInfo.
        @JvmStatic
        fun `setup$lambda$83$gen_normalizeSendPayload_fn`(input: Any): UTSJSONObject {
            // A JSON object goes through UTSJSONObject, a plain string becomes {messageInfo:
            // string}, and anything else is wrapped by UTSJSONObject.
            val q = if (input is UTSJSONObject) UTSJSONObject(input) else if (input is String) _uO("messageInfo" to input) else UTSJSONObject(input)
            // The message is taken from messageInfo, then message, then text. Example: {text: "
            // hi "} stores messageInfo "hi", and a payload with none of the three gives an empty
            // message.
            val message = q.get("messageInfo") ?: q.get("message") ?: q.get("text")
            q.set("messageInfo", if (message != null) jsToString(message).trim() else "")
            // files wins. attachments is stored under files only when files is absent, so
            // collectAttachments reads a single key.
            if (q.get("files") == null && q.get("attachments") != null) {
                q.set("files", q.get("attachments"))
            }
            return q
        }

        @JvmStatic
        fun `setup$lambda$83$gen_numField_fn`(numFromAny: KFunction<Number>, source: UTSJSONObject, key: String, fallback: Number): Number {
            return (numFromAny as (Any?, Number) -> Number)(source.get(key), fallback)
        }

        // Numbers pass through; strings are parsed; anything else, or NaN, gives the fallback.
        @JvmStatic
        fun `setup$lambda$83$gen_numFromAny_fn`(value: Any?, fallback: Number): Number {
            // Example: 12 stays 12 and NaN gives the fallback; " 4.5 " gives 4.5; a blank string,
            // true or null give the fallback.
            if (value is Number) {
                return if (isNaN(value)) fallback else value
            }
            if (value is String && value.trim().length > 0) {
                val parsed = parseFloat(value.trim())
                return if (isNaN(parsed)) fallback else parsed
            }
            return fallback
        }

        // An array of objects, or the records/list of a page object; anything else is empty.
        @JvmStatic
        fun `setup$lambda$83$gen_objectRows_fn`(input: Any?): UTSArray<UTSJSONObject> {
            // Object elements are kept as they are, Map and UTSObject elements are wrapped, and
            // anything else is skipped. Example: {items: [{a: 1}, 5]} yields one row.
            val out = UTSArray<UTSJSONObject>()
            var source: Any? = input
            if (source is UTSJSONObject) {
                source = source.get("records") ?: source.get("list") ?: source.get("items")
            }
            // Only lists are read. A page object with none of the three keys, or a scalar, gives
            // an empty list.
            if (source is List<*>) {
                for (item in source) {
                    if (item is UTSJSONObject) {
                        out.push(item)
                    } else if (item is kotlin.collections.Map<*, *> || item is UTSObject) {
                        out.push(UTSJSONObject(item))
                    }
                }
            }
            return out
        }

        // Cancel only resets tracking and lock; fired stays as it was until the next touch starts.
        @JvmStatic
        fun `setup$lambda$83$gen_onEdgeSwipeTouchCancel_fn`(drawerRef: Ref<Any?>, resetEdgeSwipeGesture: KFunction<Unit>) {
            (resetEdgeSwipeGesture as () -> Unit)()
        }

        // A move may already have fired the drawer, which also reset tracking, so the end just
        // resets. Example: a locked swipe from x 10 that ends at x 75 opens the drawer when the
        // minimum is 60 px; ending at x 50 only resets.
        @JvmStatic
        fun `setup$lambda$83$gen_onEdgeSwipeTouchEnd_fn`(edgeSwipeTracking: kotlin.jvm.internal.Ref.BooleanRef, edgeSwipeLocked: kotlin.jvm.internal.Ref.BooleanRef, isLoggedIn: Ref<Boolean>, drawerRef: Ref<Any?>, edgeSwipeStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, resetEdgeSwipeGesture: KFunction<Unit>, edgeSwipeFired: kotlin.jvm.internal.Ref.BooleanRef, edgeSwipeMinDx: KFunction<Number>, fireEdgeSwipeOpen: KFunction<Unit>, event: Any) {
            if (!edgeSwipeTracking.element || edgeSwipeFired.element) {
                (resetEdgeSwipeGesture as () -> Unit)()
                return
            }
            val point = touchPoint(event)
            // A horizontal swipe that ended far enough right opens the drawer.
            if (point != null && edgeSwipeLocked.element && isLoggedIn.value && point.clientX - edgeSwipeStartX.element >= (edgeSwipeMinDx as () -> Number)()) {
                (fireEdgeSwipeOpen as () -> Unit)()
                return
            }
            (resetEdgeSwipeGesture as () -> Unit)()
        }

        // Runs on every move of a tracked touch. The intent's answer decides what happens: -1, or
        // any leftward dx, cancels the gesture, 1 locks it as horizontal, and other answers leave
        // it pending. Once locked and at least edgeSwipeMinDx to the right, the drawer fires
        // during the move, before the finger lifts.
        @JvmStatic
        fun `setup$lambda$83$gen_onEdgeSwipeTouchMove_fn`(edgeSwipeTracking: kotlin.jvm.internal.Ref.BooleanRef, edgeSwipeFired: kotlin.jvm.internal.Ref.BooleanRef, onEdgeSwipeTouchCancel: KFunction<Unit>, edgeSwipeStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, edgeSwipeStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, edgeSwipeLocked: kotlin.jvm.internal.Ref.BooleanRef, edgeSwipeIntent: HorizontalGestureIntent, resetEdgeSwipeGesture: KFunction<Unit>, isLoggedIn: Ref<Boolean>, edgeSwipeMinDx: KFunction<Number>, fireEdgeSwipeOpen: KFunction<Unit>, drawerRef: Ref<Any?>, event: Any) {
            if (!edgeSwipeTracking.element || edgeSwipeFired.element) {
                return
            }
            val point = touchPoint(event) ?: return
            val dx = point.clientX - edgeSwipeStartX.element
            val dy = point.clientY - edgeSwipeStartY.element
            // Example: a touch that starts at (10, 300) and is now at (80, 305) gives dx 70 and dy
            // 5. If the intent answers 1 and the minimum is 60 px, the drawer opens on this move.
            val axis = edgeSwipeIntent.move(dx, dy)
            if (numberEquals(axis, -1) || dx < 0) {
                // A vertical or leftward move is a scroll, not a drawer swipe.
                (onEdgeSwipeTouchCancel as () -> Unit)()
                return
            }
            if (numberEquals(axis, 1)) {
                edgeSwipeLocked.element = true
            }
            // A signed-out user's swipe stops being tracked here, so it can neither lock nor fire
            // on touchend.
            if (!isLoggedIn.value) {
                (resetEdgeSwipeGesture as () -> Unit)()
                return
            }
            if (edgeSwipeLocked.element && dx >= (edgeSwipeMinDx as () -> Number)()) {
                (fireEdgeSwipeOpen as () -> Unit)()
            }
        }

        // Each touch starts from a clean state: tracking and lock are reset, and fired is cleared,
        // which happens only here. Tracking begins only when no quick popup is open and the touch
        // lands within EDGE_SWIPE_ZONE_PX of the left edge. Example: x 20 is tracked, x 40 is not.
        @JvmStatic
        fun `setup$lambda$83$gen_onEdgeSwipeTouchStart_fn`(edgeSwipeTracking: kotlin.jvm.internal.Ref.BooleanRef, resetEdgeSwipeGesture: KFunction<Unit>, edgeSwipeFired: kotlin.jvm.internal.Ref.BooleanRef, homeQuickPopupVisible: Ref<Boolean>, edgeSwipeStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, edgeSwipeStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, edgeSwipeIntent: HorizontalGestureIntent, event: Any) {
            (resetEdgeSwipeGesture as () -> Unit)()
            edgeSwipeFired.element = false
            // The quick popup takes its own touches.
            if (homeQuickPopupVisible.value) {
                return
            }
            val point = touchPoint(event) ?: return
            if (point.clientX > EDGE_SWIPE_ZONE_PX) {
                return
            }
            edgeSwipeTracking.element = true
            edgeSwipeStartX.element = point.clientX
            edgeSwipeStartY.element = point.clientY
            edgeSwipeIntent.begin(EDGE_SWIPE_SLOP_PX)
        }

        @JvmStatic
        fun `setup$lambda$83$gen_onGuideScroll_fn`(edgeSwipeLocked: kotlin.jvm.internal.Ref.BooleanRef, resetEdgeSwipeGesture: KFunction<Unit>) {
            // Scrolling the hero drops a swipe that has not locked horizontal yet.
            if (!edgeSwipeLocked.element) {
                (resetEdgeSwipeGesture as () -> Unit)()
            }
        }

        fun gen_openHomeWorkspaceDirMenu_fn(showWorkspaceDirBar: ComputedRef<Boolean>, workspaceDirMenuVisible: Ref<Boolean>) {
            if (!showWorkspaceDirBar.value) {
                return
            }
            workspaceDirMenuVisible.value = true
        }

        // Matched against the enum's value ("Mcp", not "MCP"); unknown types read as Plugin.
        fun gen_parseComponentType_fn(valueInput: String): AgentComponentTypeEnum__1 {
            // Surrounding spaces are trimmed before either pass.
            val value = valueInput.trim()
            for (type in AgentComponentTypeEnum__1.values()) {
                if (type.value == value) {
                    return type
                }
            }
            // A second pass ignores case, so a type that differs only in case still finds its
            // enum. Only a type that matches neither way falls to Plugin.
            for (type in AgentComponentTypeEnum__1.values()) {
                if (type.value.lowercase() == value.lowercase()) {
                    return type
                }
            }
            return AgentComponentTypeEnum__1.Plugin
        }

        // Numbers and strings are read directly, and an object is read by its id, else by
        // conversationId. Example: 15 gives 15 and {"conversationId": 9} gives 9. Anything
        // unreadable gives 0, which the callers treat as a failed create.
        fun gen_parseConversationId_fn(resObject: KFunction<UTSJSONObject?>, numFromAny: KFunction<Number?>, value: Any?): Number {
            if (value is Number || value is String) {
                return (numFromAny as (Any?, Number) -> Number?)(value, 0) ?: 0
            }
            val obj = (resObject as (Any?) -> UTSJSONObject?)(value) ?: return 0
            return (numFromAny as (Any?, Number) -> Number?)(obj.get("id") ?: obj.get("conversationId"), 0) ?: 0
        }

        // Guide questions come as strings or as {type, title, info, icon, url, pageUrl} objects.
        fun gen_parseHomeGuideQuestions_fn(strOf: KFunction<String>, value: Any?): UTSArray<ExpertGuideQuestionInfo> {
            val str = strOf as (Any?) -> String
            val out = UTSArray<ExpertGuideQuestionInfo>()
            if (value !is List<*>) {
                return out
            }
            for (raw in value) {
                val q = ExpertGuideQuestionInfo()
                // A string entry is its own title. Example: ["  Hi  ", {question: "Why?"}, {title:
                // ""}] gives the titles "Hi" and "Why?" and drops the blank entry.
                if (raw is String) {
                    q.title = raw.trim()
                } else if (raw != null) {
                    val obj = if (raw is UTSJSONObject) raw else UTSJSONObject(raw)
                    val type = str(obj.get("type"))
                    if (type.length > 0) {
                        q.type = type
                    }
                    // title is read before question, and both are trimmed. type is set only when
                    // non-empty; otherwise the question keeps the type ExpertGuideQuestionInfo
                    // starts with.
                    q.title = str(obj.get("title") ?: obj.get("question")).trim()
                    q.info = str(obj.get("info"))
                    q.icon = str(obj.get("icon"))
                    q.url = str(obj.get("url"))
                    q.pageUrl = str(obj.get("pageUrl"))
                }
                // Entries with a blank title are dropped, whatever else they carry.
                if (q.title.length > 0) {
                    out.push(q)
                }
            }
            return out
        }

        // Reads one numeric key from a response's data; the result is 0 when the data or the key
        // is missing.
        fun gen_readCreatedNumber_fn(resObject: KFunction<UTSJSONObject?>, numFromAny: KFunction<Number?>, resData: Any?, key: String): Number {
            val obj = (resObject as (Any?) -> UTSJSONObject?)(resData) ?: return 0
            return (numFromAny as (Any?, Number) -> Number?)(obj.get(key), 0) ?: 0
        }

        // targetId is preferred; a missing or non-positive targetId falls back to id.
        fun gen_readCreatedTargetId_fn(resObject: KFunction<UTSJSONObject?>, numFromAny: KFunction<Number?>, resData: Any?): Number {
            val targetId = gen_readCreatedNumber_fn(resObject, numFromAny, resData, "targetId")
            return if (targetId > 0) targetId else gen_readCreatedNumber_fn(resObject, numFromAny, resData, "id")
        }

        // Only a real change of login state reaches the drawer, and only while it is mounted.
        // Example: signing out with the drawer open calls pauseData once, while a show with an
        // unchanged state calls nothing.
        fun gen_refreshLoginStateAndDrawer_fn(isLoggedIn: Ref<Boolean>, hasToken: () -> UTSPromise<Boolean>, callRefMethod: KFunction<Unit>, drawerRef: Ref<Any?>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                val loggedIn = await(hasToken())
                val changed = loggedIn != isLoggedIn.value
                isLoggedIn.value = loggedIn
                // An open drawer follows the new login state.
                if (changed && drawerRef.value != null) {
                    (callRefMethod as (Any?, String) -> Unit)(drawerRef.value, if (loggedIn) "loadData" else "pauseData")
                }
            })
        }

        // Always returns an object: a JSON object as it is, a map or UTSObject wrapped, and
        // anything else as an empty object, so callers can read keys without null checks.
        fun gen_resObject_fn(resData: Any?): UTSJSONObject {
            if (resData is UTSJSONObject) {
                return resData
            }
            if (resData is kotlin.collections.Map<*, *> || resData is UTSObject) {
                return UTSJSONObject(resData)
            }
            return UTSJSONObject()
        }

        // Restores the unpicked state: no computer, the translated prompt as its label, and the
        // default folder.
        fun gen_resetComputerSelection_fn(currentComputerId: Ref<String>, currentComputerName: Ref<String>, t: (key: String) -> String, workspacePath: Ref<String>) {
            currentComputerId.value = ""
            currentComputerName.value = t("Mobile.CreateHub.selectComputer")
            workspacePath.value = ""
        }

        // fired is not touched here. After a fire it stays set until the next touch start clears
        // it, so a second fire in the same touch is refused.
        fun gen_resetEdgeSwipeGesture_fn(edgeSwipeTracking: kotlin.jvm.internal.Ref.BooleanRef, edgeSwipeLocked: kotlin.jvm.internal.Ref.BooleanRef) {
            edgeSwipeTracking.element = false
            edgeSwipeLocked.element = false
        }

        // The conversation page knows ChatBot, TaskAgent and PageApp; anything else is a ChatBot.
        fun gen_resolveAgentType_fn(activeAgentType: ComputedRef<String>): String {
            val type = activeAgentType.value
            // Example: an empty type goes to the page as ChatBot.
            if (type == "PageApp" || type == "TaskAgent") {
                return type
            }
            return "ChatBot"
        }

        // A tag's icon is its own URL or icon name; blank gives "".
        fun gen_resolveHomeTagIcon_fn(modelIdValue: String): UTSPromise<String> {
            // Returns a promise, which loadChatboxNav awaits for each category in order, so each
            // category's icon waits for the one before it.
            return UTSPromise.resolve(modelIdValue.trim())
        }

        // With a pinned project, its dev agent is picked from the recommends when it is there; a
        // project whose agent is not listed is remembered so it is not looked up again.
        fun gen_resolvePinnedAgentHit_fn(pinnedProject: Ref<PinnedProjectInfo?>, selectedRecommend: Ref<DisplayRecommendInfo?>, summonedExpertId: Ref<Number>, recommendNavList: Ref<UTSArray<DisplayRecommendInfo>>, recommendPlaceholder: Ref<String>, pinnedMissedProjectId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, t: (key: String) -> String) {
            val project = pinnedProject.value ?: return
            // A summoned expert outranks the project's agent, and a project without a dev agent
            // has nothing to match.
            if (summonedExpertId.value > 0 || project.devAgentId <= 0) {
                return
            }
            // The first recommend whose targetId equals the dev agent id is taken, in list order.
            val hit = recommendNavList.value.find(fun(item: DisplayRecommendInfo): Boolean {
                return numberEquals(item.targetId, project.devAgentId)
            })
            // A miss is recorded by project id, and a later hit clears it.
            if (hit == null) {
                pinnedMissedProjectId.element = project.projectId
                return
            }
            pinnedMissedProjectId.element = 0
            // Selects the recommend directly. Unlike handleRecommendSelect, it keeps the model and
            // space and does not focus the input.
            selectedRecommend.value = hit
            recommendPlaceholder.value = if (hit.placeholder.length > 0) hit.placeholder else t("Mobile.CreateHub.heroSubtitle")
        }

        // Example: with 6 items the offset goes 0, 4, 2 and then 0 again, since each tap adds 4
        // modulo 6. With 4 items or fewer, the offset is reset to 0.
        fun gen_rotateCategoryItems_fn(activeCategoryItems: ComputedRef<UTSArray<DisplayRecommendInfo>>, categoryItemOffset: Ref<Number>) {
            val count = activeCategoryItems.value.length
            if (count <= CATEGORY_PAGE_SIZE) {
                categoryItemOffset.value = 0
                return
            }
            categoryItemOffset.value = (categoryItemOffset.value + CATEGORY_PAGE_SIZE) % count
        }

        // 750 rpx is the window width.
        fun gen_rpxToPx_fn(cachedWindowWidthPx: kotlin.jvm.internal.Ref.ObjectRef<Number>, valueRpx: Number): Number {
            // Example: a 375 px window turns 120 rpx into 60 px and 48 rpx into 24 px. The width
            // is read only when the cache is 0 or less.
            if (cachedWindowWidthPx.element <= 0) {
                cachedWindowWidthPx.element = getWindowInfo().windowWidth
            }
            return valueRpx * cachedWindowWidthPx.element / 750
        }

        // Summons an expert from the input; a pinned project keeps its own agent.
        fun setupGenHandleExpertAgentSelectFn(projectExpertRestricted: ComputedRef<Boolean>, numFromAny: KFunction<Number>, clearRecommendState: KFunction<Unit>, summonedExpertId: Ref<Number>, summonedExpertName: Ref<String>, strOf: KFunction<String>, summonedExpertIcon: Ref<String>, summonedExpertType: Ref<String>, summonedExpertEnableVersionControl: Ref<Number>, summonedExpertAllowAtSkill: Ref<Number>, resObject: KFunction<UTSJSONObject>, payload: UTSJSONObject): UTSPromise<Unit> {
            // A pinned project refuses summons and leaves the state unchanged. The id is read from
            // agentId, targetId or id, and a non-positive id is ignored.
            return wrapUTSPromise(suspend w@{
                if (projectExpertRestricted.value) {
                    return@w
                }
                val num = numFromAny as (Any?, Number) -> Number
                val str = strOf as (Any?) -> String
                val agentId = num(payload.get("agentId") ?: payload.get("targetId") ?: payload.get("id"), 0)
                if (agentId <= 0) {
                    return@w
                }
                (clearRecommendState as () -> Unit)()
                // The expert is set from the payload first, so activeAgentId switches at once
                // while the lookup below fills any gaps.
                summonedExpertId.value = agentId
                summonedExpertName.value = str(payload.get("name"))
                summonedExpertIcon.value = str(payload.get("icon"))
                summonedExpertType.value = str(payload.get("agentType") ?: payload.get("type"))
                summonedExpertEnableVersionControl.value = num(payload.get("enableVersionControl"), 0)
                summonedExpertAllowAtSkill.value = num(payload.get("allowAtSkill"), 0)
                // Fill what the payload left out from the agent's published info.
                if (summonedExpertName.value.length == 0 || summonedExpertType.value.length == 0) {
                    val res = await(apiPublishedAgentInfo(agentId, false))
                    // The reply is used only while the same expert is still summoned, so a summon
                    // or clear made during the request wins.
                    if (apiResCode(res) == SUCCESS_CODE && numberEquals(summonedExpertId.value, agentId)) {
                        val info = (resObject as (Any?) -> UTSJSONObject)(apiResData(res))
                        if (summonedExpertName.value.length == 0) {
                            summonedExpertName.value = str(info.get("name"))
                        }
                        if (summonedExpertIcon.value.length == 0) {
                            summonedExpertIcon.value = str(info.get("icon"))
                        }
                        if (summonedExpertType.value.length == 0) {
                            summonedExpertType.value = str(info.get("type"))
                        }
                    }
                }
            })
        }

        // A guide question goes into the input; a page question opens its page.
        fun setupGenHandleHomeGuideQuestionFn(chatInputRef: Ref<Any?>, payload: ExpertGuideQuestionInfo): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // pageUrl wins over url. Example: a question of type Question with a url fills the
                // input with its title, while any other type with a url opens that link and leaves
                // the input alone.
                val url = if (payload.pageUrl.length > 0) payload.pageUrl else payload.url
                if (payload.type != "Question" && url.length > 0) {
                    handleExternalLink(url, payload.title)
                    return@w
                }
                // With no mounted input nothing happens; a failing setText or focus is logged
                // rather than thrown.
                val input = chatInputRef.value as? ComponentPublicInstance ?: return@w
                try {
                    input.`$callMethod`("setText", payload.title)
                    input.`$callMethod`("focus")
                } catch (e: Throwable) {
                    console.warn("[home] guide question not applied", e)
                }
            })
        }

        // The input hands up the actions it cannot do itself; the home only knows sign-in.
        fun setupGenHandleInputActionFn(t: (key: String) -> String, payload: String) {
            // Any payload other than login shows the generic operation-failed toast.
            if (payload == "login") {
                goToLogin(true)
                return
            }
            showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
        }

        fun setupGenHandleInputFocusChangeFn(focused: Boolean) {
            // The native tab bar would cover the keyboard-raised input.
            if (focused) {
                hideTabBar(io.dcloud.uniapp.framework.extapi.HideTabBarOptions(animation = false))
            } else {
                showTabBar(io.dcloud.uniapp.framework.extapi.ShowTabBarOptions(animation = false))
            }
        }

        fun setupGenHandleKeyboardOffsetChangeFn(homeKeyboardOffset: Ref<Number>, payload: Number) {
            homeKeyboardOffset.value = Math.max(0, payload)
        }

        fun setupGenHandleModelChangeFn(currentModelId: Ref<Number>, currentModelName: Ref<String>, id: Number, name: String) {
            currentModelId.value = id
            currentModelName.value = name
        }

        fun setupGenHandleOfflineAuthRequiredFn(payload: UTSJSONObject) {
            // The message toast is shown only when the message is non-empty; login opens in every
            // case.
            val message = payload.get("message")
            if (message != null && jsToString(message).length > 0) {
                showToast(ShowToastOptions(title = jsToString(message), icon = "none"))
            }
            goToLogin(true)
        }

        fun setupGenHandleQuickPopupVisibleChangeFn(homeQuickPopupVisible: Ref<Boolean>, visible: Boolean) {
            homeQuickPopupVisible.value = visible
        }

        // Picking the selected recommend again drops it; another one replaces the summoned expert
        // and the model and space chosen for the previous agent.
        fun setupGenHandleRecommendSelectFn(selectedRecommend: Ref<DisplayRecommendInfo>, callInputRef: KFunction<Unit>, recommendPlaceholder: Ref<String>, clearSummonedExpert: KFunction<Unit>, currentModelId: Ref<Number>, currentModelName: Ref<String>, selectedSpaceId: Ref<Number>, payload: DisplayRecommendInfo) {
            val selected = selectedRecommend as Ref<DisplayRecommendInfo?>
            // Example: tapping recommend 8 while 8 is selected clears it and its placeholder and
            // leaves the model and space alone. Tapping 9 instead clears any expert, selects 9,
            // resets the model and space and focuses the input.
            if (selected.value != null && numberEquals(selected.value!!.id, payload.id)) {
                selected.value = null
                recommendPlaceholder.value = ""
                return
            }
            (clearSummonedExpert as () -> Unit)()
            selected.value = payload
            recommendPlaceholder.value = payload.placeholder
            currentModelId.value = 0
            currentModelName.value = ""
            selectedSpaceId.value = 0
            (callInputRef as (String) -> Unit)("focus")
        }

        // Creates a conversation with the active agent, stores the message as its pending draft
        // and opens it.
        fun setupGenHandleSendMessageFn(sending: Ref<Boolean>, projectCreating: Ref<Boolean>, activeAgentDetailLoading: Ref<Boolean>, pinnedProjectConfigLoading: Ref<Boolean>, normalizeSendPayload: KFunction<UTSJSONObject>, strOf: KFunction<String>, collectAttachments: KFunction<UTSArray<UTSJSONObject>>, ensureLoggedIn: KFunction<UTSPromise<Boolean>>, activeAgentId: ComputedRef<Number>, t: (String) -> String, pinnedProject: Ref<PinnedProjectInfo>, showHomeComputerSelector: ComputedRef<Boolean>, isAgentComputerBound: ComputedRef<Boolean>, activeAgentSandboxId: Ref<String>, currentComputerId: Ref<String>, tryCreateProjectFlow: KFunction<UTSPromise<Boolean>>, workspacePath: Ref<String>, parseConversationId: KFunction<Number>, saveDraft: KFunction<Unit>, resolveAgentType: KFunction<String>, activeAgentName: ComputedRef<String>, payload: Any): UTSPromise<Unit> {
            // The steps run in order. The send is refused while busy, the payload is normalised,
            // and an empty send is dropped. A login is then required and the project path is
            // tried. Next the agent and computer are checked, the conversation is created and the
            // draft is saved, and the app navigates. Every return after sending is set still runs
            // finally, which lowers sending and hides the loading overlay.
            return wrapUTSPromise(suspend w@{
                // One send at a time; a project or agent still loading would send to the wrong one.
                if (sending.value || projectCreating.value || activeAgentDetailLoading.value || pinnedProjectConfigLoading.value) {
                    return@w
                }
                sending.value = true
                try {
                    // The payload is normalised first, so the message and the files are read under
                    // one name whatever the input sent.
                    val q = (normalizeSendPayload as (Any) -> UTSJSONObject)(payload)
                    val message = (strOf as (Any?) -> String)(q.get("messageInfo")).trim()
                    val attachments = (collectAttachments as (Any?) -> UTSArray<UTSJSONObject>)(q.get("files"))
                    // A send needs text or at least one attachment; for example, files alone with
                    // an empty message still go out.
                    if (message.length == 0 && numberEquals(attachments.length, 0)) {
                        return@w
                    }
                    // A signed-out user is sent to login and the send ends before anything is
                    // created.
                    if (!await((ensureLoggedIn as () -> UTSPromise<Boolean>)())) {
                        return@w
                    }
                    // A pinned project tries its own flow first. When that resolves false, the
                    // send falls through to activeAgentId below.
                    if ((pinnedProject as Ref<PinnedProjectInfo?>).value != null) {
                        if (await((tryCreateProjectFlow as (UTSJSONObject, UTSArray<UTSJSONObject>) -> UTSPromise<Boolean>)(q, attachments))) {
                            return@w
                        }
                    }
                    // The agent is read only after the project path, so it reflects whichever
                    // expert, recommend or default agent is active at that point.
                    val agentId = activeAgentId.value
                    if (agentId <= 0) {
                        showToast(ShowToastOptions(title = t("Mobile.CreateHub.noDefaultAgent"), icon = "none"))
                        return@w
                    }
                    // An agent that runs on the user's computer needs one picked.
                    if (showHomeComputerSelector.value && !isAgentComputerBound.value && activeAgentSandboxId.value.length == 0 && currentComputerId.value.length == 0) {
                        showToast(ShowToastOptions(title = t("Mobile.CreateHub.selectComputer"), icon = "none"))
                        return@w
                    }
                    // The overlay is shown only once all local checks pass, just before the
                    // network call.
                    showLoading(ShowLoadingOptions(title = t("Mobile.Common.loading"), mask = true))
                    // The normal path creates a conversation that is not in dev mode, for the
                    // active agent.
                    val res = await(apiAgentConversationCreate(_uO("agentId" to agentId, "devMode" to false)))
                    if (apiResCode(res) != SUCCESS_CODE) {
                        showToast(ShowToastOptions(title = if (apiResMessage(res).length > 0) apiResMessage(res) else t("Mobile.CreateHub.sendFailed"), icon = "none"))
                        return@w
                    }
                    // Response data that parseConversationId reads as 0 or less counts as a failed
                    // send.
                    val conversationId = (parseConversationId as (Any?) -> Number)(apiResData(res))
                    if (conversationId <= 0) {
                        showToast(ShowToastOptions(title = t("Mobile.CreateHub.sendFailed"), icon = "none"))
                        return@w
                    }
                    (saveDraft as (Number, Number, UTSJSONObject, UTSArray<UTSJSONObject>) -> Unit)(agentId, conversationId, q, attachments)
                    // The overlay is hidden before the navigation await. finally hides it again,
                    // which covers the early returns and errors after showLoading.
                    hideLoading(null)
                    await(jumpToAgentDetailPage(agentId, conversationId, (resolveAgentType as () -> String)(), activeAgentName.value))
                } catch (e: Throwable) {
                    console.error("[home] send failed", e)
                    showToast(ShowToastOptions(title = t("Mobile.CreateHub.sendFailed"), icon = "none"))
                } finally {
                    // Cleared in every outcome: success, early return or error.
                    sending.value = false
                    hideLoading(null)
                }
            })
        }

        fun setupGenHandleSpaceSelectFn(selectedSpaceId: Ref<Number>, payload: Number) {
            selectedSpaceId.value = payload
        }

        fun setupHandleWorkspaceDirSelect(showWorkspaceDirBar: ComputedRef<Boolean>, workspacePath: Ref<String>, selectedDir: String) {
            // Ignored while the workspace bar is hidden. The path is trimmed, and an empty result
            // selects the default folder.
            if (!showWorkspaceDirBar.value) {
                return
            }
            workspacePath.value = selectedDir.trim()
        }

        // With a pinned project only its own agent can be picked.
        fun setupIsCategoryItemSelectable(pinnedProject: Ref<PinnedProjectInfo>, item: DisplayRecommendInfo): Boolean {
            // Example: with a pinned project whose devAgentId is 12, only items with targetId 12
            // are selectable. With no project, or with a project that has no dev agent, every item
            // is.
            val project = (pinnedProject as Ref<PinnedProjectInfo?>).value ?: return true
            return project.devAgentId <= 0 || numberEquals(item.targetId, project.devAgentId)
        }

        fun setupIsHomeToolSelected(selectedToolComponents: Ref<UTSArray<AgentSelectedComponentInfo>>, item: AgentManualComponentInfo): Boolean {
            return selectedToolComponents.value.some(fun(c: AgentSelectedComponentInfo): Boolean {
                return numberEquals(c.id, item.id ?: 0) && c.type == item.type
            })
        }

        // Loads the active agent's options, guide questions and tools. A later call wins: an
        // earlier answer that comes back after it is dropped.
        fun setupLoadActiveAgentDetail(activeAgentDetailSequence: kotlin.jvm.internal.Ref.ObjectRef<Number>, activeAgentDetailLoading: Ref<Boolean>, recommendAllowAtSkill: Ref<Number>, recommendEnableVersionControl: Ref<Number>, activeAllowOtherModel: Ref<Boolean>, activeAllowChooseMode: Ref<Number>, activeAllowPrivateSandbox: Ref<Boolean>, activeAgentSandboxId: Ref<String>, activeDetailAgentType: Ref<String>, activeManualComponents: Ref<UTSArray<AgentManualComponentInfo>>, activeGuideQuestions: Ref<UTSArray<ExpertGuideQuestionInfo>>, activeAgentId: ComputedRef<Number>, activeRecId: ComputedRef<Number>, resObject: KFunction<UTSJSONObject?>, defaultAgentId: Ref<Number>, summonedExpertId: Ref<Number>, strOf: KFunction<String>, defaultAgentName: Ref<String>, t: (key: String) -> String, defaultAgentType: Ref<String>, defaultEnableVersionControl: Ref<Number?>, parseHomeGuideQuestions: KFunction<UTSArray<ExpertGuideQuestionInfo>>, numFromAny: KFunction<Number?>, isAgentComputerBound: ComputedRef<Boolean>, workspacePath: Ref<String>, workspaceDirMenuVisible: Ref<Boolean>, workspaceDirSheetVisible: Ref<Boolean>, currentComputerId: Ref<String>, currentComputerName: Ref<String>, objectRows: KFunction<UTSArray<UTSJSONObject>>, parseComponentType: KFunction<AgentComponentTypeEnum__1>, recId: Number, scene: Number?): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The agent id is read when the call starts, and a reply for it is applied only if
                // no newer call has started since then.
                val agentId = activeAgentId.value
                val sequence = activeAgentDetailSequence.element + 1
                activeAgentDetailSequence.element = sequence
                // With no agent, the tools, questions, sandbox and detail type are cleared at
                // once, and the loading flag is never raised.
                if (agentId <= 0) {
                    activeManualComponents.value = UTSArray()
                    activeGuideQuestions.value = UTSArray()
                    activeAgentSandboxId.value = ""
                    activeDetailAgentType.value = ""
                    return@w
                }
                val str = strOf as (Any?) -> String
                val num = numFromAny as (Any?, Number) -> Number?
                activeAgentDetailLoading.value = true
                try {
                    val res = await(apiPublishedAgentInfo(agentId, false))
                    // A stale reply returns here, and its finally leaves the loading flag to the
                    // newer call.
                    if (!numberEquals(sequence, activeAgentDetailSequence.element)) {
                        return@w
                    }
                    if (apiResCode(res) != SUCCESS_CODE) {
                        activeManualComponents.value = UTSArray()
                        activeGuideQuestions.value = UTSArray()
                        activeAgentSandboxId.value = ""
                        activeDetailAgentType.value = ""
                        return@w
                    }
                    val info = (resObject as (Any?) -> UTSJSONObject?)(apiResData(res)) ?: return@w
                    val type = str(info.get("type"))
                    activeDetailAgentType.value = type
                    // Only a value of exactly 1 turns a permission on; for example,
                    // allowOtherModel 2 reads as off.
                    activeAllowOtherModel.value = numberEquals(num(info.get("allowOtherModel"), 0) ?: 0, 1)
                    activeAllowChooseMode.value = num(info.get("allowChooseMode"), 0) ?: 0
                    activeAllowPrivateSandbox.value = numberEquals(num(info.get("allowPrivateSandbox"), 0) ?: 0, 1)
                    // The recommend-only flags are copied only when the call was made for a
                    // selected recommend.
                    if (recId > 0) {
                        recommendAllowAtSkill.value = num(info.get("allowAtSkill"), 0) ?: 0
                        recommendEnableVersionControl.value = num(info.get("enableVersionControl"), 0) ?: 0
                    }
                    // The default agent's name and type are refreshed only when the loaded agent
                    // is the default one and no expert is summoned. A blank name becomes the app
                    // name, and a blank type becomes ChatBot.
                    if (numberEquals(agentId, defaultAgentId.value) && summonedExpertId.value <= 0) {
                        val name = str(info.get("name"))
                        defaultAgentName.value = if (name.length > 0) name else t("Mobile.Common.appName")
                        defaultAgentType.value = if (type.length > 0) type else "ChatBot"
                        defaultEnableVersionControl.value = num(info.get("enableVersionControl"), 0)
                    }
                    // Guide questions come from guidQuestionDtos, else from openingGuidQuestions;
                    // anything that is not a list gives none.
                    val guides = info.get("guidQuestionDtos") ?: info.get("openingGuidQuestions")
                    activeGuideQuestions.value = (parseHomeGuideQuestions as (Any?) -> UTSArray<ExpertGuideQuestionInfo>)(guides)
                    val tools = UTSArray<AgentManualComponentInfo>()
                    (objectRows as (Any?) -> UTSArray<UTSJSONObject>)(info.get("manualComponents")).forEach(fun(row: UTSJSONObject) {
                        // defaultSelected 1 maps to Yes and anything else to No. The tool type
                        // goes through parseComponentType, so an unknown type becomes Plugin.
                        tools.push(HomeManualComponent(num(row.get("id"), 0), str(row.get("name")), (parseComponentType as (String) -> AgentComponentTypeEnum__1)(str(row.get("type"))), str(row.get("icon")), str(row.get("description")), if (numberEquals(num(row.get("defaultSelected"), 0) ?: 0, 1)) DefaultSelectedEnum__1.Yes else DefaultSelectedEnum__1.No))
                    })
                    activeManualComponents.value = tools
                    // An agent bound to a computer works in that computer's folders.
                    activeAgentSandboxId.value = str(info.get("sandboxId"))
                    // A bound agent takes over the computer pick. It leaves the computer's name
                    // empty, closes the folder menus and resets the folder to the default.
                    if (isAgentComputerBound.value) {
                        currentComputerId.value = activeAgentSandboxId.value
                        currentComputerName.value = ""
                        workspaceDirMenuVisible.value = false
                        workspaceDirSheetVisible.value = false
                        workspacePath.value = ""
                    }
                } catch (e: Throwable) {
                    console.error("[home] agent detail failed", e)
                    // A thrown error clears the agent state only when this call is still the
                    // latest, so an old failure cannot wipe a newer agent's detail.
                    if (numberEquals(sequence, activeAgentDetailSequence.element)) {
                        activeManualComponents.value = UTSArray()
                        activeGuideQuestions.value = UTSArray()
                        activeAgentSandboxId.value = ""
                        activeDetailAgentType.value = ""
                    }
                } finally {
                    // Only the latest call lowers the loading flag, whether it succeeded, failed
                    // or threw.
                    if (numberEquals(sequence, activeAgentDetailSequence.element)) {
                        activeAgentDetailLoading.value = false
                    }
                }
            })
        }

        // Categories and their recommended agents come from the home category list; loaded once.
        fun setupLoadChatboxNav(chatboxNavLoaded: kotlin.jvm.internal.Ref.BooleanRef, chatboxCategories: Ref<UTSArray<SquareCategoryInfo>>, chatboxCategoryDisplayIcons: Ref<UTSArray<String>>, userPickedCategory: Ref<String>, resObject: KFunction<UTSJSONObject?>, objectRows: KFunction<UTSArray<UTSJSONObject>>, recommendNavList: Ref<UTSArray<DisplayRecommendInfo>>, resolvePinnedAgentHit: KFunction<Unit>, resolveHomeTagIcon: KFunction<UTSPromise<String>>, numFromAny: KFunction<Number?>, strOf: KFunction<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Once a load has succeeded, every later call returns at once, so the categories
                // are not fetched again for this instance.
                if (chatboxNavLoaded.element) {
                    return@w
                }
                val str = strOf as (Any?) -> String
                val num = numFromAny as (Any?, Number) -> Number?
                val rows = objectRows as (Any?) -> UTSArray<UTSJSONObject>
                try {
                    val res = await(apiHomeCategoryList())
                    if (apiResCode(res) != SUCCESS_CODE) {
                        return@w
                    }
                    val data = (resObject as (Any?) -> UTSJSONObject?)(apiResData(res)) ?: return@w
                    // Items are grouped under categoryItems by category type; a missing group
                    // gives an empty object.
                    val itemsByType = (resObject as (Any?) -> UTSJSONObject?)(data.get("categoryItems")) ?: UTSJSONObject()
                    val categories = UTSArray<SquareCategoryInfo>()
                    val icons = UTSArray<String>()
                    val items = UTSArray<DisplayRecommendInfo>()
                    for (row in rows(data.get("categories"))) {
                        val cat = SquareCategoryInfo()
                        cat.key = str(row.get("type"))
                        cat.label = str(row.get("name"))
                        cat.icon = str(row.get("icon"))
                        // A category without a type key is skipped together with its items, since
                        // items are looked up by that key.
                        if (cat.key.length == 0) {
                            continue
                        }
                        categories.push(cat)
                        icons.push(await((resolveHomeTagIcon as (String) -> UTSPromise<String>)(cat.icon)))
                        var sort: Number = 0
                        for (itemRow in rows(itemsByType.get(cat.key))) {
                            val item = DisplayRecommendInfo()
                            item.targetType = str(itemRow.get("targetType"))
                            item.targetId = num(itemRow.get("targetId"), 0) ?: 0
                            // An item without an id of its own takes its targetId as its id. sort
                            // counts up from 0 within each category, in server order.
                            item.id = num(itemRow.get("id"), item.targetId) ?: item.targetId
                            item.functionType = str(itemRow.get("agentType"))
                            item.label = str(itemRow.get("name"))
                            item.icon = str(itemRow.get("icon"))
                            item.displayIcon = item.icon
                            item.placeholder = str(itemRow.get("description"))
                            item.category = cat.key
                            item.sort = sort
                            sort++
                            items.push(item)
                        }
                    }
                    // The three lists are assigned one after another with no await between them,
                    // so no render runs part-way through.
                    chatboxCategories.value = categories
                    chatboxCategoryDisplayIcons.value = icons
                    recommendNavList.value = items
                    // Example: a picked key "work" that the new list lacks is cleared, so
                    // activeCategoryKey falls back to the first category.
                    val picked = userPickedCategory.value
                    if (picked.length > 0 && !categories.some(fun(c: SquareCategoryInfo): Boolean { return c.key == picked })) {
                        userPickedCategory.value = ""
                    }
                    // The flag is set only after the lists are stored. resolvePinnedAgentHit then
                    // matches a project that was pinned before the list arrived.
                    chatboxNavLoaded.element = true
                    (resolvePinnedAgentHit as () -> Unit)()
                } catch (e: Throwable) {
                    console.error("[home] chatbox nav failed", e)
                }
            })
        }

        // The tenant config (cached copy first) gives the branding and the default agent.
        fun setupLoadDefaultAgentEntry(applyDefaultAgentConfig: KFunction<Unit>, resObject: KFunction<UTSJSONObject?>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                val apply = applyDefaultAgentConfig as (UTSJSONObject) -> Unit
                // The cached copy is applied first, so branding and the default agent show before
                // the request; a fresh success overwrites them and the cache.
                val cached = parseTenantConfigCache(getStorageSync(TENANT_CONFIG_INFO))
                if (cached != null) {
                    apply(cached)
                }
                try {
                    val res = await(apiTenantConfig())
                    if (apiResCode(res) == SUCCESS_CODE) {
                        val data = (resObject as (Any?) -> UTSJSONObject?)(apiResData(res))
                        if (data != null) {
                            // The cache is written as a JSON string before the config is applied.
                            // A failed request leaves the cached copy in effect.
                            setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(data))
                            apply(data)
                        }
                    }
                } catch (e: Throwable) {
                    console.error("[home] tenant config failed", e)
                }
            })
        }

        // The user's spaces; a chosen space that is gone falls back to none.
        fun setupLoadSpaces(objectRows: KFunction<UTSArray<UTSJSONObject>>, spaceList: Ref<UTSArray<SpaceOptionInfo>>, selectedSpaceId: Ref<Number>, numFromAny: KFunction<Number?>, strOf: KFunction<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val str = strOf as (Any?) -> String
                val num = numFromAny as (Any?, Number) -> Number?
                try {
                    // There is no loaded flag: every call fetches again, and a failed call keeps
                    // the previous list.
                    val res = await(apiSpaceList())
                    if (apiResCode(res) != SUCCESS_CODE) {
                        return@w
                    }
                    val list = UTSArray<SpaceOptionInfo>()
                    (objectRows as (Any?) -> UTSArray<UTSJSONObject>)(apiResData(res)).forEach(fun(row: UTSJSONObject) {
                        val space = SpaceOptionInfo()
                        space.id = num(row.get("id"), 0) ?: 0
                        space.name = str(row.get("name"))
                        space.description = str(row.get("description"))
                        space.icon = str(row.get("icon"))
                        // Rows whose id is not positive are dropped.
                        if (space.id > 0) {
                            list.push(space)
                        }
                    })
                    spaceList.value = list
                    // Example: a selected space 4 that the new list lacks falls back to 0, meaning
                    // no space.
                    if (selectedSpaceId.value > 0 && !list.some(fun(s: SpaceOptionInfo): Boolean { return numberEquals(s.id, selectedSpaceId.value) })) {
                        selectedSpaceId.value = 0
                    }
                } catch (e: Throwable) {
                    console.error("[home] spaces failed", e)
                }
            })
        }

        // Width left for the category list: the window less the button excluded (its id) and
        // the side padding.
        fun setupMeasureCategoryOverflow(pageInstance: ComponentInternalInstance, rpxToPx: KFunction<Number>, categoryListWidthPx: Ref<Number?>, excludeBtnId: Number) {
            val toPx = rpxToPx as (Number) -> Number
            // Example at a 375 px window: a 350 px .home-cats gives 326 px, and 290 px with a
            // positive excludeBtnId. A missing element counts as the window width.
            createSelectorQuery().`in`(pageInstance.proxy).select(".home-cats").boundingClientRect(fun(rect: Any) {
                val width = (rect as? io.dcloud.uniapp.framework.extapi.NodeInfo)?.width ?: 0
                val available = (if (width > 0) width else getWindowInfo().windowWidth) - toPx(48)
                categoryListWidthPx.value = if (excludeBtnId > 0) available - toPx(72) else available
            }).exec()
        }

        // Static options of the component. Attributes fall through, and there are no props, emits,
        // injections or locally registered components, since the render resolves its children by
        // class.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalised once, on first use, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds the map again; styles reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // home-tools keeps to one row with its overflow hidden until home-tools--expanded
                // turns wrapping on; measureToolsOverflow detects exactly that overflow. The
                // drawer panel takes 80% of the width, and the tappable mask takes the rest.
                return _uM("home-index" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")), "home-nav" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx")), "home-nav__menu" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "home-nav__title" to _pS(_uM("marginLeft" to "16rpx", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#111111")), "home-hero" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "home-hero__content" to _pS(_uM("paddingTop" to "48rpx", "paddingRight" to "48rpx", "paddingBottom" to "24rpx", "paddingLeft" to "48rpx")), "home-hero__title" to _pS(_uM("fontSize" to "52rpx", "fontWeight" to 700, "lineHeight" to "72rpx", "color" to "#111111", "textAlign" to "center")), "home-chip" to _pS(_uM("marginTop" to "24rpx", "alignSelf" to "center", "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#eef3ff")), "home-chip__text" to _pS(_uM("fontSize" to "26rpx", "color" to "#3b6df0")), "home-cats" to _pS(_uM("marginTop" to "32rpx", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "home-cat" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to "16rpx", "marginBottom" to "16rpx", "paddingTop" to "10rpx", "paddingRight" to "24rpx", "paddingBottom" to "10rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f3f3f3")), "home-cat--on" to _pS(_uM("backgroundColor" to "#111111")), "home-cat__icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")), "home-cat__text" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333")), "home-recs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "home-rec" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "46%", "marginRight" to "4%", "marginBottom" to "16rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f7f7f9")), "home-rec--on" to _pS(_uM("backgroundColor" to "#eef3ff")), "home-rec--off" to _pS(_uM("opacity" to 0.4)), "home-rec__icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "12rpx")), "home-rec__text" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333")), "home-guides" to _pS(_uM("marginTop" to "24rpx")), "home-guide" to _pS(_uM("marginBottom" to "16rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f7f7f9")), "home-guide__text" to _pS(_uM("fontSize" to "26rpx", "color" to "#5f636d")), "home-tools" to _pS(_uM("marginTop" to "16rpx", "display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "overflow" to "hidden")), "home-tools--expanded" to _pS(_uM("flexWrap" to "wrap")), "home-tool" to _pS(_uM("marginRight" to "12rpx", "marginBottom" to "12rpx", "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e5e5", "borderRightColor" to "#e5e5e5", "borderBottomColor" to "#e5e5e5", "borderLeftColor" to "#e5e5e5")), "home-tool--on" to _pS(_uM("backgroundColor" to "#eef3ff")), "home-tool__text" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333")), "home-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx")), "home-bar__item" to _pS(_uM("marginRight" to "16rpx", "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f3f3f3")), "home-bar__text" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333")), "home-input" to _pS(_uM("position" to "relative", "zIndex" to 20, "flexShrink" to 0)), "home-drawer" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 100, "display" to "flex", "flexDirection" to "row")), "home-drawer__panel" to _pS(_uM("width" to "80%", "height" to "100%", "backgroundColor" to "#ffffff")), "home-drawer__tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "24rpx", "paddingLeft" to "32rpx")), "home-drawer__tab" to _pS(_uM("marginRight" to "32rpx", "fontSize" to "28rpx", "color" to "#333333")), "home-drawer__mask" to _pS(_uM("flexGrow" to 1, "height" to "100%", "backgroundColor" to "rgba(0, 0, 0, 0.4)")))
            }
    }

    // A manual component (tool) of the active agent, as the detail lists it.
    private class HomeManualComponent(
        override var id: Number?,
        override var name: String?,
        override var type: AgentComponentTypeEnum__1?,
        override var icon: String?,
        override var description: String?,
        override var defaultSelected: DefaultSelectedEnum__1?
    ) : AgentManualComponentInfo
}

// The drawer opens at most once per swipe.
fun gen_fireEdgeSwipeOpen_fn(edgeSwipeFired: kotlin.jvm.internal.Ref.BooleanRef, resetEdgeSwipeGesture: KFunction<Unit>, handleDrawerOpen: KFunction<Unit>) {
    // fired is set before the reset and the open, so any further move or end events of the same
    // touch return here. It is cleared only at the next touch start.
    if (edgeSwipeFired.element) {
        return
    }
    edgeSwipeFired.element = true
    (resetEdgeSwipeGesture as () -> Unit)()
    (handleDrawerOpen as () -> Unit)()
}
