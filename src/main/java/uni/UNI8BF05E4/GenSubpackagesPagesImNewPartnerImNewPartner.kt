/*
 * Shows a page of contact records grouped by day, with a debounced search for other users and
 * buttons to add, accept or reject contacts. The setup function keeps all state in refs and local
 * variables that its closures share. loadRecords fills dayGroups and the userId-to-status map, and
 * doSearch fills hits, whose button states refreshHitActions derives from that map. Every
 * successful accept, reject or add reloads the records, which then refreshes the hit buttons.
 * Small guards keep requests in order: a queued-reload flag for record loads, one busy user id for
 * contact actions, a navigating flag for opening chats, and a sequence counter that discards stale
 * search replies.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSubpackagesPagesImNewPartnerImNewPartner : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * One contact record as shown in the day-grouped list. loadRecords builds it from one response
     * item, then the avatar resolver and the image load and error handlers change it in place.
     */
    open class NpRecord {
        open var userId: String = ""
        open var displayName: String = ""
        open var avatarRaw: String = ""
        // Image URL actually bound to the image element. It starts as imAvatarDisplayUrl's result,
        // and resolveRecordAvatars may later replace it with resolveImAvatarDisplay's result.
        open var avatarDisplay: String = ""
        // Set by an image error; it hides the image and leaves the letter fallback showing.
        // Cleared again when a different display URL is resolved, so the new URL gets a try.
        open var avatarFailed: Boolean = false
        // Set only by the image's load event; until then the gradient letter fallback stays
        // visible underneath the image.
        open var avatarLoaded: Boolean = false
        // Single uppercase letter from avatarLetter, computed once at load time rather than on
        // every render.
        open var fallbackLine1: String = ""
        // Status from the response, default 1. The page treats 1 as already added, 2 as an
        // incoming request with accept and reject buttons, and 3 as waiting; pendingCountRef
        // counts the 2s.
        open var status: Number = 1
        open var applyMsg: String = ""
        // Millisecond timestamp. It is 0 when missing or unparseable, which sorts last and gets
        // the unknown-time label.
        open var time: Number = 0
        // Second line under the name, precomputed by subtitleOf; an empty value means no subtitle
        // is rendered.
        open var subtitle: String = ""
    }
    /**
     * One search result row. It has no status of its own and takes its button state from the
     * records' status map.
     */
    open class NpHit {
        open var userId: String = ""
        open var displayName: String = ""
        open var avatarRaw: String = ""
        open var avatarDisplay: String = ""
        open var avatarFailed: Boolean = false
        /**
         * One of add, added, waiting or accept, set by refreshHitActions. The render shows any
         * value other than add, accept or waiting as added.
         */
        open var action: String = "add"
    }
    /**
     * A run of consecutive records, newest first, that share one day label; the label is also the
     * group's render key.
     */
    open class NpDayGroup {
        open var label: String = ""
        open var rows: UTSArray<NpRecord> = UTSArray()
    }
    companion object {
        /**
         * Builds the page: it declares reactive state, helpers and lifecycle hooks, then returns
         * the render function that closes over all of them.
         */
        var setup: (__props: GenSubpackagesPagesImNewPartnerImNewPartner) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesImNewPartnerImNewPartner
            val _cache = __ins.renderCache
            // One-argument shorthand that forwards to the three-argument t with empty i18n params
            // and an empty fallback.
            fun t(field: String): String {
                return t(field, emptyI18nParams(), "")
            }
            // Pixel size passed to both avatar URL helpers for every record and every hit.
            val AVATAR_PX: Number = 88
            // Palette for letter avatars. avatarGradient picks one entry from a hash of the name,
            // so the same name always gets the same gradient.
            val AVATAR_GRADIENTS = _uA(
                "linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
                "linear-gradient(to bottom right, #7fe0c8, #3fae94)",
                "linear-gradient(to bottom right, #f0c06a, #e0942e)",
                "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
                "linear-gradient(to bottom right, #f0b06a, #e08a2e)"
            )
            // Bound to the search input. A watch on it drives the debounced search, and the render
            // chooses between views by its trimmed value.
            val keyword = ref("")
            // Replaced as a whole by each successful loadRecords; no group is edited in place.
            val dayGroups = ref(UTSArray<NpDayGroup>())
            // Besides driving the loading text, this is the in-flight guard that loadRecords
            // checks before starting.
            val recordsLoading = ref(false)
            val recordsFailed = ref(false)
            // Current search results, replaced as a whole by doSearch and resetSearch.
            val hits = ref(UTSArray<NpHit>())
            val searchLoading = ref(false)
            // User id of the contact action in flight, or empty when none is running. The page has
            // one such value, so only one add, accept or reject runs at a time, and the matching
            // row's buttons get the disabled class.
            val busyUserId = ref("")
            // Blocks a second openP2pChat while one is waiting for its conversation; it is a plain
            // variable, so it does not affect rendering.
            var navigating: Boolean = false
            // Set when a load is requested while another is in flight, so one more load runs
            // after it finishes.
            var recordsReloadQueued: Boolean = false
            // Maps user id to status, cleared and refilled by each successful records load.
            // refreshHitActions reads it, so hit buttons follow the last loaded records, not
            // anything in the search response.
            val contactStatusByUserId = Map<String, Number>()
            // True when the keyword has non-blank text; whitespace alone keeps the record list on
            // screen.
            val keywordTrimmedRef = computed(fun(): Boolean {
                return keyword.value.trim().length > 0
            }
            )
            // Counts status-2 records across all groups for the header badge. Groups holding
            // statuses [2, 1] and [2] give 2, and the badge is hidden at 0.
            val pendingCountRef = computed(fun(): Number {
                var count: Number = 0
                for(group in dayGroups.value){
                    for(row in group.rows){
                        if (numberEquals(row.status, 2)) {
                            count++
                        }
                    }
                }
                return count
            }
            )
            // Empty-result text for the current search; the trimmed keyword is passed both as the
            // kw param and as the fallback text.
            val searchHintRef = computed(fun(): String {
                val params = Map<String, Any>()
                params.set("kw", keyword.value.trim())
                return t("Mobile.Message.newPartnerNoHit", toI18nParams(params), keyword.value.trim())
            }
            )
            // Bottom padding of 12 plus the window's bottom safe-area inset, so an inset of 34
            // gives padding-bottom: 46px;. If reading window info throws, the style is empty and
            // the np-tail class's own 12px padding applies.
            val tailStyleRef = computed(fun(): String {
                try {
                    val win: GetWindowInfoResult = uni_getWindowInfo()
                    val bottom = win.safeAreaInsets.bottom
                    return "padding-bottom: " + (12 + bottom).toString(10) + "px;"
                }
                 catch (e: Throwable) {
                    return ""
                }
            }
            )
            // Reads a field as text. A missing or null field becomes an empty string, so callers
            // only need to test length.
            fun readString(obj: UTSJSONObject, field: String): String {
                val value = obj.get(field)
                if (value != null) {
                    return "" + value.toString(10)
                }
                return ""
            }
            // Parses the field's text with parseFloat, so a number or numeric string is accepted
            // and 12px reads as 12. A missing field, or text that parses to NaN, yields
            // defaultValue.
            fun readNumber(obj: UTSJSONObject, field: String, defaultValue: Number): Number {
                val value = obj.get(field)
                if (value != null) {
                    val parsed = parseFloat("" + value.toString(10))
                    if (!isNaN(parsed)) {
                        return parsed
                    }
                }
                return defaultValue
            }
            // True only when the field's text is exactly true; a missing field or any other value
            // gives false.
            fun readBool(obj: UTSJSONObject, field: String): Boolean {
                val value = obj.get(field)
                return value != null && "" + value.toString(10) == "true"
            }
            // Sums the name's UTF-16 code units and takes the sum modulo the palette size. For Ab
            // the sum is 65 + 98 = 163, and 163 % 5 = 3 selects the fourth gradient; an empty name
            // sums to 0 and gets the first.
            fun avatarGradient(name: String): String {
                var hash: Number = 0
                var i: Number = 0
                while(i < name.length){
                    hash += name.charCodeAt(i) ?: 0
                    i++
                }
                return AVATAR_GRADIENTS[hash % AVATAR_GRADIENTS.length]
            }
            // First character of the trimmed name in upper case, so " bob" gives B; a blank name
            // gives #.
            fun avatarLetter(name: String): String {
                val trimmed = name.trim()
                if (trimmed.length == 0) {
                    return "#"
                }
                return trimmed.charAt(0).toUpperCase()
            }
            // Local midnight of the day that contains ts, in milliseconds, so two times on the
            // same calendar day compare equal.
            fun startOfDay(ts: Number): Number {
                val d = Date(ts)
                return Date(d.getFullYear(), d.getMonth(), d.getDate()).getTime()
            }
            // Labels a timestamp by whole calendar days before today, in local time. The order is
            // today, yesterday, the day before, then n days ago up to 6, then month and day, with
            // the year added only when it differs from the current year. Timestamps at or below 0
            // get the unknown-time label.
            fun dayLabelOf(ts: Number): String {
                if (ts <= 0) {
                    return t("Mobile.Message.newPartnerTimeUnknown")
                }
                val now = Date.now()
                // Rounding the midnight-to-midnight gap keeps the count whole when a day lasts 23
                // or 25 hours across a daylight-saving change. A timestamp from 4 calendar days
                // ago gives 4, whatever its hour.
                val days = Math.round((startOfDay(now) - startOfDay(ts)) / (24 * 60 * 60 * 1000))
                // Also catches future timestamps, whose gap is negative, and labels them today.
                if (days <= 0) {
                    return t("Mobile.Message.today")
                }
                if (numberEquals(days, 1)) {
                    return t("Mobile.Message.yesterday")
                }
                if (numberEquals(days, 2)) {
                    return t("Mobile.Time.dayBeforeYesterday")
                }
                // Covers gaps of 3 to 6 days; days is passed as the count param and as the
                // fallback text.
                if (days <= 6) {
                    val params = Map<String, Any>()
                    params.set("count", days)
                    return t("Mobile.Time.daysAgo", toI18nParams(params), "" + days.toString(10))
                }
                // Older than six days: the month and day come from the record's own date, and
                // getMonth is zero-based, hence the + 1.
                val d = Date(ts)
                val nowDate = Date(now)
                val s = (d.getMonth() + 1).toString(10) + "月" + d.getDate().toString(10) + "日"
                if (numberEquals(d.getFullYear(), nowDate.getFullYear())) {
                    return s
                }
                return d.getFullYear().toString(10) + "年" + s
            }
            // Chooses the text under a record's name. A non-blank apply message wins for any
            // status. Otherwise status 1 shows the account text with the trimmed userName, or
            // nothing when userName is blank; status 3 shows nothing; any other status shows the
            // default apply text.
            fun subtitleOf(status: Number, applyMsg: String, userName: String): String {
                val msg = applyMsg.trim()
                if (msg.length > 0) {
                    return msg
                }
                if (numberEquals(status, 1)) {
                    val name = userName.trim()
                    if (name.length > 0) {
                        val params = Map<String, Any>()
                        params.set("name", name)
                        return t("Mobile.Message.newPartnerAccount", toI18nParams(params), name)
                    }
                    return ""
                }
                if (numberEquals(status, 3)) {
                    return ""
                }
                return t("Mobile.Message.newPartnerDefaultApply")
            }
            // Starts one asynchronous resolve per record that has a raw avatar, and waits for none
            // of them. Each callback updates the row object it captured, so a reply that lands
            // after a newer load has replaced dayGroups only changes a row that is no longer in
            // the list.
            fun resolveRecordAvatars() {
                val groups = dayGroups.value
                groups.forEach(fun(group: NpDayGroup){
                    group.rows.forEach(fun(row: NpRecord){
                        val raw = row.avatarRaw
                        if (raw.length == 0) {
                            return
                        }
                        resolveImAvatarDisplay(raw, AVATAR_PX).then(fun(display: String){
                            // Skips a result equal to the raw value or to what is already shown,
                            // so the image src is not reset for nothing. When the URL does change,
                            // avatarFailed is cleared so the new URL gets a chance.
                            if (display != raw && display != row.avatarDisplay) {
                                row.avatarDisplay = display
                                row.avatarFailed = false
                            }
                        }
                        )
                    }
                    )
                }
                )
            }
            // Recomputes every hit's action from contactStatusByUserId. It runs after a search
            // fills hits and after each successful records load, so buttons follow accepts and
            // adds without a new search.
            fun refreshHitActions() {
                fun actionOf(userId: String): String {
                    // A user with no record gets add; statuses 1, 3 and 2 map to added, waiting
                    // and accept; any other status falls back to add.
                    val st = contactStatusByUserId.get(userId)
                    if (st == null) {
                        return "add"
                    }
                    if (numberEquals(st, 1)) {
                        return "added"
                    }
                    if (numberEquals(st, 3)) {
                        return "waiting"
                    }
                    if (numberEquals(st, 2)) {
                        return "accept"
                    }
                    return "add"
                }
                for(h in hits.value){
                    h.action = actionOf(h.userId)
                }
            }
            // Fetches the records, rebuilds the status map and dayGroups, then starts avatar
            // resolution and refreshes hit actions. Failures set recordsFailed, which the render
            // turns into a retry message the user can tap.
            fun loadRecords(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Overlapping loads are not started. A call made while one is in flight returns
                    // at once and queues one more load after the current one.
                    if (recordsLoading.value) {
                        recordsReloadQueued = true
                        return@w
                    }
                    recordsLoading.value = true
                    // Cleared at the start, so the retry view goes away as soon as a new load
                    // begins.
                    recordsFailed.value = false
                    try {
                        val res = await(apiImContacts())
                        // Cleared as soon as the reply arrives, and again in catch, so the queued
                        // reload started in finally gets past the guard.
                        recordsLoading.value = false
                        if (apiResCode(res) != SUCCESS_CODE) {
                            recordsFailed.value = true
                            return@w
                        }
                        val rows = UTSArray<NpRecord>()
                        // Cleared only after a successful reply, so a failed load keeps the
                        // previous statuses for the hit buttons.
                        contactStatusByUserId.clear()
                        val data = apiResData(res) as UTSJSONObject?
                        if (data != null) {
                            val itemsAny = data.get("items")
                            if (itemsAny != null) {
                                val items = itemsAny as UTSArray<UTSJSONObject>
                                var i: Number = 0
                                while(i < items.length){
                                    val it = items[i]
                                    val userId = readString(it, "userId")
                                    // Items without a userId are dropped, because userId keys both
                                    // the status map and the rendered row.
                                    if (userId.length == 0) {
                                        i++
                                        continue
                                    }
                                    // A missing status counts as 1; a missing time counts as 0.
                                    val status = readNumber(it, "status", 1)
                                    val display = readString(it, "displayName")
                                    val nick = readString(it, "nickName")
                                    // The display name falls back to nickName when displayName is
                                    // blank.
                                    val displayName = if (display.length > 0) display else nick
                                    val avatarRaw = readString(it, "avatar")
                                    val applyMsg = readString(it, "applyMsg")
                                    val time = readNumber(it, "time", 0)
                                    val row = NpRecord()
                                    row.userId = userId
                                    row.status = status
                                    row.displayName = displayName
                                    row.avatarRaw = avatarRaw
                                    row.applyMsg = applyMsg
                                    row.time = time
                                    row.fallbackLine1 = avatarLetter(displayName)
                                    row.subtitle = subtitleOf(status, applyMsg, readString(it, "userName"))
                                    // Initial display URL computed at once, so the row has a URL
                                    // to bind on first render; resolveRecordAvatars may replace it
                                    // later.
                                    row.avatarDisplay = imAvatarDisplayUrl(avatarRaw, AVATAR_PX)
                                    rows.push(row)
                                    contactStatusByUserId.set(userId, status)
                                    i++
                                }
                            }
                        }
                        // Newest first, so rows with time 0 end up last. As time falls, labels
                        // only move to older days, so rows that share a label come out next to
                        // each other.
                        rows.sort(fun(a, b): Number {
                            return b.time - a.time
                        }
                        )
                        // Groups consecutive rows by label. Times from today, today and yesterday
                        // give two groups: today with two rows and yesterday with one.
                        val groups = UTSArray<NpDayGroup>()
                        var r: Number = 0
                        while(r < rows.length){
                            val row = rows[r]
                            val label = dayLabelOf(row.time)
                            if (groups.length > 0 && groups[groups.length - 1].label == label) {
                                groups[groups.length - 1].rows.push(row)
                            } else {
                                val group = NpDayGroup()
                                group.label = label
                                group.rows.push(row)
                                groups.push(group)
                            }
                            r++
                        }
                        dayGroups.value = groups
                        // Runs after dayGroups is assigned, because it walks dayGroups.value.
                        resolveRecordAvatars()
                        // Hits are refreshed against the new statuses even while the records view
                        // is hidden behind the search view.
                        refreshHitActions()
                    }
                     catch (e: Throwable) {
                        recordsLoading.value = false
                        recordsFailed.value = true
                    }
                     finally {
                        // Runs on the success, failure and early-return paths alike. The queued
                        // flag is reset before the new load starts, and that load is not awaited.
                        if (recordsReloadQueued) {
                            recordsReloadQueued = false
                            loadRecords()
                        }
                    }
                }
                )
            }
            // Lets the image take over from the letter fallback, which the render keeps visible
            // until this fires.
            fun handleRowAvatarLoaded(row: NpRecord) {
                row.avatarLoaded = true
            }
            fun handleRowAvatarError(row: NpRecord) {
                row.avatarFailed = true
            }
            // Only failure is tracked for hits; the hit render has no loaded flag and shows the
            // image as soon as a display URL exists.
            fun handleHitAvatarError(m: NpHit) {
                m.avatarFailed = true
            }
            // Asks for a one-to-one conversation with the user. On a non-empty convId it replaces
            // this page with the chat page, passing convId, convType 1, and the URI-encoded name
            // and avatar. A failed code, an empty convId and a thrown error all show the same
            // toast.
            fun openP2pChat(userId: String, displayName: String, avatarRaw: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (navigating) {
                        return@w
                    }
                    navigating = true
                    try {
                        val res = await(apiImCreateP2pConversation(userId))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.openChatFailed"), icon = "none"))
                            return@w
                        }
                        val data = apiResData(res) as UTSJSONObject?
                        val convId: String = if (data != null) readString(data, "convId") else ""
                        if (convId.length == 0) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.openChatFailed"), icon = "none"))
                            return@w
                        }
                        // redirectTo closes the current page, so going back from the chat does not
                        // return here. The name and avatar are URI-encoded so that spaces or & in
                        // them keep the query string intact.
                        uni_redirectTo(RedirectToOptions(url = "/pages/message/chat?convId=" + convId + "&convType=1" + "&name=" + encodeURIComponent(displayName) + "&avatar=" + encodeURIComponent(avatarRaw)))
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Message.openChatFailed"), icon = "none"))
                    }
                     finally {
                        // Reset on every path, including after a successful redirect.
                        navigating = false
                    }
                }
                )
            }
            // Tapping a record opens the chat with that user, whatever the record's status.
            fun handleRowTap(row: NpRecord): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(openP2pChat(row.userId, row.displayName, row.avatarRaw))
                }
                )
            }
            // Accepts an incoming request from a status-2 record. It is ignored while any contact
            // action is running. busyUserId is cleared in finally, which runs before the reload it
            // started has finished.
            fun handleAccept(row: NpRecord): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Any busy action, not only one for this row, blocks a new one.
                    if (busyUserId.value.length > 0) {
                        return@w
                    }
                    busyUserId.value = row.userId
                    try {
                        val res = await(apiImContactAccept(row.userId))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.contactAccepted"), icon = "none"))
                            // Not awaited. If a load is already running, its guard queues one more
                            // load after it.
                            loadRecords()
                        } else {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                        }
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                     finally {
                        busyUserId.value = ""
                    }
                }
                )
            }
            // Same flow as handleAccept, with the reject call and its own toast; a success also
            // reloads the records so the row shows its new status.
            fun handleReject(row: NpRecord): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busyUserId.value.length > 0) {
                        return@w
                    }
                    busyUserId.value = row.userId
                    try {
                        val res = await(apiImContactReject(row.userId))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.contactRejected"), icon = "none"))
                            loadRecords()
                        } else {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                        }
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                     finally {
                        busyUserId.value = ""
                    }
                }
                )
            }
            // Id of the pending debounce timer, or -1 when none is pending; both the watch and
            // onUnmounted rely on this sentinel.
            var searchTimer: Number = -1
            // Search generation counter. Each reset, keystroke and search start increments it, and
            // a reply is applied only if the counter still equals the value its search took.
            var searchSeq: Number = 0
            // Only clears the keyword; the watch sees the empty value and resets the search.
            fun clearKeyword() {
                keyword.value = ""
            }
            // Bumping searchSeq makes any reply still in flight stale, so it cannot refill hits
            // after they are emptied here.
            fun resetSearch() {
                searchSeq++
                searchLoading.value = false
                hits.value = UTSArray()
            }
            // Same as resolveRecordAvatars but over hits; a reply that arrives after hits has been
            // replaced updates a hit that is no longer shown.
            fun resolveHitAvatars() {
                val list = hits.value
                list.forEach(fun(hit: NpHit){
                    val raw = hit.avatarRaw
                    if (raw.length == 0) {
                        return
                    }
                    resolveImAvatarDisplay(raw, AVATAR_PX).then(fun(display: String){
                        if (display != raw && display != hit.avatarDisplay) {
                            hit.avatarDisplay = display
                            hit.avatarFailed = false
                        }
                    }
                    )
                }
                )
            }
            // Runs the search for the keyword as it stands when the timer fires, not when typing
            // started. Results are de-duplicated by userId, named by nickName or else userName,
            // and given button states from the records' status map.
            fun doSearch(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val kw = keyword.value.trim()
                    // A blank keyword takes the reset path and makes no search call.
                    if (kw.length == 0) {
                        resetSearch()
                        return@w
                    }
                    searchSeq++
                    val seq = searchSeq
                    searchLoading.value = true
                    try {
                        val res = await(apiImSearchContacts(kw, 20))
                        // A newer search or a reset has superseded this one
                        if (!numberEquals(seq, searchSeq)) {
                            return@w
                        }
                        // An error code empties the results, so the view shows the no-hit hint.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            searchLoading.value = false
                            hits.value = UTSArray()
                            return@w
                        }
                        val list = UTSArray<NpHit>()
                        // Keeps the first item for each userId and skips later duplicates, which
                        // also keeps the rendered keys unique.
                        val seen = Set<String>()
                        val data = apiResData(res) as UTSJSONObject?
                        if (data != null) {
                            val itemsAny = data.get("items")
                            if (itemsAny != null) {
                                val items = itemsAny as UTSArray<UTSJSONObject>
                                var i: Number = 0
                                while(i < items.length){
                                    val it = items[i]
                                    val userId = readString(it, "userId")
                                    if (userId.length != 0 && !seen.has(userId)) {
                                        seen.add(userId)
                                        val hit = NpHit()
                                        hit.userId = userId
                                        var name = readString(it, "nickName")
                                        // nickName is preferred; a blank one falls back to
                                        // userName.
                                        if (name.length <= 0) {
                                            name = readString(it, "userName")
                                        }
                                        hit.displayName = name
                                        hit.avatarRaw = readString(it, "avatar")
                                        hit.avatarDisplay = imAvatarDisplayUrl(hit.avatarRaw, AVATAR_PX)
                                        list.push(hit)
                                    }
                                    i++
                                }
                            }
                        }
                        // Actions are filled in right after the assignment and before loading is
                        // cleared.
                        hits.value = list
                        refreshHitActions()
                        searchLoading.value = false
                        // Avatar resolution starts after the list is shown and does not hold up
                        // the results.
                        resolveHitAvatars()
                    }
                     catch (e: Throwable) {
                        // A stale failure is ignored, so it cannot blank a newer search's results.
                        if (numberEquals(seq, searchSeq)) {
                            searchLoading.value = false
                            hits.value = UTSArray()
                        }
                    }
                }
                )
            }
            // Each keyword change cancels any pending search timer, so only the last change within
            // 400 ms reaches doSearch. Typing a, then b within 400 ms, cancels the timer set for
            // a, and a single search runs for ab.
            watch(keyword, fun(kw: String) {
                if (!numberEquals(searchTimer, -1)) {
                    clearTimeout(searchTimer)
                    searchTimer = -1
                }
                // Clearing or blanking the keyword empties the results at once, with no delay.
                if (kw.trim().length == 0) {
                    resetSearch()
                    return
                }
                // A reply for the previous keyword that arrives during the debounce is discarded.
                searchSeq++
                // Debounce: search only once typing pauses
                searchTimer = setTimeout(fun() {
                    // Reset to the sentinel before searching, so the state reads as no pending
                    // timer again.
                    searchTimer = -1
                    doSearch()
                }
                , 400)
            }
            )
            // Starts the chat without awaiting it; openP2pChat's navigating flag absorbs repeated
            // taps.
            fun handleHitRowTap(m: NpHit) {
                openP2pChat(m.userId, m.displayName, m.avatarRaw)
            }
            // Sends an add request with an empty second argument. On success the toast says
            // already a contact when alreadyContact is true, else added when accepted is true,
            // else request sent; a missing or non-true flag counts as false. The records are then
            // reloaded, which also updates this hit's button through refreshHitActions.
            fun handleHitAdd(m: NpHit): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busyUserId.value.length > 0) {
                        return@w
                    }
                    busyUserId.value = m.userId
                    try {
                        val res = await(apiImAddContact(m.userId, ""))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res) as UTSJSONObject?
                            var accepted: Boolean = false
                            var already: Boolean = false
                            if (data != null) {
                                accepted = readBool(data, "accepted")
                                already = readBool(data, "alreadyContact")
                            }
                            var tip = t("Mobile.Message.contactRequestSent")
                            if (already) {
                                tip = t("Mobile.Message.alreadyContact")
                            } else if (accepted) {
                                tip = t("Mobile.Message.contactAdded")
                            }
                            uni_showToast(ShowToastOptions(title = tip, icon = "none"))
                            loadRecords()
                        } else {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.addContactFailed"), icon = "none"))
                        }
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Message.addContactFailed"), icon = "none"))
                    }
                     finally {
                        busyUserId.value = ""
                    }
                }
                )
            }
            // Accept from a search hit. The reload that follows rebuilds the status map, and the
            // hit's button changes to the new status once that reload lands.
            fun handleHitAccept(m: NpHit): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busyUserId.value.length > 0) {
                        return@w
                    }
                    busyUserId.value = m.userId
                    try {
                        val res = await(apiImContactAccept(m.userId))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.contactAccepted"), icon = "none"))
                            loadRecords()
                        } else {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                        }
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                     finally {
                        busyUserId.value = ""
                    }
                }
                )
            }
            // When this page is the only one in the stack there is nothing to go back to, so it
            // switches to the message tab instead.
            fun handleBack() {
                val pages = getCurrentPages()
                if (pages.length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }
            // Records are fetched once when the page loads; later fetches come from actions, the
            // retry tap or the queued reload.
            onLoad({ _ ->
                loadRecords()
            }
            )
            // Cancels a pending debounce, so doSearch does not fire after the page is gone.
            onUnmounted(fun(){
                if (!numberEquals(searchTimer, -1)) {
                    clearTimeout(searchTimer)
                    searchTimer = -1
                }
            }
            )
            // Render function: a header with back button, title and pending badge, a search box,
            // then a scroll area showing either the search results or the day-grouped records,
            // ending with a safe-area spacer.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "np-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "np-header"), _uA(
                        _cE("view", _uM("class" to "np-header__btn", "hover-class" to "np-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "20", "unit" to "px", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "np-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "np-header__title"), _tD(t("Mobile.Message.newPartnerEntry")), 1),
                            if (pendingCountRef.value > 0) {
                                // The badge shows the number of pending status-2 requests.
                                _cE("view", _uM("key" to 0, "class" to "np-header__badge"), _uA(
                                    _cE("text", _uM("class" to "np-header__badge-text"), _tD(pendingCountRef.value), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "np-header__btn np-header__btn--ghost"))
                    )),
                    _cE("view", _uM("class" to "np-search"), _uA(
                        _cE("view", _uM("class" to "np-search__icon"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "14", "unit" to "px", "color" to "#9a9aa2"))
                        )),
                        _cE("input", _uM("class" to "np-search__input", "modelValue" to keyword.value, "onInput" to fun(event: UniInputEvent){
                            // The input event writes straight into keyword, which triggers the
                            // debounced search watch.
                            keyword.value = event.detail.value
                        }, "placeholder" to t("Mobile.Message.newPartnerSearchPh"), "placeholder-class" to "np-search__ph"), null, 40, _uA("modelValue", "onInput", "placeholder")),
                        if (keyword.value.length > 0) {
                            // The clear button appears for any non-empty raw keyword, even one
                            // made only of spaces.
                            _cE("view", _uM("key" to 0, "class" to "np-search__clear", "onClick" to ::clearKeyword), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "12", "unit" to "px", "color" to "#9a9aa2"))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("scroll-view", _uM("class" to "np-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        if (isTrue(keywordTrimmedRef.value)) {
                            _cE("view", _uM("key" to 0), _uA(
                                if (isTrue(searchLoading.value)) {
                                    // Search states in order: loading, then no hits with the hint
                                    // text, then the hit list.
                                    _cE("view", _uM("key" to 0, "class" to "np-state"), _uA(
                                        _cE("text", _uM("class" to "np-state__text"), _tD(t("Mobile.Common.loading")), 1)
                                    ))
                                } else if (numberEquals(hits.value.length, 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "np-state"), _uA(
                                        _cE("text", _uM("class" to "np-state__text"), _tD(searchHintRef.value), 1)
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 2), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(hits.value, fun(m, __key, __index, _cached): Any {
                                            return _cE("view", _uM("key" to m.userId, "class" to "np-row", "hover-class" to "np-row--active", "onClick" to fun(){
                                                handleHitRowTap(m)
                                            }), _uA(
                                                _cE("view", _uM("class" to "np-avatar"), _uA(
                                                    if (isTrue(m.avatarDisplay.length > 0 && !m.avatarFailed)) {
                                                        // Hit avatar: the image while a display URL exists
                                                        // and has not failed, otherwise the gradient letter.
                                                        _cE("view", _uM("key" to 0, "class" to "np-avatar-clip"), _uA(
                                                            _cE("image", _uM("class" to "np-avatar-img", "src" to m.avatarDisplay, "mode" to "aspectFill", "fade-show" to false, "onError" to fun(){
                                                                handleHitAvatarError(m)
                                                            }), null, 40, _uA("src", "onError"))
                                                        ))
                                                    } else {
                                                        _cE("view", _uM("key" to 1, "class" to "np-avatar-fallback", "style" to _nS(_uM("backgroundImage" to avatarGradient(m.displayName)))), _uA(
                                                            _cE("text", _uM("class" to "np-avatar-letter"), _tD(avatarLetter(m.displayName)), 1)
                                                        ), 4)
                                                    }
                                                )),
                                                _cE("view", _uM("class" to "np-row__main"), _uA(
                                                    _cE("text", _uM("class" to "np-row__name text-ellipsis"), _tD(m.displayName), 1)
                                                )),
                                                if (m.action == "add") {
                                                    // The stop modifier keeps the button tap from also
                                                    // reaching the row handler, which would open the
                                                    // chat. The disabled class only changes the look;
                                                    // handleHitAdd returns early by itself while any
                                                    // action is busy.
                                                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("np-btn np-btn--primary", _uM("np-btn--disabled" to (busyUserId.value == m.userId)))), "onClick" to withModifiers(fun(){
                                                        handleHitAdd(m)
                                                    }, _uA("stop"))), _uA(
                                                        _cE("text", _uM("class" to "np-btn__text np-btn__text--primary"), _tD(t("Mobile.Message.newPartnerAdd")), 1)
                                                    ), 10, _uA("onClick"))
                                                } else if (m.action == "accept") {
                                                    // Shown when the user's record has status 2, an
                                                    // incoming request; it uses the same stop modifier
                                                    // and busy handling as the add button.
                                                    _cE("view", _uM("key" to 1, "class" to _nC(_uA("np-btn np-btn--primary", _uM("np-btn--disabled" to (busyUserId.value == m.userId)))), "onClick" to withModifiers(fun(){
                                                        handleHitAccept(m)
                                                    }, _uA("stop"))), _uA(
                                                        _cE("text", _uM("class" to "np-btn__text np-btn__text--primary"), _tD(t("Mobile.Message.contactAccept")), 1)
                                                    ), 10, _uA("onClick"))
                                                } else if (m.action == "waiting") {
                                                    _cE("text", _uM("key" to 2, "class" to "np-row__state"), _tD(t("Mobile.Message.newPartnerWaiting")), 1)
                                                } else {
                                                    _cE("text", _uM("key" to 3, "class" to "np-row__state"), _tD(t("Mobile.Message.newPartnerAdded")), 1)
                                                }
                                            ), 8, _uA("onClick"))
                                        }), 128)
                                    ))
                                }
                            ))
                        } else {
                            _cE("view", _uM("key" to 1), _uA(
                                if (isTrue(recordsLoading.value)) {
                                    // Record states in order: loading, failed, empty, then the
                                    // grouped list.
                                    _cE("view", _uM("key" to 0, "class" to "np-state"), _uA(
                                        _cE("text", _uM("class" to "np-state__text"), _tD(t("Mobile.Common.loading")), 1)
                                    ))
                                } else if (isTrue(recordsFailed.value)) {
                                    // Tapping the failure message runs loadRecords again.
                                    _cE("view", _uM("key" to 1, "class" to "np-state", "onClick" to ::loadRecords), _uA(
                                        _cE("text", _uM("class" to "np-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
                                    ))
                                } else if (numberEquals(dayGroups.value.length, 0)) {
                                    _cE("view", _uM("key" to 2, "class" to "np-state"), _uA(
                                        _cE("text", _uM("class" to "np-state__text"), _tD(t("Mobile.Message.newPartnerEmpty")), 1)
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 3), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(dayGroups.value, fun(group, __key, __index, _cached): Any {
                                            // Group keys come from labels, which the grouping in
                                            // loadRecords keeps distinct.
                                            return _cE("view", _uM("key" to group.label), _uA(
                                                _cE("view", _uM("class" to "np-day-title"), _uA(
                                                    _cE("text", _uM("class" to "np-day-title__text"), _tD(group.label), 1)
                                                )),
                                                _cE(Fragment, null, RenderHelpers.renderList(group.rows, fun(row, __rowKey, __rowIndex, _rowCached): Any {
                                                    // Each record row stacks a line with avatar, name
                                                    // and subtitle above an optional action bar.
                                                    return _cE("view", _uM("key" to row.userId, "class" to "np-row np-row--stack", "hover-class" to "np-row--active", "onClick" to fun(){
                                                        handleRowTap(row)
                                                    }), _uA(
                                                        _cE("view", _uM("class" to "np-row__line"), _uA(
                                                            _cE("view", _uM("class" to "np-avatar"), _uA(
                                                                if (isTrue(!row.avatarLoaded || row.avatarFailed)) {
                                                                    // The letter fallback stays until the image reports
                                                                    // load, and comes back if it errors. The image is
                                                                    // absolutely positioned over it, so both exist while
                                                                    // the image loads.
                                                                    _cE("view", _uM("key" to 0, "class" to "np-avatar-fallback", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.displayName)))), _uA(
                                                                        _cE("text", _uM("class" to "np-avatar-letter"), _tD(row.fallbackLine1), 1)
                                                                    ), 4)
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                if (isTrue(row.avatarDisplay.length > 0 && !row.avatarFailed)) {
                                                                    _cE("view", _uM("key" to 1, "class" to "np-avatar-clip"), _uA(
                                                                        _cE("image", _uM("class" to "np-avatar-img", "src" to row.avatarDisplay, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun(){
                                                                            handleRowAvatarLoaded(row)
                                                                        }, "onError" to fun(){
                                                                            handleRowAvatarError(row)
                                                                        }), null, 40, _uA("src", "onLoad", "onError"))
                                                                    ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            )),
                                                            _cE("view", _uM("class" to "np-row__main"), _uA(
                                                                _cE("view", _uM("class" to "np-row__title-line"), _uA(
                                                                    _cE("text", _uM("class" to "np-row__name text-ellipsis"), _tD(row.displayName), 1),
                                                                    if (numberEquals(row.status, 3)) {
                                                                        // Status 3 shows waiting and 1 shows added; status 2
                                                                        // shows nothing here because its buttons appear
                                                                        // below.
                                                                        _cE("text", _uM("key" to 0, "class" to "np-row__state"), _tD(t("Mobile.Message.newPartnerWaiting")), 1)
                                                                    } else if (numberEquals(row.status, 1)) {
                                                                        _cE("text", _uM("key" to 1, "class" to "np-row__state"), _tD(t("Mobile.Message.newPartnerAdded")), 1)
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    }
                                                                )),
                                                                if (row.subtitle.length > 0) {
                                                                    _cE("text", _uM("key" to 0, "class" to "np-row__subtitle text-ellipsis"), _tD(row.subtitle), 1)
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            ))
                                                        )),
                                                        if (numberEquals(row.status, 2)) {
                                                            // Only status-2 rows get reject and accept buttons;
                                                            // both use stop so the tap does not also open the
                                                            // chat.
                                                            _cE("view", _uM("key" to 0, "class" to "np-row__actions"), _uA(
                                                                _cE("view", _uM("class" to _nC(_uA("np-btn", _uM("np-btn--disabled" to (busyUserId.value == row.userId)))), "hover-class" to "np-btn--ghost-active", "onClick" to withModifiers(fun(){
                                                                    handleReject(row)
                                                                }, _uA("stop"))), _uA(
                                                                    _cE("text", _uM("class" to "np-btn__text np-btn__text--ghost"), _tD(t("Mobile.Message.contactReject")), 1)
                                                                ), 10, _uA("onClick")),
                                                                _cE("view", _uM("class" to _nC(_uA("np-btn np-btn--primary", _uM("np-btn--disabled" to (busyUserId.value == row.userId)))), "hover-class" to "np-btn--primary-active", "onClick" to withModifiers(fun(){
                                                                    handleAccept(row)
                                                                }, _uA("stop"))), _uA(
                                                                    _cE("text", _uM("class" to "np-btn__text np-btn__text--primary"), _tD(t("Mobile.Message.contactAccept")), 1)
                                                                ), 10, _uA("onClick"))
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ), 8, _uA("onClick"))
                                                }), 128)
                                            ))
                                        }), 128)
                                    ))
                                }
                            ))
                        },
                        _cE("view", _uM("class" to "np-tail", "style" to _nS(tailStyleRef.value)), null, 4)
                    ))
                ))
            }
        }
        /**
         * Normalised style sheet, built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Getter that builds the raw class-to-style map on every read; styles caches the
         * normalised result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used by the render function; numeric lengths carry no
                // unit, while string values keep theirs.
                return _uM("np-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff")), "np-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)), "np-header__btn" to _pS(_uM("width" to 36, "height" to 36, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "np-header__btn--active" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#f4f3f8")), "np-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "np-header__title" to _pS(_uM("fontSize" to 17, "lineHeight" to "24px", "fontWeight" to 600, "color" to "#141416")), "np-header__badge" to _pS(_uM("marginLeft" to 6, "minWidth" to 18, "height" to 18, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#e0942e", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "np-header__badge-text" to _pS(_uM("fontSize" to 11, "lineHeight" to "15px", "color" to "#ffffff")), "np-search" to _pS(_uM("marginTop" to 4, "marginRight" to 16, "marginBottom" to 8, "marginLeft" to 16, "height" to 36, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#f4f3f8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "np-search__icon" to _pS(_uM("marginRight" to 6, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "np-search__input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "fontSize" to 14, "lineHeight" to "20px", "color" to "#141416")), "np-search__ph" to _pS(_uM("color" to "#9a9aa2", "fontSize" to 14)), "np-search__clear" to _pS(_uM("width" to 24, "height" to 24, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "np-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "np-tail" to _pS(_uM("paddingBottom" to 12)), "np-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "np-state__text" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#94929c")), "np-day-title" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 4, "paddingLeft" to 16)), "np-day-title__text" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "color" to "#94929c")), "np-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10.5, "paddingRight" to 16, "paddingBottom" to 10.5, "paddingLeft" to 16)), "np-row--stack" to _pS(_uM("flexDirection" to "column", "alignItems" to "stretch")), "np-row--active" to _pS(_uM("backgroundColor" to "#eceaf3")), "np-row__line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "np-avatar" to _pS(_uM("position" to "relative", "width" to 46, "height" to 46, "marginRight" to 14, "flexShrink" to 0)), "np-avatar-fallback" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "np-avatar-letter" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "fontWeight" to 600, "color" to "#ffffff")), "np-avatar-clip" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "overflow" to "hidden")), "np-avatar-img" to _pS(_uM("width" to "100%", "height" to "100%")), "np-row__main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "np-row__title-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "np-row__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 17, "lineHeight" to "20.5px", "fontWeight" to 400, "color" to "#141416")), "np-row__subtitle" to _pS(_uM("marginTop" to 4, "fontSize" to 13.5, "lineHeight" to "19px", "color" to "#8f959e")), "np-row__state" to _pS(_uM("marginLeft" to 8, "flexShrink" to 0, "fontSize" to 13.5, "lineHeight" to "18px", "color" to "#8f959e")), "np-row__actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "paddingLeft" to 76)), "np-btn" to _pS(_uM("marginLeft" to 10, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "height" to 30, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#f0eff4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "np-btn--primary" to _pS(_uM("backgroundColor" to "#337eff")), "np-btn--primary-active" to _pS(_uM("backgroundColor" to "#2868d9")), "np-btn--ghost-active" to _pS(_uM("backgroundColor" to "#e3e1ea")), "np-btn--disabled" to _pS(_uM("opacity" to 0.5)), "np-btn__text" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px")), "np-btn__text--primary" to _pS(_uM("color" to "#ffffff")), "np-btn__text--ghost" to _pS(_uM("color" to "#4e4e58")))
            }
        /**
         * The page declares no injections, emits, props or local components; the render function
         * resolves its two child components by name.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
