/*
 * One setup closure builds the messages tab. Reactive refs hold what the panes render, BooleanRef
 * and ObjectRef holders keep state that must not re-render, and companion functions get the
 * holders they touch as parameters. Loaders call the API, readers turn each record into a row
 * object, and icon and text-avatar fields are filled before the rows reach the refs. IM bus events
 * either patch rows in place or schedule a debounced reload. Async steps check a disposed flag and
 * a page session, so work of an unmounted or superseded mount is dropped.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess

/**
 * Messages tab content: the IM conversations, and the contacts with friend requests, groups and
 * spaces. Rows open their chat; a long press opens a row menu (pin, mute, remove, leave, remark
 * ...). The add menu leads to creating or joining a group, adding a contact or scanning a code.
 * The lists follow the IM socket's pushes while the tab is showing.
 */
open class GenPagesMessageMessageContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    // The rows this tab builds; the list panes take them as their base types.
    open class ImConvRow : uni.UNI8BF05E4.ImConvRow()
    open class ImContactRow : uni.UNI8BF05E4.ImContactRow()
    open class ImSpaceRow : uni.UNI8BF05E4.ImSpaceRow()
    open class ImRowMenuAct(label: String, icon: String) : uni.UNI8BF05E4.ImRowMenuAct(label, icon)

    /**
     * The companion holds setup plus helpers that take their state as parameters. All per-mount
     * state is local to one setup call, except activeMessagePageSession, which every mount of this
     * tab shares.
     */
    companion object {
        // These are the two tab keys. applyTabSwitch maps any key other than TAB_CONTACT to
        // TAB_CONV, and the swiper index is 1 for contacts and 0 for conversations.
        private const val TAB_CONV = "conv"
        private const val TAB_CONTACT = "contact"
        // A finger held on a row this many milliseconds opens the row menu, unless the finger
        // moved past the slop or the touch began during a scroll.
        private const val LONG_PRESS_MS = 500
        // Movement in px along either axis that stops a row touch from being a tap. It is used by
        // touch move, by touch end and by the ReliableTap built in setup.
        private const val ROW_TAP_SLOP_PX = 10
        // Conversations removed from the list, with the last message time they had then; a newer
        // message brings the conversation back.
        private const val HIDDEN_CONVS_KEY = "IM_HIDDEN_CONVS"
        // The session of the mounted tab; work started by an earlier mount is dropped.
        private var activeMessagePageSession = ""

        // An unchecked cast between the generic views that the helpers name for one holder.
        @Suppress("UNCHECKED_CAST")
        private fun <T> recast(value: Any?): T {
            return value as T
        }

        private fun isStale(disposed: BooleanRef, session: String): Boolean {
            // True once this mount is unmounted, or once a newer mount has put its own id into
            // activeMessagePageSession. Async work checks it after each await, before it touches
            // state or shows a toast.
            return disposed.element || session != activeMessagePageSession
        }

        private fun toastText(title: String) {
            // A text-only toast, because icon "none" shows no icon.
            showToast(ShowToastOptions(title = title, icon = "none"))
        }

        private fun resultMessage(res: Any?, fallback: String): String {
            // Prefers the message carried by the response. An empty message falls back to the
            // localized text the caller passes.
            val msg = apiResMessage(res)
            return if (msg.length > 0) msg else fallback
        }

        private fun hiddenConvs(): UTSJSONObject {
            // Storage may hold the map as a JSON string or already as an object. An empty or
            // missing value, or a value that is not an object after parsing, gives an empty map,
            // so callers can always get and set on the result.
            val raw = getStorageSync(HIDDEN_CONVS_KEY)
            val parsed = if (raw is String && raw.length > 0) JSON.parse(raw) else raw
            return if (parsed is UTSJSONObject) parsed else UTSJSONObject()
        }

        // setup runs once per mount. It creates the state, wires the helpers to it, registers the
        // bus and lifecycle handlers, and returns the render function.
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesMessageMessageContent): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMessageMessageContent
            val _cache = __ins.renderCache
            val lifecycle = useMainTabLifecycle("/pages/message/message")
            // This local t shadows the top-level one. It always passes emptyI18nParams() and an
            // empty fallback, so calls inside setup give only a key.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // The per-mount id has the form "msg-" plus the current milliseconds plus a random 0
            // to 99999. It becomes the active id at once, which makes an older mount's isStale
            // return true for its pending work.
            val messagePageSession = "msg-" + Date.now().toString(10) + "-" + Math.floor(Math.random() * 100000).toString(10)
            activeMessagePageSession = messagePageSession
            // Set in onUnmounted. Every closure and helper shares this one BooleanRef, so all of
            // them see the change.
            val messagePageDisposed = BooleanRef()
            // True between onShow and onHide. Conversation refreshes asked for while it is false
            // are only marked as owed, not started.
            val messagePageVisible = BooleanRef()
            val SYSTEM_NOTIFY_SUBJECT_ID = "system"
            // A failed first conversation load is retried at most this many times before the
            // failed state stays.
            val MAX_CONV_LOAD_RETRIES: Number = 3
            // Conversations load 50 per request. The groups list reads up to 200 conversations in
            // one request and keeps only the groups among them.
            val convPageSize: Number = 50
            val groupPageSize: Number = 200
            // A second tap on the tab loads at most five more pages while it looks for an unread
            // conversation.
            val retapLocateMaxPages: Number = 5
            // With the dark menu, the two masks get styles taken from the measured row. Otherwise
            // they get empty styles.
            val rowMenuDark = true
            // These are the suffixes trimGroupTail may remove. They are tried in this order, and
            // only the first one that matches is removed.
            val groupTailSuffixes = _uA("群聊", "群", " group", " Group")

            // The tab starts on conversations.
            val activeTab = ref(TAB_CONV)
            // Starts as true, so the first onShow runs initWorkGate. Later shows re-check the gate
            // synchronously instead.
            val workGatePending = ref<Boolean?>(true)
            // Nullable, so the checks compare it with true. When it is true, a notice replaces the
            // panes and every loader returns at once.
            val workGateBlocked = ref<Boolean?>(false)
            // Conversations
            val conversations = ref<UTSArray<ImConvRow>>(UTSArray())
            // convLoading and convLoadingMore exclude each other. A first-page load that finds
            // either of them set marks a refresh owed and returns, and a next-page load that finds
            // either set simply returns.
            val convLoading = ref(false)
            val convLoadingMore = ref(false)
            // Records whether a first page has loaded once. Conversation updates and unread pushes
            // for unlisted rows only reload when this is true.
            val convLoaded = ref(false)
            // Drives the pane's failed state and retry button. The retry handler clears it before
            // loading again.
            val convFailed = ref(false)
            val convHasMore = ref(false)
            // Set by the parse step from the response's nextCursor. An empty cursor means there is
            // no further page.
            val nextCursor = ref("")
            // The row anchor the conversation pane scrolls to. locateConvRow blanks it and then
            // sets it on the next tick.
            val convScrollAnchor = ref("")
            // Counts IM pushes. A load keeps the value from before its request, and afterwards
            // schedules another refresh if the value changed, because its rows may be older than
            // the push.
            val convRevision = ObjectRef<Number>()
            convRevision.element = 0
            // Set when a refresh was asked for while the tab was hidden or a load was already
            // running. A finishing load or the refresh timer acts on it and clears it.
            val convRefreshOwed = BooleanRef()
            // Holds the id of the pending refresh timer, or 0 when none is pending. While a timer
            // is pending, further schedule calls do nothing.
            val convRefreshTimer = ObjectRef<Number>()
            convRefreshTimer.element = 0
            // A placeholder that is replaced below once loadConversations exists. The scheduler is
            // built before the loader and reaches it only through this holder.
            val convRefreshRunner = ObjectRef<() -> Unit>()
            convRefreshRunner.element = fun() {}
            val convLoadRetryTimer = ObjectRef<Number>()
            convLoadRetryTimer.element = 0
            // The number of retries since the last successful load. It sets the next delay, and a
            // successful load resets it to 0.
            val convLoadRetryCount = ObjectRef<Number>()
            convLoadRetryCount.element = 0
            // Also replaced once loadConversations exists; the retry timer calls the loader
            // through it.
            val convLoadRetryRunner = ObjectRef<() -> Unit>()
            convLoadRetryRunner.element = fun() {}
            // Contacts, groups and spaces
            val acceptedContacts = ref<UTSArray<ImContactRow>>(UTSArray())
            val pendingInContacts = ref<UTSArray<ImContactRow>>(UTSArray())
            val pendingOutContacts = ref<UTSArray<ImContactRow>>(UTSArray())
            val contactLoading = ref(false)
            val contactLoaded = ref(false)
            val contactFailed = ref(false)
            // contactDegraded and contactTruncated are copied from the response's degraded and
            // truncated flags and passed to the contacts pane.
            val contactDegraded = ref(false)
            val contactTruncated = ref(false)
            // Maps userId to the display name of accepted contacts and is rebuilt after each
            // contact load. groupFallbackLines reads names from it.
            val contactDisplayNameByUserId = Map<String, String>()
            val myGroups = ref<UTSArray<ImConvRow>>(UTSArray())
            val groupsLoading = ref(false)
            val groupsLoaded = ref(false)
            // groupTotal is the number of groups parseGroupRecords kept, not a count reported by
            // the server.
            val groupTotal = ref<Number>(0)
            // The groups section starts open and the spaces section closed. Opening either section
            // loads it if it has not loaded yet.
            val groupsExpanded = ref(true)
            val mySpaces = ref<UTSArray<ImSpaceRow>>(UTSArray())
            val spacesLoading = ref(false)
            val spacesLoaded = ref(false)
            val spaceTotal = ref<Number>(0)
            val spacesExpanded = ref(false)
            // Avatars and icons
            val renderedIconUrls = Set<String>()
            // Resolved URLs that failed to load. Rows with such a URL are read with the failed
            // flag set and no display URL, until resetRowsForIconRetry clears those row flags.
            val failedIconUrls = Set<String>()
            // Holds the id of the pending re-render timer, or 0 when none is pending.
            val iconTableRefreshTimer = ObjectRef<Number>()
            iconTableRefreshTimer.element = 0
            // Messages already counted, newest last
            val seenMessageIds = Set<String>()
            val seenMessageOrder = UTSArray<String>()
            // Row touches, long press and the row menu
            val rowTapGuard = ReliableTap(ROW_TAP_SLOP_PX)
            // The id of the row under the finger, or empty when no row touch is in progress. The
            // long-press timer only fires if this still holds the same id.
            val touchingRowPending = ObjectRef<String>()
            touchingRowPending.element = ""
            // The row touch's start point. Touch move and touch end measure the slop from it.
            val rowTouchStartX = ObjectRef<Number>()
            rowTouchStartX.element = 0
            val rowTouchStartY = ObjectRef<Number>()
            rowTouchStartY.element = 0
            // True when the touch began within 120 ms of a scroll event. Such a touch neither taps
            // nor long-presses.
            val rowTouchDuringScroll = BooleanRef()
            // Set when the long press opened the menu during this touch, so touch end treats the
            // release as part of the press and not as a tap.
            val rowTouchMenuArmed = BooleanRef()
            // Set when a touch starts on the row whose menu is open. Such a touch never counts as
            // a tap.
            val rowTouchOnMenuOwner = BooleanRef()
            // Together with suppressSwipeClickUntil, this makes rowClickIntercept swallow one
            // click that arrives before that time.
            val suppressNextSwipeClick = BooleanRef()
            val suppressSwipeClickUntil = ObjectRef<Number>()
            suppressSwipeClickUntil.element = 0
            // The time of the latest list scroll event, read at each row touch start.
            val lastScrollEventAt = ObjectRef<Number>()
            lastScrollEventAt.element = 0
            // Plain locals captured by the closures below, where 0 means no timer is pending.
            // onUnmounted clears both.
            var rowLongPressTimer: Number = 0
            var pressedRowTimer: Number = 0
            // The row id highlighted as pressed. flashRowPressed clears it after 160 ms, but it
            // stays while that row's menu is open.
            val pressedRowId = ref("")
            // These refs describe the open menu: its kind ("conv", "group", "pendingOut" or
            // "contact"), its row and its actions. handleRowMenuAct reads them just before closing
            // the menu.
            val rowMenuVisible = ref(false)
            val rowMenuKind = ref("")
            val rowMenuConv = ref<ImConvRow?>(null)
            val rowMenuContact = ref<ImContactRow?>(null)
            val rowMenuActs = ref<UTSArray<ImRowMenuAct>>(UTSArray())
            // The id of the row the menu belongs to. It is kept in a plain holder, so changing it
            // alone does not re-render.
            val rowMenuRowId = ObjectRef<String>()
            rowMenuRowId.element = ""
            // What openRowMenu asked for, kept until the row has been measured.
            // onRowMenuRectsMeasured takes it and clears it.
            val rowMenuPendingKind = ObjectRef<String>()
            rowMenuPendingKind.element = ""
            val rowMenuPendingConv = ObjectRef<ImConvRow?>()
            val rowMenuPendingContact = ObjectRef<ImContactRow?>()
            // Inline styles for the popup and its two masks, computed from the measured row.
            val rowMenuMaskTopStyle = ref("")
            val rowMenuMaskBottomStyle = ref("")
            val rowMenuPopStyle = ref("")
            // Page touches that close a menu are not taps
            val pageTouchStartAt = ObjectRef<Number>()
            pageTouchStartAt.element = 0
            val pageTouchStartX = ObjectRef<Number>()
            pageTouchStartX.element = 0
            val pageTouchStartY = ObjectRef<Number>()
            pageTouchStartY.element = 0
            // These are three swallow flags. The add-drawer and row-menu flags are set during a
            // touch that closed something, and finishPageTouch folds them into pageTouchSwallowed
            // for the click that follows.
            val pageTouchSwallowed = BooleanRef()
            val addDrawerTouchSwallowed = BooleanRef()
            val rowMenuTouchSwallowed = BooleanRef()
            // The add menu and what opens after it closes
            val addDrawerVisible = ref(false)
            // Where the add drawer hangs: the add button's bottom edge, and its gap to the right
            // edge of the window.
            val addDrawerAnchorBottom = ref<Number>(0)
            val addDrawerAnchorRightGap = ref<Number>(0)
            // The add-menu entry chosen while the drawer was open ("createGroup", "joinGroup",
            // "addBuddy" or "scan"). It is acted on only once the drawer reports that it has
            // closed.
            val pendingSheetAfterDrawer = ObjectRef<String>()
            pendingSheetAfterDrawer.element = ""
            // The confirmed action of the confirm modal
            val pendingAction = ObjectRef<String>()
            pendingAction.element = ""
            // The row the pending action will act on. Conversation actions fill pendingConv and
            // contact removal fills pendingContact.
            val pendingConv = ObjectRef<ImConvRow?>()
            val pendingContact = ObjectRef<ImContactRow?>()
            // Template refs bound in the render function. The openers call methods on them through
            // $callMethod and do nothing while a ref is still unset.
            val confirmModalRef = ref<Any?>(null)
            val remarkSheetRef = ref<Any?>(null)
            val applyDetailSheetRef = ref<Any?>(null)
            val joinGroupSheetRef = ref<Any?>(null)
            // Nothing in the render binds this ref, so it stays null and the scan choice falls
            // through to scanCode.
            val scanLauncherRef = ref<Any?>(null)
            // Re-entry guards: each one blocks a second start of its flow while one is already
            // running.
            val contactChatOpening = BooleanRef()
            val spaceEntering = BooleanRef()
            val retapLocating = BooleanRef()

            // The pane shows its rows, requests among them, only while this is above zero.
            val contactTotal = computed<Number>(fun(): Number {
                // The contacts pane receives this sum of the three lists as contact-total.
                return acceptedContacts.value.length + pendingInContacts.value.length + pendingOutContacts.value.length
            })
            // The swiper position: 1 for the contacts tab and 0 for anything else.
            val activeTabIndex = computed<Number>(fun(): Number {
                return if (activeTab.value == TAB_CONTACT) 1 else 0
            })

            // Readers
            fun gen_readString_fn(row: UTSJSONObject, key: String): String {
                return `setup$lambda$128$gen_readString_fn`(row, key)
            }
            // Each reader is wrapped in a local function and passed on as a function reference.
            // The helpers cast these KFunction values back to plain function types before they
            // call them.
            val readString = ::gen_readString_fn
            fun gen_readNumber_fn(row: UTSJSONObject, key: String, fallback: Number): Number {
                return `setup$lambda$128$gen_readNumber_fn`(row, key, fallback)
            }
            val readNumber = ::gen_readNumber_fn
            fun gen_readBool_fn(row: UTSJSONObject, key: String): Boolean {
                return `setup$lambda$128$gen_readBool_fn`(row, key)
            }
            val readBool = ::gen_readBool_fn
            fun gen_readConvRow_fn(row: UTSJSONObject, grouped: Boolean): ImConvRow {
                // Given the three readers and both icon sets. These are the same inputs that
                // `setup$lambda$128$gen_readConvRow_fn` takes, apart from the record and the
                // grouped flag.
                return SetupReadConvRow(readString, readNumber, readBool, renderedIconUrls, failedIconUrls)(row, grouped)
            }
            val readConvRow = ::gen_readConvRow_fn
            fun gen_readContactRow_fn(row: UTSJSONObject): ImContactRow {
                return `setup$lambda$128$gen_readContactRow_fn`(readString, readNumber, renderedIconUrls, failedIconUrls, row)
            }
            val readContactRow = ::gen_readContactRow_fn
            fun gen_readSpaceRow_fn(row: UTSJSONObject): ImSpaceRow {
                return SetupReadSpaceRow(readString, renderedIconUrls, failedIconUrls)(row)
            }
            val readSpaceRow = ::gen_readSpaceRow_fn
            fun gen_reorderConvRows_fn(items: UTSArray<ImConvRow>): UTSArray<ImConvRow> {
                return `setup$lambda$128$gen_reorderConvRows_fn`(items)
            }
            val reorderConvRows = ::gen_reorderConvRows_fn
            fun gen_parseConvRecords_fn(root: UTSJSONObject): UTSArray<ImConvRow> {
                // Given nextCursor together with the reorder and read functions. The companion
                // parse function with these parameters writes each response's cursor there while
                // it reads the records.
                return ParseConvRecordsHandler(nextCursor, reorderConvRows, readConvRow)(root)
            }
            val parseConvRecords = ::gen_parseConvRecords_fn
            fun gen_isDisbandedConvRecord_fn(rec: UTSJSONObject): Boolean {
                return IsDisbandedConvRecord(readNumber)(rec)
            }
            val isDisbandedConvRecord = ::gen_isDisbandedConvRecord_fn
            fun gen_parseGroupRecords_fn(root: UTSJSONObject): UTSArray<ImConvRow> {
                // Given groupTotal, so that parsing the groups also updates the count shown in the
                // contacts pane.
                return ParseGroupRecordsHandler(readNumber, groupTotal, isDisbandedConvRecord, readConvRow)(root)
            }
            val parseGroupRecords = ::gen_parseGroupRecords_fn

            // Text avatars for rows without a picture
            fun gen_squeezeName_fn(n: String): String {
                return SqueezeName(n)
            }
            val squeezeName = ::gen_squeezeName_fn
            fun gen_hasChineseChar_fn(s: String): Boolean {
                return HasChineseChar(s)
            }
            val hasChineseChar = ::gen_hasChineseChar_fn
            fun gen_lcpLen_fn(a: String, b: String): Number {
                return LcpLen(a, b)
            }
            val lcpLen = ::gen_lcpLen_fn
            fun gen_trimGroupTail_fn(n: String): String {
                return TrimGroupTail(groupTailSuffixes)(n)
            }
            val trimGroupTail = ::gen_trimGroupTail_fn
            fun gen_isAsciiWordOrNumber_fn(s: String): Boolean {
                return IsAsciiWordOrNumber(s)
            }
            val isAsciiWordOrNumber = ::gen_isAsciiWordOrNumber_fn
            // These line builders make text avatars for conversations, contacts and spaces alike.
            val personalFallbackLines = SetupPersonalFallbackLines(squeezeName, hasChineseChar)
            val groupFallbackLines = GroupFallbackLines(squeezeName, lcpLen, trimGroupTail, isAsciiWordOrNumber)
            fun gen_assignConvFallbacks_fn(rows: UTSArray<ImConvRow>) {
                rows.forEach(fun(row: ImConvRow) {
                    // Groups (convType 2) take their lines from groupFallbackLines, looked up by
                    // the conversation id. Every other conversation gets personalFallbackLines of
                    // its display name.
                    val lines = if (numberEquals(row.convType, 2)) groupFallbackLines(row.convId, contactDisplayNameByUserId) else personalFallbackLines(row.displayName)
                    // A group with no lines falls back to a single character: the first one of its
                    // squeezed name after the group suffix is trimmed.
                    if (numberEquals(row.convType, 2) && lines.length == 0) {
                        val name = squeezeName(trimGroupTail(row.displayName))
                        lines.push(name.substring(0, minOf(1, name.length)))
                    }
                    // At most two lines are used, and missing lines become empty strings, which
                    // the row item treats as absent.
                    row.fallbackLine1 = if (lines.length > 0) lines[0] else ""
                    row.fallbackLine2 = if (lines.length > 1) lines[1] else ""
                    // The merged look needs two lines and a name that lists several names with one
                    // of the three comma characters isMergedNameGroup accepts.
                    row.fallbackMerged = lines.length > 1 && isMergedNameGroup(row.displayName)
                })
            }
            val assignConvFallbacks = ::gen_assignConvFallbacks_fn
            fun gen_assignContactFallbacks_fn(rows: UTSArray<ImContactRow>) {
                rows.forEach(fun(row: ImContactRow) {
                    // Contacts keep only the first line, since personalFallbackLines returns one
                    // line.
                    val lines = personalFallbackLines(row.displayName)
                    row.fallbackLine1 = if (lines.length > 0) lines[0] else ""
                })
            }
            val assignContactFallbacks = ::gen_assignContactFallbacks_fn
            fun gen_assignSpaceFallbacks_fn(rows: UTSArray<ImSpaceRow>) {
                rows.forEach(fun(row: ImSpaceRow) {
                    // Spaces go through the personal rules once their group suffix has been
                    // trimmed.
                    val lines = personalFallbackLines(trimGroupTail(row.name))
                    row.fallbackLine1 = if (lines.length > 0) lines[0] else ""
                    row.fallbackLine2 = if (lines.length > 1) lines[1] else ""
                    row.fallbackMerged = lines.length > 1
                })
            }
            val assignSpaceFallbacks = ::gen_assignSpaceFallbacks_fn

            // Avatar and icon loading
            fun gen_scheduleIconTableRefresh_fn() {
                // Given the same timer, disposed flag and six lists that
                // scheduleIconTableRefreshFn takes.
                ScheduleIconTableRefresh(iconTableRefreshTimer, messagePageDisposed, conversations, acceptedContacts, pendingInContacts, pendingOutContacts, myGroups, mySpaces)()
            }
            val scheduleIconTableRefresh = ::gen_scheduleIconTableRefresh_fn
            fun gen_markIconLoaded_fn(url: String) {
                // Only a non-empty URL leaves the failed set, so an image that loads after having
                // failed can be shown again.
                if (url.length > 0) {
                    failedIconUrls.delete(url)
                }
            }
            val markIconLoaded = ::gen_markIconLoaded_fn
            // A picture that fails once is not shown again; the row falls back to its text avatar.
            fun gen_retryIconAfterLoadError_fn(row: Any) {
                // The URL is read before the row fields are cleared below, so the right URL goes
                // into the failed set.
                val url = when (row) {
                    is ImConvRow -> row.avatarDisplay
                    is ImContactRow -> row.avatarDisplay
                    is ImSpaceRow -> row.iconDisplay
                    else -> ""
                }
                // Moving the URL from the rendered set to the failed set means any row read later
                // with the same URL starts without the image.
                if (url.length > 0) {
                    failedIconUrls.add(url)
                    renderedIconUrls.delete(url)
                }
                when (row) {
                    is ImConvRow -> {
                        row.avatarFailed = true
                        row.avatarDisplay = ""
                    }
                    is ImContactRow -> {
                        row.avatarFailed = true
                        row.avatarDisplay = ""
                    }
                    is ImSpaceRow -> {
                        row.iconFailed = true
                        row.iconDisplay = ""
                    }
                }
                // The row fields were changed in place, so the lists are re-rendered through the
                // scheduled refresh.
                scheduleIconTableRefresh()
            }
            val retryIconAfterLoadError = ::gen_retryIconAfterLoadError_fn
            fun gen_resolveIconInto_fn(row: Any) {
                when (row) {
                    is ImConvRow -> {
                        // Each branch resolves the raw URL with resolveSiteUrl. It sets failed
                        // when that URL is in the failed set, blanks the display URL when failed,
                        // and sets loaded when the URL has rendered before. An empty raw URL
                        // leaves the row with failed and loaded false and an empty display URL.
                        val url = if (row.avatarUrl.length > 0) resolveSiteUrl(row.avatarUrl) else ""
                        row.avatarFailed = url.length > 0 && failedIconUrls.has(url)
                        row.avatarDisplay = if (row.avatarFailed) "" else url
                        row.avatarLoaded = url.length > 0 && renderedIconUrls.has(url)
                    }
                    is ImContactRow -> {
                        val url = if (row.avatarUrl.length > 0) resolveSiteUrl(row.avatarUrl) else ""
                        row.avatarFailed = url.length > 0 && failedIconUrls.has(url)
                        row.avatarDisplay = if (row.avatarFailed) "" else url
                        row.avatarLoaded = url.length > 0 && renderedIconUrls.has(url)
                    }
                    is ImSpaceRow -> {
                        // Spaces keep their picture in icon and use the icon-prefixed flags, with
                        // the same rules as avatars.
                        val url = if (row.icon.length > 0) resolveSiteUrl(row.icon) else ""
                        row.iconFailed = url.length > 0 && failedIconUrls.has(url)
                        row.iconDisplay = if (row.iconFailed) "" else url
                        row.iconLoaded = url.length > 0 && renderedIconUrls.has(url)
                    }
                }
            }
            val resolveIconInto = ::gen_resolveIconInto_fn
            fun gen_resolveConvRowsIcons_fn(rows: UTSArray<ImConvRow>) {
                // Each of these three applies resolveIconInto to every row in its list.
                ResolveConvRowsIcons(resolveIconInto)(rows)
            }
            val resolveConvRowsIcons = ::gen_resolveConvRowsIcons_fn
            fun gen_resolveContactRowsIcons_fn(rows: UTSArray<ImContactRow>) {
                ResolveContactRowsIcons(resolveIconInto)(rows)
            }
            val resolveContactRowsIcons = ::gen_resolveContactRowsIcons_fn
            fun gen_resolveSpaceRowsIcons_fn(rows: UTSArray<ImSpaceRow>) {
                ResolveSpaceRowsIcons(resolveIconInto)(rows)
            }
            val resolveSpaceRowsIcons = ::gen_resolveSpaceRowsIcons_fn
            // Called with a reason string, and onShow passes "show".
            val resetRowsForIconRetry = ResetRowsForIconRetry(scheduleIconTableRefresh, conversations, acceptedContacts, pendingInContacts, pendingOutContacts, myGroups, mySpaces)

            // Loading
            fun gen_scheduleConvRefresh_fn() {
                // Given the owed flag, the stale-check inputs, the visibility flag, the timer and
                // the runner: the same state scheduleConvRefreshFn takes.
                ScheduleConvRefresh(convRefreshOwed, messagePageDisposed, messagePageSession, messagePageVisible, convRefreshTimer, convRefreshRunner)()
            }
            val scheduleConvRefresh = ::gen_scheduleConvRefresh_fn
            fun gen_scheduleConvLoadRetry_fn() {
                // Given the same inputs as gen_scheduleConvLoadRetry_fn: the retry timer and
                // count, the limit, the rows, the stale inputs, the loading flag and the runner.
                ScheduleConvLoadRetry(convLoadRetryTimer, convLoadRetryCount, MAX_CONV_LOAD_RETRIES, conversations, messagePageDisposed, messagePageSession, convLoading, convLoadRetryRunner)()
            }
            val scheduleConvLoadRetry = ::gen_scheduleConvLoadRetry_fn
            fun gen_loadConversations_fn(): UTSPromise<Unit> {
                // workGateBlocked is a Ref<Boolean?> and the loader takes a Ref<Boolean>. recast
                // bridges the two types, and the loader casts it back before it reads the value.
                return uni.UNI8BF05E4.gen_loadConversations_fn(recast(workGateBlocked), messagePageDisposed, messagePageSession, convLoading, convLoadingMore, convRefreshOwed, convRevision, convLoaded, convFailed, convPageSize, scheduleConvRefresh, scheduleConvLoadRetry, conversations, parseConvRecords, resolveConvRowsIcons, assignConvFallbacks, convHasMore, nextCursor, convLoadRetryCount)
            }
            val loadConversations = ::gen_loadConversations_fn
            // The runners are filled in now that loadConversations exists. The refresh timer and
            // the retry timer both call the loader through them.
            convRefreshRunner.element = fun() {
                loadConversations()
            }
            convLoadRetryRunner.element = fun() {
                loadConversations()
            }
            fun gen_loadMoreConversations_fn(): UTSPromise<Unit> {
                // The next-page loader gets the same holders, plus reorderConvRows to merge the
                // new rows into the list.
                return uni.UNI8BF05E4.gen_loadMoreConversations_fn(messagePageDisposed, convLoading, convHasMore, convLoadingMore, nextCursor, convRevision, convPageSize, messagePageSession, scheduleConvRefresh, parseConvRecords, conversations, reorderConvRows, resolveConvRowsIcons, assignConvFallbacks, convRefreshOwed)
            }
            val loadMoreConversations = ::gen_loadMoreConversations_fn
            fun gen_loadGroups_fn(): UTSPromise<Unit> {
                // Groups share the conversation readers and icon and fallback passes, but use
                // their own loading flags.
                return uni.UNI8BF05E4.gen_loadGroups_fn(recast(workGateBlocked), groupsLoading, groupsLoaded, groupPageSize, messagePageDisposed, messagePageSession, myGroups, parseGroupRecords, resolveConvRowsIcons, assignConvFallbacks)
            }
            val loadGroups = ::gen_loadGroups_fn
            fun gen_loadSpaces_fn(): UTSPromise<Unit> {
                return uni.UNI8BF05E4.gen_loadSpaces_fn(recast(workGateBlocked), spacesLoading, spacesLoaded, messagePageDisposed, messagePageSession, mySpaces, resolveSpaceRowsIcons, assignSpaceFallbacks, spaceTotal, readSpaceRow)
            }
            val loadSpaces = ::gen_loadSpaces_fn
            fun gen_rebuildContactNameIndex_fn() {
                SetupRebuildContactNameIndex(contactDisplayNameByUserId, acceptedContacts)()
            }
            val rebuildContactNameIndex = ::gen_rebuildContactNameIndex_fn
            // Built once, and each loadContacts call invokes this same object. Several refs are
            // recast from Ref<Boolean> to Ref<Boolean?> to match its parameters.
            val loadContactsAction = LoadContacts(workGateBlocked, recast(contactLoading), recast(contactLoaded), recast(contactFailed), messagePageDisposed, messagePageSession, recast(contactDegraded), readBool, recast(contactTruncated), recast(acceptedContacts), recast(pendingInContacts), recast(pendingOutContacts), rebuildContactNameIndex, resolveContactRowsIcons, assignContactFallbacks, readContactRow)
            fun gen_loadContacts_fn(): UTSPromise<Unit> {
                return loadContactsAction()
            }
            val loadContacts = ::gen_loadContacts_fn
            fun gen_applyWorkGateBlocked_fn(blocked: Boolean) {
                // Blocking empties every list, so nothing from before shows behind the notice.
                // Unblocking reloads nothing here; the callers load afterwards.
                workGateBlocked.value = blocked
                if (blocked) {
                    conversations.value = UTSArray()
                    acceptedContacts.value = UTSArray()
                    pendingInContacts.value = UTSArray()
                    pendingOutContacts.value = UTSArray()
                    myGroups.value = UTSArray()
                    mySpaces.value = UTSArray()
                }
            }
            val applyWorkGateBlocked = ::gen_applyWorkGateBlocked_fn
            // Given the gate refs and both first loaders. The companion initWorkGate with these
            // parameters checks the gate and then loads conversations followed by contacts.
            val initWorkGate = InitWorkGate(messagePageDisposed, applyWorkGateBlocked, workGatePending, workGateBlocked, loadConversations, loadContacts)

            // Row lookups
            fun gen_findConvRowById_fn(convId: String): ImConvRow? {
                // A linear search of the loaded conversations that returns null when the id is not
                // listed.
                return conversations.value.find(fun(row: ImConvRow): Boolean {
                    return row.convId == convId
                })
            }
            val findConvRowById = ::gen_findConvRowById_fn
            // Moves a row to the top of its part: pinned rows stay above the others.
            fun gen_bumpRowToTop_fn(row: ImConvRow) {
                // The array is changed in place and then a copy is assigned, so the ref sees a new
                // array and the panes re-render.
                val list = conversations.value
                val idx = list.indexOf(row)
                // A row that is not in the list is left alone.
                if (idx < 0) {
                    return
                }
                list.splice(idx, 1)
                var target: Number = 0
                // A pinned row goes to index 0, and any other row goes after the leading run of
                // pinned rows. With [P1, P2, A, B], bumping B gives [P1, P2, B, A].
                if (!row.topFlag) {
                    while (target < list.length && list[target].topFlag) {
                        target++
                    }
                }
                list.splice(target, 0, row)
                conversations.value = list.slice()
            }
            val bumpRowToTop = ::gen_bumpRowToTop_fn
            fun gen_findFirstUnreadConv_fn(): ImConvRow? {
                // Returns the first row in list order that has unread messages and is not muted.
                return conversations.value.find(fun(row: ImConvRow): Boolean {
                    return row.unreadCount > 0 && !row.dnd
                })
            }
            val findFirstUnreadConv = ::gen_findFirstUnreadConv_fn
            fun gen_locateConvRow_fn(row: ImConvRow) {
                // The anchor is blanked first and set on the next tick, so the change is seen even
                // when the same row is located twice in a row.
                convScrollAnchor.value = ""
                nextTick(fun() {
                    convScrollAnchor.value = "row-" + row.convId
                })
            }
            val locateConvRow = ::gen_locateConvRow_fn
            fun gen_displayConvName_fn(row: ImConvRow): String {
                if (row.displayName.length > 0) {
                    return row.displayName
                }
                // A nameless group shows the generic group label, and a nameless one-to-one
                // conversation shows its peer's user id.
                return if (numberEquals(row.convType, 2)) t("Mobile.Message.groupName") else row.peerUserId
            }
            val displayConvName = ::gen_displayConvName_fn

            // Touch state
            val pageTapSwallowedHandler = PageTapSwallowedHandler(pageTouchSwallowed, addDrawerTouchSwallowed, rowMenuTouchSwallowed)
            fun gen_pageTapSwallowed_fn(): Boolean {
                return pageTapSwallowedHandler()
            }
            val pageTapSwallowed = ::gen_pageTapSwallowed_fn
            fun gen_flashRowPressed_fn(rowId: String) {
                // The pressed highlight lasts 160 ms. A new flash cancels the old timer, and the
                // timer clears the highlight only if no other row has taken it in the meantime.
                pressedRowId.value = rowId
                if (pressedRowTimer > 0) {
                    clearTimeout(pressedRowTimer)
                }
                pressedRowTimer = setTimeout(fun() {
                    pressedRowTimer = 0
                    if (pressedRowId.value == rowId) {
                        pressedRowId.value = ""
                    }
                }, 160)
            }
            val flashRowPressed = ::gen_flashRowPressed_fn
            fun gen_clearRowTouch_fn() {
                // Ends the current row touch: no row is pending, the scroll flag is off and the
                // long-press timer is cancelled. The highlight is kept while a menu is open, so
                // its row stays marked.
                touchingRowPending.element = ""
                rowTouchDuringScroll.element = false
                if (rowLongPressTimer > 0) {
                    clearTimeout(rowLongPressTimer)
                    rowLongPressTimer = 0
                }
                if (!rowMenuVisible.value) {
                    pressedRowId.value = ""
                }
            }
            val clearRowTouch = ::gen_clearRowTouch_fn
            // A click right after a long press opened the menu belongs to that press.
            fun gen_rowClickIntercept_fn(): Boolean {
                // The checks run in this order: a swallowed page touch, then an open menu, then a
                // click suppressed after a long press.
                if (pageTapSwallowed()) {
                    return true
                }
                if (rowMenuVisible.value) {
                    return true
                }
                // The suppression flag is spent by the first click that checks it, even when its
                // time has already passed, so at most one click is swallowed.
                if (suppressNextSwipeClick.element) {
                    suppressNextSwipeClick.element = false
                    if (Date.now() < suppressSwipeClickUntil.element) {
                        return true
                    }
                }
                return false
            }
            val rowClickIntercept = ::gen_rowClickIntercept_fn
            fun gen_closeRowMenu_fn() {
                // Clears everything the open menu showed. The pending fields that openRowMenu set
                // are left alone.
                rowMenuVisible.value = false
                rowMenuKind.value = ""
                rowMenuConv.value = null
                rowMenuContact.value = null
                rowMenuActs.value = UTSArray()
                rowMenuRowId.element = ""
                pressedRowId.value = ""
            }
            val closeRowMenu = ::gen_closeRowMenu_fn
            fun gen_onRowMenuRectsMeasured_fn(rects: UTSArray<Any?>) {
                // Given the pending request, the translator and every ref the menu shows.
                // `setup$lambda$128$gen_onRowMenuRectsMeasured_fn` takes the same parameters.
                OnRowMenuRectsMeasuredHandler(rowMenuPendingKind, rowMenuPendingConv, rowMenuPendingContact, t, rowMenuKind, rowMenuConv, rowMenuContact, rowMenuActs, rowMenuRowId, rowMenuDark, rowMenuMaskTopStyle, rowMenuMaskBottomStyle, rowMenuPopStyle, rowMenuVisible)(rects)
            }
            val onRowMenuRectsMeasured = ::gen_onRowMenuRectsMeasured_fn
            fun gen_openRowMenu_fn(kind: String, rowId: String, conv: ImConvRow?, contact: ImContactRow?) {
                // Given the suppression flags, the pending holders, this instance for the selector
                // query and the measured callback.
                OpenRowMenuHandler(suppressNextSwipeClick, suppressSwipeClickUntil, rowTouchMenuArmed, rowMenuPendingKind, rowMenuPendingConv, rowMenuPendingContact, __ins, onRowMenuRectsMeasured)(kind, rowId, conv, contact)
            }
            val openRowMenu = ::gen_openRowMenu_fn
            fun gen_armRowLongPress_fn(kind: String, rowId: String, conv: ImConvRow?, contact: ImContactRow?) {
                // Every touch start re-arms the timer and cancels the earlier one, so only the
                // latest row can open a menu.
                if (rowLongPressTimer > 0) {
                    clearTimeout(rowLongPressTimer)
                }
                rowLongPressTimer = setTimeout(fun() {
                    rowLongPressTimer = 0
                    // The menu opens only if the finger is still on the same row and the touch did
                    // not start in a scroll. A move past the slop or a touch end clears
                    // touchingRowPending before the timer fires.
                    if (touchingRowPending.element == rowId && !rowTouchDuringScroll.element) {
                        pressedRowId.value = rowId
                        openRowMenu(kind, rowId, conv, contact)
                    }
                }, LONG_PRESS_MS)
            }
            val armRowLongPress = ::gen_armRowLongPress_fn
            // Built once with all the touch state. The companion function with the same parameters
            // feeds the tap guard, resets the per-touch flags and records where the touch began.
            val rowTouchStartHandler = RowTouchStartHandler(rowTapGuard, rowTouchMenuArmed, suppressNextSwipeClick, rowTouchOnMenuOwner, rowMenuVisible, rowMenuRowId, rowTouchDuringScroll, lastScrollEventAt, rowTouchStartX, rowTouchStartY, touchingRowPending)
            fun gen_handleRowTouchStart_fn(rowId: String, e: Any) {
                rowTouchStartHandler(rowId, e)
            }
            val handleRowTouchStart = ::gen_handleRowTouchStart_fn
            // Decides at touch end whether the touch was a tap. Every touch-end handler, for each
            // kind of row, calls it first.
            val settleRowTouchEndHandler = SettleRowTouchEnd(rowTapGuard, touchingRowPending, rowTouchDuringScroll, rowMenuVisible, rowTouchOnMenuOwner, rowTouchStartX, rowTouchStartY, flashRowPressed, clearRowTouch, rowTouchMenuArmed, suppressNextSwipeClick, suppressSwipeClickUntil)
            fun gen_settleRowTouchEnd_fn(e: Any): Boolean {
                return settleRowTouchEndHandler(e)
            }
            val settleRowTouchEnd = ::gen_settleRowTouchEnd_fn
            // Move and cancel both end the row touch, but move only does so once the finger strays
            // past the slop.
            val handleRowTouchMove = RowTouchMoveHandler(touchingRowPending, rowTouchStartX, rowTouchStartY, clearRowTouch)
            val handleRowTouchCancel = RowTouchCancelHandler(clearRowTouch)
            // The scroll events of both panes come here.
            val handleListScroll = ListScrollHandler(lastScrollEventAt, clearRowTouch, rowMenuVisible)
            // The system notices conversation is recognized by its peer user id "system".
            val isSystemConv = IsSystemConv(SYSTEM_NOTIFY_SUBJECT_ID)
            fun gen_isSystemConv_fn(row: ImConvRow): Boolean {
                return isSystemConv(row)
            }

            // Tabs
            fun gen_applyTabSwitch_fn(key: String) {
                // Closes the row menu and ends any touch before switching. Contacts, groups and
                // spaces that have not loaded start loading on the way to contacts, and
                // conversations load only if they never loaded and are not loading.
                val next = if (key == TAB_CONTACT) TAB_CONTACT else TAB_CONV
                closeRowMenu()
                clearRowTouch()
                activeTab.value = next
                if (next == TAB_CONTACT) {
                    // Contacts are skipped while a load is running. Groups and spaces rely on
                    // their loaders' own loading checks.
                    if (!contactLoaded.value && !contactLoading.value) {
                        loadContacts()
                    }
                    if (!groupsLoaded.value) {
                        loadGroups()
                    }
                    if (!spacesLoaded.value) {
                        loadSpaces()
                    }
                } else if (!convLoaded.value && !convLoading.value) {
                    loadConversations()
                }
            }
            val applyTabSwitch = ::gen_applyTabSwitch_fn
            // Taps on the tab headers go through the swallow check, while swiper swipes switch
            // without it.
            val switchTab = SwitchTab(pageTapSwallowed, applyTabSwitch)
            val handleTabSwiperChange = TabSwiperChangeHandler(applyTabSwitch)

            // Opening chats
            val openConversationHandler = OpenConversationHandler(displayConvName)
            fun gen_openConversation_fn(row: ImConvRow) {
                openConversationHandler(row)
            }
            val openConversation = ::gen_openConversation_fn
            // A tap on a conversation row runs the intercept check, flashes the row, then opens
            // the chat.
            val convClickHandler = ConvClickHandler(rowClickIntercept, flashRowPressed, openConversation)
            fun gen_handleConvClick_fn(row: ImConvRow) {
                convClickHandler(row)
            }
            val handleConvClick = ::gen_handleConvClick_fn
            val convRowClickHandler = ConvRowClickHandler(rowTapGuard, handleConvClick)
            // For the system conversation the long press is never armed, but the touch itself is
            // still tracked.
            val convRowTouchStartHandler = HandleConvRowTouchStart(handleRowTouchStart, ::gen_isSystemConv_fn, armRowLongPress)
            val convRowTouchEndHandler = HandleConvRowTouchEnd(settleRowTouchEnd, rowClickIntercept, handleConvClick)
            // Given a re-entry flag and the stale-check inputs, because the chat id comes from an
            // awaited request.
            val openContactChatHandler = OpenContactChatHandler(rowClickIntercept, contactChatOpening, flashRowPressed, messagePageDisposed, messagePageSession, readString, t)
            fun gen_openContactChat_fn(row: ImContactRow): UTSPromise<Unit> {
                return openContactChatHandler(row) as UTSPromise<Unit>
            }
            val openContactChat = ::gen_openContactChat_fn
            val contactRowClickHandler = ContactRowClickHandler(rowTapGuard, openContactChat)
            val contactRowTouchStartHandler = ContactRowTouchStartHandler(handleRowTouchStart, armRowLongPress)
            val contactRowTouchEndHandler = ContactRowTouchEndHandler(settleRowTouchEnd, rowClickIntercept, openContactChat)
            // Used by the first action of the group row menu, which opens the group's chat unless
            // the touch was swallowed.
            val handleGroupOpen = HandleGroupOpen(pageTapSwallowed, openConversation)
            fun gen_handleGroupOpen_fn(row: ImConvRow) {
                handleGroupOpen(row)
            }
            val groupRowTouchStartHandler = HandleGroupRowTouchStart(handleRowTouchStart, armRowLongPress)
            fun gen_handleGroupRowClick_fn(row: ImConvRow) {
                // A group row acts on a click only when rowTapGuard.clickFallback() returns true.
                // The touch-end path below opens the same chat.
                if (rowTapGuard.clickFallback()) {
                    handleConvClick(row)
                }
            }
            fun gen_handleGroupRowTouchEnd_fn(row: ImConvRow, e: Any) {
                // A tap needs a settled touch end and no intercepted click. The same two checks
                // guard every touch-end handler here.
                if (settleRowTouchEnd(e) && !rowClickIntercept()) {
                    handleConvClick(row)
                }
            }
            val spaceTapHandler = SpaceTapHandler(pageTapSwallowed, spaceEntering, flashRowPressed, messagePageDisposed, messagePageSession, readString, t, readNumber)
            fun gen_handleSpaceTap_fn(row: ImSpaceRow): UTSPromise<Unit> {
                return spaceTapHandler(row)
            }
            val handleSpaceTap = ::gen_handleSpaceTap_fn
            val spaceRowClickHandler = SpaceRowClickHandler(rowTapGuard, handleSpaceTap)
            val spaceRowTouchEndHandler = SpaceRowTouchEndHandler(settleRowTouchEnd, rowClickIntercept, handleSpaceTap)
            fun gen_toggleGroups_fn() {
                // A new toggle is made on each call. After it runs, a section that is now expanded
                // but has not loaded starts loading.
                ToggleGroups(pageTapSwallowed, flashRowPressed, groupsExpanded)()
                if (groupsExpanded.value && !groupsLoaded.value) {
                    loadGroups()
                }
            }
            val toggleGroups = ::gen_toggleGroups_fn
            fun gen_toggleSpaces_fn() {
                ToggleSpaces(pageTapSwallowed, flashRowPressed, spacesExpanded)()
                if (spacesExpanded.value && !spacesLoaded.value) {
                    loadSpaces()
                }
            }
            val toggleSpaces = ::gen_toggleSpaces_fn
            val groupsHeadClickHandler = HandleGroupsHeadClick(rowTapGuard, toggleGroups)
            val groupsHeadTouchEndHandler = HandleGroupsHeadTouchEnd(settleRowTouchEnd, rowClickIntercept, toggleGroups)
            val spacesHeadClickHandler = SpacesHeadClickHandler(rowTapGuard, toggleSpaces)
            val spacesHeadTouchEndHandler = SpacesHeadTouchEndHandler(settleRowTouchEnd, rowClickIntercept, toggleSpaces)
            // The new-partner header follows the same tap rules as the rows, and flashes under the
            // id "np-head".
            fun gen_openNewPartner_fn() {
                if (pageTapSwallowed()) {
                    return
                }
                flashRowPressed("np-head")
                navigateTo(NavigateToOptions(url = "/subpackages/pages/im-new-partner/im-new-partner"))
            }
            fun gen_handleNewPartnerClick_fn() {
                if (rowTapGuard.clickFallback()) {
                    gen_openNewPartner_fn()
                }
            }
            fun gen_handleNewPartnerTouchEnd_fn(e: Any) {
                if (settleRowTouchEnd(e) && !rowClickIntercept()) {
                    gen_openNewPartner_fn()
                }
            }

            // Friend requests
            val pendingInTapRowHandler = PendingInTapRowHandler(pageTapSwallowed, flashRowPressed, t, applyDetailSheetRef)
            fun gen_handlePendingInTap_fn(row: ImContactRow) {
                pendingInTapRowHandler(row)
            }
            val handlePendingInTap = ::gen_handlePendingInTap_fn
            val pendingInRowClickHandler = PendingInRowClickHandler(rowTapGuard, handlePendingInTap)
            val pendingInRowTouchEndHandler = PendingInRowTouchEndHandler(settleRowTouchEnd, rowClickIntercept, handlePendingInTap)
            // Taps on my own requests only flash the row and show a toast; the handler checks
            // rowClickIntercept instead of the page swallow flag.
            val pendingOutTapHandler = PendingOutTapHandler(rowClickIntercept, flashRowPressed, t)
            fun gen_handlePendingOutTap_fn(row: ImContactRow) {
                pendingOutTapHandler(row)
            }
            val handlePendingOutTap = ::gen_handlePendingOutTap_fn
            val pendingOutRowClickHandler = PendingOutRowClickHandler(rowTapGuard, handlePendingOutTap)
            val pendingOutRowTouchEndHandler = PendingOutRowTouchEndHandler(settleRowTouchEnd, rowClickIntercept, handlePendingOutTap)

            // Confirmed actions
            fun gen_openConfirmModal_fn(title: String, content: String, confirmText: String) {
                // A new opener is made on each call. The modal opens only when its ref is mounted.
                OpenConfirmModalHandler(confirmModalRef)(title, content, confirmText)
            }
            val openConfirmModal = ::gen_openConfirmModal_fn
            // Given the list ref, because removing a conversation filters the row out of the list
            // locally.
            val removeConversationAction = SetupRemoveConversation(messagePageDisposed, messagePageSession, t, conversations)
            fun gen_removeConversation_fn(row: ImConvRow): UTSPromise<Unit> {
                return removeConversationAction(row)
            }
            val removeConversation = ::gen_removeConversation_fn
            // Given loadContacts, so the list reloads after a removal succeeds.
            val removeContactAction = SetupRemoveContact(messagePageDisposed, messagePageSession, t, loadContacts)
            fun gen_removeContact_fn(row: ImContactRow): UTSPromise<Unit> {
                return removeContactAction(row)
            }
            val removeContact = ::gen_removeContact_fn
            // Leaving a group reloads both the groups and the conversations.
            val leaveGroupAction = LeaveGroup(messagePageDisposed, messagePageSession, t, loadGroups, loadConversations)
            fun gen_leaveGroup_fn(row: ImConvRow): UTSPromise<Unit> {
                return leaveGroupAction(row)
            }
            val leaveGroupFn = ::gen_leaveGroup_fn
            fun gen_dissolveGroup_fn(row: ImConvRow): UTSPromise<Unit> {
                // Calls the companion dissolveGroup directly with the stale-check inputs, both
                // reload functions and the row.
                return dissolveGroup(messagePageDisposed, messagePageSession, t, loadGroups, loadConversations, row)
            }
            val dissolveGroupFn = ::gen_dissolveGroup_fn
            // Confirm dispatches on pendingAction after clearing it, while cancel only clears it.
            val handleConfirmOk = HandleConfirmOk(pendingAction, pendingConv, pendingContact, removeContact, dissolveGroupFn, leaveGroupFn, removeConversation)
            val handleConfirmCancel = HandleConfirmCancel(pendingAction, pendingConv, pendingContact)
            // Pinning reloads the list so the order follows. Muting changes the row in place,
            // which is why the two handlers get different refs.
            val handleConvPin = ConvPinHandler(pageTapSwallowed, messagePageDisposed, messagePageSession, t, loadConversations)
            val handleConvDnd = ConvDndHandler(pageTapSwallowed, messagePageDisposed, messagePageSession, t, conversations)
            // Remove, dissolve, leave and contact removal only record a pending action and open
            // the confirm modal. The work itself runs in handleConfirmOk.
            val handleConvRemove = ConvRemoveHandler(pageTapSwallowed, pendingAction, recast(pendingConv), openConfirmModal, t)
            val handleGroupDissolve = HandleGroupDissolve(pageTapSwallowed, pendingAction, recast(pendingConv), displayConvName, openConfirmModal, t)
            val handleGroupLeave = HandleGroupLeave(pageTapSwallowed, pendingAction, recast(pendingConv), displayConvName, openConfirmModal, t)
            // Withdrawing a request runs at once, with no confirmation.
            val handleContactWithdraw = ContactWithdrawHandler(pageTapSwallowed, messagePageDisposed, messagePageSession, t, loadContacts)
            val handleContactMessage = HandleContactMessage(pageTapSwallowed, openContactChat)
            val handleContactRemark = HandleContactRemark(pageTapSwallowed, remarkSheetRef)
            val handleContactRemove = HandleContactRemove(pageTapSwallowed, pendingAction, pendingContact, openConfirmModal, t)
            fun gen_handleConvPin_fn(row: ImConvRow): UTSPromise<Unit> {
                return handleConvPin(row) as UTSPromise<Unit>
            }
            fun gen_handleConvDnd_fn(row: ImConvRow): UTSPromise<Unit> {
                return handleConvDnd(row) as UTSPromise<Unit>
            }
            fun gen_handleConvRemove_fn(row: ImConvRow) {
                handleConvRemove(row)
            }
            fun gen_handleGroupDissolve_fn(row: ImConvRow) {
                handleGroupDissolve(row)
            }
            fun gen_handleGroupLeave_fn(row: ImConvRow) {
                handleGroupLeave(row)
            }
            fun gen_handleContactWithdraw_fn(row: ImContactRow): UTSPromise<Unit> {
                return handleContactWithdraw(row) as UTSPromise<Unit>
            }
            fun gen_handleContactMessage_fn(row: ImContactRow) {
                handleContactMessage(row)
            }
            fun gen_handleContactRemark_fn(row: ImContactRow) {
                handleContactRemark(row)
            }
            fun gen_handleContactRemove_fn(row: ImContactRow) {
                handleContactRemove(row)
            }
            // Given the menu refs and one function per action. It dispatches by kind and by action
            // index after it closes the menu.
            val handleRowMenuAct = RowMenuActHandler(pageTapSwallowed, rowMenuKind, rowMenuConv, rowMenuContact, closeRowMenu, suppressNextSwipeClick, ::gen_handleConvPin_fn, ::gen_handleConvDnd_fn, ::gen_handleConvRemove_fn, ::gen_handleGroupOpen_fn, ::gen_handleGroupDissolve_fn, ::gen_handleGroupLeave_fn, ::gen_handleContactWithdraw_fn, ::gen_handleContactMessage_fn, ::gen_handleContactRemark_fn, ::gen_handleContactRemove_fn)
            val handleRowMenuMaskClose = fun() {
                closeRowMenu()
            }

            // Add menu
            fun gen_onAddDrawerRectsMeasured_fn(rects: UTSArray<Any?>) {
                // Without a measured rect the drawer still opens, anchored at 0 from the top and 0
                // from the right.
                val rect = if (rects.length > 0) rects[0] as? NodeInfo else null
                addDrawerAnchorBottom.value = rect?.bottom ?: 0
                val right: Number? = rect?.right
                // The gap is the window width minus the button's right edge, clamped at 0. A 390
                // px window with the button ending at 374 gives 16.
                addDrawerAnchorRightGap.value = if (right != null) Math.max(0, getWindowInfo().windowWidth - right) else 0
                addDrawerVisible.value = true
            }
            val onAddDrawerRectsMeasured = ::gen_onAddDrawerRectsMeasured_fn
            // The add button's click handler. It checks the swallow flag, closes the drawer if it
            // is open, and otherwise measures the button.
            val openAddDrawer = OpenAddDrawerHandler(pageTapSwallowed, addDrawerVisible, __ins, onAddDrawerRectsMeasured)
            fun gen_closeAddDrawerOnOutsideTouch_fn() {
                // Called on every page touch start. Closing the drawer marks the touch as
                // swallowed, so the click beneath it does nothing.
                if (addDrawerVisible.value) {
                    addDrawerTouchSwallowed.element = true
                    addDrawerVisible.value = false
                }
            }
            val closeAddDrawerOnOutsideTouch = ::gen_closeAddDrawerOnOutsideTouch_fn
            val handleAddMaskTap = HandleAddMaskTap(addDrawerVisible)
            // The drawer's entry taps only record a choice. This handler runs when the drawer
            // reports it has closed, and then navigates or opens the scanner.
            val handleAddDrawerClosed = HandleAddDrawerClosed(addDrawerVisible, pendingSheetAfterDrawer, scanLauncherRef)
            val handleCreateGroupTap = HandleCreateGroupTap(pendingSheetAfterDrawer)
            val handleJoinGroupTap = JoinGroupTapHandler(recast(pendingSheetAfterDrawer))
            val handleAddBuddyTap = HandleAddBuddyTap(pendingSheetAfterDrawer)
            val handleScanTap = ScanTapHandler(pendingSheetAfterDrawer)
            // The tap on the gate notice shows the toast saying work-commercial access is
            // required.
            val handlePlaceholderTap = PlaceholderTapHandler(pageTapSwallowed)

            // Page touches
            val handlePageTouchStart = PageTouchStartHandler(pageTouchStartAt, pageTouchStartX, pageTouchStartY, addDrawerTouchSwallowed, rowMenuTouchSwallowed, closeAddDrawerOnOutsideTouch, rowMenuVisible, closeRowMenu, recast(touchingRowPending))
            fun gen_finishPageTouch_fn() {
                // The swallow flags of this touch become one page-level flag, and the per-menu
                // flags reset for the next touch.
                pageTouchSwallowed.element = addDrawerTouchSwallowed.element || rowMenuTouchSwallowed.element
                addDrawerTouchSwallowed.element = false
                rowMenuTouchSwallowed.element = false
                // The flag is set only when the touch closed something; otherwise taps work right
                // after the touch ends.
                if (pageTouchSwallowed.element) {
                    // The click that follows this touch is swallowed, then taps work again.
                    setTimeout(fun() {
                        pageTouchSwallowed.element = false
                    }, 350)
                }
            }
            val finishPageTouch = ::gen_finishPageTouch_fn
            val handlePageTouchEnd = PageTouchEndHandler(finishPageTouch)
            val handlePageTouchCancel = PageTouchCancelHandler(finishPageTouch)

            // Retries and avatars
            val handleConvRetry = ConvRetryHandler(pageTapSwallowed, convFailed, loadConversations)
            val handleContactRetry = HandleContactRetry(pageTapSwallowed, contactFailed, loadContacts)
            // Reaching the end of the conversation list asks for the next page.
            // loadMoreConversations ignores the call while any load is running or no page is left.
            val handleConvScrollLower = HandleConvScrollLower(loadMoreConversations)
            // A saved remark reloads the contacts, and also the conversations once they have
            // loaded.
            val handleRemarkSaved = RemarkSavedHandler(loadContacts, convLoaded, loadConversations)
            // The avatar load handlers record the URL as rendered and schedule a re-render. The
            // error handlers pass the row to retryIconAfterLoadError.
            val handleConvAvatarLoaded = ConvAvatarLoadedHandler(markIconLoaded, renderedIconUrls, scheduleIconTableRefresh)
            val handleConvAvatarError = ConvAvatarErrorHandler(retryIconAfterLoadError)
            val handleContactAvatarLoaded = HandleContactAvatarLoaded(markIconLoaded, renderedIconUrls, scheduleIconTableRefresh)
            fun gen_handleContactAvatarError_fn(row: ImContactRow) {
                setupLambda128HandleContactAvatarError(retryIconAfterLoadError, row)
            }
            val handleContactAvatarError = ::gen_handleContactAvatarError_fn
            val handleSpaceIconLoaded = SpaceIconLoadedHandler(markIconLoaded, renderedIconUrls, scheduleIconTableRefresh)
            val handleSpaceIconError = SpaceIconErrorHandler(retryIconAfterLoadError)
            // Bound to the tab's retap; gen_handleRetapLocateFirstUnread_fn does the search.
            val handleRetapLocateFirstUnread = RetapLocateFirstUnreadHandler(retapLocating, rowMenuVisible, closeRowMenu, activeTab, applyTabSwitch, findFirstUnreadConv, convHasMore, retapLocateMaxPages, conversations, loadMoreConversations, locateConvRow)

            // IM pushes
            val onMessagesSynced = ImMessagesSyncedHandler(convRevision, scheduleConvRefresh)
            val onMessageReceived = ImMessageReceivedHandler(messagePageDisposed, readString, seenMessageIds, seenMessageOrder, convRevision, scheduleConvRefresh, messagePageVisible, findConvRowById, readNumber, bumpRowToTop)
            val onMessageRevoked = ImMessageRevokedHandler(convRevision, scheduleConvRefresh, messagePageVisible, readString, findConvRowById)
            val onConvUpdated = ImConvUpdatedHandler(convRevision, scheduleConvRefresh, messagePageVisible, readString, conversations, convLoaded)
            val onConvUnread = HandleImConvUnread(convRevision, scheduleConvRefresh, messagePageVisible, readString, convLoaded, recast(findConvRowById))
            // Any contact push reloads the whole contact list.
            val onContactUpdated = HandleImContactUpdated(loadContacts)
            // Null payloads are dropped before the handlers run. The same lambdas are passed to
            // eventBus.off on unmount, which is why they are kept in this list.
            val busHandlers = _uA<Pair<String, (Any?) -> Unit>>(
                Pair(IM_EVENT.MessagesSynced, fun(p: Any?) { if (p != null) onMessagesSynced(p) }),
                Pair(IM_EVENT.MessageReceived, fun(p: Any?) { if (p != null) onMessageReceived(p) }),
                Pair(IM_EVENT.MessageRevoked, fun(p: Any?) { if (p != null) onMessageRevoked(p) }),
                Pair(IM_EVENT.ConversationUpdated, fun(p: Any?) { if (p != null) onConvUpdated(p) }),
                Pair(IM_EVENT.ConversationUnread, fun(p: Any?) { if (p != null) onConvUnread(p) }),
                Pair(IM_EVENT.ContactUpdated, fun(p: Any?) { if (p != null) onContactUpdated(p) })
            )
            busHandlers.forEach(fun(h: Pair<String, (Any?) -> Unit>) {
                eventBus.on(h.first, h.second)
            })
            // After the session is cleared, every list is emptied and every loaded flag reset, so
            // the next show or tab switch loads from scratch.
            val onSessionCleared = fun(_p: Any?) {
                conversations.value = UTSArray()
                acceptedContacts.value = UTSArray()
                pendingInContacts.value = UTSArray()
                pendingOutContacts.value = UTSArray()
                myGroups.value = UTSArray()
                mySpaces.value = UTSArray()
                convLoaded.value = false
                contactLoaded.value = false
                groupsLoaded.value = false
                spacesLoaded.value = false
            }
            eventBus.on(IM_SESSION_CLEARED, onSessionCleared)

            // On show, the tab marks itself visible, retries failed pictures, then checks the gate
            // and loads.
            lifecycle.onShow.invoke(fun() {
                messagePageVisible.element = true
                syncNativeTabBarState()
                // Failed rows get their pictures back on each show, as long as any URL has failed.
                if (failedIconUrls.size > 0) {
                    resetRowsForIconRetry("show")
                }
                // The first show runs the gate check once. Later shows check the gate
                // synchronously and reload the conversations every time.
                if (workGatePending.value == true) {
                    initWorkGate()
                } else {
                    applyWorkGateBlocked(isWorkCommercialBlockedSync())
                    loadConversations()
                    // Contacts reload on show only when their tab is open or they have loaded
                    // before, so a contacts tab that was never opened loads nothing.
                    if (activeTab.value == TAB_CONTACT || contactLoaded.value) {
                        loadContacts()
                    }
                }
                refreshImUnreadBadge()
            })
            // Hiding closes both menus and ends any row touch. Conversation refreshes asked for
            // after this are only marked as owed.
            lifecycle.onHide.invoke(fun() {
                messagePageVisible.element = false
                closeRowMenu()
                clearRowTouch()
                addDrawerVisible.value = false
            })
            // A retap on the tab looks for the next unread conversation.
            lifecycle.onRetap.invoke(fun() {
                handleRetapLocateFirstUnread()
            })
            // Back closes the row menu first, then the add drawer, and returns true so the page
            // stays. With neither of them open it returns false.
            lifecycle.onBackPress.invoke(fun(_opts: io.dcloud.uniapp.framework.OnBackPressOptions): Boolean {
                if (rowMenuVisible.value) {
                    closeRowMenu()
                    return true
                }
                if (addDrawerVisible.value) {
                    addDrawerVisible.value = false
                    return true
                }
                return false
            })
            // Unmount marks the mount disposed first, so callbacks that run later drop their work.
            // It then unregisters the handlers registered above and clears every timer this mount
            // holds.
            onUnmounted(fun() {
                messagePageDisposed.element = true
                busHandlers.forEach(fun(h: Pair<String, (Any?) -> Unit>) {
                    eventBus.off(h.first, h.second)
                })
                eventBus.off(IM_SESSION_CLEARED, onSessionCleared)
                clearTimeout(convRefreshTimer.element)
                clearTimeout(convLoadRetryTimer.element)
                clearTimeout(iconTableRefreshTimer.element)
                clearTimeout(rowLongPressTimer)
                clearTimeout(pressedRowTimer)
            })

            // The render function calls resolveEasyComponent for each child component on every
            // render.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_im_notice_bar = resolveEasyComponent("im-notice-bar", GenComponentsImNoticeBarImNoticeBarClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_conv_list_pane = resolveEasyComponent("conv-list-pane", GenPagesMessageComponentsConvListPaneClass)
                val _component_contact_list_pane = resolveEasyComponent("contact-list-pane", GenPagesMessageComponentsContactListPaneClass)
                val _component_row_menu_pop = resolveEasyComponent("row-menu-pop", GenPagesMessageComponentsRowMenuPopClass)
                val _component_add_menu_drawer = resolveEasyComponent("add-menu-drawer", GenPagesMessageComponentsAddMenuDrawerClass)
                val _component_remark_sheet = resolveEasyComponent("remark-sheet", GenPagesMessageComponentsRemarkSheetClass)
                val _component_apply_detail_sheet = resolveEasyComponent("apply-detail-sheet", GenPagesMessageComponentsApplyDetailSheetClass)
                val _component_join_group_sheet = resolveEasyComponent("join-group-sheet", GenPagesMessageComponentsJoinGroupSheetClass)
                val _component_confirm_modal = resolveEasyComponent("confirm-modal", GenComponentsConfirmModalConfirmModalClass)
                // The root receives every touch on the page, which is how a touch outside the
                // drawer or the menu closes them.
                return _cE("view", _uM("class" to "im-page", "onTouchstart" to handlePageTouchStart, "onTouchend" to handlePageTouchEnd, "onTouchcancel" to handlePageTouchCancel), _uA(
                    _cV(_component_safety_zone),
                    _cV(_component_im_notice_bar),
                    _cE("view", _uM("class" to "im-head"), _uA(
                        _cE("view", _uM("class" to "im-tabs"), _uA(
                            _cE("view", _uM("id" to "im-tab-conv", "class" to _nC(_uA("im-tab", _uM("im-tab--on" to (activeTab.value == TAB_CONV)))), "onClick" to fun() {
                                // The tab headers go through switchTab, which ignores swallowed
                                // taps.
                                switchTab(TAB_CONV)
                            }), _uA(
                                _cE("text", _uM("class" to "im-tab__text"), _tD(t("Mobile.Common.conversations")), 1)
                            ), 10, _uA("onClick")),
                            _cE("view", _uM("id" to "im-tab-contact", "class" to _nC(_uA("im-tab", _uM("im-tab--on" to (activeTab.value == TAB_CONTACT)))), "onClick" to fun() {
                                switchTab(TAB_CONTACT)
                            }), _uA(
                                _cE("text", _uM("class" to "im-tab__text"), _tD(t("Mobile.Message.contactsTitle")), 1),
                                if (pendingInContacts.value.length > 0) {
                                    // The contacts tab shows how many requests are waiting for me.
                                    _cE("text", _uM("key" to 0, "class" to "im-tab__badge"), _tD(pendingInContacts.value.length), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 10, _uA("onClick"))
                        )),
                        _cE("view", _uM("id" to "im-add", "class" to "im-head__add", "onClick" to openAddDrawer), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-add", "size" to "40", "color" to "#111111"))
                        ))
                    )),
                    if (workGateBlocked.value == true) {
                        // While the gate is blocked, a notice replaces both panes.
                        _cE("view", _uM("key" to 0, "class" to "im-gate", "onClick" to handlePlaceholderTap), _uA(
                            _cE("text", _uM("class" to "im-gate__text"), _tD(t("Mobile.Message.workCommercialRequired")), 1)
                        ))
                    } else {
                        // The swiper position follows activeTabIndex. A swipe reports its index
                        // and switches the tab through handleTabSwiperChange.
                        _cE("swiper", _uM("key" to 1, "class" to "im-swiper", "current" to activeTabIndex.value, "onChange" to handleTabSwiperChange), _uA(
                            _cE("swiper-item", null, _uA(
                                _cV(_component_conv_list_pane, _uM("conversations" to conversations.value, "loading" to convLoading.value, "failed" to convFailed.value, "loading-more" to convLoadingMore.value, "has-more" to convHasMore.value, "scroll-anchor" to convScrollAnchor.value, "menu-visible" to rowMenuVisible.value, "menu-row-id" to rowMenuRowId.element, "pressed-row-id" to pressedRowId.value, "onRetry" to handleConvRetry, "onScroll" to handleListScroll, "onScrollLower" to handleConvScrollLower, "onRowClick" to convRowClickHandler, "onRowTouchstart" to convRowTouchStartHandler, "onRowTouchmove" to handleRowTouchMove, "onRowTouchend" to convRowTouchEndHandler, "onRowTouchcancel" to handleRowTouchCancel, "onAvatarLoaded" to handleConvAvatarLoaded, "onAvatarError" to handleConvAvatarError), null, 8, _uA("conversations", "loading", "failed", "loading-more", "has-more", "scroll-anchor", "menu-visible", "menu-row-id", "pressed-row-id"))
                            )),
                            _cE("swiper-item", null, _uA(
                                _cV(_component_contact_list_pane, _uM("pending-in" to pendingInContacts.value, "pending-out" to pendingOutContacts.value, "spaces" to mySpaces.value, "groups" to myGroups.value, "contacts" to acceptedContacts.value, "contact-total" to contactTotal.value, "space-total" to spaceTotal.value, "group-total" to groupTotal.value, "loading" to contactLoading.value, "failed" to contactFailed.value, "spaces-loaded" to spacesLoaded.value, "groups-loaded" to groupsLoaded.value, "spaces-expanded" to spacesExpanded.value, "groups-expanded" to groupsExpanded.value, "degraded" to contactDegraded.value, "truncated" to contactTruncated.value, "menu-visible" to rowMenuVisible.value, "menu-row-id" to rowMenuRowId.element, "pressed-row-id" to pressedRowId.value, "onRetry" to handleContactRetry, "onScroll" to handleListScroll, "onRowTouchstart" to handleRowTouchStart, "onContactTouchstart" to contactRowTouchStartHandler, "onGroupTouchstart" to groupRowTouchStartHandler, "onRowTouchmove" to handleRowTouchMove, "onRowTouchcancel" to handleRowTouchCancel, "onPendingInClick" to pendingInRowClickHandler, "onPendingInTouchend" to pendingInRowTouchEndHandler, "onPendingOutClick" to pendingOutRowClickHandler, "onPendingOutTouchend" to pendingOutRowTouchEndHandler, "onNewPartnerClick" to ::gen_handleNewPartnerClick_fn, "onNewPartnerTouchend" to ::gen_handleNewPartnerTouchEnd_fn, "onSpacesHeadClick" to spacesHeadClickHandler, "onSpacesHeadTouchend" to spacesHeadTouchEndHandler, "onSpaceRowClick" to spaceRowClickHandler, "onSpaceRowTouchend" to spaceRowTouchEndHandler, "onGroupsHeadClick" to groupsHeadClickHandler, "onGroupsHeadTouchend" to groupsHeadTouchEndHandler, "onGroupRowClick" to ::gen_handleGroupRowClick_fn, "onGroupRowTouchend" to ::gen_handleGroupRowTouchEnd_fn, "onContactRowClick" to contactRowClickHandler, "onContactRowTouchend" to contactRowTouchEndHandler, "onContactAvatarLoaded" to handleContactAvatarLoaded, "onContactAvatarError" to handleContactAvatarError, "onConvAvatarLoaded" to handleConvAvatarLoaded, "onConvAvatarError" to handleConvAvatarError, "onSpaceIconLoaded" to handleSpaceIconLoaded, "onSpaceIconError" to handleSpaceIconError), null, 8, _uA("pending-in", "pending-out", "spaces", "groups", "contacts", "contact-total", "space-total", "group-total", "loading", "failed", "spaces-loaded", "groups-loaded", "spaces-expanded", "groups-expanded", "degraded", "truncated", "menu-visible", "menu-row-id", "pressed-row-id"))
                            ))
                        ), 8, _uA("current"))
                    },
                    _cV(_component_row_menu_pop, _uM("visible" to rowMenuVisible.value, "dark" to rowMenuDark, "acts" to rowMenuActs.value, "pop-style" to rowMenuPopStyle.value, "mask-top-style" to rowMenuMaskTopStyle.value, "mask-bottom-style" to rowMenuMaskBottomStyle.value, "onMaskClose" to handleRowMenuMaskClose, "onActTap" to handleRowMenuAct), null, 8, _uA("visible", "acts", "pop-style", "mask-top-style", "mask-bottom-style")),
                    _cV(_component_add_menu_drawer, _uM("visible" to addDrawerVisible.value, "anchor-bottom" to addDrawerAnchorBottom.value, "anchor-right-gap" to addDrawerAnchorRightGap.value, "onCreateGroup" to handleCreateGroupTap, "onJoinGroup" to handleJoinGroupTap, "onAddBuddy" to handleAddBuddyTap, "onScanTap" to handleScanTap, "onClosed" to handleAddDrawerClosed), null, 8, _uA("visible", "anchor-bottom", "anchor-right-gap")),
                    if (addDrawerVisible.value) {
                        // A fixed full-screen mask at zIndex 90 is shown only while the drawer is
                        // open, and tapping it closes the drawer.
                        _cE("view", _uM("key" to 2, "id" to "im-add-mask", "class" to "im-add-mask", "onClick" to handleAddMaskTap))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_remark_sheet, _uM("ref_key" to "remarkSheetRef", "ref" to remarkSheetRef, "onSaved" to handleRemarkSaved)),
                    _cV(_component_apply_detail_sheet, _uM("ref_key" to "applyDetailSheetRef", "ref" to applyDetailSheetRef, "onResolved" to fun() {
                        // A resolved friend request reloads the contacts.
                        loadContacts()
                    })),
                    _cV(_component_join_group_sheet, _uM("ref_key" to "joinGroupSheetRef", "ref" to joinGroupSheetRef, "onJoined" to fun() {
                        // Joining a group reloads the groups and the conversations, without
                        // waiting for either.
                        loadGroups()
                        loadConversations()
                    })),
                    _cV(_component_confirm_modal, _uM("ref_key" to "confirmModalRef", "ref" to confirmModalRef, "onConfirm" to handleConfirmOk, "onCancel" to handleConfirmCancel))
                ), 40, _uA("onTouchstart", "onTouchend", "onTouchcancel"))
            }
        }

        // During start and move a finger is in touches. On touch end, touches is empty and
        // changedTouches holds the lifted finger. Anything that is not a UniTouchEvent gives null.
        private fun touchPoint(e: Any): io.dcloud.uniapp.runtime.UniTouch? {
            val ev = e as? UniTouchEvent ?: return null
            if (ev.touches.length > 0) {
                return ev.touches[0]
            }
            if (ev.changedTouches.length > 0) {
                return ev.changedTouches[0]
            }
            return null
        }

        // convId goes into the URL as it is, and convType as a decimal number. name and avatar are
        // URI-encoded, so a name "a b" becomes "a%20b".
        private fun chatUrl(convId: String, convType: Number, name: String, avatar: String): String {
            return "/pages/message/chat?convId=" + convId + "&convType=" + convType.toString(10) + "&name=" + encodeURIComponent(name) + "&avatar=" + encodeURIComponent(avatar)
        }

        // The digest of a pushed message: its text, or a label for its kind.
        private fun messageDigest(msg: UTSJSONObject): String {
            // A missing msgType counts as text. System and text messages with an object body use
            // that body's text, even when it is empty. Other kinds, or a body that is not an
            // object, get imMessageDigest.
            val type = jsToString(msg.get("msgType") ?: "text")
            if (type == "system" || type == "text") {
                val body = msg.get("body")
                if (body is UTSJSONObject) {
                    return jsToString(body.get("text") ?: "")
                }
            }
            return imMessageDigest(msg)
        }

        // Disbands a group the user owns, then reloads groups and conversations.
        private fun dissolveGroup(messagePageDisposed: BooleanRef, messagePageSession: String, t: (String) -> String, loadGroups: KFunction<UTSPromise<Unit>>, loadConversations: KFunction<UTSPromise<Unit>>, row: ImConvRow): UTSPromise<Unit> {
            // A stale result after the request shows nothing and reloads nothing. A failure toasts
            // the returned message or the generic one. Success toasts and starts both reloads
            // without awaiting them.
            return wrapUTSPromise(suspend w@{
                val res = await(apiImGroupDisband(row.convId))
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                if (apiResCode(res) != SUCCESS_CODE) {
                    toastText(resultMessage(res, t("Mobile.Common.operationFailed")))
                    return@w
                }
                toastText(t("Mobile.Message.dissolveGroupSuccess"))
                (loadGroups as () -> UTSPromise<Unit>)()
                (loadConversations as () -> UTSPromise<Unit>)()
            })
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleRowTouchStart_fn`(rowTapGuard: ReliableTap, rowTouchMenuArmed: BooleanRef, suppressNextSwipeClick: BooleanRef, rowTouchOnMenuOwner: BooleanRef, rowMenuVisible: Ref<Boolean>, rowMenuRowId: ObjectRef<String>, rowTouchDuringScroll: BooleanRef, lastScrollEventAt: ObjectRef<Number>, rowTouchStartX: ObjectRef<Number>, rowTouchStartY: ObjectRef<Number>, touchingRowPending: ObjectRef<String>, rowId: String, event: Any) {
            // The tap guard sees every row touch start. After it, the long-press and suppression
            // flags left from an earlier touch are reset.
            rowTapGuard.touchStart(event)
            rowTouchMenuArmed.element = false
            suppressNextSwipeClick.element = false
            // Records whether this touch began on the row whose menu is open. Touch end then
            // refuses to treat it as a tap.
            rowTouchOnMenuOwner.element = rowMenuVisible.value && rowMenuRowId.element == rowId
            // A touch right after a scroll is the end of the fling, not a press.
            rowTouchDuringScroll.element = Date.now() - lastScrollEventAt.element < 120
            val point = touchPoint(event)
            rowTouchStartX.element = point?.clientX ?: 0
            rowTouchStartY.element = point?.clientY ?: 0
            // Set last, after the start point. Touch move and the long-press timer both check this
            // id.
            touchingRowPending.element = rowId
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleScanAddBuddy_fn`(code: String, text: String) {
            // The add page lists the person by the account it searches for, and selects the userId among them.
            val query = "keyword=" + encodeURIComponent(text) + (if (code.length > 0) "&userId=" + encodeURIComponent(code) else "")
            // keyword carries the scanned account, and userId carries the code when there is one.
            // Code "u1" with text "a1" gives "keyword=a1&userId=u1", and an empty code leaves
            // userId out.
            navigateTo(NavigateToOptions(url = "/subpackages/pages/im-add-buddy/im-add-buddy?" + query))
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleScanJoinGroup_fn`(code: String) {
            // The scanned group number goes into groupNo, URI-encoded.
            navigateTo(NavigateToOptions(url = "/subpackages/pages/im-join-group/im-join-group?groupNo=" + encodeURIComponent(code)))
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleScanTap_fn`(pendingSheetAfterDrawer: ObjectRef<String>) {
            // Only records the choice. setupLambda128HandleAddDrawerClosed opens the scanner once
            // the drawer has closed.
            pendingSheetAfterDrawer.element = "scan"
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleSpaceIconError_fn`(retryIconAfterLoadError: KFunction<Unit>, row: ImSpaceRow) {
            (retryIconAfterLoadError as (Any) -> Unit)(row)
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleSpaceIconLoaded_fn`(markIconLoaded: KFunction<Unit>, renderedIconUrls: Set<String>, scheduleIconTableRefresh: KFunction<Unit>, row: ImSpaceRow) {
            // An icon already marked loaded, or an empty display URL, is ignored, so repeated load
            // events do not keep scheduling re-renders.
            if (row.iconLoaded || row.iconDisplay.length == 0) {
                return
            }
            row.iconLoaded = true
            renderedIconUrls.add(row.iconDisplay)
            (markIconLoaded as (String) -> Unit)(row.iconDisplay)
            (scheduleIconTableRefresh as () -> Unit)()
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleSpaceRowClick_fn`(rowTapGuard: ReliableTap, handleSpaceTap: KFunction<UTSPromise<Unit>>, row: ImSpaceRow) {
            // The space opens by click only when rowTapGuard.clickFallback() returns true.
            if (rowTapGuard.clickFallback()) {
                (handleSpaceTap as (ImSpaceRow) -> UTSPromise<Unit>)(row)
            }
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleSpaceRowTouchEnd_fn`(settleRowTouchEnd: KFunction<Boolean>, rowClickIntercept: KFunction<Boolean>, handleSpaceTap: KFunction<UTSPromise<Unit>>, row: ImSpaceRow, event: Any) {
            // A settled touch end with no intercepted click opens the space.
            if ((settleRowTouchEnd as (Any) -> Boolean)(event) && !(rowClickIntercept as () -> Boolean)()) {
                (handleSpaceTap as (ImSpaceRow) -> UTSPromise<Unit>)(row)
            }
        }

        // A space opens its knowledge library in the web view page.
        @JvmStatic
        fun `setup$lambda$128$gen_handleSpaceTap_fn`(pageTapSwallowed: KFunction<Boolean>, spaceEntering: BooleanRef, flashRowPressed: KFunction<Unit>, messagePageDisposed: BooleanRef, messagePageSession: String, readString: KFunction<String>, textTransform: (String) -> String, readNumber: KFunction<Number>, row: ImSpaceRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // A swallowed tap or an entry already in progress is dropped. A blocked commercial
                // gate stops the entry with a toast, before the guard is taken.
                if ((pageTapSwallowed as () -> Boolean)() || spaceEntering.element) {
                    return@w
                }
                if (isWorkCommercialBlockedSync()) {
                    toastText(textTransform("Mobile.Message.workCommercialRequired"))
                    return@w
                }
                spaceEntering.element = true
                (flashRowPressed as (String) -> Unit)("sp-" + row.spaceId)
                // The finally clears spaceEntering 600 ms after any exit, including the stale
                // return, so a fast second tap within that time is ignored.
                try {
                    if (isStale(messagePageDisposed, messagePageSession)) {
                        return@w
                    }
                    // The library path carries the URI-encoded space id, with "inner" and the
                    // space name as the other two arguments.
                    addTicketAndJumpToWebview(REPO_LIBRARY_PAGE_PATH + "?spaceId=" + encodeURIComponent(row.spaceId), "inner", row.name)
                } finally {
                    setTimeout(fun() {
                        spaceEntering.element = false
                    }, 600)
                }
            })
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleSpacesHeadClick_fn`(rowTapGuard: ReliableTap, toggleSpaces: KFunction<Unit>) {
            if (rowTapGuard.clickFallback()) {
                (toggleSpaces as () -> Unit)()
            }
        }

        @JvmStatic
        fun `setup$lambda$128$gen_handleSpacesHeadTouchEnd_fn`(settleRowTouchEnd: KFunction<Boolean>, rowClickIntercept: KFunction<Boolean>, toggleSpaces: KFunction<Unit>, event: Any) {
            if ((settleRowTouchEnd as (Any) -> Boolean)(event) && !(rowClickIntercept as () -> Boolean)()) {
                (toggleSpaces as () -> Unit)()
            }
        }

        // Swiper index 1 means the contacts tab; any other index switches to conversations.
        @JvmStatic
        fun `setup$lambda$128$gen_handleTabSwiperChange_fn`(applyTabSwitch: KFunction<Unit>, event: UniSwiperChangeEvent) {
            (applyTabSwitch as (String) -> Unit)(if (numberEquals(event.detail.current, 1)) TAB_CONTACT else TAB_CONV)
        }

        // Places the row menu beside the measured row (below it, or above when near the bottom)
        // and fills its actions for the row's kind.
        @JvmStatic
        fun `setup$lambda$128$gen_onRowMenuRectsMeasured_fn`(rowMenuPendingKind: ObjectRef<String>, rowMenuPendingConv: ObjectRef<ImConvRow?>, rowMenuPendingContact: ObjectRef<ImContactRow?>, t1: (key: String) -> String, rowMenuKind: Ref<String>, rowMenuConv: Ref<ImConvRow?>, rowMenuContact: Ref<ImContactRow?>, rowMenuActs: Ref<UTSArray<ImRowMenuAct>>, rowMenuRowId: ObjectRef<String>, rowMenuDark: Boolean, rowMenuMaskTopStyle: Ref<String>, rowMenuMaskBottomStyle: Ref<String>, rowMenuPopStyle: Ref<String>, rowMenuVisible: Ref<Boolean>, rects: UTSArray<Any?>) {
            val kind = rowMenuPendingKind.element
            // An empty pending kind means the request was already handled, so a second measurement
            // callback shows nothing.
            if (kind.length == 0) {
                return
            }
            val conv = rowMenuPendingConv.element
            val contact = rowMenuPendingContact.element
            // The pending request is cleared before the actions are built, so each openRowMenu
            // shows at most one menu.
            rowMenuPendingKind.element = ""
            rowMenuPendingConv.element = null
            rowMenuPendingContact.element = null
            val acts = UTSArray<ImRowMenuAct>()
            // Each kind has a fixed order of actions that handleRowMenuAct relies on. For a
            // conversation it is pin, mute, remove, and the labels switch to unpin or unmute from
            // the row's current flags.
            if (kind == "conv" && conv != null) {
                acts.push(ImRowMenuAct(t1(if (conv.topFlag) "Mobile.Message.unpinChat" else "Mobile.Message.pinChatLabel"), "icon-pin"))
                acts.push(ImRowMenuAct(t1(if (conv.dnd) "Mobile.Message.unmuteChat" else "Mobile.Message.msgDndLabel"), "icon-bell"))
                acts.push(ImRowMenuAct(t1("Mobile.Message.removeChat"), "icon-delete"))
            } else if (kind == "group" && conv != null) {
                acts.push(ImRowMenuAct(t1("Mobile.Message.sendMessage"), "icon-chat"))
                // Role 3 gets dissolve in the second slot and any other role gets leave.
                // handleRowMenuAct applies the same test.
                if (numberEquals(conv.myRole, 3)) {
                    acts.push(ImRowMenuAct(t1("Mobile.Message.dissolveGroupConfirm"), "icon-delete"))
                } else {
                    acts.push(ImRowMenuAct(t1("Mobile.Message.groupLeaveEntry"), "icon-exit"))
                }
            } else if (kind == "pendingOut" && contact != null) {
                acts.push(ImRowMenuAct(t1("Mobile.Message.withdrawRequest"), "icon-undo"))
            } else if (kind == "contact" && contact != null) {
                acts.push(ImRowMenuAct(t1("Mobile.Message.sendMessage"), "icon-chat"))
                acts.push(ImRowMenuAct(t1("Mobile.Message.editRemark"), "icon-edit"))
                acts.push(ImRowMenuAct(t1("Mobile.Message.removeContact"), "icon-delete"))
            } else {
                // An unknown kind, or a kind whose row is missing, shows no menu.
                return
            }
            // Without a rect, top and bottom are 0, so the menu opens at the top of the window.
            val rect = if (rects.length > 0) rects[0] as? NodeInfo else null
            val windowHeight = getWindowInfo().windowHeight
            val top: Number = rect?.top ?: 0
            val bottom: Number = rect?.bottom ?: 0
            // The menu is about 48px a row; it opens above a row in the lower half of the screen.
            val menuHeight = acts.length * 48
            // Three actions make 144 px. In an 800 px window, a row from 700 to 760 would push the
            // menu to 904; since 700 > 144, it opens at 556, above the row. In every other case it
            // opens at the row's bottom.
            val popTop = if (bottom + menuHeight > windowHeight && top > menuHeight) top - menuHeight else bottom
            rowMenuPopStyle.value = "top: " + popTop.toString(10) + "px; right: 16px;"
            // With the dark menu, the top mask is as tall as the row's top, and the bottom mask
            // starts at the row's bottom.
            rowMenuMaskTopStyle.value = if (rowMenuDark) "height: " + top.toString(10) + "px;" else ""
            rowMenuMaskBottomStyle.value = if (rowMenuDark) "top: " + bottom.toString(10) + "px;" else ""
            rowMenuKind.value = kind
            rowMenuConv.value = conv
            rowMenuContact.value = contact
            rowMenuActs.value = acts
            // Visibility is set last, after the menu's content and position.
            rowMenuVisible.value = true
        }

        // Measures the add button so the menu opens under it.
        @JvmStatic
        fun `setup$lambda$128$gen_openAddDrawer_fn`(pageTapSwallowed: KFunction<Boolean>, addDrawerVisible: Ref<Boolean>, pageInstance: ComponentInternalInstance?, onAddDrawerRectsMeasured: KFunction<Unit>) {
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            // A second tap on the add button closes the drawer instead of measuring again.
            if (addDrawerVisible.value) {
                addDrawerVisible.value = false
                return
            }
            val measured = onAddDrawerRectsMeasured as (UTSArray<Any?>) -> Unit
            val proxy = pageInstance?.proxy
            // Without a proxy the selector query cannot be scoped, so the drawer opens unmeasured.
            if (proxy == null) {
                measured(UTSArray())
                return
            }
            // The query is scoped to this page and measures the element with id "im-add". Its
            // result goes to onAddDrawerRectsMeasured.
            createSelectorQuery().`in`(proxy).select("#im-add").boundingClientRect().exec(fun(res: UTSArray<Any>) {
                measured(UTSArray<Any?>(res))
            })
        }

        @JvmStatic
        fun `setup$lambda$128$gen_openConfirmModal_fn`(confirmModalRef: Ref<Any?>, title: String, content: String, url: String) {
            // Nothing happens while the modal ref is unset. The three texts are passed to the
            // modal's open method in order: title, content, then confirm label.
            val modal = confirmModalRef.value as? ComponentPublicInstance ?: return
            modal.`$callMethod`("open", title, content, url)
        }

        // Opens the one-to-one chat with a contact, creating the conversation when needed.
        @JvmStatic
        fun `setup$lambda$128$gen_openContactChat_fn`(rowClickIntercept: KFunction<Boolean>, contactChatOpening: BooleanRef, flashRowPressed: KFunction<Unit>, messagePageDisposed: BooleanRef, messagePageSession: String, readString: KFunction<String>, t1: (key: String) -> String, row: ImContactRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // An intercepted click, or an open already in progress, returns without any
                // request.
                if ((rowClickIntercept as () -> Boolean)() || contactChatOpening.element) {
                    return@w
                }
                contactChatOpening.element = true
                (flashRowPressed as (String) -> Unit)("ct-" + row.userId)
                try {
                    val res = await(apiImCreateP2pConversation(row.userId))
                    if (isStale(messagePageDisposed, messagePageSession)) {
                        return@w
                    }
                    val data = apiResData(res)
                    // The id is read from the response's data object. Missing data gives an empty
                    // id, which counts as a failure.
                    val convId = if (data is UTSJSONObject) (readString as (UTSJSONObject, String) -> String)(data, "convId") else ""
                    if (apiResCode(res) != SUCCESS_CODE || convId.length == 0) {
                        toastText(resultMessage(res, t1("Mobile.Message.openChatFailed")))
                        return@w
                    }
                    // The chat opens as type 1, with the contact's display name and raw avatar
                    // URL.
                    navigateTo(NavigateToOptions(url = chatUrl(convId, 1, row.displayName, row.avatarUrl)))
                } catch (e: Throwable) {
                    // A thrown request shows the generic failure. The finally clears the guard on
                    // every path.
                    toastText(t1("Mobile.Message.openChatFailed"))
                } finally {
                    contactChatOpening.element = false
                }
            })
        }

        @JvmStatic
        fun `setup$lambda$128$gen_openConversation_fn`(displayConvName: KFunction<String>, row: ImConvRow) {
            val name = (displayConvName as (ImConvRow) -> String)(row)
            // The chat is opened with the name from displayConvName, so nameless rows get a
            // fallback title.
            navigateTo(NavigateToOptions(url = chatUrl(row.convId, row.convType, name, row.avatarUrl)))
        }

        @JvmStatic
        fun `setup$lambda$128$gen_openRowMenu_fn`(suppressNextSwipeClick: BooleanRef, suppressSwipeClickUntil: ObjectRef<Number>, rowTouchMenuArmed: BooleanRef, rowMenuPendingKind: ObjectRef<String>, rowMenuPendingConv: ObjectRef<ImConvRow?>, rowMenuPendingContact: ObjectRef<ImContactRow?>, pageInstance: ComponentInternalInstance?, onRowMenuRectsMeasured: KFunction<Unit>, kind: String, rowId: String, conv: ImConvRow?, contact: ImContactRow?) {
            // The click that ends this long press must not open the row.
            rowTouchMenuArmed.element = true
            suppressNextSwipeClick.element = true
            // The suppression lasts 800 ms from the moment the menu is requested.
            suppressSwipeClickUntil.element = Date.now() + 800
            // Kept in holders, because the measurement arrives later through a callback.
            rowMenuPendingKind.element = kind
            rowMenuPendingConv.element = conv
            rowMenuPendingContact.element = contact
            val measured = onRowMenuRectsMeasured as (UTSArray<Any?>) -> Unit
            val proxy = pageInstance?.proxy
            // With no proxy to scope the query, the menu is built at once from an empty
            // measurement.
            if (proxy == null) {
                measured(UTSArray())
                return
            }
            // Measures the element whose id is "row-" followed by the row id.
            createSelectorQuery().`in`(proxy).select("#row-" + rowId).boundingClientRect().exec(fun(res: UTSArray<Any>) {
                measured(UTSArray<Any?>(res))
            })
        }

        @JvmStatic
        fun `setup$lambda$128$gen_pad2_fn`(n: Number): String {
            // Floors the absolute value and pads it to two digits: 5 gives "05", -3.7 gives "03",
            // and 123 stays "123".
            val s = Math.floor(Math.abs(n)).toString(10)
            return if (s.length < 2) "0" + s else s
        }

        @JvmStatic
        fun `setup$lambda$128$gen_pageTapSwallowed_fn`(pageTouchSwallowed: BooleanRef, addDrawerTouchSwallowed: BooleanRef, rowMenuTouchSwallowed: BooleanRef): Boolean {
            // True while any of the three swallow flags is set, whether the touch is still in
            // progress or has just ended.
            return pageTouchSwallowed.element || addDrawerTouchSwallowed.element || rowMenuTouchSwallowed.element
        }

        // Reads {records, nextCursor} (or a bare array) into rows, leaving out removed ones.
        @JvmStatic
        fun `setup$lambda$128$gen_parseConvRecords_fn`(nextCursor: Ref<String>, reorderConvRows: KFunction<UTSArray<ImConvRow>>, readConvRow: KFunction<ImConvRow>, root: UTSJSONObject): UTSArray<ImConvRow> {
            // records is tried first, then items. Anything that is not a list yields no rows, and
            // a missing cursor makes nextCursor empty.
            val read = readConvRow as (UTSJSONObject, Boolean) -> ImConvRow
            val records = root.get("records") ?: root.get("items")
            val cursor = root.get("nextCursor")
            nextCursor.value = if (cursor != null) jsToString(cursor) else ""
            val hidden = hiddenConvs()
            val rows = UTSArray<ImConvRow>()
            if (records is List<*>) {
                for (rec in records) {
                    // Records that are not objects are wrapped in a UTSJSONObject, and null
                    // records are skipped.
                    val obj = if (rec is UTSJSONObject) rec else if (rec != null) UTSJSONObject(rec) else continue
                    val row = read(obj, false)
                    if (row.convId.length == 0) {
                        continue
                    }
                    val hiddenAt = hidden.get(row.convId)
                    // A hidden row only comes back with a newer message. If it was hidden at 1000,
                    // a row whose lastMsgAt is 1000 stays out and one at 1001 comes back.
                    if (hiddenAt is Number && row.lastMsgAt <= hiddenAt) {
                        continue
                    }
                    rows.push(row)
                }
            }
            // The kept rows are reordered, pinned first, before they are returned.
            return (reorderConvRows as (UTSArray<ImConvRow>) -> UTSArray<ImConvRow>)(rows)
        }

        @JvmStatic
        fun `setup$lambda$128$gen_parseGroupRecords_fn`(readNumber: KFunction<Number>, groupTotal: Ref<Number>, isDisbandedConvRecord: KFunction<Boolean>, readConvRow: KFunction<ImConvRow>, root: UTSJSONObject): UTSArray<ImConvRow> {
            val num = readNumber as (UTSJSONObject, String, Number) -> Number
            val disbanded = isDisbandedConvRecord as (UTSJSONObject) -> Boolean
            val read = readConvRow as (UTSJSONObject, Boolean) -> ImConvRow
            val records = root.get("records") ?: root.get("items")
            val rows = UTSArray<ImConvRow>()
            if (records is List<*>) {
                for (rec in records) {
                    val obj = if (rec is UTSJSONObject) rec else if (rec != null) UTSJSONObject(rec) else continue
                    // Only group conversations (convType 2, where a missing type counts as 1) that
                    // are not disbanded are kept, and they are read with grouped set.
                    if (!numberEquals(num(obj, "convType", 1), 2) || disbanded(obj)) {
                        continue
                    }
                    rows.push(read(obj, true))
                }
            }
            // The total is the number of rows kept, so disbanded groups never count.
            groupTotal.value = rows.length
            return rows
        }

        // Up to two lines of a person's text avatar: a CJK name gives its last two characters,
        // other names their initials.
        @JvmStatic
        fun `setup$lambda$128$gen_personalFallbackLines_fn`(squeezeName: KFunction<String>, hasChineseChar: KFunction<Boolean>, raw: String): UTSArray<String> {
            val name = (squeezeName as (String) -> String)(raw)
            // A name that is empty after squeezing gives "?".
            if (name.length == 0) {
                return _uA("?")
            }
            if ((hasChineseChar as (String) -> Boolean)(name)) {
                return _uA(if (name.length > 2) name.substring(name.length - 2) else name)
            }
            val words = name.split(" ").filter(fun(w: String): Boolean {
                return w.length > 0
            })
            if (words.length >= 2) {
                // Two or more words give their first two initials in upper case, so "ab cd" gives
                // "AC". A single word gives its first two letters, so "bob" gives "BO".
                return _uA((words[0].substring(0, 1) + words[1].substring(0, 1)).uppercase())
            }
            return _uA(name.substring(0, Math.min(2, name.length).toInt()).uppercase())
        }

        @JvmStatic
        fun `setup$lambda$128$gen_pinnedRowCls_fn`(pressedRowId: Ref<String>, rowMenuVisible: Ref<Boolean>, rowMenuRowId: ObjectRef<String>, row: ImConvRow): String {
            // A pinned row loses its pinned class while it is pressed or its menu is open.
            // Unpinned rows never get the class.
            if (pressedRowId.value == row.convId || (rowMenuVisible.value && rowMenuRowId.element == row.convId)) {
                return ""
            }
            return if (row.topFlag) "chat-item--pinned" else ""
        }

        @JvmStatic
        fun `setup$lambda$128$gen_pressedHeaderCls_fn`(pressedRowId: Ref<String>, rowId: String): String {
            return if (pressedRowId.value == rowId) "im-head--active" else ""
        }

        @JvmStatic
        fun `setup$lambda$128$gen_pressedRowCls_fn`(pressedRowId: Ref<String>, rowId: String): String {
            return if (pressedRowId.value == rowId) "chat-item--active" else ""
        }

        // Only a real true counts; "1" and "true" are accepted as the server's text forms.
        @JvmStatic
        fun `setup$lambda$128$gen_readBool_fn`(row: UTSJSONObject, key: String): Boolean {
            val v = row.get(key)
            // Everything else is false, including a missing key, 0, "0", "false" and "yes".
            return v == true || (v is Number && numberEquals(v, 1)) || v == "true" || v == "1"
        }

        @JvmStatic
        fun `setup$lambda$128$gen_readContactRow_fn`(readString: KFunction<String>, readNumber: KFunction<Number>, renderedIconUrls: Set<String>, failedIconUrls: Set<String>, row: UTSJSONObject): ImContactRow {
            val str = readString as (UTSJSONObject, String) -> String
            val num = readNumber as (UTSJSONObject, String, Number) -> Number
            val c = ImContactRow()
            c.userId = str(row, "userId")
            // subjectType "agent" becomes 2, and anything else becomes 1.
            c.subjectType = if (str(row, "subjectType") == "agent") 2 else 1
            c.remark = str(row, "remark")
            // The name falls back from displayName to remark, then to nickName, then to userName.
            var name = str(row, "displayName")
            if (name.length == 0) {
                name = if (c.remark.length > 0) c.remark else str(row, "nickName")
            }
            c.displayName = if (name.length > 0) name else str(row, "userName")
            c.avatarUrl = str(row, "avatar")
            c.status = num(row, "status", 1)
            c.applyMsg = str(row, "applyMsg")
            c.time = num(row, "time", 0)
            // Icon state is filled while reading, from the two URL sets, by the same rules as
            // resolveIconInto.
            val url = if (c.avatarUrl.length > 0) resolveSiteUrl(c.avatarUrl) else ""
            c.avatarFailed = url.length > 0 && failedIconUrls.has(url)
            c.avatarDisplay = if (c.avatarFailed) "" else url
            c.avatarLoaded = url.length > 0 && renderedIconUrls.has(url)
            return c
        }

        @JvmStatic
        fun `setup$lambda$128$gen_readConvRow_fn`(readString: KFunction<String>, readNumber: KFunction<Number>, readBool: KFunction<Boolean>, renderedIconUrls: Set<String>, failedIconUrls: Set<String>, row: UTSJSONObject, grouped: Boolean): ImConvRow {
            val str = readString as (UTSJSONObject, String) -> String
            val num = readNumber as (UTSJSONObject, String, Number) -> Number
            val bool = readBool as (UTSJSONObject, String) -> Boolean
            val c = ImConvRow()
            c.convId = str(row, "convId")
            // Rows read for the groups list are forced to type 2. Other rows default to 1 when the
            // record has no type.
            c.convType = if (grouped) 2 else num(row, "convType", 1)
            c.peerUserId = str(row, "peerUserId")
            var name = str(row, "name")
            if (name.length == 0) {
                name = str(row, "peerName")
            }
            c.displayName = name
            var avatar = str(row, "avatar")
            if (avatar.length == 0) {
                avatar = str(row, "peerAvatar")
            }
            c.avatarUrl = avatar
            // unreadCount is tried first, then unread, then 0.
            c.unreadCount = num(row, "unreadCount", num(row, "unread", 0))
            c.lastMsgAt = num(row, "lastMsgAt", 0)
            c.lastMsgDigest = str(row, "lastMsgDigest")
            c.dnd = bool(row, "dnd")
            c.topFlag = bool(row, "topFlag")
            c.memberCount = num(row, "memberCount", 0)
            // myRole defaults to 1. The row menus treat 3 as the role that may dissolve a group.
            c.myRole = num(row, "myRole", 1)
            val url = if (avatar.length > 0) resolveSiteUrl(avatar) else ""
            c.avatarFailed = url.length > 0 && failedIconUrls.has(url)
            c.avatarDisplay = if (c.avatarFailed) "" else url
            c.avatarLoaded = url.length > 0 && renderedIconUrls.has(url)
            return c
        }

        @JvmStatic
        fun `setup$lambda$128$gen_readNumber_fn`(row: UTSJSONObject, key: String, fallback: Number): Number {
            // Numbers pass through unless they are NaN. Strings that are not blank go through
            // parseFloat, so " 12.5 " gives 12.5, "12px" gives 12 and "abc" gives the fallback.
            // Booleans, objects and missing keys also give the fallback.
            val v = row.get(key)
            if (v is Number) {
                return if (isNaN(v)) fallback else v
            }
            if (v is String && v.trim().length > 0) {
                val parsed = parseFloat(v.trim())
                return if (isNaN(parsed)) fallback else parsed
            }
            return fallback
        }

        @JvmStatic
        fun `setup$lambda$128$gen_readSpaceRow_fn`(readString: KFunction<String>, renderedIconUrls: Set<String>, failedIconUrls: Set<String>, row: UTSJSONObject): ImSpaceRow {
            val str = readString as (UTSJSONObject, String) -> String
            val s = ImSpaceRow()
            // The id comes from the id field, or from spaceId when id is empty.
            s.spaceId = str(row, "id")
            if (s.spaceId.length == 0) {
                s.spaceId = str(row, "spaceId")
            }
            s.name = str(row, "name")
            s.description = str(row, "description")
            s.icon = str(row, "icon")
            s.type = str(row, "type")
            s.currentUserRole = str(row, "currentUserRole")
            val url = if (s.icon.length > 0) resolveSiteUrl(s.icon) else ""
            s.iconFailed = url.length > 0 && failedIconUrls.has(url)
            s.iconDisplay = if (s.iconFailed) "" else url
            s.iconLoaded = url.length > 0 && renderedIconUrls.has(url)
            return s
        }

        @JvmStatic
        fun `setup$lambda$128$gen_readString_fn`(row: UTSJSONObject, key: String): String {
            // A missing or null key gives "", and any other value goes through jsToString.
            val v = row.get(key) ?: return ""
            return jsToString(v)
        }

        @JvmStatic
        fun `setup$lambda$128$gen_rebuildContactNameIndex_fn`(contactDisplayNameByUserId: Map<String, String>, acceptedContacts: Ref<UTSArray<ImContactRow>>) {
            // The index is rebuilt from scratch each time. When two contacts share a userId, the
            // later one's name wins.
            contactDisplayNameByUserId.clear()
            acceptedContacts.value.forEach(fun(c: ImContactRow) {
                contactDisplayNameByUserId.set(c.userId, c.displayName)
            })
        }

        // Removes a contact (or an answered request) on both sides.
        @JvmStatic
        fun `setup$lambda$128$gen_removeContact_fn`(messagePageDisposed: BooleanRef, messagePageSession: String, translate: (String) -> String, loadContacts: KFunction<UTSPromise<Unit>>, row: ImContactRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Removal goes through apiImContactReject with the contact's userId. Success
                // toasts, then awaits a contact reload.
                val res = await(apiImContactReject(row.userId))
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                if (apiResCode(res) != SUCCESS_CODE) {
                    toastText(resultMessage(res, translate("Mobile.Common.deleteFailed")))
                    return@w
                }
                toastText(translate("Mobile.Common.deleteSuccess"))
                await((loadContacts as () -> UTSPromise<Unit>)())
            })
        }

        // Takes a conversation off the list until a newer message arrives.
        @JvmStatic
        fun `setup$lambda$128$gen_removeConversation_fn`(messagePageDisposed: BooleanRef, messagePageSession: String, translate: (String) -> String, conversations: Ref<UTSArray<ImConvRow>>, row: ImConvRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Nothing is sent to the server. The conversation is stored as hidden at its last
                // message time, or at now when it has none, and filtered out of the list.
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                val hidden = hiddenConvs()
                hidden.set(row.convId, if (row.lastMsgAt > 0) row.lastMsgAt else Date.now())
                setStorageSync(HIDDEN_CONVS_KEY, JSON.stringify(hidden))
                conversations.value = conversations.value.filter(fun(c: ImConvRow): Boolean {
                    return c.convId != row.convId
                })
                toastText(translate("Mobile.Common.deleteSuccess"))
                refreshImUnreadBadge()
            })
        }

        // Pinned rows first, each part newest first.
        @JvmStatic
        fun `setup$lambda$128$gen_reorderConvRows_fn`(items: UTSArray<ImConvRow>): UTSArray<ImConvRow> {
            // Each part is sorted newest first by lastMsgAt, and concatenated pinned first. A
            // pinned row at 5 with others at 9 and 7 gives [5, 9, 7], so an old pinned row stays
            // above newer ones.
            val pinned = items.filter(fun(r: ImConvRow): Boolean { return r.topFlag })
            val rest = items.filter(fun(r: ImConvRow): Boolean { return !r.topFlag })
            val byTime = fun(a: ImConvRow, b: ImConvRow): Number {
                return if (a.lastMsgAt > b.lastMsgAt) -1 else if (a.lastMsgAt < b.lastMsgAt) 1 else 0
            }
            pinned.sort(byTime)
            rest.sort(byTime)
            return pinned.concat(rest) as UTSArray<ImConvRow>
        }

        // A friend request: its detail sheet shows the message, and accepts or rejects it.
        fun gen_handlePendingInTap_fn(pageTapSwallowed: KFunction<Boolean>, flashRowPressed: KFunction<Unit>, t: (key: String) -> String, applyDetailSheetRef: Ref<Any?>, p1: ImContactRow) {
            // The detail sheet's open receives the user id, name, display avatar, text-avatar
            // line, request message and raw avatar URL, in that order. Nothing opens while the ref
            // is unset.
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            (flashRowPressed as (String) -> Unit)("in-" + p1.userId)
            val sheet = applyDetailSheetRef.value as? ComponentPublicInstance ?: return
            sheet.`$callMethod`("open", p1.userId, p1.displayName, p1.avatarDisplay, p1.fallbackLine1, p1.applyMsg, p1.avatarUrl)
        }

        // The click path and the touch-end path below both lead to handlePendingOutTap. The click
        // needs rowTapGuard.clickFallback(), and the touch needs a settled end with no intercepted
        // click.
        fun gen_handlePendingOutRowClick_fn(rowTapGuard: ReliableTap, handlePendingOutTap: KFunction<Unit>, p1: ImContactRow) {
            if (rowTapGuard.clickFallback()) {
                (handlePendingOutTap as (ImContactRow) -> Unit)(p1)
            }
        }

        fun gen_handlePendingOutRowTouchEnd_fn(settleRowTouchEnd: KFunction<Boolean>, rowClickIntercept: KFunction<Boolean>, handlePendingOutTap: KFunction<Unit>, p1: ImContactRow, p2: Any) {
            if ((settleRowTouchEnd as (Any) -> Boolean)(p2) && !(rowClickIntercept as () -> Boolean)()) {
                (handlePendingOutTap as (ImContactRow) -> Unit)(p1)
            }
        }

        // My own request is waiting for the other side.
        fun gen_handlePendingOutTap_fn(rowClickIntercept: KFunction<Boolean>, flashRowPressed: KFunction<Unit>, t: (key: String) -> String, p1: ImContactRow) {
            // Only flashes the row and shows the waiting toast; nothing else opens.
            if ((rowClickIntercept as () -> Boolean)()) {
                return
            }
            (flashRowPressed as (String) -> Unit)("out-" + p1.userId)
            toastText(t("Mobile.Message.statusWaitAccept"))
        }

        // The tap on the gate notice. A swallowed touch shows nothing.
        fun gen_handlePlaceholderTap_fn(pageTapSwallowed: KFunction<Boolean>) {
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            toastText(t("Mobile.Message.workCommercialRequired"))
        }

        // Neither reload is awaited. Conversations that never loaded are left for the tab to load.
        fun gen_handleRemarkSaved_fn(loadContacts: KFunction<UTSPromise<Unit>>, convLoaded: Ref<Boolean>, loadConversations: KFunction<UTSPromise<Unit>>) {
            (loadContacts as () -> UTSPromise<Unit>)()
            // Conversation names show remarks too.
            if (convLoaded.value) {
                (loadConversations as () -> UTSPromise<Unit>)()
            }
        }

        // A second tap on the tab goes to the next unread conversation, loading more pages to
        // find one.
        fun gen_handleRetapLocateFirstUnread_fn(retapLocating: BooleanRef, rowMenuVisible: Ref<Boolean>, closeRowMenu: KFunction<Unit>, activeTab: Ref<String>, applyTabSwitch: KFunction<Unit>, findFirstUnreadConv: KFunction<ImConvRow?>, convHasMore: Ref<Boolean>, retapLocateMaxPages: Number, conversations: Ref<UTSArray<ImConvRow>>, loadMoreConversations: KFunction<UTSPromise<Unit>>, locateConvRow: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Overlapping retaps are ignored until the first one finishes.
                if (retapLocating.element) {
                    return@w
                }
                retapLocating.element = true
                try {
                    if (rowMenuVisible.value) {
                        (closeRowMenu as () -> Unit)()
                    }
                    // The search needs the conversations tab, so any other tab is switched away
                    // first.
                    if (activeTab.value != TAB_CONV) {
                        (applyTabSwitch as (String) -> Unit)(TAB_CONV)
                    }
                    val find = findFirstUnreadConv as () -> ImConvRow?
                    var hit = find()
                    var pages: Number = 0
                    // Pages are loaded until an unread row appears, no page is left, five pages
                    // are done, or a page adds no rows.
                    while (hit == null && convHasMore.value && pages < retapLocateMaxPages) {
                        val before = conversations.value.length
                        await((loadMoreConversations as () -> UTSPromise<Unit>)())
                        pages++
                        if (conversations.value.length <= before) {
                            break
                        }
                        hit = find()
                    }
                    // With no unread row, the list scrolls to its first row instead. An empty list
                    // does not scroll.
                    if (hit != null) {
                        (locateConvRow as (ImConvRow) -> Unit)(hit)
                    } else if (conversations.value.length > 0) {
                        (locateConvRow as (ImConvRow) -> Unit)(conversations.value[0])
                    }
                } finally {
                    retapLocating.element = false
                }
            })
        }

        // The act index follows the menu built in gen_onRowMenuRectsMeasured_fn.
        fun gen_handleRowMenuAct_fn(pageTapSwallowed: KFunction<Boolean>, rowMenuKind: Ref<String>, rowMenuConv: Ref<ImConvRow?>, rowMenuContact: Ref<ImContactRow?>, closeRowMenu: KFunction<Unit>, suppressNextSwipeClick: BooleanRef, handleConvPin: KFunction<UTSPromise<Unit>>, handleConvDnd: KFunction<UTSPromise<Unit>>, handleConvRemove: KFunction<Unit>, handleGroupOpen: KFunction<Unit>, handleGroupDissolve: KFunction<Unit>, handleGroupLeave: KFunction<Unit>, handleContactWithdraw: KFunction<UTSPromise<Unit>>, handleContactMessage: KFunction<Unit>, handleContactRemark: KFunction<Unit>, handleContactRemove: KFunction<Unit>, p1: Number) {
            // The kind and rows are read before closeRowMenu clears them. The swipe-click
            // suppression is then cancelled so the next row tap works.
            val kind = rowMenuKind.value
            val conv = rowMenuConv.value
            val contact = rowMenuContact.value
            (closeRowMenu as () -> Unit)()
            suppressNextSwipeClick.element = false
            val index = p1.toInt()
            if (kind == "conv" && conv != null) {
                when (index) {
                    0 -> (handleConvPin as (ImConvRow) -> UTSPromise<Unit>)(conv)
                    1 -> (handleConvDnd as (ImConvRow) -> UTSPromise<Unit>)(conv)
                    2 -> (handleConvRemove as (ImConvRow) -> Unit)(conv)
                }
            } else if (kind == "group" && conv != null) {
                when (index) {
                    0 -> (handleGroupOpen as (ImConvRow) -> Unit)(conv)
                    // Index 1 depends on the role the same way the menu did: role 3 dissolves and
                    // every other role leaves.
                    1 -> if (numberEquals(conv.myRole, 3)) (handleGroupDissolve as (ImConvRow) -> Unit)(conv) else (handleGroupLeave as (ImConvRow) -> Unit)(conv)
                }
            } else if (kind == "pendingOut" && contact != null) {
                // The menu for a pending request of mine has a single action.
                if (index == 0) {
                    (handleContactWithdraw as (ImContactRow) -> UTSPromise<Unit>)(contact)
                }
            } else if (kind == "contact" && contact != null) {
                when (index) {
                    0 -> (handleContactMessage as (ImContactRow) -> Unit)(contact)
                    1 -> (handleContactRemark as (ImContactRow) -> Unit)(contact)
                    2 -> (handleContactRemove as (ImContactRow) -> Unit)(contact)
                }
            }
        }

        fun gen_handleRowMenuPopTap_fn() {
            // Taps inside the menu stay there; the acts handle themselves.
        }

        fun gen_handleRowTouchCancel_fn(clearRowTouch: KFunction<Unit>) {
            (clearRowTouch as () -> Unit)()
        }

        // Moving the finger off the row cancels the press.
        fun gen_handleRowTouchMove_fn(touchingRowPending: ObjectRef<String>, rowTouchStartX: ObjectRef<Number>, rowTouchStartY: ObjectRef<Number>, clearRowTouch: KFunction<Unit>, p1: Any) {
            // Only a row touch in progress is checked, and a move event without a point is
            // ignored.
            if (touchingRowPending.element.length == 0) {
                return
            }
            val point = touchPoint(p1) ?: return
            // More than 10 px along either axis ends the row touch. From (100, 200), a move to
            // (112, 201) cancels it and a move to (105, 208) does not.
            if (Math.abs(point.clientX - rowTouchStartX.element) > ROW_TAP_SLOP_PX || Math.abs(point.clientY - rowTouchStartY.element) > ROW_TAP_SLOP_PX) {
                (clearRowTouch as () -> Unit)()
            }
        }

        fun handleContactRowClick(rowTapGuard: ReliableTap, openContactChat: KFunction<UTSPromise<Unit>>, row: ImContactRow) {
            // Contacts open their chat by click only when rowTapGuard.clickFallback() returns
            // true.
            if (rowTapGuard.clickFallback()) {
                (openContactChat as (ImContactRow) -> UTSPromise<Unit>)(row)
            }
        }

        fun handleContactRowTouchEnd(settleRowTouchEnd: KFunction<Boolean>, rowClickIntercept: KFunction<Boolean>, openContactChat: KFunction<UTSPromise<Unit>>, row: ImContactRow, arg1: Any) {
            if ((settleRowTouchEnd as (Any) -> Boolean)(arg1) && !(rowClickIntercept as () -> Boolean)()) {
                (openContactChat as (ImContactRow) -> UTSPromise<Unit>)(row)
            }
        }

        fun handleContactRowTouchStart(handleRowTouchStart: KFunction<Unit>, armRowLongPress: KFunction<Unit>, row: ImContactRow, arg1: Any) {
            // Contact rows use "ct-" plus the userId as their row id, for touch tracking, for the
            // long press and for measuring the menu alike.
            val rowId = "ct-" + row.userId
            (handleRowTouchStart as (String, Any) -> Unit)(rowId, arg1)
            (armRowLongPress as (String, String, ImConvRow?, ImContactRow?) -> Unit)("contact", rowId, null, row)
        }

        // Withdraws my own friend request.
        fun handleContactWithdraw(pageTapSwallowed: KFunction<Boolean>, messagePageDisposed: BooleanRef, messagePageSession: String, t: (String) -> String, loadContacts: KFunction<UTSPromise<Unit>>, pending: ImContactRow): UTSPromise<Unit> {
            // Sends apiImContactReject for the pending user and reloads the contacts on success,
            // with no toast on success.
            return wrapUTSPromise(suspend w@{
                if ((pageTapSwallowed as () -> Boolean)()) {
                    return@w
                }
                val res = await(apiImContactReject(pending.userId))
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                if (apiResCode(res) != SUCCESS_CODE) {
                    toastText(resultMessage(res, t("Mobile.Common.operationFailed")))
                    return@w
                }
                await((loadContacts as () -> UTSPromise<Unit>)())
            })
        }

        fun handleConvAvatarError(retryIconAfterLoadError: KFunction<Unit>, row: ImConvRow) {
            (retryIconAfterLoadError as (Any) -> Unit)(row)
        }

        fun handleConvAvatarLoaded(markIconLoaded: KFunction<Unit>, renderedIconUrls: Set<String>, scheduleIconTableRefresh: KFunction<Unit>, row: ImConvRow) {
            // A second load event for an avatar already marked loaded, or one with nothing
            // displayed, is ignored.
            if (row.avatarLoaded || row.avatarDisplay.length == 0) {
                return
            }
            row.avatarLoaded = true
            renderedIconUrls.add(row.avatarDisplay)
            (markIconLoaded as (String) -> Unit)(row.avatarDisplay)
            (scheduleIconTableRefresh as () -> Unit)()
        }

        fun handleConvClick(rowClickIntercept: KFunction<Boolean>, flashRowPressed: KFunction<Unit>, openConversation: KFunction<Unit>, row: ImConvRow) {
            // The flash uses the conversation id as the row id.
            if ((rowClickIntercept as () -> Boolean)()) {
                return
            }
            (flashRowPressed as (String) -> Unit)(row.convId)
            (openConversation as (ImConvRow) -> Unit)(row)
        }

        // Mutes or unmutes a conversation; the row changes in place.
        fun handleConvDnd(pageTapSwallowed: KFunction<Boolean>, messagePageDisposed: BooleanRef, messagePageSession: String, t: (String) -> String, conversations: Ref<UTSArray<ImConvRow>>, row: ImConvRow): UTSPromise<Unit> {
            // The new state is computed from the row before the request, and the row changes only
            // after the request succeeds.
            return wrapUTSPromise(suspend w@{
                if ((pageTapSwallowed as () -> Boolean)()) {
                    return@w
                }
                val next = !row.dnd
                val res = await(apiImConvSetDnd(row.convId, next))
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                if (apiResCode(res) != SUCCESS_CODE) {
                    toastText(resultMessage(res, t("Mobile.Common.operationFailed")))
                    return@w
                }
                row.dnd = next
                // The row was changed in place, so a copy of the array is assigned to make the
                // change visible.
                conversations.value = conversations.value.slice()
                refreshImUnreadBadge()
            })
        }

        // Pins or unpins a conversation, then reloads so the order follows.
        fun handleConvPin(pageTapSwallowed: KFunction<Boolean>, messagePageDisposed: BooleanRef, messagePageSession: String, t: (String) -> String, loadConversations: KFunction<UTSPromise<Unit>>, row: ImConvRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if ((pageTapSwallowed as () -> Boolean)()) {
                    return@w
                }
                // Sends the opposite of topFlag. The row itself is not changed; the awaited reload
                // brings the new flag and order.
                val res = await(apiImConvSetTop(row.convId, !row.topFlag))
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                if (apiResCode(res) != SUCCESS_CODE) {
                    toastText(resultMessage(res, t("Mobile.Common.operationFailed")))
                    return@w
                }
                await((loadConversations as () -> UTSPromise<Unit>)())
            })
        }

        fun handleConvRemove(pageTapSwallowed: KFunction<Boolean>, pendingAction: ObjectRef<String>, pendingConv: ObjectRef<ImConvRow>, openConfirmModal: KFunction<Unit>, t: (String) -> String, row: ImConvRow) {
            // Only records the conversation and opens a confirmation titled for removal, with the
            // row's name as its content.
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            pendingAction.element = "removeConv"
            pendingConv.element = row
            (openConfirmModal as (String, String, String) -> Unit)(t("Mobile.Message.removeChat"), row.displayName, t("Mobile.Common.delete"))
        }

        fun handleConvRetry(pageTapSwallowed: KFunction<Boolean>, convFailed: Ref<Boolean>, loadConversations: KFunction<UTSPromise<Unit>>) {
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            convFailed.value = false
            (loadConversations as () -> UTSPromise<Unit>)()
        }

        fun handleConvRowClick(rowTapGuard: ReliableTap, handleConvClick: KFunction<Unit>, row: ImConvRow) {
            if (rowTapGuard.clickFallback()) {
                (handleConvClick as (ImConvRow) -> Unit)(row)
            }
        }

        fun handleConvRowTouchEnd(settleRowTouchEnd: KFunction<Boolean>, rowClickIntercept: KFunction<Boolean>, handleConvClick: KFunction<Unit>, row: ImConvRow, e: Any) {
            if ((settleRowTouchEnd as (Any) -> Boolean)(e) && !(rowClickIntercept as () -> Boolean)()) {
                (handleConvClick as (ImConvRow) -> Unit)(row)
            }
        }

        // The system notices conversation has no row menu.
        fun handleConvRowTouchStart(handleRowTouchStart: KFunction<Unit>, isSystemConv: KFunction<Boolean>, armRowLongPress: KFunction<Unit>, row: ImConvRow, e: Any) {
            (handleRowTouchStart as (String, Any) -> Unit)(row.convId, e)
            if (!(isSystemConv as (ImConvRow) -> Boolean)(row)) {
                (armRowLongPress as (String, String, ImConvRow?, ImContactRow?) -> Unit)("conv", row.convId, row, null)
            }
        }

        fun handleConvScrollLower(loadMoreConversations: KFunction<UTSPromise<Unit>>) {
            (loadMoreConversations as () -> UTSPromise<Unit>)()
        }

        fun handleCreateGroupTap(pendingSheetAfterDrawer: ObjectRef<String>) {
            // Only records the choice; the create-group page opens after the drawer closes.
            pendingSheetAfterDrawer.element = "createGroup"
        }

        fun handleGroupDissolve(pageTapSwallowed: KFunction<Boolean>, pendingAction: ObjectRef<String>, pendingConv: ObjectRef<ImConvRow>, displayConvName: KFunction<String>, openConfirmModal: KFunction<Unit>, translate: (String) -> String, row: ImConvRow) {
            // The title uses the top-level t with the group's name, and the tip uses the member
            // count. The row stays in pendingConv until the modal answers.
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            pendingAction.element = "dissolveGroup"
            pendingConv.element = row
            val name = (displayConvName as (ImConvRow) -> String)(row)
            (openConfirmModal as (String, String, String) -> Unit)(t("Mobile.Message.dissolveGroupTitle", _uM("name" to name)), t("Mobile.Message.dissolveGroupTip", _uM("count" to row.memberCount)), translate("Mobile.Message.dissolveGroupConfirm"))
        }

        fun handleGroupLeave(pageTapSwallowed: KFunction<Boolean>, pendingAction: ObjectRef<String>, pendingConv: ObjectRef<ImConvRow>, displayConvName: KFunction<String>, openConfirmModal: KFunction<Unit>, translate: (String) -> String, row: ImConvRow) {
            // Works like dissolve, but the tip takes no parameters.
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            pendingAction.element = "leaveGroup"
            pendingConv.element = row
            val name = (displayConvName as (ImConvRow) -> String)(row)
            (openConfirmModal as (String, String, String) -> Unit)(t("Mobile.Message.leaveGroupTitle", _uM("name" to name)), translate("Mobile.Message.leaveGroupTip"), translate("Mobile.Message.leaveGroupConfirm"))
        }

        fun handleGroupOpen(pageTapSwallowed: KFunction<Boolean>, openConversation: KFunction<Unit>, row: ImConvRow) {
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            (openConversation as (ImConvRow) -> Unit)(row)
        }

        // Group rows use the conversation id as their row id and "group" as the menu kind.
        fun handleGroupRowTouchStart(handleRowTouchStart: KFunction<Unit>, armRowLongPress: KFunction<Unit>, row: ImConvRow, e: Any) {
            (handleRowTouchStart as (String, Any) -> Unit)(row.convId, e)
            (armRowLongPress as (String, String, ImConvRow?, ImContactRow?) -> Unit)("group", row.convId, row, null)
        }

        fun handleGroupsHeadClick(rowTapGuard: ReliableTap, toggleGroups: KFunction<Unit>) {
            if (rowTapGuard.clickFallback()) {
                (toggleGroups as () -> Unit)()
            }
        }

        fun handleGroupsHeadTouchEnd(settleRowTouchEnd: KFunction<Boolean>, rowClickIntercept: KFunction<Boolean>, toggleGroups: KFunction<Unit>, e: Any) {
            if ((settleRowTouchEnd as (Any) -> Boolean)(e) && !(rowClickIntercept as () -> Boolean)()) {
                (toggleGroups as () -> Unit)()
            }
        }

        // Any contact push reloads the whole contact list; the payload is not read.
        fun handleImContactUpdated(loadContacts: KFunction<UTSPromise<Unit>>, p: Any) {
            (loadContacts as () -> UTSPromise<Unit>)()
        }

        // {convId, unread}: the row's count changes in place; an unknown conversation reloads.
        fun handleImConvUnread(convRevision: ObjectRef<Number>, scheduleConvRefresh: KFunction<Unit>, messagePageVisible: BooleanRef, readString: KFunction<String>, convLoaded: Ref<Boolean>, findConvRowById: KFunction<ImConvRow>, p: Any) {
            // Payloads that are not objects are ignored before they are counted.
            val body = p as? UTSJSONObject ?: return
            convRevision.element = convRevision.element + 1
            val convId = (readString as (UTSJSONObject, String) -> String)(body, "convId")
            val row = (findConvRowById as (String) -> ImConvRow?)(convId)
            // An unlisted conversation reloads only if the list has loaded; before that, the first
            // load will include it.
            if (row == null) {
                if (convLoaded.value) {
                    (scheduleConvRefresh as () -> Unit)()
                }
                return
            }
            // unread is read first, then unreadCount, then 0. The count is set on the row object.
            // When the tab is hidden a refresh is also asked for, and it stays owed until the tab
            // shows.
            row.unreadCount = `setup$lambda$128$gen_readNumber_fn`(body, "unread", `setup$lambda$128$gen_readNumber_fn`(body, "unreadCount", 0))
            if (!messagePageVisible.element) {
                (scheduleConvRefresh as () -> Unit)()
            }
        }

        fun hasChineseChar(p0: String): Boolean {
            // True when any character is in the CJK Unified Ideographs block or its Extension A.
            // Latin letters, kana and digits alone give false.
            for (c in p0) {
                if (c in '\u4e00'..'\u9fff' || c in '\u3400'..'\u4dbf') {
                    return true
                }
            }
            return false
        }

        // Checks the commercial gate once, then loads the lists when the work features are open.
        fun initWorkGate(messagePageDisposed: BooleanRef, applyWorkGateBlocked: KFunction<Unit>, workGatePending: Ref<Boolean?>, workGateBlocked: Ref<Boolean?>, loadConversations: KFunction<UTSPromise<Unit>>, loadContacts: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            // The gate check is synchronous, so pending is true only during this call.
            return wrapUTSPromise(suspend w@{
                workGatePending.value = true
                (applyWorkGateBlocked as (Boolean) -> Unit)(isWorkCommercialBlockedSync())
                workGatePending.value = false
                // A blocked gate or an unmounted page stops here. Otherwise conversations load
                // first and contacts after them, each awaited in turn.
                if (messagePageDisposed.element || workGateBlocked.value == true) {
                    return@w
                }
                await((loadConversations as () -> UTSPromise<Unit>)())
                await((loadContacts as () -> UTSPromise<Unit>)())
            })
        }

        fun isAsciiWordOrNumber(p0: String): Boolean {
            // An empty string gives false, and so does any character outside a–z, A–Z and 0–9, a
            // space included.
            if (p0.length == 0) {
                return false
            }
            for (c in p0) {
                if (!(c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9')) {
                    return false
                }
            }
            return true
        }

        // {status: 2} is a disbanded group.
        fun isDisbandedConvRecord(readNumber: KFunction<Number>, p0: UTSJSONObject): Boolean {
            // status defaults to 1, so a record without a status is not disbanded.
            return numberEquals((readNumber as (UTSJSONObject, String, Number) -> Number)(p0, "status", 1), 2)
        }

        fun isExpertContact(p0: ImContactRow): Boolean {
            // subjectType is 2 for rows that readContactRow read as "agent".
            return numberEquals(p0.subjectType, 2)
        }

        // A group named after its members ("Ann, Bob, Cy").
        fun isMergedNameGroup(p0: String): Boolean {
            // Any of three comma characters counts: the ASCII comma, the ideographic enumeration
            // comma and the full-width comma.
            return p0.contains("、") || p0.contains(",") || p0.contains("，")
        }

        fun isSameDay(p0: Date, p1: Date): Boolean {
            // Compares the local year, month and day, so any two times on the same calendar day
            // match whatever their hour.
            return numberEquals(p0.getFullYear(), p1.getFullYear()) && numberEquals(p0.getMonth(), p1.getMonth()) && numberEquals(p0.getDate(), p1.getDate())
        }

        fun isSystemConv(SYSTEM_NOTIFY_SUBJECT_ID: String, p0: ImConvRow): Boolean {
            return p0.peerUserId == SYSTEM_NOTIFY_SUBJECT_ID
        }

        // Length of the common prefix.
        fun lcpLen(p0: String, p1: String): Number {
            // Counts the matching leading characters: "abc" and "abd" give 2, and "" and "x" give
            // 0.
            var i = 0
            while (i < p0.length && i < p1.length && p0[i] == p1[i]) {
                i++
            }
            return i
        }

        fun leaveGroup(messagePageDisposed: BooleanRef, messagePageSession: String, t__1: (String) -> String, loadGroups: KFunction<UTSPromise<Unit>>, loadConversations: KFunction<UTSPromise<Unit>>, p0: ImConvRow): UTSPromise<Unit> {
            // Follows the same flow as dissolveGroup, but with apiImGroupLeave. A stale result
            // does nothing, a failure toasts, and success toasts and starts both reloads without
            // awaiting them.
            return wrapUTSPromise(suspend w@{
                val res = await(apiImGroupLeave(p0.convId))
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                if (apiResCode(res) != SUCCESS_CODE) {
                    toastText(resultMessage(res, t__1("Mobile.Common.operationFailed")))
                    return@w
                }
                toastText(t__1("Mobile.Message.leaveGroupSuccess"))
                (loadGroups as () -> UTSPromise<Unit>)()
                (loadConversations as () -> UTSPromise<Unit>)()
            })
        }

        // Contacts (status 1), requests to me (2) and my requests (3).
        fun loadContacts(workGateBlocked: Ref<Boolean?>, contactLoading: Ref<Boolean?>, contactLoaded: Ref<Boolean?>, contactFailed: Ref<Boolean?>, messagePageDisposed: BooleanRef, messagePageSession: String, contactDegraded: Ref<Boolean?>, readBool: KFunction<Boolean>, contactTruncated: Ref<Boolean?>, acceptedContacts: Ref<UTSArray<ImContactRow>?>, pendingInContacts: Ref<UTSArray<ImContactRow>?>, pendingOutContacts: Ref<UTSArray<ImContactRow>?>, rebuildContactNameIndex: KFunction<Unit>, resolveContactRowsIcons: KFunction<Unit>, assignContactFallbacks: KFunction<Unit>, readContactRow: KFunction<ImContactRow>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // A blocked gate, a load already running or a stale mount returns at once, without
                // changing any state.
                if (workGateBlocked.value == true || contactLoading.value == true || isStale(messagePageDisposed, messagePageSession)) {
                    return@w
                }
                contactLoading.value = true
                try {
                    val res = await(apiImContacts())
                    if (isStale(messagePageDisposed, messagePageSession)) {
                        return@w
                    }
                    val data = apiResData(res)
                    // A failing code or data that is not an object marks the load failed and keeps
                    // the previous lists.
                    if (apiResCode(res) != SUCCESS_CODE || data !is UTSJSONObject) {
                        contactFailed.value = true
                        return@w
                    }
                    val bool = readBool as (UTSJSONObject, String) -> Boolean
                    val read = readContactRow as (UTSJSONObject) -> ImContactRow
                    contactDegraded.value = bool(data, "degraded")
                    contactTruncated.value = bool(data, "truncated")
                    val accepted = UTSArray<ImContactRow>()
                    val pendingIn = UTSArray<ImContactRow>()
                    val pendingOut = UTSArray<ImContactRow>()
                    val items = data.get("items")
                    if (items is List<*>) {
                        for (item in items) {
                            val obj = if (item is UTSJSONObject) item else if (item != null) UTSJSONObject(item) else continue
                            val row = read(obj)
                            // Rows with any other status are dropped.
                            when (row.status.toInt()) {
                                1 -> accepted.push(row)
                                2 -> pendingIn.push(row)
                                3 -> pendingOut.push(row)
                            }
                        }
                    }
                    val byName = fun(a: ImContactRow, b: ImContactRow): Number {
                        // Contacts sort by displayName with localeCompare, and requests sort
                        // newest first by time.
                        return a.displayName.localeCompare(b.displayName)
                    }
                    accepted.sort(byName)
                    val byTime = fun(a: ImContactRow, b: ImContactRow): Number {
                        return if (a.time > b.time) -1 else if (a.time < b.time) 1 else 0
                    }
                    pendingIn.sort(byTime)
                    pendingOut.sort(byTime)
                    // Icons and text avatars are filled over all three lists together, before any
                    // ref is set.
                    val allRows = accepted.concat(pendingIn, pendingOut) as UTSArray<ImContactRow>
                    (resolveContactRowsIcons as (UTSArray<ImContactRow>) -> Unit)(allRows)
                    (assignContactFallbacks as (UTSArray<ImContactRow>) -> Unit)(allRows)
                    acceptedContacts.value = accepted
                    pendingInContacts.value = pendingIn
                    pendingOutContacts.value = pendingOut
                    (rebuildContactNameIndex as () -> Unit)()
                    // loaded is set only after the lists and the name index are in place. A thrown
                    // error marks the load failed and leaves loaded as it was.
                    contactLoaded.value = true
                    contactFailed.value = false
                } catch (e: Throwable) {
                    contactFailed.value = true
                } finally {
                    // The loading flag is cleared on every path, the stale return included.
                    contactLoading.value = false
                }
            })
        }

        // Coalesces refreshes; a hidden tab owes one until it shows again.
        fun scheduleConvRefreshFn(convRefreshOwed: BooleanRef, messagePageDisposed: BooleanRef, messagePageSession: String, messagePageVisible: BooleanRef, convRefreshTimer: ObjectRef<Number>, convRefreshRunner: ObjectRef<() -> Unit>) {
            // A stale mount schedules nothing, and a hidden tab only marks a refresh owed.
            if (isStale(messagePageDisposed, messagePageSession)) {
                return
            }
            if (!messagePageVisible.element) {
                convRefreshOwed.element = true
                return
            }
            // A pending timer absorbs further requests, so a burst of pushes within 300 ms causes
            // a single reload.
            if (convRefreshTimer.element > 0) {
                return
            }
            convRefreshTimer.element = setTimeout(fun() {
                convRefreshTimer.element = 0
                if (isStale(messagePageDisposed, messagePageSession)) {
                    return
                }
                // The owed flag is cleared just before the runner starts the load.
                convRefreshOwed.element = false
                convRefreshRunner.element()
            }, 300)
        }

        // Re-renders the lists once after a burst of avatar loads or errors.
        fun scheduleIconTableRefreshFn(iconTableRefreshTimer: ObjectRef<Number>, messagePageDisposed: BooleanRef, conversations: Ref<UTSArray<ImConvRow>>, acceptedContacts: Ref<UTSArray<ImContactRow>>, pendingInContacts: Ref<UTSArray<ImContactRow>>, pendingOutContacts: Ref<UTSArray<ImContactRow>>, myGroups: Ref<UTSArray<ImConvRow>>, mySpaces: Ref<UTSArray<ImSpaceRow>>) {
            // Only one timer runs at a time, so all loads and errors within 100 ms of the first
            // cause a single re-render.
            if (messagePageDisposed.element || iconTableRefreshTimer.element > 0) {
                return
            }
            iconTableRefreshTimer.element = setTimeout(fun() {
                iconTableRefreshTimer.element = 0
                if (messagePageDisposed.element) {
                    return
                }
                // Each list is replaced by a shallow copy, so the refs see new arrays and
                // re-render the rows that were changed in place.
                conversations.value = conversations.value.slice()
                acceptedContacts.value = acceptedContacts.value.slice()
                pendingInContacts.value = pendingInContacts.value.slice()
                pendingOutContacts.value = pendingOutContacts.value.slice()
                myGroups.value = myGroups.value.slice()
                mySpaces.value = mySpaces.value.slice()
            }, 100)
        }

        // A touch that ends on its row (not moved, not a scroll, not the long press) is a tap.
        fun settleRowTouchEndFn(rowTapGuard: ReliableTap, touchingRowPending: ObjectRef<String>, rowTouchDuringScroll: BooleanRef, rowMenuVisible: Ref<Boolean>, rowTouchOnMenuOwner: BooleanRef, rowTouchStartX: ObjectRef<Number>, rowTouchStartY: ObjectRef<Number>, flashRowPressed: KFunction<Unit>, clearRowTouch: KFunction<Unit>, rowTouchMenuArmed: BooleanRef, suppressNextSwipeClick: BooleanRef, suppressSwipeClickUntil: ObjectRef<Number>, e: Any): Boolean {
            // The touch state is read first, then cleared by clearRowTouch before any decision, so
            // every touch end resets it whatever the result.
            val rowId = touchingRowPending.element
            val armed = rowTouchMenuArmed.element
            val duringScroll = rowTouchDuringScroll.element
            val onMenuOwner = rowTouchOnMenuOwner.element
            rowTouchMenuArmed.element = false
            rowTouchOnMenuOwner.element = false
            (clearRowTouch as () -> Unit)()
            // With no row touch pending, or a touch that started during a scroll, the release is
            // not a tap.
            if (rowId.length == 0 || duringScroll) {
                return false
            }
            if (armed) {
                // The long press opened the menu; its click is swallowed.
                suppressNextSwipeClick.element = true
                suppressSwipeClickUntil.element = Date.now() + 600
                return false
            }
            // While a menu is open, or when this touch began on the menu's row, the release is not
            // a tap.
            if (rowMenuVisible.value || onMenuOwner) {
                return false
            }
            val point = touchPoint(e)
            // A release more than 10 px from the start is not a tap. A release with no point skips
            // this check.
            if (point != null && (Math.abs(point.clientX - rowTouchStartX.element) > ROW_TAP_SLOP_PX || Math.abs(point.clientY - rowTouchStartY.element) > ROW_TAP_SLOP_PX)) {
                return false
            }
            // Last, ReliableTap decides through touchEnd(e). Only after that is the row flashed
            // and true returned.
            if (!rowTapGuard.touchEnd(e)) {
                return false
            }
            (flashRowPressed as (String) -> Unit)(rowId)
            return true
        }

        // Counts each pushed conversation change and reloads; a removed group drops its row.
        fun setupLambda128GenHandleImConvUpdatedFn(convRevision: ObjectRef<Number>, scheduleConvRefresh: KFunction<Unit>, messagePageVisible: BooleanRef, readString: KFunction<String>, conversations: Ref<UTSArray<ImConvRow>>, convLoaded: Ref<Boolean>, p: Any) {
            // Payloads that are not objects are ignored. All others are counted, even before the
            // first load.
            val body = p as? UTSJSONObject ?: return
            convRevision.element = convRevision.element + 1
            if (!convLoaded.value) {
                return
            }
            val str = readString as (UTSJSONObject, String) -> String
            val convId = str(body, "convId")
            val event = str(body, "event")
            // For "disband", "leave" and "kick" the row is removed at once; every event then
            // schedules a reload.
            if (event == "disband" || event == "leave" || event == "kick") {
                conversations.value = conversations.value.filter(fun(c: ImConvRow): Boolean {
                    return c.convId != convId
                })
            }
            (scheduleConvRefresh as () -> Unit)()
        }

        // A new message moves its conversation up with the new digest; one not listed reloads.
        fun setupLambda128GenHandleImMessageReceivedFn(messagePageDisposed: BooleanRef, readString: KFunction<String>, seenMessageIds: Set<String>, seenMessageOrder: UTSArray<String>, convRevision: ObjectRef<Number>, scheduleConvRefresh: KFunction<Unit>, messagePageVisible: BooleanRef, findConvRowById: KFunction<ImConvRow?>, readNumber: KFunction<Number>, bumpRowToTop: KFunction<Unit>, p: Any) {
            // A disposed mount ignores messages entirely.
            if (messagePageDisposed.element) {
                return
            }
            val msg = p as? UTSJSONObject ?: return
            val str = readString as (UTSJSONObject, String) -> String
            val msgId = str(msg, "msgId")
            // Messages without an id are never deduplicated. With an id, a repeat is ignored, and
            // the 201st id pushes the oldest one out of both the list and the set.
            if (msgId.length > 0) {
                if (seenMessageIds.has(msgId)) {
                    return
                }
                seenMessageIds.add(msgId)
                seenMessageOrder.push(msgId)
                while (seenMessageOrder.length > 200) {
                    val oldest = seenMessageOrder.shift()
                    if (oldest != null) {
                        seenMessageIds.delete(oldest)
                    }
                }
            }
            convRevision.element = convRevision.element + 1
            val row = (findConvRowById as (String) -> ImConvRow?)(str(msg, "convId"))
            // A message for an unlisted conversation schedules a reload.
            if (row == null) {
                (scheduleConvRefresh as () -> Unit)()
                return
            }
            // sendTime falls back to now, and the digest comes from messageDigest.
            row.lastMsgAt = (readNumber as (UTSJSONObject, String, Number) -> Number)(msg, "sendTime", Date.now())
            row.lastMsgDigest = messageDigest(msg)
            // Only an explicit true for mine leaves the unread count unchanged.
            if (msg.get("mine") != true) {
                row.unreadCount = row.unreadCount + 1
            }
            (bumpRowToTop as (ImConvRow) -> Unit)(row)
            // The row moves up at once. A hidden tab also owes a full reload for when it shows
            // again.
            if (!messagePageVisible.element) {
                (scheduleConvRefresh as () -> Unit)()
            }
        }

        // A recalled message may have been the digest, so its conversation reloads.
        fun setupLambda128GenHandleImMessageRevokedFn(convRevision: ObjectRef<Number>, scheduleConvRefresh: KFunction<Unit>, messagePageVisible: BooleanRef, readString: KFunction<String>, findConvRowById: KFunction<ImConvRow?>, p: Any) {
            val body = p as? UTSJSONObject ?: return
            convRevision.element = convRevision.element + 1
            val row = (findConvRowById as (String) -> ImConvRow?)((readString as (UTSJSONObject, String) -> String)(body, "convId"))
            // A listed conversation reloads, because its digest may change. An unlisted one asks
            // for a refresh only while the tab is hidden, where the request is just marked owed.
            if (row != null || !messagePageVisible.element) {
                (scheduleConvRefresh as () -> Unit)()
            }
        }

        fun setupLambda128GenHandleImMessagesSyncedFn(convRevision: ObjectRef<Number>, scheduleConvRefresh: KFunction<Unit>, p: Any) {
            // Any sync is counted and schedules a reload; the payload is not read.
            convRevision.element = convRevision.element + 1
            (scheduleConvRefresh as () -> Unit)()
        }

        fun setupLambda128GenHandleJoinGroupTapFn(pendingSheetAfterDrawer: ObjectRef<String?>) {
            // Only records the choice; the join-group page opens after the drawer closes.
            pendingSheetAfterDrawer.element = "joinGroup"
        }

        fun setupLambda128GenHandleListScrollFn(lastScrollEventAt: ObjectRef<Number>, clearRowTouch: KFunction<Unit>, rowMenuVisible: Ref<Boolean>) {
            // The scroll time is recorded first. A touch that starts within 120 ms of it is
            // treated as the end of a fling.
            lastScrollEventAt.element = Date.now()
            // A scroll is no press; an open menu stays where its row was.
            if (!rowMenuVisible.value) {
                (clearRowTouch as () -> Unit)()
            }
        }

        // Cancel and end are handled alike at the page level.
        fun setupLambda128GenHandlePageTouchCancelFn(finishPageTouch: KFunction<Unit>, e: Any) {
            (finishPageTouch as () -> Unit)()
        }

        fun setupLambda128GenHandlePageTouchEndFn(finishPageTouch: KFunction<Unit>, e: Any) {
            (finishPageTouch as () -> Unit)()
        }

        // A touch that closes the add menu or the row menu is not a tap on what lies under it.
        fun setupLambda128GenHandlePageTouchStartFn(pageTouchStartAt: ObjectRef<Number>, pageTouchStartX: ObjectRef<Number>, pageTouchStartY: ObjectRef<Number>, addDrawerTouchSwallowed: BooleanRef, rowMenuTouchSwallowed: BooleanRef, closeAddDrawerOnOutsideTouch: KFunction<Unit>, rowMenuVisible: Ref<Boolean>, closeRowMenu: KFunction<Unit>, touchingRowPending: ObjectRef<String?>, e: Any) {
            // The touch's start point and time are recorded, and both swallow flags are reset
            // before anything is closed.
            val point = touchPoint(e)
            pageTouchStartAt.element = Date.now()
            pageTouchStartX.element = point?.clientX ?: 0
            pageTouchStartY.element = point?.clientY ?: 0
            addDrawerTouchSwallowed.element = false
            rowMenuTouchSwallowed.element = false
            (closeAddDrawerOnOutsideTouch as () -> Unit)()
            // Closing the menu also forgets the pending row, so the long-press timer cannot reopen
            // it.
            if (rowMenuVisible.value) {
                rowMenuTouchSwallowed.element = true
                touchingRowPending.element = ""
                (closeRowMenu as () -> Unit)()
            }
        }

        // Request rows open their detail sheet by click only when rowTapGuard.clickFallback()
        // returns true, or through a settled touch end with no intercepted click, below.
        fun setupLambda128GenHandlePendingInRowClickFn(rowTapGuard: ReliableTap, handlePendingInTap: KFunction<Unit>, c: ImContactRow) {
            if (rowTapGuard.clickFallback()) {
                (handlePendingInTap as (ImContactRow) -> Unit)(c)
            }
        }

        fun setupLambda128GenHandlePendingInRowTouchEndFn(settleRowTouchEnd: KFunction<Boolean>, rowClickIntercept: KFunction<Boolean>, handlePendingInTap: KFunction<Unit>, c: ImContactRow, e: Any) {
            if ((settleRowTouchEnd as (Any) -> Boolean)(e) && !(rowClickIntercept as () -> Boolean)()) {
                (handlePendingInTap as (ImContactRow) -> Unit)(c)
            }
        }

        // A group without a picture shows the first characters of up to two member names, or
        // of its own name.
        fun setupLambda128GroupFallbackLines(squeezeName: KFunction<String>, lcpLen: KFunction<Number>, trimGroupTail: KFunction<String>, isAsciiWordOrNumber: KFunction<Boolean>, id: String, names: Map<String, String>): UTSArray<String> {
            // names is looked up by the id passed in. With no name, or an empty one, no lines are
            // returned.
            val squeeze = squeezeName as (String) -> String
            val lines = UTSArray<String>()
            val name = names.get(id)
            if (name != null && name.length > 0) {
                val trimmed = squeeze((trimGroupTail as (String) -> String)(name))
                // The squeezed name is split on the enumeration comma and blank parts are dropped.
                // At most two lines are taken.
                val parts = trimmed.split("、").filter(fun(s: String): Boolean { return s.trim().length > 0 })
                for (part in parts) {
                    if (lines.length >= 2) {
                        break
                    }
                    val word = part.trim()
                    // ASCII words and numbers give their first two characters in upper case, so
                    // "bob" gives "BO". Anything else gives its first two characters as they are.
                    val line = if ((isAsciiWordOrNumber as (String) -> Boolean)(word)) word.substring(0, Math.min(2, word.length).toInt()).uppercase() else word.substring(0, Math.min(2, word.length).toInt())
                    // Two names that start alike would show the same line twice.
                    if (lines.length == 1 && (lcpLen as (String, String) -> Number)(lines[0], line) >= line.length) {
                        continue
                    }
                    // With "ab1" followed by "abc", both would give "AB". The common prefix is 2,
                    // which is not below 2, so the second one is skipped and the next part is
                    // tried.
                    lines.push(line)
                }
            }
            return lines
        }

        fun setupLambda128GroupMemberLabel(it: ImConvRow): String {
            // Five members give "(5)", and zero or fewer give "".
            return if (it.memberCount > 0) "(" + it.memberCount.toString(10) + ")" else ""
        }

        fun setupLambda128HandleAddBuddyTap(pendingSheetAfterDrawer: ObjectRef<String>) {
            // Only records the choice; the add-buddy page opens after the drawer closes.
            pendingSheetAfterDrawer.element = "addBuddy"
        }

        // Opens what the add menu chose once it has closed.
        fun setupLambda128HandleAddDrawerClosed(addDrawerVisible: Ref<Boolean>, pendingSheetAfterDrawer: ObjectRef<String>, scanLauncherRef: Ref<Any?>) {
            // The pending choice is read and cleared before anything acts on it, so each close
            // acts at most once.
            addDrawerVisible.value = false
            val next = pendingSheetAfterDrawer.element
            pendingSheetAfterDrawer.element = ""
            when (next) {
                "createGroup" -> navigateTo(NavigateToOptions(url = "/subpackages/pages/im-create-group/im-create-group"))
                "joinGroup" -> navigateTo(NavigateToOptions(url = "/subpackages/pages/im-join-group/im-join-group"))
                "addBuddy" -> navigateTo(NavigateToOptions(url = "/subpackages/pages/im-add-buddy/im-add-buddy"))
                "scan" -> {
                    // The scanner runs through the launcher component when its ref is set.
                    // Otherwise scanCode is called, and a successful result goes to
                    // routeScanResult.
                    val launcher = scanLauncherRef.value as? ComponentPublicInstance
                    if (launcher != null) {
                        launcher.`$callMethod`("open")
                    } else {
                        scanCode(ScanCodeOptions(success = fun(res: ScanCodeSuccess) {
                            routeScanResult(res.result)
                        }))
                    }
                }
            }
        }

        // A scanned card: a group number joins the group, a user opens adding them.
        private fun routeScanResult(text: String) {
            // Only the part after the first "?" is parsed, or the whole text when it has none.
            // "x?no=7&a=b" gives groupNo "7".
            val route = ScanRoute()
            route.text = text.trim()
            val query = if (route.text.contains("?")) route.text.substring(route.text.indexOf("?") + 1) else route.text
            for (pair in query.split("&")) {
                val eq = pair.indexOf("=")
                // Pairs without "=", or with an empty key, are skipped.
                if (eq <= 0) {
                    continue
                }
                val key = pair.substring(0, eq)
                // Values are URI-decoded, and a later pair with the same key overwrites an earlier
                // one.
                val value = decodeURIComponent(pair.substring(eq + 1)) ?: ""
                when (key) {
                    "groupNo", "no" -> route.groupNo = value
                    "convId" -> route.groupConvId = value
                    "userId" -> route.userId = value
                    "account" -> route.userAccount = value
                }
            }
            // A group number wins over a user, and a user needs an id or an account. Text starting
            // with http or https goes to handleExternalLink, and anything else is shown as a
            // toast.
            if (route.groupNo.length > 0) {
                route.kind = "group"
                `setup$lambda$128$gen_handleScanJoinGroup_fn`(route.groupNo)
            } else if (route.userId.length > 0 || route.userAccount.length > 0) {
                route.kind = "user"
                `setup$lambda$128$gen_handleScanAddBuddy_fn`(route.userId, route.userAccount)
            } else if (route.text.startsWith("http://") || route.text.startsWith("https://")) {
                route.kind = "url"
                handleExternalLink(route.text)
            } else {
                toastText(route.text)
            }
        }

        fun setupLambda128HandleAddMaskTap(addDrawerVisible: Ref<Boolean>) {
            addDrawerVisible.value = false
        }

        fun setupLambda128HandleConfirmCancel(pendingAction: ObjectRef<String>, pendingConv: ObjectRef<ImConvRow?>, pendingContact: ObjectRef<ImContactRow?>) {
            // Cancel forgets the pending action and both rows.
            pendingAction.element = ""
            pendingConv.element = null
            pendingContact.element = null
        }

        fun setupLambda128HandleConfirmOk(pendingAction: ObjectRef<String>, pendingConv: ObjectRef<ImConvRow?>, pendingContact: ObjectRef<ImContactRow?>, removeContact: KFunction<UTSPromise<Unit>>, dissolveGroup: KFunction<UTSPromise<Unit>>, leaveGroup: KFunction<UTSPromise<Unit>>, removeConversation: KFunction<UTSPromise<Unit>>) {
            // The pending state is read and cleared before dispatch, so a second confirm does
            // nothing. An action whose row is missing runs nothing.
            val action = pendingAction.element
            val conv = pendingConv.element
            val contact = pendingContact.element
            setupLambda128HandleConfirmCancel(pendingAction, pendingConv, pendingContact)
            when (action) {
                "removeContact" -> if (contact != null) (removeContact as (ImContactRow) -> UTSPromise<Unit>)(contact)
                "dissolveGroup" -> if (conv != null) (dissolveGroup as (ImConvRow) -> UTSPromise<Unit>)(conv)
                "leaveGroup" -> if (conv != null) (leaveGroup as (ImConvRow) -> UTSPromise<Unit>)(conv)
                "removeConv" -> if (conv != null) (removeConversation as (ImConvRow) -> UTSPromise<Unit>)(conv)
            }
        }

        fun setupLambda128HandleContactAvatarError(retryIconAfterLoadError: KFunction<Unit>, it: ImContactRow) {
            (retryIconAfterLoadError as (Any) -> Unit)(it)
        }

        fun setupLambda128HandleContactAvatarLoaded(markIconLoaded: KFunction<Unit>, renderedIconUrls: Set<String>, scheduleIconTableRefresh: KFunction<Unit>, it: ImContactRow) {
            // Contact avatars follow the same rule as conversation avatars: one record and one
            // refresh per loaded URL.
            if (it.avatarLoaded || it.avatarDisplay.length == 0) {
                return
            }
            it.avatarLoaded = true
            renderedIconUrls.add(it.avatarDisplay)
            (markIconLoaded as (String) -> Unit)(it.avatarDisplay)
            (scheduleIconTableRefresh as () -> Unit)()
        }

        fun setupLambda128HandleContactMessage(pageTapSwallowed: KFunction<Boolean>, openContactChat: KFunction<UTSPromise<Unit>>, row: ImContactRow) {
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            (openContactChat as (ImContactRow) -> UTSPromise<Unit>)(row)
        }

        fun setupLambda128HandleContactRemark(pageTapSwallowed: KFunction<Boolean>, remarkSheetRef: Ref<Any?>, row: ImContactRow) {
            // The remark sheet's open receives the user id, display name and current remark.
            // Nothing opens while its ref is unset.
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            val sheet = remarkSheetRef.value as? ComponentPublicInstance ?: return
            sheet.`$callMethod`("open", row.userId, row.displayName, row.remark)
        }

        fun setupLambda128HandleContactRemove(pageTapSwallowed: KFunction<Boolean>, pendingAction: ObjectRef<String>, pendingContact: ObjectRef<ImContactRow?>, openConfirmModal: KFunction<Unit>, t: (key: String) -> String, row: ImContactRow) {
            // Only records the contact and opens a confirmation; the removal runs after the user
            // confirms.
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            pendingAction.element = "removeContact"
            pendingContact.element = row
            (openConfirmModal as (String, String, String) -> Unit)(t("Mobile.Message.removeContact"), row.displayName, t("Mobile.Common.delete"))
        }

        fun setupLambda128HandleContactRetry(pageTapSwallowed: KFunction<Boolean>, contactFailed: Ref<Boolean>, loadContacts: KFunction<UTSPromise<Unit>>) {
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            contactFailed.value = false
            (loadContacts as () -> UTSPromise<Unit>)()
        }

        fun spaceRoleTagClassFn(row: ImSpaceRow): String {
            // "Owner" and "Admin" get their own classes. Any other role, the empty one included,
            // gets the member class.
            return when (row.currentUserRole) {
                "Owner" -> "space-role--owner"
                "Admin" -> "space-role--admin"
                else -> "space-role--member"
            }
        }

        fun spaceRoleTextClassFn(row: ImSpaceRow): String {
            // The text class is the tag class followed by "__text".
            return spaceRoleTagClassFn(row) + "__text"
        }

        fun spaceRoleTextFn(translate: (String) -> String, row: ImSpaceRow): String {
            // Unlike the class, an empty role gives no text. Other unknown roles read as members.
            return when (row.currentUserRole) {
                "Owner" -> translate("Mobile.Message.groupOwner")
                "Admin" -> translate("Mobile.Message.spaceAdmin")
                "" -> ""
                else -> translate("Mobile.Message.groupMembersLabel")
            }
        }

        // Whitespace runs become one space; the ends are trimmed.
        fun squeezeNameFn(n: String): String {
            // "  a   b " gives "a b".
            return n.trim().replace(Regex("\\s+"), " ")
        }

        fun swallowRowMenuTouchFn() {
            // Touches on the row menu stay there.
        }

        fun switchTabFn(pageTapSwallowed: KFunction<Boolean>, applyTabSwitch: KFunction<Unit>, key: String) {
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            (applyTabSwitch as (String) -> Unit)(key)
        }

        fun toggleGroupsFn(pageTapSwallowed: KFunction<Boolean>, flashRowPressed: KFunction<Unit>, groupsExpanded: Ref<Boolean>) {
            // The section header flashes under "grp-head" and the expanded state flips. Loading is
            // left to the caller.
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            (flashRowPressed as (String) -> Unit)("grp-head")
            groupsExpanded.value = !groupsExpanded.value
        }

        fun toggleSpacesFn(pageTapSwallowed: KFunction<Boolean>, flashRowPressed: KFunction<Unit>, spacesExpanded: Ref<Boolean>) {
            // Works the same for spaces, flashing under "sp-head".
            if ((pageTapSwallowed as () -> Boolean)()) {
                return
            }
            (flashRowPressed as (String) -> Unit)("sp-head")
            spacesExpanded.value = !spacesExpanded.value
        }

        // "Team group" -> "Team": the group suffixes are dropped.
        fun trimGroupTailFn(groupTailSuffixes: UTSArray<String>, n: String): String {
            // A suffix is removed only when the name is longer than it, so a name that is only the
            // suffix stays. The rest is trimmed again, so "X Group" gives "X".
            var name = n.trim()
            for (suffix in groupTailSuffixes) {
                if (name.length > suffix.length && name.endsWith(suffix)) {
                    name = name.substring(0, name.length - suffix.length).trim()
                    break
                }
            }
            return name
        }

        // These are the options the class registration reads: no inject, no emits and no props for
        // this tab content.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once from styles0 on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are in rpx. The add mask is fixed over the whole page at zIndex 90.
                return _uM("im-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")), "im-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx")), "im-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "im-tab" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to "32rpx", "paddingTop" to "8rpx", "paddingBottom" to "8rpx")), "im-tab--on" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#111111")), "im-tab__text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#111111")), "im-tab__badge" to _pS(_uM("marginLeft" to "8rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#ff4d4f", "color" to "#ffffff", "fontSize" to "20rpx")), "im-head__add" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "im-swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "im-gate" to _pS(_uM("flexGrow" to 1, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "im-gate__text" to _pS(_uM("fontSize" to "28rpx", "color" to "#8a8a8a")), "im-add-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 90)))
            }
    }
}

// Loads the first page of conversations. A load that overlaps another, or that events made
// stale while it ran, owes a refresh afterwards.
fun gen_loadConversations_fn(workGateBlocked: Ref<Boolean>, messagePageDisposed: BooleanRef, messagePageSession: String, convLoading: Ref<Boolean>, convLoadingMore: Ref<Boolean>, convRefreshOwed: BooleanRef, convRevision: ObjectRef<Number>, convLoaded: Ref<Boolean>, convFailed: Ref<Boolean>, convPageSize: Number, scheduleConvRefresh: KFunction<Unit>, scheduleConvLoadRetry: KFunction<Unit>, conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, parseConvRecords: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, resolveConvRowsIcons: KFunction<Unit>, assignConvFallbacks: KFunction<Unit>, convHasMore: Ref<Boolean>, nextCursor: Ref<String>, convLoadRetryCount: ObjectRef<Number>): UTSPromise<Unit> {
    // A blocked gate or an unmounted page returns at once. A load that finds another already
    // running marks a refresh owed instead.
    return wrapUTSPromise(suspend w@{
        if ((workGateBlocked as Ref<Boolean?>).value == true || messagePageDisposed.element) {
            return@w
        }
        if (convLoading.value || convLoadingMore.value) {
            convRefreshOwed.element = true
            return@w
        }
        convLoading.value = true
        // The revision before the request. Pushes that arrive during the request raise
        // convRevision, and the finally then schedules a refresh.
        val revision = convRevision.element
        var failed = false
        try {
            val res = await(apiImConversations("", convPageSize))
            if (messagePageDisposed.element) {
                return@w
            }
            val data = apiResData(res)
            // A failing code keeps the current rows and marks the load failed, for the retry
            // below.
            if (apiResCode(res) != SUCCESS_CODE) {
                failed = true
                return@w
            }
            // Data that is not an object is treated as the records array itself.
            val root = if (data is UTSJSONObject) data else _uO("records" to data)
            val rows = (parseConvRecords as (UTSJSONObject) -> UTSArray<GenPagesMessageMessageContent.ImConvRow>)(root)
            (resolveConvRowsIcons as (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> Unit)(rows)
            (assignConvFallbacks as (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> Unit)(rows)
            conversations.value = rows
            // There is more only when parsing set a non-empty cursor.
            convHasMore.value = nextCursor.value.length > 0
            convLoaded.value = true
            convFailed.value = false
            // Success resets the retry count, so a later failure starts again with a one-second
            // wait.
            convLoadRetryCount.element = 0
        } catch (e: Throwable) {
            failed = true
        } finally {
            convLoading.value = false
            // A failure, unless the mount is disposed, shows the failed state and schedules a
            // retry. Otherwise a refresh is scheduled when one was owed or pushes arrived during
            // the load.
            if (failed && !messagePageDisposed.element) {
                convFailed.value = true
                (scheduleConvLoadRetry as () -> Unit)()
            } else if (convRefreshOwed.element || !numberEquals(revision, convRevision.element)) {
                (scheduleConvRefresh as () -> Unit)()
            }
        }
    })
}

// Appends the next page after nextCursor.
fun gen_loadMoreConversations_fn(messagePageDisposed: BooleanRef, convLoading: Ref<Boolean>, convHasMore: Ref<Boolean>, convLoadingMore: Ref<Boolean>, nextCursor: Ref<String>, convRevision: ObjectRef<Number>, convPageSize: Number, messagePageSession: String, scheduleConvRefresh: KFunction<Unit>, parseConvRecords: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, reorderConvRows: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, resolveConvRowsIcons: KFunction<Unit>, assignConvFallbacks: KFunction<Unit>, convRefreshOwed: BooleanRef): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Returns at once when the mount is disposed, while any load is running, or when nothing
        // more is left: convHasMore is false or the cursor is empty.
        if (messagePageDisposed.element || convLoading.value || convLoadingMore.value || !convHasMore.value || nextCursor.value.length == 0) {
            return@w
        }
        convLoadingMore.value = true
        val revision = convRevision.element
        try {
            val res = await(apiImConversations("", convPageSize))
            if (messagePageDisposed.element || apiResCode(res) != SUCCESS_CODE) {
                return@w
            }
            val data = apiResData(res)
            val root = if (data is UTSJSONObject) data else _uO("records" to data)
            val rows = (parseConvRecords as (UTSJSONObject) -> UTSArray<GenPagesMessageMessageContent.ImConvRow>)(root)
            val known = conversations.value
            // Rows already listed are dropped by convId, so a page that overlaps the current list
            // adds only new rows.
            val fresh = rows.filter(fun(r: GenPagesMessageMessageContent.ImConvRow): Boolean {
                return known.find(fun(k: GenPagesMessageMessageContent.ImConvRow): Boolean { return k.convId == r.convId }) == null
            })
            (resolveConvRowsIcons as (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> Unit)(fresh)
            (assignConvFallbacks as (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> Unit)(fresh)
            // The merged list is reordered as a whole, so newly loaded pinned rows join the pinned
            // part.
            conversations.value = (reorderConvRows as (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> UTSArray<GenPagesMessageMessageContent.ImConvRow>)(known.concat(fresh) as UTSArray<GenPagesMessageMessageContent.ImConvRow>)
            // More pages remain only when the response gave a cursor and the page added rows. A
            // page of only known rows ends paging.
            convHasMore.value = nextCursor.value.length > 0 && fresh.length > 0
        } finally {
            convLoadingMore.value = false
            // As in the first-page load, an owed refresh or pushes during the request schedule a
            // refresh.
            if (convRefreshOwed.element || !numberEquals(revision, convRevision.element)) {
                (scheduleConvRefresh as () -> Unit)()
            }
        }
    })
}

// The user's groups: the group conversations that are not disbanded.
fun gen_loadGroups_fn(workGateBlocked: Ref<Boolean>, groupsLoading: Ref<Boolean>, groupsLoaded: Ref<Boolean>, groupPageSize: Number, messagePageDisposed: BooleanRef, messagePageSession: String, myGroups: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, parseGroupRecords: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, resolveConvRowsIcons: KFunction<Unit>, assignConvFallbacks: KFunction<Unit>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // A blocked gate, a load already running or disposal returns at once.
        if ((workGateBlocked as Ref<Boolean?>).value == true || groupsLoading.value || messagePageDisposed.element) {
            return@w
        }
        groupsLoading.value = true
        try {
            val res = await(apiImConversations("", groupPageSize))
            // A failing code keeps the previous groups and leaves groupsLoaded as it was, so a
            // later tab switch or toggle tries again.
            if (messagePageDisposed.element || apiResCode(res) != SUCCESS_CODE) {
                return@w
            }
            val data = apiResData(res)
            val rows = (parseGroupRecords as (UTSJSONObject) -> UTSArray<GenPagesMessageMessageContent.ImConvRow>)(if (data is UTSJSONObject) data else _uO("records" to data))
            (resolveConvRowsIcons as (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> Unit)(rows)
            (assignConvFallbacks as (UTSArray<GenPagesMessageMessageContent.ImConvRow>) -> Unit)(rows)
            myGroups.value = rows
            groupsLoaded.value = true
        } catch (e: Throwable) {
            // A thrown error is only logged.
            console.warn("[message] groups failed", e)
        } finally {
            groupsLoading.value = false
        }
    })
}

// The user's knowledge spaces.
fun gen_loadSpaces_fn(workGateBlocked: Ref<Boolean>, spacesLoading: Ref<Boolean>, spacesLoaded: Ref<Boolean>, messagePageDisposed: BooleanRef, messagePageSession: String, mySpaces: Ref<UTSArray<GenPagesMessageMessageContent.ImSpaceRow>>, resolveSpaceRowsIcons: KFunction<Unit>, assignSpaceFallbacks: KFunction<Unit>, spaceTotal: Ref<Number>, readSpaceRow: KFunction<GenPagesMessageMessageContent.ImSpaceRow>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if ((workGateBlocked as Ref<Boolean?>).value == true || spacesLoading.value || messagePageDisposed.element) {
            return@w
        }
        spacesLoading.value = true
        try {
            val res = await(apiSpaceList())
            if (messagePageDisposed.element || apiResCode(res) != SUCCESS_CODE) {
                return@w
            }
            val data = apiResData(res)
            // When data is an object, the list is read from records, then list; otherwise data
            // itself is the list. Anything that is not a list gives no spaces.
            val list = if (data is UTSJSONObject) (data.get("records") ?: data.get("list")) else data
            val rows = UTSArray<GenPagesMessageMessageContent.ImSpaceRow>()
            if (list is List<*>) {
                for (item in list) {
                    val obj = if (item is UTSJSONObject) item else if (item != null) UTSJSONObject(item) else continue
                    rows.push((readSpaceRow as (UTSJSONObject) -> GenPagesMessageMessageContent.ImSpaceRow)(obj))
                }
            }
            (resolveSpaceRowsIcons as (UTSArray<GenPagesMessageMessageContent.ImSpaceRow>) -> Unit)(rows)
            (assignSpaceFallbacks as (UTSArray<GenPagesMessageMessageContent.ImSpaceRow>) -> Unit)(rows)
            mySpaces.value = rows
            // spaceTotal is the number of rows read.
            spaceTotal.value = rows.length
            spacesLoaded.value = true
        } catch (e: Throwable) {
            console.warn("[message] spaces failed", e)
        } finally {
            spacesLoading.value = false
        }
    })
}

// Retries a failed first load a few times, each wait longer.
fun gen_scheduleConvLoadRetry_fn(convLoadRetryTimer: ObjectRef<Number>, convLoadRetryCount: ObjectRef<Number>, MAX_CONV_LOAD_RETRIES: Number, conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, messagePageDisposed: BooleanRef, messagePageSession: String, convLoading: Ref<Boolean>, convLoadRetryRunner: ObjectRef<() -> Unit>) {
    // Retries stop once there are rows, once the mount is disposed, or after three retries.
    if (messagePageDisposed.element || conversations.value.length > 0 || convLoadRetryCount.element >= MAX_CONV_LOAD_RETRIES) {
        return
    }
    if (convLoadRetryTimer.element > 0) {
        clearTimeout(convLoadRetryTimer.element)
    }
    // The count rises before the timer is set, so the waits are 1, 2 and 3 seconds.
    convLoadRetryCount.element = convLoadRetryCount.element + 1
    convLoadRetryTimer.element = setTimeout(fun() {
        convLoadRetryTimer.element = 0
        // The retry skips the load when one is already running, but the count stays spent.
        if (!messagePageDisposed.element && !convLoading.value) {
            convLoadRetryRunner.element()
        }
    }, 1000 * convLoadRetryCount.element)
}

/**
 * Each of these three applies resolveIconInto to every row of its list in place.
 */
fun gen_resolveConvRowsIcons_fn(resolveIconInto: KFunction<Unit>, rows: UTSArray<GenPagesMessageMessageContent.ImConvRow>) {
    rows.forEach(fun(row: GenPagesMessageMessageContent.ImConvRow) {
        (resolveIconInto as (Any) -> Unit)(row)
    })
}

fun gen_resolveContactRowsIcons_fn(resolveIconInto: KFunction<Unit>, rows: UTSArray<GenPagesMessageMessageContent.ImContactRow>) {
    rows.forEach(fun(row: GenPagesMessageMessageContent.ImContactRow) {
        (resolveIconInto as (Any) -> Unit)(row)
    })
}

fun gen_resolveSpaceRowsIcons_fn(resolveIconInto: KFunction<Unit>, rows: UTSArray<GenPagesMessageMessageContent.ImSpaceRow>) {
    rows.forEach(fun(row: GenPagesMessageMessageContent.ImSpaceRow) {
        (resolveIconInto as (Any) -> Unit)(row)
    })
}

// Pictures that failed get another try (after the network came back, or on show).
fun gen_resetRowsForIconRetry_fn(scheduleIconTableRefresh: KFunction<Unit>, conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, acceptedContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>, pendingInContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>, pendingOutContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>, myGroups: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, mySpaces: Ref<UTSArray<GenPagesMessageMessageContent.ImSpaceRow>>, reason: String) {
    // Only rows marked failed that still have a raw URL are reset: failed goes back to false and
    // the display URL is resolved again. Loaded flags are left as they were.
    val resetConv = fun(row: GenPagesMessageMessageContent.ImConvRow) {
        if (row.avatarFailed && row.avatarUrl.length > 0) {
            row.avatarFailed = false
            row.avatarDisplay = resolveSiteUrl(row.avatarUrl)
        }
    }
    val resetContact = fun(row: GenPagesMessageMessageContent.ImContactRow) {
        if (row.avatarFailed && row.avatarUrl.length > 0) {
            row.avatarFailed = false
            row.avatarDisplay = resolveSiteUrl(row.avatarUrl)
        }
    }
    conversations.value.forEach(resetConv)
    myGroups.value.forEach(resetConv)
    acceptedContacts.value.forEach(resetContact)
    pendingInContacts.value.forEach(resetContact)
    pendingOutContacts.value.forEach(resetContact)
    // Spaces use icon instead of avatarUrl. All the lists then re-render once, through the
    // scheduled refresh.
    mySpaces.value.forEach(fun(row: GenPagesMessageMessageContent.ImSpaceRow) {
        if (row.iconFailed && row.icon.length > 0) {
            row.iconFailed = false
            row.iconDisplay = resolveSiteUrl(row.icon)
        }
    })
    (scheduleIconTableRefresh as () -> Unit)()
}

// Accepts or rejects a friend request, then reloads the contacts.
fun gen_resolveContactRequest_fn(transform: (String) -> String, loadContacts: KFunction<UTSPromise<Unit>>, contact: GenPagesMessageMessageContent.ImContactRow, accept: Boolean): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Accepting and rejecting call different endpoints. A failure toasts the returned message
        // or the generic text.
        val res = await(if (accept) apiImContactAccept(contact.userId) else apiImContactReject(contact.userId))
        if (apiResCode(res) != SUCCESS_CODE) {
            showToast(ShowToastOptions(title = if (apiResMessage(res).length > 0) apiResMessage(res) else transform("Mobile.Common.operationFailed"), icon = "none"))
            return@w
        }
        // Success toasts the matching result, then awaits a contact reload.
        showToast(ShowToastOptions(title = transform(if (accept) "Mobile.Message.contactAccepted" else "Mobile.Message.contactRejected"), icon = "none"))
        await((loadContacts as () -> UTSPromise<Unit>)())
    })
}
