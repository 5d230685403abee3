/*
 * Runs a page where the user searches for people or agents by keyword, selects one result, and
 * then either sends a contact request or opens a one-to-one chat. Keyword changes are debounced
 * for 400 ms into doSearchNow, which calls the search API for the active tab and fills results; a
 * sequence counter makes sure that only the newest search may write its outcome. Separately, a set
 * of contact ids is loaded from the contacts API, and sendMsgBlocked uses it to block messaging a
 * selected user who is not a contact. onLoad seeds the keyword and an id to auto-select from the
 * page options, and the render function chooses what to show from searchState, results and
 * selectedTarget.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.charAt
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.toUpperCase
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.rem
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour is defined entirely in the companion's setup function; the constructor only
 * passes the instance and renderer on to the framework Page.
 */
open class GenSubpackagesPagesImAddBuddyImAddBuddy : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    companion object {
        /**
         * Runs once per page instance and keeps all state in local refs and closures. It returns
         * the render function at the end, which reads those refs, so changes to them are reflected
         * in the rendered view.
         */
        var setup: (__props: GenSubpackagesPagesImAddBuddyImAddBuddy) -> Any? = fun(__props: GenSubpackagesPagesImAddBuddyImAddBuddy): Any? {
            // The non-null assertion requires setup to run while a component instance is current;
            // otherwise it throws before any state is created.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenSubpackagesPagesImAddBuddyImAddBuddy;
            val _cache = __ins.renderCache;
            // Every caller passes only a translation key; this wrapper always supplies empty
            // params and an empty fallback string.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Five gradient strings, indexed by avatarGradient. Because the index is derived from
            // the name, the same display name always gets the same background.
            val avatarGradients = _uA("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)")
            // Holds "user" or "agent". doSearchNow only tests for "agent", so any other value
            // takes the user branch.
            val activeTab = ref<String>("user")
            val keyword = ref<String>("")
            val applyMessage = ref<String>("")
            val results = ref<UTSArray<AbBuddy>>(UTSArray())
            // One of "idle", "loading", "failed", "unavailable" or "done"; the render function
            // picks the list-area view from it.
            val searchState = ref<String>("idle")
            // The single chosen row. It is matched by userId rather than by object identity, so it
            // stays highlighted when a new search returns fresh row objects for the same user.
            val selectedTarget = ref<AbBuddy?>(null)
            // True while an add-contact or send request is in flight. Both handlers return at once
            // while it is set, so repeated taps cannot start a second request.
            val busy = ref<Boolean>(false)
            // Turns true only after a successful contacts response. Once it is true,
            // loadContactIds never fetches again for this page instance.
            val contactIdsLoaded = ref(false)
            // Incremented when a search starts and on every reset; each search captures the value
            // it set. Example: typing "ab" starts search 1 and then "abc" starts search 2; if
            // reply 1 arrives afterwards, 1 != 2 and it is dropped.
            var searchSeq: Number = 0
            // -1 means no debounce timer is pending. Every place that clears the timer also resets
            // this to -1, so the != -1 checks stay accurate.
            var timerId: Number = -1
            // Taken from the userId page option. It is cleared on the first user-tab search whose
            // rows contain that id; until then it survives later searches.
            var autoSelectUserId: String = ""
            // Footer bottom padding is 24rpx converted to px plus the bottom safe-area inset.
            // Example: a 375px-wide window gives a factor of 0.5, 24 * 0.5 = 12, and with a 34px
            // inset the result is "padding-bottom: 46px;".
            val padStyle = computed(fun(): String {
                try {
                    val winInfo = getWindowInfo()
                    val rpxFactor = winInfo.windowWidth / 750
                    // A width of zero or less falls back to an unscaled 24, so the inset is still
                    // added.
                    val rpxPx = (if (rpxFactor > 0) Math.round(24 * rpxFactor) else 24) + winInfo.safeAreaInsets.bottom
                    return "padding-bottom: " + rpxPx.toString(10) + "px;"
                } catch (err: Throwable) {
                    return ""
                }
            }
            )
            // Converts any present value with toString(10). A missing or null key gives "", which
            // callers treat as absent, for example the empty-userId checks in the row readers.
            fun readString(obj: UTSJSONObject, key: String): String {
                val v = obj.get(key)
                return if (v != null) "" + v.toString(10) else ""
            }
            // True only when the value's string form is exactly "true". A boolean true and the
            // string "true" both qualify; 1 or "TRUE" do not, and a missing key gives false.
            fun readBool(obj: UTSJSONObject, key: String): Boolean {
                val v = obj.get(key)
                return v != null && "" + v.toString(10) == "true"
            }
            // Holds the userIds of contacts whose status is "1". It is a plain Set, not a ref, but
            // it is filled before contactIdsLoaded turns true, so sendMsgBlocked re-evaluates with
            // the full set once that ref changes.
            val contactIds = Set<String>()
            // Set from the server's "truncated" flag. When it is true, sendMsgBlocked never
            // blocks, because a missing id may just be beyond the returned page.
            val contactIdsTruncated = ref(false)
            // Plain guard against overlapping loads, for example when onLoad and the first user
            // search both call loadContactIds before the first reply arrives.
            var contactIdsLoadingFlag = false
            // Fetches the contacts list at most once successfully. On a failure code or an
            // exception, contactIdsLoaded stays false, so the next user-tab search triggers
            // another attempt; the finally block always releases the loading flag.
            fun loadContactIds(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (contactIdsLoadingFlag || contactIdsLoaded.value) {
                        return@w
                    }
                    contactIdsLoadingFlag = true
                    try {
                        val res = await(apiImContacts())
                        contactIdsLoadingFlag = false
                        if (apiResCode(res) != SUCCESS_CODE) {
                            return@w
                        }
                        // With a null payload the set stays empty but loading still counts as
                        // done, so every selected user is treated as a non-contact unless
                        // truncated was already true.
                        val data = apiResData(res) as UTSJSONObject?
                        contactIds.clear()
                        if (data != null) {
                            contactIdsTruncated.value = readBool(data, "truncated")
                            val items = data.get("items")
                            if (items != null) {
                                // Items and entries are cast directly. An unexpected shape throws
                                // into the catch, which leaves contactIdsLoaded false even though
                                // the set may be partly filled.
                                val list = items as UTSArray<Any?>
                                for (entry in list) {
                                    val item = entry as UTSJSONObject
                                    // Only entries whose status reads as "1" and that have a
                                    // non-empty userId are added; all others are skipped.
                                    if (readString(item, "status") == "1") {
                                        val uid = readString(item, "userId")
                                        if (uid.length > 0) {
                                            contactIds.add(uid)
                                        }
                                    }
                                }
                            }
                        }
                        contactIdsLoaded.value = true
                    } catch (err: Throwable) {
                    } finally{
                        contactIdsLoadingFlag = false
                    }
                })
            }
            // Messaging is blocked only when the complete contact list is known and the selected user is not in it
            val sendMsgBlocked = computed(fun(): Boolean {
                if (activeTab.value != "user" || !contactIdsLoaded.value || contactIdsTruncated.value) {
                    return false
                }
                val target = selectedTarget.value
                if (target == null) {
                    return false
                }
                // Example: the set is loaded and untruncated with {"u1"}, and "u2" is selected;
                // the result is true, which dims the send button and shows the hint.
                return !contactIds.has(target.userId)
            }
            )
            // Reads a page option as a string and URI-decodes it. A null options object or a
            // missing key gives "". If decodeURIComponent throws on a malformed escape, the
            // undecoded string is returned instead.
            fun readOption(options: Any?, key: String): String {
                if (options == null) {
                    return ""
                }
                val raw = (options as UTSJSONObject).get(key)
                if (raw == null) {
                    return ""
                }
                var str = "" + raw.toString(10)
                try {
                    val decoded = decodeURIComponent(str)
                    if (decoded != null) {
                        str = decoded as String
                    }
                } catch (e: Throwable) {
                }
                return str
            }
            // Cancels any pending debounce and bumps searchSeq so that a reply still in flight
            // fails its sequence check. It then shows the idle view with an empty list.
            fun resetSearchIdle() {
                if (!numberEquals(timerId, -1)) {
                    clearTimeout(timerId)
                    timerId = -1
                }
                searchSeq++
                searchState.value = "idle"
                results.value = UTSArray()
            }
            // Does nothing for the tab that is already active. Setting keyword to "" also fires
            // the keyword watcher, but not if it was already empty, so resetSearchIdle is called
            // directly to drop the old tab's in-flight search either way. applyMessage is kept.
            fun switchTab(t: String) {
                if (activeTab.value == t) {
                    return
                }
                activeTab.value = t
                keyword.value = ""
                results.value = UTSArray()
                selectedTarget.value = null
                resetSearchIdle()
            }
            // For each row that has a raw avatar but no display URL yet, starts an async
            // resolution at size 72. Each callback writes into the same row object that is held in
            // results. Rows whose URL was already set by imAvatarDisplayUrl are skipped.
            fun resolveRowAvatars() {
                val list = results.value
                var ai = 0
                while(ai < list.length){
                    val row = list[ai]
                    val raw = row.avatarRaw
                    if (raw.length == 0 || row.avatarUrl.length > 0) {
                        ai++
                        continue
                    }
                    resolveImAvatarDisplay(raw, 72).then(fun(url: String) {
                        // Ignores a resolved URL that is just the raw value or equals the current
                        // URL. A new URL clears avatarFailed, so the image is tried again instead
                        // of showing the fallback.
                        if (url != raw && url != row.avatarUrl) {
                            row.avatarUrl = url
                            row.avatarFailed = false
                        }
                        return
                    }
                    )
                    ai++
                }
            }
            // Builds a user row, or returns null when userId is empty so the caller skips it. The
            // name prefers nickName and falls back to userName; if both are empty, the fallback
            // letter becomes "#".
            fun readUserRow(obj: UTSJSONObject): AbBuddy? {
                val row = AbBuddy()
                row.userId = readString(obj, "userId")
                if (row.userId.length == 0) {
                    return null
                }
                val name = readString(obj, "nickName")
                row.displayName = if (name.length > 0) name else readString(obj, "userName")
                row.avatarRaw = readString(obj, "avatar")
                row.avatarUrl = imAvatarDisplayUrl(row.avatarRaw, 72)
                return row
            }
            // Builds an agent row from "name" and "description", with no fallback name. Rows
            // without a userId are dropped, just as for users.
            fun readAgentRow(obj: UTSJSONObject): AbBuddy? {
                val row = AbBuddy()
                row.userId = readString(obj, "userId")
                if (row.userId.length == 0) {
                    return null
                }
                row.displayName = readString(obj, "name")
                row.description = readString(obj, "description")
                row.avatarRaw = readString(obj, "avatar")
                row.avatarUrl = imAvatarDisplayUrl(row.avatarRaw, 72)
                return row
            }
            // Trims the keyword; an empty result resets to idle. Otherwise it captures the tab and
            // a new sequence number before awaiting, calls the agent search (page 1, 20 items) or
            // the contact search (20 items), and applies the reply only if both captured values
            // are still current.
            fun doSearchNow(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val trimmed = keyword.value.trim()
                    if (trimmed.length == 0) {
                        resetSearchIdle()
                        return@w
                    }
                    val currentTab = activeTab.value
                    searchSeq++
                    val seq = searchSeq
                    searchState.value = "loading"
                    // Not awaited, so the contacts fetch runs alongside the search; loadContactIds
                    // guards against overlapping calls itself.
                    if (currentTab != "agent" && !contactIdsLoaded.value) {
                        loadContactIds()
                    }
                    try{
                        val res = if (currentTab == "agent") {
                            await(apiImSearchAgents(trimmed, 1, 20))
                        } else {
                            await(apiImSearchContacts(trimmed, 20))
                        }
                        // Ignore responses of an outdated search or of a tab that is no longer active
                        if (!numberEquals(seq, searchSeq) || currentTab != activeTab.value) {
                            return@w
                        }
                        // A failure code shows the failed view. The results ref keeps its previous
                        // rows, but the render chain shows the state view instead of the list.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            searchState.value = "failed"
                            return@w
                        }
                        val rows = UTSArray<AbBuddy>()
                        val data = apiResData(res) as UTSJSONObject?
                        var degraded = false
                        if (data != null) {
                            degraded = readBool(data, "degraded")
                            val items = data.get("items")
                            if (items != null) {
                                val list = items as UTSArray<Any?>
                                var i = 0
                                while(i < list.length){
                                    // Each item is cast to an object; a non-object item throws
                                    // into the catch below and ends as "failed" if this search is
                                    // still current.
                                    val item = list[i] as UTSJSONObject
                                    val row = if (currentTab == "agent") readAgentRow(item) else readUserRow(item)
                                    if (row != null) {
                                        rows.push(row)
                                    }
                                    i++
                                }
                            }
                        }
                        // A degraded agent search discards any rows it returned and shows the
                        // unavailable view, which can be tapped to retry.
                        if (currentTab == "agent" && degraded) {
                            searchState.value = "unavailable"
                            return@w
                        }
                        // Results are set before the avatars resolve, so rows appear at once with
                        // fallbacks or pre-computed URLs, and resolved URLs fill in afterwards.
                        results.value = rows
                        resolveRowAvatars()
                        searchState.value = "done"
                        // Auto-select applies only on the user tab and only once: the id is
                        // cleared on its first match. If no row matches, the id stays pending for
                        // later user searches.
                        if (autoSelectUserId.length > 0 && currentTab == "user") {
                            for (candidate in rows) {
                                val row = candidate
                                if (row.userId == autoSelectUserId) {
                                    selectedTarget.value = row
                                    autoSelectUserId = ""
                                    break
                                }
                            }
                        }
                    }
                     catch (err: Throwable) {
                        // An exception marks the search failed only when it is still the current
                        // one; errors from outdated searches are dropped silently.
                        if (numberEquals(seq, searchSeq) && currentTab == activeTab.value) {
                            searchState.value = "failed"
                        }
                    }
                })
            }
            // Every keyword change cancels the pending timer. Blank input resets at once;
            // otherwise a search runs 400 ms after the last change. Example: typing "a", "ab" and
            // "abc" less than 400 ms apart runs a single search for "abc".
            watch(keyword, fun(value: String) {
                if (!numberEquals(timerId, -1)) {
                    clearTimeout(timerId)
                    timerId = -1
                }
                if (value.trim().length == 0) {
                    resetSearchIdle()
                    return
                }
                timerId = setTimeout(fun() {
                    // The id is reset before searching so that a later keystroke does not try to
                    // clear a timer that has already fired.
                    timerId = -1
                    doSearchNow()
                }
                , 400)
            }
            )
            // Compares userIds, so a selection made before a new search still highlights the
            // matching row among the newly built row objects.
            fun isSelectedTarget(row: AbBuddy): Boolean {
                val sel = selectedTarget.value
                return sel != null && sel.userId == row.userId
            }
            // Single selection: tapping the selected row clears the selection, and tapping any
            // other row replaces it.
            fun toggleTarget(row: AbBuddy) {
                if (isSelectedTarget(row)) {
                    selectedTarget.value = null
                    return
                }
                selectedTarget.value = row
            }
            // Switches the row to the gradient-and-letter fallback; resolveRowAvatars clears the
            // flag again only when it finds a different URL.
            fun handleAvatarError(row: AbBuddy) {
                row.avatarFailed = true
            }
            // Uses the first character of the trimmed name, upper-cased, and "#" when the name is
            // empty or blank.
            fun avatarLetter(name: String): String {
                val trimmed = name.trim()
                return if (trimmed.length > 0) trimmed.charAt(0).toUpperCase() else "#"
            }
            // Sums the character codes and takes the result modulo the five gradients. Example:
            // "ab" gives 97 + 98 = 195, 195 % 5 = 0, so the first gradient; an empty name also
            // maps to index 0.
            fun avatarGradient(seed: String): String {
                var hash: Number = 0
                var c: Number = 0
                while(c < seed.length){
                    val code = seed.charCodeAt(c)
                    if (code != null) {
                        hash = hash + code
                    }
                    c++
                }
                val index = hash % avatarGradients.length
                return avatarGradients[index]
            }
            // Requires that no request is in flight and that a target is selected. On success it
            // shows a toast chosen from the response flags and goes back one page; a failure code
            // or an exception shows a failure toast and stays on the page. busy is cleared in
            // finally, which covers the early returns too.
            fun handleAddContact(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value) {
                        return@w
                    }
                    val target = selectedTarget.value
                    if (target == null) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.selectTargetFirst"), icon = "none"))
                        return@w
                    }
                    busy.value = true
                    try {
                        // The trimmed greeting is sent only from the user tab; agent requests
                        // always send "".
                        val greeting = if (activeTab.value == "user") applyMessage.value.trim() else ""
                        val res = await(apiImAddContact(target.userId, greeting))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = t("Mobile.Message.addContactFailed"), icon = "none"))
                            return@w
                        }
                        val data = apiResData(res) as UTSJSONObject?
                        var accepted = false
                        var alreadyContact = false
                        if (data != null) {
                            accepted = readBool(data, "accepted")
                            alreadyContact = readBool(data, "alreadyContact")
                        }
                        var msg = t("Mobile.Message.contactRequestSent")
                        // alreadyContact takes priority over accepted. Example: both true shows
                        // the already-contact text; only accepted shows contact-added; neither
                        // shows request-sent.
                        if (alreadyContact) {
                            msg = t("Mobile.Message.alreadyContact")
                        } else if (accepted) {
                            msg = t("Mobile.Message.contactAdded")
                        }
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                        // Leaves the page right after the toast, so on success the user returns to
                        // the previous page.
                        navigateBack(NavigateBackOptions(delta = 1))
                    } catch (err: Throwable) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.addContactFailed"), icon = "none"))
                    } finally{
                        busy.value = false
                    }
                })
            }
            // Checks busy, then sendMsgBlocked, then the selection; a block implies a target
            // exists, so the block hint takes priority. It then requests a one-to-one conversation
            // and needs a non-empty convId before it opens the chat.
            fun handleSendMsg(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value) {
                        return@w
                    }
                    if (sendMsgBlocked.value) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.notContactSendHint"), icon = "none"))
                        return@w
                    }
                    val target = selectedTarget.value
                    if (target == null) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.selectTargetFirst"), icon = "none"))
                        return@w
                    }
                    busy.value = true
                    try {
                        val res = await(apiImCreateP2pConversation(target.userId))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = t("Mobile.Message.openChatFailed"), icon = "none"))
                            return@w
                        }
                        val data = apiResData(res) as UTSJSONObject?
                        val convId = if (data != null) readString(data, "convId") else ""
                        if (convId.length == 0) {
                            showToast(ShowToastOptions(title = t("Mobile.Message.openChatFailed"), icon = "none"))
                            return@w
                        }
                        // redirectTo replaces this page in the stack, so going back from the chat
                        // skips the add-buddy page. The display name and the raw avatar value are
                        // URI-encoded into the query.
                        redirectTo(RedirectToOptions(url = "/pages/message/chat?convId=" + convId + "&convType=1&name=" + encodeURIComponent(target.displayName) + "&avatar=" + encodeURIComponent(target.avatarRaw)))
                    } catch (err: Throwable) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.openChatFailed"), icon = "none"))
                    } finally{
                        busy.value = false
                    }
                })
            }
            // When this is the only page in the stack, there is nothing to go back to, so it
            // switches to the message tab; otherwise it goes back one page.
            fun handleBack() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                navigateBack(NavigateBackOptions(delta = 1))
            }
            // A non-empty keyword option is written to keyword, which starts the debounced search
            // through the watcher. The userId option is stored for auto-select; a userId without a
            // keyword selects nothing until the user searches. The contacts load starts right
            // away.
            onLoad(fun(options: Any?) {
                val initialKeyword = readOption(options, "keyword")
                val initialUserId = readOption(options, "userId")
                if (initialKeyword.length > 0) {
                    keyword.value = initialKeyword
                }
                autoSelectUserId = initialUserId
                loadContactIds()
                return
            }
            )
            // Clears a pending debounce so that no search starts after the page is gone; requests
            // already in flight are left to finish.
            onUnmounted(fun() {
                if (!numberEquals(timerId, -1)) {
                    clearTimeout(timerId)
                    timerId = -1
                }
            }
            )
            // Builds, from top to bottom: safety zone, header with back button, tabs, search form,
            // scrollable result area, optional hint, and the footer with three buttons.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "ab-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "ab-header"), _uA(
                        _cE("view", _uM("class" to "ab-header__btn", "hover-class" to "ab-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "ab-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "ab-header__title"), _tD(t("Mobile.Message.addBuddy")), 1)
                        )),
                        _cE("view", _uM("class" to "ab-header__btn ab-header__btn--ghost"))
                    )),
                    _cE("view", _uM("class" to "ab-tabs"), _uA(
                        _cE("view", _uM("class" to "ab-tab", "onClick" to fun(){
                            // Both tab taps go through switchTab, which ignores a tap on the tab
                            // that is already active.
                            switchTab("user")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to _nC(_uA(
                                "ab-tab-text",
                                _uM("ab-tab-text--on" to (activeTab.value == "user"))
                            ))), _tD(t("Mobile.Message.buddyTabUser")), 3)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "ab-tab", "onClick" to fun(){
                            switchTab("agent")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to _nC(_uA(
                                "ab-tab-text",
                                _uM("ab-tab-text--on" to (activeTab.value == "agent"))
                            ))), _tD(t("Mobile.Message.buddyTabAgent")), 3)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "ab-form"), _uA(
                        _cE("view", _uM("class" to "ab-label-row"), _uA(
                            _cE("text", _uM("class" to "ab-label"), _tD(if (activeTab.value == "user") {
                                t("Mobile.Message.searchUserLabel")
                            } else {
                                t("Mobile.Message.searchAgentLabel")
                            }), 1)
                        )),
                        _cE("view", _uM("class" to "ab-search"), _uA(
                            _cE("input", _uM("class" to "ab-search-input", "modelValue" to keyword.value, "onInput" to fun(`$event`: UniInputEvent){
                                // Writes keyword directly; the watcher on keyword handles the
                                // debounce and the blank-input reset.
                                keyword.value = `$event`.detail.value
                            }
                            , "placeholder" to (if (activeTab.value == "user") {
                                t("Mobile.Message.searchUserPlaceholder")
                            } else {
                                t("Mobile.Message.searchAgentPlaceholder")
                            })
                            , "placeholder-class" to "ab-ph"), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder"
                            )),
                            _cE("view", _uM("class" to "ab-search-icon"), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "28", "color" to "#9a9aa2"))
                            ))
                        )),
                        if (activeTab.value == "user") {
                            // The greeting box exists only on the user tab and is limited to 100
                            // characters; the counter shows the current length against that limit.
                            _cE("view", _uM("key" to 0, "class" to "ab-msg-box"), _uA(
                                _cE("textarea", _uM("class" to "ab-msg-input", "modelValue" to applyMessage.value, "onInput" to fun(`$event`: UniInputEvent){
                                    applyMessage.value = `$event`.detail.value
                                }
                                , "maxlength" to 100, "placeholder" to t("Mobile.Message.buddyRemarkPlaceholder"), "placeholder-class" to "ab-ph"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                )),
                                _cE("text", _uM("class" to "ab-msg-count"), _tD(applyMessage.value.length) + " / 100", 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("scroll-view", _uM("class" to "ab-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        if (searchState.value == "idle") {
                            _cE("view", _uM("key" to 0, "class" to "ab-state"), _uA(
                                _cE("text", _uM("class" to "ab-state-text"), _tD(t("Mobile.Message.imSearchIdle")), 1)
                            ))
                        } else if (searchState.value == "loading") {
                            _cE("view", _uM("key" to 1, "class" to "ab-state"), _uA(
                                _cE("text", _uM("class" to "ab-state-text"), _tD(t("Mobile.Common.loading")), 1)
                            ))
                        } else if (searchState.value == "failed") {
                            // The failed and unavailable views rerun the search immediately with
                            // the current keyword, bypassing the debounce.
                            _cE("view", _uM("key" to 2, "class" to "ab-state", "onClick" to ::doSearchNow), _uA(
                                _cE("text", _uM("class" to "ab-state-text"), _tD(t("Mobile.Message.loadFailed")), 1)
                            ))
                        } else if (searchState.value == "unavailable") {
                            _cE("view", _uM("key" to 3, "class" to "ab-state", "onClick" to ::doSearchNow), _uA(
                                _cE("text", _uM("class" to "ab-state-text"), _tD(t("Mobile.Message.agentSearchUnavailable")), 1)
                            ))
                        } else if (isTrue(searchState.value == "done" && numberEquals(results.value.length, 0))) {
                            _cE("view", _uM("key" to 4, "class" to "ab-state"), _uA(
                                _cE("text", _uM("class" to "ab-state-text"), _tD(t("Mobile.AgentSearch.emptyResult")), 1)
                            ))
                        } else {
                            _cE("view", _uM("key" to 5, "class" to "ab-list-body"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(results.value, fun(row, key, index, cached): Any {
                                    return _cE("view", _uM("key" to row.userId, "class" to "ab-row", "hover-class" to "ab-row--active", "onClick" to fun(){
                                        toggleTarget(row)
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "ab-avatar"), _uA(
                                            if (isTrue(row.avatarUrl.length > 0 && !row.avatarFailed)) {
                                                _cE("image", _uM("key" to 0, "class" to "ab-avatar-img", "src" to row.avatarUrl, "mode" to "aspectFill", "onError" to fun(){
                                                    handleAvatarError(row)
                                                }
                                                ), null, 40, _uA(
                                                    "src",
                                                    "onError"
                                                ))
                                            } else {
                                                // The fallback derives both the colour and the
                                                // letter from displayName, so rows with the same
                                                // name look the same.
                                                _cE("view", _uM("key" to 1, "class" to "ab-avatar-fallback", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.displayName)))), _uA(
                                                    _cE("text", _uM("class" to "ab-avatar-letter"), _tD(avatarLetter(row.displayName)), 1)
                                                ), 4)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "ab-row-main"), _uA(
                                            _cE("text", _uM("class" to "ab-row-name text-ellipsis"), _tD(row.displayName), 1),
                                            if (row.description.length > 0) {
                                                _cE("text", _uM("key" to 0, "class" to "ab-row-desc text-ellipsis"), _tD(row.description), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "ab-check",
                                            _uM("ab-check--on" to isSelectedTarget(row))
                                        ))), _uA(
                                            if (isTrue(isSelectedTarget(row))) {
                                                // The check icon is drawn only for the selected row,
                                                // using the same userId comparison as the circle's
                                                // on class.
                                                _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Check", "size" to "24", "color" to "#ffffff"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        },
                        _cE("view", _uM("class" to "ab-tail"))
                    )),
                    if (isTrue(sendMsgBlocked.value)) {
                        _cE("view", _uM("key" to 0, "class" to "ab-hint"), _uA(
                            _cE("text", _uM("class" to "ab-hint-text"), _tD(t("Mobile.Message.notContactSendHint")), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "ab-footer", "style" to _nS(padStyle.value)), _uA(
                        _cE("view", _uM("class" to "ab-btn", "hover-class" to "ab-btn-cancel--active", "onClick" to ::handleBack), _uA(
                            _cE("text", _uM("class" to "ab-btn-text ab-btn-text--cancel"), _tD(t("Mobile.Common.cancel")), 1)
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "ab-btn ab-btn--secondary",
                            _uM("ab-btn--disabled" to busy.value)
                        )), "hover-class" to "ab-btn-cancel--active", "onClick" to ::handleAddContact), _uA(
                            _cE("text", _uM("class" to "ab-btn-text ab-btn-text--cancel"), _tD(t("Mobile.Message.addAsContact")), 1)
                        ), 2),
                        _cE("view", _uM("class" to _nC(_uA(
                            "ab-btn ab-btn--ok",
                            _uM("ab-btn--disabled" to (busy.value || sendMsgBlocked.value))
                        )), "hover-class" to "ab-btn-ok--active", "onClick" to ::handleSendMsg), _uA(
                            _cE("text", _uM("class" to "ab-btn-text ab-btn-text--ok"), _tD(t("Mobile.Message.sendMessage")), 1)
                        ), 2)
                    ), 4)
                ))
            }
        }
        ;
        /**
         * The page declares no inject entries, emits, props or child components of its own; child
         * components are resolved in the render function.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Normalized once, on first access, from the single class map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        /**
         * Builds the class-to-style map each time it is read; only styles reads it here. Sizes
         * mostly use rpx strings, while the avatar classes use bare numbers.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ab-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")), "ab-header" to _pS(_uM("flexShrink" to 0, "height" to "104rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eceaf1")), "ab-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "ab-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "ab-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "ab-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "ab-header__title" to _pS(_uM("maxWidth" to "460rpx", "fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "ab-tabs" to _pS(_uM("flexShrink" to 0, "marginTop" to "8rpx", "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0eff7")), "ab-tab" to _pS(_uM("marginRight" to "64rpx", "paddingTop" to "12rpx", "paddingRight" to "4rpx", "paddingBottom" to 0, "paddingLeft" to "4rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "ab-tab-text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "28rpx", "lineHeight" to "40rpx")), "ab-tab-text--on" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)), "ab-form" to _pS(_uM("flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "ab-label-row" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ab-label" to _pS(_uM("color" to "#4b4b52", "fontSize" to "26rpx", "lineHeight" to "36rpx", "fontWeight" to 500)), "ab-search" to _pS(_uM("height" to "80rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ab-search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "fontSize" to "28rpx", "color" to "#1c1b20")), "ab-search-icon" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "ab-ph" to _pS(_uM("color" to "#b7b7be", "fontSize" to "26rpx")), "ab-msg-box" to _pS(_uM("position" to "relative", "marginTop" to "20rpx")), "ab-msg-input" to _pS(_uM("width" to "100%", "height" to "160rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "fontSize" to "28rpx", "color" to "#1c1b20", "boxSizing" to "border-box")), "ab-msg-count" to _pS(_uM("position" to "absolute", "right" to "24rpx", "bottom" to "10rpx", "color" to "#b7b7be", "fontSize" to "22rpx", "lineHeight" to "32rpx")), "ab-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "marginTop" to "8rpx")), "ab-state" to _pS(_uM("paddingTop" to "96rpx", "paddingRight" to "24rpx", "paddingBottom" to "96rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "ab-state-text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "26rpx", "lineHeight" to "36rpx")), "ab-list-body" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "ab-row" to _pS(_uM("minHeight" to "108rpx", "paddingTop" to "12rpx", "paddingRight" to "40rpx", "paddingBottom" to "12rpx", "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box")), "ab-row--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "ab-avatar" to _pS(_uM("width" to 36, "height" to 36, "flexShrink" to 0, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "overflow" to "hidden")), "ab-avatar-img" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "ab-avatar-fallback" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ab-avatar-letter" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 600)), "ab-row-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "24rpx", "display" to "flex", "flexDirection" to "column")), "ab-row-name" to _pS(_uM("color" to "#1c1b20", "fontSize" to "28rpx", "lineHeight" to "40rpx")), "ab-row-desc" to _pS(_uM("marginTop" to "4rpx", "color" to "#9a9aa2", "fontSize" to "22rpx", "lineHeight" to "30rpx")), "ab-check" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9d9de", "borderRightColor" to "#d9d9de", "borderBottomColor" to "#d9d9de", "borderLeftColor" to "#d9d9de", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "marginLeft" to "16rpx")), "ab-check--on" to _pS(_uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff", "backgroundColor" to "#5147ff")), "ab-tail" to _pS(_uM("height" to "40rpx")), "ab-hint" to _pS(_uM("flexShrink" to 0, "paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "ab-hint-text" to _pS(_uM("color" to "#e0942e", "fontSize" to "24rpx", "lineHeight" to "34rpx", "textAlign" to "center")), "ab-footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "ab-btn" to _pS(_uM("minWidth" to "192rpx", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f2f1f7", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ab-btn-cancel--active" to _pS(_uM("backgroundColor" to "#e8e7f0")), "ab-btn--secondary" to _pS(_uM("marginLeft" to "24rpx")), "ab-btn--ok" to _pS(_uM("marginLeft" to "24rpx", "backgroundColor" to "#5147ff")), "ab-btn-ok--active" to _pS(_uM("backgroundColor" to "#4239e8")), "ab-btn--disabled" to _pS(_uM("opacity" to 0.55)), "ab-btn-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500)), "ab-btn-text--cancel" to _pS(_uM("color" to "#4b4b52")), "ab-btn-text--ok" to _pS(_uM("color" to "#ffffff")))
            }
    }
    /**
     * One result row for both tabs; only agent rows fill description. avatarRaw keeps the server
     * value for the chat link, avatarUrl is what is displayed, and avatarFailed switches to the
     * fallback. The fields are mutable because rows are updated in place after loading.
     */
    open class AbBuddy {
        open var userId: String = ""
        open var displayName: String = ""
        open var avatarRaw: String = ""
        open var avatarUrl: String = ""
        open var description: String = ""
        open var avatarFailed: Boolean = false
    }
}
