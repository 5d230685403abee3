/*
 * Shows, for one message in a conversation, which members have read it and which have not, as two
 * swipeable tabs that each hold a paged list of readers. When the page loads, it reads the
 * conversation id, message id, sequence number and initial counts from the page options. It then
 * starts the member-card load and the first page of both tabs, all at the same time. Each tab
 * keeps its own list, state string, load-more flag, page number and total, and fetchPage picks one
 * set by the tab name. Row names and avatars can change after a row is shown, and
 * scheduleRowsRefresh batches those in-place changes into one replacement of the list arrays.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page class whose logic lives in the setup closure of its companion object, not in instance
 * fields. setup returns the render function.
 */
open class GenSubpackagesPagesImMsgReadStatusImMsgReadStatus : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * One row in either list. The fields are mutable because the name, avatar and avatarFailed are
     * changed in place after the row is already in a list. Those changes reach the screen when
     * scheduleRowsRefresh replaces the arrays.
     */
    open class RsReader {
        /**
         * Set by the image error handler so the row falls back to the gradient letter. It is
         * cleared again when a newly resolved avatar URL arrives.
         */
        open var avatarFailed: Boolean = false
        open var userId: String = ""
        open var name: String = ""
        /**
         * The name as returned by the readers API. It is kept so that resolveDisplayName can run
         * again once member cards arrive.
         */
        open var apiName: String = ""
        /**
         * The avatar value exactly as the API returned it. resolveRowAvatars compares avatar
         * against it to tell whether a row still needs resolving.
         */
        open var avatarRaw: String = ""
        /**
         * First set to imAvatarDisplayUrl(avatarRaw, 72) and later replaced by the result of
         * resolveImAvatarDisplay. An empty value makes the row show the gradient letter.
         */
        open var avatar: String = ""
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenSubpackagesPagesImMsgReadStatusImMsgReadStatus) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesImMsgReadStatusImMsgReadStatus
            val __cache = __ins.renderCache
            // Translates a key with no parameters; the header and state texts use it.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Five background gradients for avatars without an image. avatarGradient picks one
            // from the row name.
            val AVATAR_GRADIENTS = _uA<String>("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)")
            // Maps userId to a group name card and is filled once by loadMemberCards. It is a
            // plain Map rather than a ref, so its contents reach the screen only through
            // applyMemberCardsToRows.
            val memberCards = Map<String, String>()
            // Becomes true only after a member list has been parsed. Any early return or error
            // leaves it false, so a later loadMemberCards call would try again.
            var memberCardsLoaded: Boolean = false
            // Resolves a display name in priority order: contact remark, then member card, then
            // API name, then a fixed prefix plus the user id. An empty string at any level falls
            // through to the next. Example: with no remark, a card "Ann" and apiName "A", the
            // result is "Ann".
            fun gen_resolveDisplayName_fn(userId: String, apiName: String): String {
                val remarks = getCachedContactRemarks()
                if (remarks != null) {
                    val cached = remarks.get(userId)
                    if (cached != null && cached.length > 0) {
                        return cached
                    }
                }
                val cardName = memberCards.get(userId)
                if (cardName != null && cardName.length > 0) {
                    return cardName
                }
                if (apiName.length > 0) {
                    return apiName
                }
                return "用户" + userId
            }
            val resolveDisplayName = ::gen_resolveDisplayName_fn
            // convId and msgId are set in onLoad. fetchPage does nothing while either is empty,
            // and loadMemberCards does nothing while convId is empty.
            val convId = ref<String>("")
            val msgId = ref<String>("")
            // Plain variable, not reactive. It is parsed once from the options and passed
            // unchanged to every readers request.
            var seq: Number = 0
            // Seeded from the page options so the tab labels have a count before any response. It
            // is overwritten by each response that carries a non-negative readCount.
            val readCount = ref<Number>(0)
            val eligibleCount = ref<Number>(0)
            // Holds "read" or "unread". It drives the highlighted tab text and, through tabIndex,
            // the pager position.
            val activeTab = ref<String>("read")
            val readReaders = ref<UTSArray<RsReader>>(_uA())
            // Holds one of loading, tooLarge, degraded, failed or done. The render function picks
            // the read tab body from this value.
            val readState = ref<String>("loading")
            val readLoadingMore = ref<Boolean>(false)
            // readPage is the last page loaded without error, and readTotal is the total reported
            // by the last response. handleReachBottom compares against both.
            var readPage: Number = 1
            var readTotal: Number = 0
            // The unread tab keeps the same set of list, state, flag, page and total as the read
            // tab.
            val unreadReaders = ref<UTSArray<RsReader>>(_uA())
            val unreadState = ref<String>("loading")
            val unreadLoadingMore = ref<Boolean>(false)
            var unreadPage: Number = 1
            var unreadTotal: Number = 0
            // Read tab label, with readCount passed as the count parameter of the translation.
            val tabLabel = computed<String>(fun(): String {
                val params = Map<String, Any?>()
                params.set("count", readCount.value)
                return uni.UNI8BF05E4.t("Mobile.Message.readTabRead", toI18nParams(params), "")
            }
            )
            // The unread count is derived, not fetched. For example, eligibleCount 10 and
            // readCount 3 give a count of 7, and it follows both refs as they change.
            val unreadLabel = computed<String>(fun(): String {
                val params = Map<String, Any?>()
                params.set("count", eligibleCount.value - readCount.value)
                return uni.UNI8BF05E4.t("Mobile.Message.readTabUnread", toI18nParams(params), "")
            }
            )
            // Returns the string form of a field, or an empty string when it is absent. The radix
            // 10 only matters for numbers, so 42 becomes "42".
            fun gen_readString_fn(obj: UTSJSONObject, key: String): String {
                val value = obj.get(key)
                if (value != null) {
                    return "" + value.toString(10)
                }
                return ""
            }
            val readString = ::gen_readString_fn
            // Parses a field through its string form. "12" or 12 gives 12, while a missing or
            // non-numeric value gives def. fetchPage passes -1 as def to tell an absent count from
            // a real zero.
            fun gen_readNumber_fn(obj: UTSJSONObject, key: String, def: Number): Number {
                val value = obj.get(key)
                if (value != null) {
                    val parsed = parseFloat("" + value.toString(10))
                    if (!isNaN(parsed)) {
                        return parsed
                    }
                }
                return def
            }
            val readNumber = ::gen_readNumber_fn
            // True only when the field's string form is exactly "true", which covers the boolean
            // true or the string "true". A missing field, false or 1 all give false.
            fun gen_readBool_fn(obj: UTSJSONObject, key: String): Boolean {
                val value = obj.get(key)
                return value != null && ("" + value.toString(10)) == "true"
            }
            val readBool = ::gen_readBool_fn
            // Page options may arrive URI-encoded; fall back to the raw text if decoding fails.
            fun gen_readOption_fn(options: Any?, key: String): String {
                // With no options at all, every option reads as an empty string.
                if (options == null) {
                    return ""
                }
                // Assumes the options object is a UTSJSONObject; a missing key also yields an
                // empty string.
                val value = (options as UTSJSONObject).get(key)
                if (value == null) {
                    return ""
                }
                // Example: "a%20b" decodes to "a b". Malformed escapes make decodeURIComponent
                // throw, and the undecoded text is returned instead.
                val text = "" + value.toString(10)
                try {
                    val decoded = decodeURIComponent(text)
                    if (decoded != null) {
                        return decoded
                    }
                }
                catch (_e: Throwable) {}
                return text
            }
            val readOption = ::gen_readOption_fn
            // Returns the uppercased first character of the trimmed name, so " ann" gives "A". An
            // empty or all-whitespace name gives "#".
            fun gen_avatarLetter_fn(name: String): String {
                val trimmed = name.trim()
                if (trimmed.length == 0) {
                    return "#"
                }
                return trimmed.charAt(0).toUpperCase()
            }
            val avatarLetter = ::gen_avatarLetter_fn
            // Picks a stable gradient from the sum of the name's character codes.
            fun gen_avatarGradient_fn(name: String): String {
                var hash: Number = 0
                run {
                    var i: Number = 0
                    while (i < name.length) {
                        val code = name.charCodeAt(i)
                        // A null character code is skipped and adds nothing to the hash.
                        if (code == null) {
                            i++
                            continue
                        }
                        hash = hash + code
                        i++
                    }
                }
                // Example: "ab" gives 97 + 98 = 195, and 195 % 5 = 0, so the first gradient is
                // used. The same name always gets the same colour.
                return AVATAR_GRADIENTS[hash % AVATAR_GRADIENTS.length]
            }
            val avatarGradient = ::gen_avatarGradient_fn
            // A value of 0 means no refresh is pending. Any other value is the pending timer
            // handle.
            var rowsRefreshTimer: Number = 0
            // Makes a shallow copy: a new array holding the same RsReader objects. Assigning it
            // gives the list ref a new array while keeping each row's in-place edits.
            fun gen_copyRows_fn(rows: UTSArray<RsReader>): UTSArray<RsReader> {
                val copy = _uA<RsReader>()
                run {
                    var i: Number = 0
                    while (i < rows.length) {
                        copy.push(rows[i])
                        i++
                    }
                }
                return copy
            }
            val copyRows = ::gen_copyRows_fn
            // Batches row changes into one re-render by replacing the list arrays after a short delay.
            fun gen_scheduleRowsRefresh_fn() {
                // While a refresh is pending, further calls are absorbed. Ten avatar results
                // arriving within 50 ms cause a single array replacement.
                if (!numberEquals(rowsRefreshTimer, 0)) {
                    return
                }
                rowsRefreshTimer = setTimeout(fun() {
                    // Cleared before copying, so any change made after this point can schedule
                    // another refresh.
                    rowsRefreshTimer = 0
                    readReaders.value = copyRows(readReaders.value)
                    unreadReaders.value = copyRows(unreadReaders.value)
                }
                , 50)
            }
            val scheduleRowsRefresh = ::gen_scheduleRowsRefresh_fn
            // Marks the row as failed so the next refresh shows the gradient letter instead of the
            // broken image.
            fun gen_handleAvatarError_fn(row: RsReader) {
                row.avatarFailed = true
                scheduleRowsRefresh()
            }
            val handleAvatarError = ::gen_handleAvatarError_fn
            // Starts one asynchronous resolution at size 72 for each row that has a raw avatar and
            // whose avatar still equals it. It runs over the whole list after every page, so
            // earlier rows that are still unresolved are requested again. Results are applied in
            // place and then batched by scheduleRowsRefresh.
            fun gen_resolveRowAvatars_fn(rows: UTSArray<RsReader>) {
                run {
                    var i: Number = 0
                    while (i < rows.length) {
                        val row = rows[i]
                        val raw = row.avatarRaw
                        // Skips rows with no avatar, and rows whose display URL already differs
                        // from the raw value, either set by imAvatarDisplayUrl or resolved
                        // earlier.
                        if (raw.length == 0 || row.avatar != raw) {
                            i++
                            continue
                        }
                        resolveImAvatarDisplay(raw, 72).then(fun(resolved: String) {
                            // Ignores results that would change nothing. avatarFailed is reset so
                            // that a new URL gets another chance to load even after an earlier
                            // image error.
                            if (resolved != raw && resolved != row.avatar) {
                                row.avatar = resolved
                                row.avatarFailed = false
                                scheduleRowsRefresh()
                            }
                        }
                        )
                        i++
                    }
                }
            }
            val resolveRowAvatars = ::gen_resolveRowAvatars_fn
            // Runs resolveDisplayName again for each row and writes back any name that changed. It
            // returns whether at least one row changed.
            fun gen_applyMemberCardsToList_fn(rows: UTSArray<RsReader>): Boolean {
                var changed = false
                run {
                    var i: Number = 0
                    while (i < rows.length) {
                        val row = rows[i]
                        val next = resolveDisplayName(row.userId, row.apiName)
                        if (next.length > 0 && next != row.name) {
                            row.name = next
                            changed = true
                        }
                        i++
                    }
                }
                return changed
            }
            val applyMemberCardsToList = ::gen_applyMemberCardsToList_fn
            // Refreshes only if either list actually changed, so loading member cards that add
            // nothing does not rebuild the arrays.
            fun gen_applyMemberCardsToRows_fn() {
                val readChanged = applyMemberCardsToList(readReaders.value)
                val unreadChanged = applyMemberCardsToList(unreadReaders.value)
                if (!readChanged && !unreadChanged) {
                    return
                }
                scheduleRowsRefresh()
            }
            val applyMemberCardsToRows = ::gen_applyMemberCardsToRows_fn
            // Fetches the conversation members and records a name card for each one. It runs at
            // the same time as the first readers pages, so rows may already exist with API names.
            // applyMemberCardsToRows then corrects those rows. Non-success codes, missing data and
            // thrown errors all end quietly and leave memberCardsLoaded false.
            fun gen_loadMemberCards_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (convId.value.length == 0 || memberCardsLoaded) {
                        return@w
                    }
                    try {
                        val res = await(apiImConvMembers(convId.value))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            return@w
                        }
                        val data = apiResData(res) as UTSJSONObject?
                        if (data == null) {
                            return@w
                        }
                        val records = data.get("records")
                        if (records == null) {
                            return@w
                        }
                        // Assumes records is an array of JSON objects.
                        val list = records as UTSArray<UTSJSONObject>
                        run {
                            var i: Number = 0
                            while (i < list.length) {
                                // Members without a userId cannot be matched to rows and are
                                // skipped.
                                val userId = readString(list[i], "userId")
                                if (userId.length == 0) {
                                    i++
                                    continue
                                }
                                val nickName = readString(list[i], "nickName")
                                val fullName = readString(list[i], "name")
                                // Picks the nickname first, then the full name, then the prefix
                                // plus the id. The stored card is therefore never empty, and for
                                // any member it outranks the readers API name in
                                // resolveDisplayName.
                                val nameCard = if (nickName.length > 0) {
                                    nickName
                                } else if (fullName.length > 0) {
                                    fullName
                                } else {
                                    "用户" + userId
                                }
                                memberCards.set(userId, nameCard)
                                i++
                            }
                        }
                        memberCardsLoaded = true
                        applyMemberCardsToRows()
                    }
                    catch (_e: Throwable) {}
                })
            }
            val loadMemberCards = ::gen_loadMemberCards_fn
            // Loads one page of readers for a tab. Page 1 replaces the list, and later pages
            // append to it. It also updates both counts, the tab total and the tab state, and
            // always clears the load-more flag on paths that reach the end.
            fun gen_fetchPage_fn(tab: String, nextPage: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (convId.value.length == 0 || msgId.value.length == 0) {
                        return@w
                    }
                    val isUnread = tab == "unread"
                    // Picks the refs of the tab being loaded, so the rest of the function works
                    // the same for both tabs.
                    val listRef = if (isUnread) unreadReaders else readReaders
                    val stateRef = if (isUnread) unreadState else readState
                    val loadingMoreRef = if (isUnread) unreadLoadingMore else readLoadingMore
                    // Only load-more requests set this flag, so this blocks a second load-more
                    // while one is running. Page-1 requests do not pass through it.
                    if (loadingMoreRef.value) {
                        return@w
                    }
                    // A later page keeps the list visible and shows the footer text. Page 1 swaps
                    // the whole tab body to the loading state.
                    if (nextPage > 1) {
                        loadingMoreRef.value = true
                    } else {
                        stateRef.value = "loading"
                    }
                    try {
                        val res = await(apiImMsgReaders(msgId.value, convId.value, seq, tab, nextPage))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            // The code IM_30201 sets tooLarge on any page. Other error codes set
                            // failed only on page 1. On later pages the state stays done, so
                            // scrolling can trigger the same page again.
                            if (apiResCode(res) == "IM_30201") {
                                stateRef.value = "tooLarge"
                            } else if (nextPage <= 1) {
                                stateRef.value = "failed"
                            }
                            loadingMoreRef.value = false
                            return@w
                        }
                        val data = apiResData(res) as UTSJSONObject?
                        if (data == null) {
                            // A success with no data ends page 1 as done and leaves the existing
                            // list untouched. For later pages the state is kept.
                            stateRef.value = if (nextPage > 1) stateRef.value else "done"
                            loadingMoreRef.value = false
                            return@w
                        }
                        // The -1 default means missing or non-numeric counts leave the current
                        // values alone.
                        val pageRead = readNumber(data, "readCount", -1)
                        val pageEligible = readNumber(data, "eligibleCount", -1)
                        if (pageRead >= 0) {
                            readCount.value = pageRead
                        }
                        if (pageEligible >= 0) {
                            eligibleCount.value = pageEligible
                        }
                        // The list counts as unavailable when degraded is non-empty or
                        // listAvailable is not "true". The counts above were already applied, so
                        // the tab labels still update.
                        if (readString(data, "degraded").length > 0 || !readBool(data, "listAvailable")) {
                            stateRef.value = "degraded"
                            loadingMoreRef.value = false
                            return@w
                        }
                        // A missing total reads as 0, which stops handleReachBottom from
                        // requesting more pages for this tab.
                        val total = readNumber(data, "total", 0)
                        if (isUnread) {
                            unreadTotal = total
                        } else {
                            readTotal = total
                        }
                        // Page 1 builds a fresh array. A later page pushes onto the current array
                        // and then assigns it back. For example, page 2 appends to the rows of
                        // page 1.
                        val rows = if (nextPage <= 1) _uA<RsReader>() else listRef.value
                        val dataReaders = data.get("readers")
                        if (dataReaders != null) {
                            val list = dataReaders as UTSArray<UTSJSONObject>
                            run {
                                var i: Number = 0
                                while (i < list.length) {
                                    val stored = RsReader()
                                    stored.userId = readString(list[i], "userId")
                                    stored.apiName = readString(list[i], "name")
                                    stored.avatarRaw = readString(list[i], "avatar")
                                    // Starts with the display URL computed at once.
                                    // resolveRowAvatars may replace it later.
                                    stored.avatar = imAvatarDisplayUrl(stored.avatarRaw, 72)
                                    // Entries without a userId are dropped, since userId is also
                                    // the row key in the render function.
                                    if (stored.userId.length > 0) {
                                        stored.name = resolveDisplayName(stored.userId, stored.apiName)
                                        rows.push(stored)
                                    }
                                    i++
                                }
                            }
                        }
                        listRef.value = rows
                        // Resolves avatars across the whole list, including rows added on earlier
                        // pages.
                        resolveRowAvatars(listRef.value)
                        // The page number is recorded only after a successful load, so a failed
                        // load-more asks for the same page next time.
                        if (isUnread) {
                            unreadPage = nextPage
                        } else {
                            readPage = nextPage
                        }
                        stateRef.value = "done"
                    }
                    catch (_e: Throwable) {
                        // A thrown error shows the retry state only for page 1. A failed load-more
                        // leaves the list and the done state as they were.
                        if (nextPage <= 1) {
                            stateRef.value = "failed"
                        }
                    }
                    // Clears the flag on every path that reaches the end. Earlier returns clear it
                    // themselves.
                    loadingMoreRef.value = false
                })
            }
            val fetchPage = ::gen_fetchPage_fn
            // Restarts a tab from page 1. The render function uses it for a tap on the failed
            // state.
            fun gen_reload_fn(tab: String) {
                fetchPage(tab, 1)
            }
            val reload = ::gen_reload_fn
            // Returns early when the tab is already active, so a pager change that only echoes the
            // current tab leaves the state unchanged.
            fun gen_switchTab_fn(next: String) {
                if (activeTab.value == next) {
                    return
                }
                activeTab.value = next
            }
            val switchTab = ::gen_switchTab_fn
            // Maps the active tab to a pager position, 0 for read and 1 for unread, and passes it
            // to the pager's current prop.
            val tabIndex = computed<Number>(fun(): Number {
                return if (activeTab.value == "read") 0 else 1
            }
            )
            fun gen_handlePagerChange_fn(index: Number) {
                // Index 0 selects the read tab, and any other index selects unread.
                switchTab(if (numberEquals(index, 0)) "read" else "unread")
            }
            val handlePagerChange = ::gen_handlePagerChange_fn
            // Requests the next page only when the tab is done, no load-more is running and fewer
            // rows are shown than the reported total. Example: readTotal 45, 20 rows and readPage
            // 1 fetch read page 2.
            fun gen_handleReachBottom_fn(tab: String) {
                if (tab == "unread") {
                    if (unreadState.value == "done" && !unreadLoadingMore.value && unreadReaders.value.length < unreadTotal) {
                        fetchPage("unread", unreadPage + 1)
                    }
                } else if (readState.value == "done" && !readLoadingMore.value && readReaders.value.length < readTotal) {
                    fetchPage("read", readPage + 1)
                }
            }
            val handleReachBottom = ::gen_handleReachBottom_fn
            fun gen_handleBack_fn() {
                // When this page is the only page on the stack there is nothing to go back to, so
                // it switches to the main message tab instead.
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }
            val handleBack = ::gen_handleBack_fn
            // Parses the options and starts all three requests without waiting for any of them.
            // Non-numeric seq or counts become 0. Both tabs load at once, so swiping to the unread
            // tab needs no further request.
            onLoad(fun(options) {
                convId.value = readOption(options, "convId")
                msgId.value = readOption(options, "msgId")
                val parsedSeq = parseFloat(readOption(options, "seq"))
                seq = if (isNaN(parsedSeq)) 0 else parsedSeq
                val parsedRead = parseFloat(readOption(options, "readCount"))
                readCount.value = if (isNaN(parsedRead)) 0 else parsedRead
                val parsedEligible = parseFloat(readOption(options, "eligibleCount"))
                eligibleCount.value = if (isNaN(parsedEligible)) 0 else parsedEligible
                loadMemberCards()
                fetchPage("read", 1)
                fetchPage("unread", 1)
            }
            )
            // The render function runs on every render. It reads the refs and computed values
            // above, so changing any of them produces a new tree.
            return fun(): Any? {
                // Child components are resolved by name here rather than through the components
                // option below.
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_directional_pager = resolveEasyComponent("directional-pager", GenComponentsDirectionalPagerDirectionalPagerClass)
                // The layout is a safety zone, a header row and a tab row, then a two-page pager
                // filling the rest. In the header, an empty view with the button's size sits
                // opposite the back button, so the flex-grown title wrap stays centred.
                return _cE("view", _uM("class" to "rs-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "rs-header"), _uA(
                        _cE("view", _uM("class" to "rs-header__btn", "hover-class" to "rs-header__btn--active", "onClick" to handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "rs-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "rs-header__title"), _tD(t("Mobile.Message.readStatusTitle")), 1)
                        )),
                        _cE("view", _uM("class" to "rs-header__btn rs-header__btn--ghost"))
                    )),
                    _cE("view", _uM("class" to "rs-tabs"), _uA(
                        _cE("view", _uM("class" to "rs-tab", "onClick" to fun() {
                            // A tap sets the tab directly, and tabIndex then moves the pager to
                            // match.
                            switchTab("read")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to _nC(_uA("rs-tab__text", if (activeTab.value == "read") "rs-tab__text--on" else ""))), _tD(tabLabel.value), 3)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "rs-tab", "onClick" to fun() {
                            switchTab("unread")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to _nC(_uA("rs-tab__text", if (activeTab.value == "unread") "rs-tab__text--on" else ""))), _tD(unreadLabel.value), 3)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cV(_component_directional_pager, _uM("class" to "rs-body", "current" to tabIndex.value, "count" to 2, "onChange" to handlePagerChange), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("swiper-item", null, _uA(
                                    _cE("scroll-view", _uM("class" to "rs-list", "direction" to "vertical", "show-scrollbar" to false, "onScrolltolower" to fun() {
                                        handleReachBottom("read")
                                    }
                                    ), _uA(
                                        if (readState.value == "loading") {
                                            _cE("view", _uM("key" to 0, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                            ))
                                        } else if (readState.value == "tooLarge") {
                                            _cE("view", _uM("key" to 1, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.readListTooLarge")), 1)
                                            ))
                                        } else if (readState.value == "degraded") {
                                            _cE("view", _uM("key" to 2, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.readListUnavailable")), 1)
                                            ))
                                        } else if (readState.value == "failed") {
                                            // Tapping the failed message reloads the read tab from
                                            // page 1.
                                            _cE("view", _uM("key" to 3, "class" to "rs-state", "onClick" to fun() {
                                                reload("read")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else if (numberEquals(readReaders.value.length, 0)) {
                                            _cE("view", _uM("key" to 4, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.readEmpty")), 1)
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 5), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(readReaders.value, fun(row, index, __index, _cached): Any {
                                                    // Rows are keyed by userId. Every row except the
                                                    // last gets a bottom divider.
                                                    return _cE("view", _uM("key" to row.userId, "class" to _nC(_uA("rs-row", if (index < readReaders.value.length - 1) "rs-row--divider" else ""))), _uA(
                                                        if (isTrue(row.avatar.length > 0 && !row.avatarFailed)) {
                                                            _cE("view", _uM("key" to 0, "class" to "rs-ava rs-ava--clip"), _uA(
                                                                _cE("image", _uM("class" to "rs-ava__img", "src" to row.avatar, "mode" to "aspectFill", "onError" to fun() {
                                                                    handleAvatarError(row)
                                                                }
                                                                ), null, 40, _uA(
                                                                    "src",
                                                                    "onError"
                                                                ))
                                                            ))
                                                        } else {
                                                            // Both the gradient and the letter come from the row
                                                            // name, so the fallback avatar changes whenever
                                                            // member cards rename a row.
                                                            _cE("view", _uM("key" to 1, "class" to "rs-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.name)))), _uA(
                                                                _cE("text", _uM("class" to "rs-ava-letter"), _tD(avatarLetter(row.name)), 1)
                                                            ), 4)
                                                        },
                                                        _cE("text", _uM("class" to "rs-name text-ellipsis"), _tD(row.name), 1)
                                                    ), 2)
                                                }
                                                ), 128),
                                                if (isTrue(readLoadingMore.value)) {
                                                    _cE("view", _uM("key" to 0, "class" to "rs-more"), _uA(
                                                        _cE("text", _uM("class" to "rs-more__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "rs-tail"))
                                            ))
                                        }
                                    ), 40, _uA(
                                        "onScrolltolower"
                                    ))
                                )),
                                _cE("swiper-item", null, _uA(
                                    _cE("scroll-view", _uM("class" to "rs-list", "direction" to "vertical", "show-scrollbar" to false, "onScrolltolower" to fun() {
                                        // Reaching the bottom of the unread list asks for its next
                                        // page under the same conditions as the read list.
                                        handleReachBottom("unread")
                                    }
                                    ), _uA(
                                        if (unreadState.value == "loading") {
                                            _cE("view", _uM("key" to 0, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                            ))
                                        } else if (unreadState.value == "tooLarge") {
                                            _cE("view", _uM("key" to 1, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.readListTooLarge")), 1)
                                            ))
                                        } else if (unreadState.value == "degraded") {
                                            _cE("view", _uM("key" to 2, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.readListUnavailable")), 1)
                                            ))
                                        } else if (unreadState.value == "failed") {
                                            _cE("view", _uM("key" to 3, "class" to "rs-state", "onClick" to fun() {
                                                // Tapping the failed message reloads the unread tab
                                                // from page 1.
                                                reload("unread")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else if (numberEquals(unreadReaders.value.length, 0)) {
                                            _cE("view", _uM("key" to 4, "class" to "rs-state"), _uA(
                                                _cE("text", _uM("class" to "rs-state__text"), _tD(t("Mobile.Message.readEmpty")), 1)
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 5), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unreadReaders.value, fun(row, index, __index, _cached): Any {
                                                    // Rows are keyed by userId, with a divider on every
                                                    // row but the last of the unread list.
                                                    return _cE("view", _uM("key" to row.userId, "class" to _nC(_uA("rs-row", if (index < unreadReaders.value.length - 1) "rs-row--divider" else ""))), _uA(
                                                        if (isTrue(row.avatar.length > 0 && !row.avatarFailed)) {
                                                            _cE("view", _uM("key" to 0, "class" to "rs-ava rs-ava--clip"), _uA(
                                                                _cE("image", _uM("class" to "rs-ava__img", "src" to row.avatar, "mode" to "aspectFill", "onError" to fun() {
                                                                    handleAvatarError(row)
                                                                }
                                                                ), null, 40, _uA(
                                                                    "src",
                                                                    "onError"
                                                                ))
                                                            ))
                                                        } else {
                                                            _cE("view", _uM("key" to 1, "class" to "rs-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.name)))), _uA(
                                                                _cE("text", _uM("class" to "rs-ava-letter"), _tD(avatarLetter(row.name)), 1)
                                                            ), 4)
                                                        },
                                                        _cE("text", _uM("class" to "rs-name text-ellipsis"), _tD(row.name), 1)
                                                    ), 2)
                                                }
                                                ), 128),
                                                if (isTrue(unreadLoadingMore.value)) {
                                                    // Footer shown only while a later unread page is
                                                    // loading.
                                                    _cE("view", _uM("key" to 0, "class" to "rs-more"), _uA(
                                                        _cE("text", _uM("class" to "rs-more__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "rs-tail"))
                                            ))
                                        }
                                    ), 40, _uA(
                                        "onScrolltolower"
                                    ))
                                ))
                            )
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "current"
                    ))
                ))
            }
        }
        /**
         * Built lazily on first access by normalising styles0 once, so later reads reuse the same
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Maps each class name used in the render function to its style properties. The getter
         * builds a new map on every access, which is why styles caches its result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "rs-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")),
                    "rs-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")),
                    "rs-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
                    "rs-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")),
                    "rs-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")),
                    "rs-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
                    "rs-header__title" to _pS(_uM("maxWidth" to "460rpx", "fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")),
                    "rs-tabs" to _pS(_uM("flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")),
                    "rs-tab" to _pS(_uM("marginRight" to "64rpx", "paddingTop" to "8rpx", "paddingRight" to "4rpx", "paddingBottom" to "16rpx", "paddingLeft" to "4rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "rs-tab__text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "28rpx", "lineHeight" to "40rpx")),
                    "rs-tab__text--on" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)),
                    "rs-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)),
                    "rs-list" to _pS(_uM("height" to "100%")),
                    "rs-state" to _pS(_uM("paddingTop" to "200rpx", "paddingRight" to "48rpx", "paddingBottom" to "200rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "rs-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")),
                    "rs-row" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to "14rpx", "paddingRight" to "32rpx", "paddingBottom" to "14rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box")),
                    "rs-row--divider" to _pS(_uM("borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0eff7")),
                    "rs-ava" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "rs-ava--clip" to _pS(_uM("overflow" to "hidden")),
                    "rs-ava__img" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "rs-ava-letter" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 600, "color" to "#ffffff")),
                    "rs-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "24rpx", "fontSize" to "29rpx", "lineHeight" to "40rpx", "color" to "#22212a")),
                    "rs-more" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
                    "rs-more__text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#b0aebc")),
                    "rs-tail" to _pS(_uM("height" to "40rpx"))
                )
            }
        /**
         * This page declares no props, emits, injections or registered components. Its state comes
         * entirely from page options and API calls in setup.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
