/*
 * Renders the user profile page of the messaging feature, for the signed-in user, another person
 * or an agent, with actions to add, accept, message or re-label that contact. The `setup` closure
 * keeps a set of reactive refs, and `onLoad` seeds them from the page options before starting
 * `resolveData`. `resolveData` branches to `resolveSelfInfo` or to `resolvePeer`. `resolvePeer`
 * reads the contact list first and then falls back to an agent search or a contact search by the
 * passed name. Several computed flags derived from `status`, `isSelf`, `isAgent` and the fetch
 * flags decide which footer buttons the render function shows. The action handlers share one
 * `busy` ref, which drops taps while a request is in flight.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * A page component whose only per-instance code is the constructor; all state and behaviour are
 * built by the companion `setup` closure for each mounted instance.
 */
open class GenSubpackagesPagesImUserInfoImUserInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesImUserInfoImUserInfo) -> Any? = fun(__props): Any? {
            // The current instance must exist here; `!!` throws if setup is called outside a
            // component context.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesImUserInfoImUserInfo
            val _cache = __ins.renderCache
            // Shorthand for translating a key with no interpolation parameters and an empty
            // default, used for every toast and label on the page.
            val t__1 = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Five avatar backgrounds chosen by `avatarGradient`; changing the count changes which
            // gradient every existing name maps to.
            val gradients = _uA(
                "linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
                "linear-gradient(to bottom right, #7fe0c8, #3fae94)",
                "linear-gradient(to bottom right, #f0c06a, #e0942e)",
                "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
                "linear-gradient(to bottom right, #f0b06a, #e08a2e)",
            ) as UTSArray<String>
            // Returns a field's text form, or "" when the key is missing or null, so callers can
            // test `length == 0` instead of checking for null.
            fun gen_readString_fn(obj: UTSJSONObject, key: String): String {
                val v = obj.get(key)
                if (v != null) {
                    return "" + v.toString(10)
                }
                return ""
            }
            val readString = ::gen_readString_fn
            // A field is true only when its text form is exactly "true"; a missing key or any
            // other value gives false.
            fun gen_readBool_fn(obj: UTSJSONObject, key: String): Boolean {
                val v = obj.get(key)
                return v != null && ("" + v.toString(10)) == "true"
            }
            val readBool = ::gen_readBool_fn
            // Parses a field's text with `parseFloat`, so "2" gives 2 and "2px" gives 2, while
            // "abc" is NaN and returns `def` (for example 1 for status or subjectType).
            fun gen_readNumber_fn(obj: UTSJSONObject, key: String, def: Number): Number {
                val v = obj.get(key)
                if (v != null) {
                    val n = parseFloat("" + v.toString(10))
                    if (!isNaN(n)) {
                        return n
                    }
                }
                return def
            }
            val readNumber = ::gen_readNumber_fn
            // Reads a page option as text and URI-decodes it. A null options object or a missing
            // key gives "", and "a%20b" becomes "a b".
            fun gen_readOption_fn(o: Any?, key: String): String {
                if (o == null) {
                    return ""
                }
                val value = (o as UTSJSONObject).get(key)
                if (value == null) {
                    return ""
                }
                val raw = "" + value.toString(10)
                // page options may arrive URI-encoded; fall back to the raw text
                try {
                    // A malformed escape such as a lone "%" throws, and the catch lets the
                    // undecoded text be returned.
                    val decoded = decodeURIComponent(raw)
                    if (decoded != null) {
                        return decoded
                    }
                } catch (e: Throwable) {}
                return raw
            }
            val readOption = ::gen_readOption_fn
            // Plain variables, not refs: they are set once in `onLoad` and read by the loaders and
            // handlers, and the render function never depends on them.
            var userId: String = ""
            var fromConvId: String = ""
            var nameParam: String = ""
            var rawAvatar: String = ""
            // Starts true so the first render shows the loading state before `onLoad` runs;
            // `resolveData` clears it after lookups finish.
            val loading = ref(true)
            val loadFailed = ref(false)
            // Shared guard for `handleSendMsg`, `handleAddContact` and `handleAccept`, so only one
            // of these requests runs at a time. It also dims the add and send buttons.
            val busy = ref(false)
            val displayName = ref("")
            val userName = ref("")
            // `avatarRaw` is the avatar value as received from options or the API, and it is what
            // gets passed on to the chat page. `avatarDisplay` is the URL actually shown, produced
            // by `resolveAvatar`.
            val avatarRaw = ref("")
            val avatarDisplay = ref("")
            val avatarFailed = ref(false)
            val isSelf = ref(false)
            val isAgent = ref(false)
            val description = ref("")
            // Contact status as text from the server. The views treat "1" as an established
            // contact (remark row and send button), "2" as showing the accept button, "3" as
            // waiting for acceptance, and "" as no relation (add button).
            val status = ref("")
            // Defaults to 1; `resolvePeer` marks the peer as an agent when the contact's value is
            // anything other than 1.
            val subjectType = ref<Number>(1)
            val remark = ref("")
            // Filled by the render function through `ref_key`, so it stays null until the remark
            // sheet is mounted.
            val remarkSheetRef = ref<Any?>(null)
            // Becomes true only when the contact-list request returns the success code.
            // `showSendMsg` uses it to show the send button when the list could not be checked.
            val contactsFetched = ref(false)
            // Mirrors the list's "truncated" flag. When the list may be incomplete, not finding
            // the peer in it does not hide the send button.
            val contactsTruncated = ref(false)
            // bottom padding: 16rpx converted to px, plus the safe-area inset
            val footerStyle = computed<String>(fun(): String {
                try {
                    val windowInfo = uni_getWindowInfo()
                    // With a window 375 px wide, scale is 0.5 and base becomes 8. A bottom inset
                    // of 34 then yields "padding-bottom: 42px;".
                    val scale = windowInfo.windowWidth / 750
                    val base: Number = if (scale > 0) {
                        Math.round(16 * scale)
                    } else {
                        16
                    }
                    return "padding-bottom: " + (base + windowInfo.safeAreaInsets.bottom).toString(10) + "px;"
                } catch (e: Throwable) {
                    return ""
                }
            }
            )
            // Uppercases the first character after trimming, so "  bob " gives "B", while an empty
            // or blank name gives "#".
            fun gen_avatarLetter_fn(s: String): String {
                val text = s.trim()
                if (text.length == 0) {
                    return "#"
                }
                return text.charAt(0).toUpperCase()
            }
            val avatarLetter = ::gen_avatarLetter_fn
            // picks a gradient from the sum of the name's char codes
            fun gen_avatarGradient_fn(s: String): String {
                var hash: Number = 0
                var i: Number = 0
                while(i < s.length){
                    val code = s.charCodeAt(i)
                    if (code != null) {
                        hash = hash + code
                    }
                    i++
                }
                // For "Ab", the codes 65 + 98 = 163 and 163 % 5 = 3, which selects the fourth
                // gradient; an empty name sums to 0 and selects the first.
                return gradients[hash % gradients.length]
            }
            val avatarGradient = ::gen_avatarGradient_fn
            // Bound to the image's error event; it makes the render fall back to the
            // letter-and-gradient avatar.
            fun gen_handleAvatarError_fn() {
                avatarFailed.value = true
            }
            val handleAvatarError = ::gen_handleAvatarError_fn
            // Shows the synchronous URL from `imAvatarDisplayUrl` at once, then replaces it if the
            // asynchronous resolution returns something different. It is called only after
            // loading, so it uses whichever `avatarRaw` the lookups left.
            fun gen_resolveAvatar_fn() {
                val raw = avatarRaw.value
                avatarDisplay.value = imAvatarDisplayUrl(raw, 160)
                if (raw.length == 0) {
                    return
                }
                resolveImAvatarDisplay(raw, 160).then(fun(url: String){
                    // Skips a result equal to the raw value or to what is already shown, so an
                    // unchanged URL does not reset `avatarFailed` and retry an image that already
                    // failed.
                    if (url == raw || url == avatarDisplay.value) {
                        return
                    }
                    avatarDisplay.value = url
                    // A new URL gets a fresh chance to load, so the failure flag is cleared
                    // together with the swap.
                    avatarFailed.value = false
                })
            }
            val resolveAvatar = ::gen_resolveAvatar_fn
            // Loads the signed-in user's own profile. Errors and non-success codes are swallowed,
            // which leaves the values seeded from the page options.
            fun gen_resolveSelfInfo_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val selfRes = await(apiUserInfo())
                        if (apiResCode(selfRes) != SUCCESS_CODE) {
                            return@w
                        }
                        val obj = apiResData(selfRes) as UTSJSONObject?
                        if (obj == null) {
                            return@w
                        }
                        // The profile is applied only if its id matches the requested user, so a
                        // stale cached self-identity cannot overwrite another user's page.
                        if (readString(obj, "id") != userId) {
                            return@w
                        }
                        val nick = readString(obj, "nickName")
                        val acct = readString(obj, "userName")
                        userName.value = acct
                        // The nickname is preferred; the account name is used when the nickname is
                        // empty.
                        displayName.value = if (nick.length > 0) {
                            nick
                        } else {
                            acct
                        }
                        val avatar = readString(obj, "avatar")
                        // An empty avatar from the API keeps the one passed in the page options.
                        if (avatar.length > 0) {
                            avatarRaw.value = avatar
                        }
                    } catch (e: Throwable) {}
                })
            }
            val resolveSelfInfo = ::gen_resolveSelfInfo_fn
            // Fills in an agent's description, and when they are still empty its name and avatar,
            // by searching agents with the name from the page options. It is called from
            // `resolvePeer` only when the peer counts as an agent.
            fun gen_resolveAgentFallback_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Already having a description means the data came in earlier, as on a repeat
                    // call from `handleRemarkSaved`, so the search is skipped.
                    if (description.value.length > 0) {
                        return@w
                    }
                    val fallbackName = nameParam.trim()
                    if (fallbackName.length == 0) {
                        return@w
                    }
                    // The search term is capped at 64 characters; a longer name is cut before
                    // sending.
                    val name = if (fallbackName.length > 64) {
                        fallbackName.substring(0, 64)
                    } else {
                        fallbackName
                    }
                    try {
                        // The search is called with the arguments 1 and 20, and only the returned
                        // items are scanned; an agent not among them leaves the fields untouched.
                        val agentRes = await(apiImSearchAgents(name, 1, 20))
                        if (apiResCode(agentRes) != SUCCESS_CODE) {
                            return@w
                        }
                        val d = apiResData(agentRes) as UTSJSONObject?
                        if (d == null) {
                            return@w
                        }
                        val agentItems = d.get("items")
                        if (agentItems == null) {
                            return@w
                        }
                        val list = agentItems as UTSArray<UTSJSONObject>
                        run {
                            var i: Number = 0
                            while(i < list.length){
                                // The first item whose userId matches wins. Its description always
                                // replaces the current one, while name and avatar only fill empty
                                // values.
                                if (readString(list[i], "userId") == userId) {
                                    description.value = readString(list[i], "description")
                                    if (displayName.value.length == 0) {
                                        displayName.value = readString(list[i], "name")
                                    }
                                    if (avatarRaw.value.length == 0) {
                                        avatarRaw.value = readString(list[i], "avatar")
                                    }
                                    break
                                }
                                i++
                            }
                        }
                    } catch (e: Throwable) {}
                })
            }
            val resolveAgentFallback = ::gen_resolveAgentFallback_fn
            // Resolves another user in three stages. It scans the contact list for this userId,
            // applies the matching record, and then either runs the agent fallback or searches
            // contacts by name when no account name is known yet. Each network stage catches its
            // own errors, so a failed list still lets the later stages run.
            fun gen_resolvePeer_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Kept outside the try block so a match found before a later exception is
                    // still applied below.
                    var contact: UTSJSONObject? = null
                    try {
                        val contactsRes = await(apiImContacts())
                        if (apiResCode(contactsRes) == SUCCESS_CODE) {
                            val d = apiResData(contactsRes) as UTSJSONObject?
                            if (d != null) {
                                // Read before the items, so a success response without items still
                                // records whether the list was truncated.
                                contactsTruncated.value = readBool(d, "truncated")
                                val items = d.get("items")
                                if (items != null) {
                                    val list = items as UTSArray<UTSJSONObject>
                                    run {
                                        var i: Number = 0
                                        while(i < list.length){
                                            if (readString(list[i], "userId") == userId) {
                                                contact = list[i]
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // The full contact list is also used to refresh the shared
                                    // remark cache. Only entries whose status is 1 (missing or
                                    // non-numeric status counts as 1) and that have both a userId
                                    // and a non-empty remark are included.
                                    val remarks = Map<String, String>()
                                    run {
                                        var i: Number = 0
                                        while(i < list.length){
                                            if (numberEquals(readNumber(list[i], "status", 1), 1)) {
                                                val key = readString(list[i], "userId")
                                                val r = readString(list[i], "remark")
                                                if (key.length > 0 && r.length > 0) {
                                                    remarks.set(key, r)
                                                }
                                            }
                                            i++
                                        }
                                    }
                                    // The map is rebuilt from this one response and handed over
                                    // whole, so contacts whose remark was cleared drop out of it.
                                    setCachedContactRemarks(remarks)
                                }
                            }
                            // Set for any success code, even when the data body is null; a
                            // non-success code or an exception leaves it false.
                            contactsFetched.value = true
                        }
                    } catch (e: Throwable) {}
                    val found = contact
                    if (found != null) {
                        // Status, remark and userName are overwritten even when the record holds
                        // empty values, so they reflect the server record rather than earlier
                        // values.
                        status.value = readString(found, "status")
                        subjectType.value = readNumber(found, "subjectType", 1)
                        // A subjectType of 1 leaves `isAgent` as it was, for example true from the
                        // "agent" subject option; any other value turns it on.
                        if (!numberEquals(subjectType.value, 1)) {
                            isAgent.value = true
                        }
                        remark.value = readString(found, "remark")
                        val dn = readString(found, "displayName")
                        val nickname = readString(found, "nickName")
                        val peerDisplay = if (dn.length > 0) {
                            dn
                        } else {
                            nickname
                        }
                        // The contact's display name wins over its nickname, and an empty result
                        // keeps the name passed in the page options.
                        if (peerDisplay.length > 0) {
                            displayName.value = peerDisplay
                        }
                        userName.value = readString(found, "userName")
                        val ca = readString(found, "avatar")
                        if (ca.length > 0) {
                            avatarRaw.value = ca
                        }
                    }
                    // Agents skip the contact search by name and go to the agent search instead.
                    if (isAgent.value) {
                        await(resolveAgentFallback())
                        return@w
                    }
                    // A known account name means the contact list already identified this user, so
                    // the slower search by name is not needed.
                    if (userName.value.length != 0) {
                        return@w
                    }
                    val fallbackName = nameParam.trim()
                    if (fallbackName.length <= 0) {
                        return@w
                    }
                    val name = if (fallbackName.length > 64) {
                        fallbackName.substring(0, 64)
                    } else {
                        fallbackName
                    }
                    try {
                        // The contact search is called with the trimmed name capped at 64
                        // characters and the argument 20. It is used only to fill the account
                        // name, and any still-empty display name and avatar, of the entry whose
                        // userId matches.
                        val searchRes = await(apiImSearchContacts(name, 20))
                        if (apiResCode(searchRes) == SUCCESS_CODE) {
                            val d = apiResData(searchRes) as UTSJSONObject?
                            if (d != null) {
                                val items = d.get("items")
                                if (items != null) {
                                    val list = items as UTSArray<UTSJSONObject>
                                    run {
                                        var i: Number = 0
                                        while(i < list.length){
                                            if (readString(list[i], "userId") == userId) {
                                                userName.value = readString(list[i], "userName")
                                                if (displayName.value.length == 0) {
                                                    val nick = readString(list[i], "nickName")
                                                    // Same fallback as for the signed-in user: the
                                                    // nickname is used if present, otherwise the
                                                    // just-found account name.
                                                    displayName.value = if (nick.length > 0) {
                                                        nick
                                                    } else {
                                                        userName.value
                                                    }
                                                }
                                                if (avatarRaw.value.length == 0) {
                                                    avatarRaw.value = readString(list[i], "avatar")
                                                }
                                                break
                                            }
                                            i++
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {}
                })
            }
            val resolvePeer = ::gen_resolvePeer_fn
            // Entry point for loading, also bound to the failed-state view as a retry tap. It
            // resets relation fields before the lookup so a retry starts clean, clears loading
            // after the lookup, and then resolves the avatar.
            fun gen_resolveData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without a user id nothing can be looked up, so the page goes straight to the
                    // failed state, and every retry tap repeats this.
                    if (userId.length == 0) {
                        loading.value = false
                        loadFailed.value = true
                        return@w
                    }
                    loading.value = true
                    loadFailed.value = false
                    status.value = ""
                    subjectType.value = 1
                    remark.value = ""
                    contactsFetched.value = false
                    contactsTruncated.value = false
                    // `isSelf` is decided once in `onLoad` from the cached self-identity and picks
                    // which loader runs.
                    if (isSelf.value) {
                        await(resolveSelfInfo())
                    } else {
                        await(resolvePeer())
                    }
                    // Both loaders swallow their errors, so loading always ends with the card
                    // shown; `loadFailed` is set only for an empty user id.
                    loading.value = false
                    resolveAvatar()
                })
            }
            val resolveData = ::gen_resolveData_fn
            // The accept button appears for status "2" on another user's page.
            val showAccept = computed<Boolean>(fun(): Boolean {
                return !isSelf.value && status.value == "2"
            }
            )
            val isWaitAccept = computed<Boolean>(fun(): Boolean {
                return !isSelf.value && status.value == "3"
            }
            )
            val isNoStatus = computed<Boolean>(fun(): Boolean {
                return !isSelf.value && status.value.length == 0
            }
            )
            // Status "2" and "3" hide the send button. Otherwise it shows for an established
            // contact, for agents, and whenever the contact list was not fetched or was truncated.
            // For example, with status "", a full list fetched and subjectType 1, only the add
            // button shows, but if the list request failed, the send and add buttons both show.
            val showSendMsg = computed<Boolean>(fun(): Boolean {
                if (isSelf.value || status.value == "2" || status.value == "3") {
                    return false
                }
                return status.value == "1" || isAgent.value || !contactsFetched.value || contactsTruncated.value || !numberEquals(subjectType.value, 1)
            }
            )
            // The footer is hidden while loading, on failure, and on the user's own profile.
            val showFooter = computed<Boolean>(fun(): Boolean {
                return !loading.value && !loadFailed.value && !isSelf.value
            }
            )
            // The remark row needs the same conditions as the footer, plus an established contact
            // with status "1".
            val showRemark = computed<Boolean>(fun(): Boolean {
                return !loading.value && !loadFailed.value && !isSelf.value && status.value == "1"
            }
            )
            // Opens or creates the one-to-one conversation with this user and moves to it. Any
            // failure shows one toast, and `finally` clears `busy`, including after the early
            // returns inside the try block.
            fun gen_handleSendMsg_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value) {
                        return@w
                    }
                    busy.value = true
                    try {
                        val res = await(apiImCreateP2pConversation(userId))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.openChatFailed")))
                            return@w
                        }
                        val d = apiResData(res) as UTSJSONObject?
                        val convId = if (d != null) {
                            readString(d, "convId")
                        } else {
                            ""
                        }
                        if (convId.length == 0) {
                            uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.openChatFailed")))
                            return@w
                        }
                        // When the page was opened from this very conversation, going back avoids
                        // stacking a second chat page for it.
                        if (fromConvId.length > 0 && convId == fromConvId) {
                            uni_navigateBack(NavigateBackOptions(delta = 1))
                            return@w
                        }
                        val peerName = if (displayName.value.length > 0) {
                            displayName.value
                        } else {
                            userName.value
                        }
                        // `redirectTo` replaces this profile page with the chat page. The name and
                        // avatar are URI-encoded here, and a receiving page reading them with a
                        // decode step such as `readOption` gets the original text back.
                        val url = "/pages/message/chat?convId=" + convId + "&convType=1&name=" + encodeURIComponent(peerName) + "&avatar=" + encodeURIComponent(avatarRaw.value)
                        uni_redirectTo(RedirectToOptions(url = url))
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.openChatFailed")))
                    } finally{
                        busy.value = false
                    }
                })
            }
            val handleSendMsg = ::gen_handleSendMsg_fn
            // Sends a contact request with an empty second argument and updates `status` locally
            // from the reply, so the footer switches buttons without reloading.
            fun gen_handleAddContact_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value) {
                        return@w
                    }
                    busy.value = true
                    try {
                        val res = await(apiImAddContact(userId, ""))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.addContactFailed")))
                            return@w
                        }
                        // `accepted` is read only when the reply has data; with no data, both
                        // flags stay false and the outcome is treated as a request sent.
                        var accepted = false
                        val d = apiResData(res) as UTSJSONObject?
                        val alreadyContact = if (d != null) {
                            accepted = readBool(d, "accepted")
                            readBool(d, "alreadyContact")
                        } else {
                            false
                        }
                        // "alreadyContact" is checked before "accepted". Either one makes the user
                        // a contact (status "1"); otherwise the status becomes "3", waiting for
                        // acceptance.
                        if (alreadyContact) {
                            status.value = "1"
                            uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.alreadyContact")))
                        } else {
                            if (accepted) {
                                status.value = "1"
                                uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.contactAdded")))
                            } else {
                                status.value = "3"
                                uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.contactRequestSent")))
                            }
                        }
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.addContactFailed")))
                    } finally{
                        busy.value = false
                    }
                })
            }
            val handleAddContact = ::gen_handleAddContact_fn
            // Accepts this user's request. Success sets status "1", which swaps the accept button
            // for the send button and the remark row; any other code or an exception shows a
            // generic failure toast.
            fun gen_handleAccept_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value) {
                        return@w
                    }
                    busy.value = true
                    try {
                        val res = await(apiImContactAccept(userId))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            status.value = "1"
                            uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Message.contactAccepted")))
                        } else {
                            uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Common.operationFailed")))
                        }
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(icon = "none", title = t__1("Mobile.Common.operationFailed")))
                    } finally{
                        busy.value = false
                    }
                })
            }
            val handleAccept = ::gen_handleAccept_fn
            // When this page is the only one in the stack there is nothing to go back to, so it
            // switches to the message tab instead.
            fun gen_handleBack_fn() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }
            val handleBack = ::gen_handleBack_fn
            // Opens the remark sheet with the user id, the current display name and the current
            // remark. A tap before the sheet is mounted does nothing.
            fun gen_handleRemarkTap_fn() {
                val comp = remarkSheetRef.value
                if (comp == null) {
                    return
                }
                (comp as VueComponent).`$callMethod`("open", userId, displayName.value, remark.value)
            }
            val handleRemarkTap = ::gen_handleRemarkTap_fn
            // Runs after the remark sheet saves. It reloads the contact record so `remark` and
            // `displayName` show the saved values, without touching the loading flags.
            fun gen_handleRemarkSaved_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(resolvePeer())
                    // The change is broadcast only when the page was opened from a conversation
                    // and a name is known, so the conversation identified by `fromConvId` can take
                    // the new name and remark.
                    if (fromConvId.length > 0 && displayName.value.length > 0) {
                        val payload = UTSJSONObject()
                        payload.set("convId", fromConvId)
                        payload.set("userId", userId)
                        payload.set("name", displayName.value)
                        payload.set("remark", remark.value)
                        uni__emit(IM_PEER_REMARK_EVENT, payload)
                    }
                })
            }
            val handleRemarkSaved = ::gen_handleRemarkSaved_fn
            // Page options are read once here. The name and avatar are shown immediately as
            // placeholders, and the loaders later overwrite or complete them.
            onLoad(fun(options){
                userId = readOption(options, "userId")
                fromConvId = readOption(options, "fromConvId")
                nameParam = readOption(options, "name")
                rawAvatar = readOption(options, "avatar")
                val subject = readOption(options, "subject")
                // The "agent" subject marks the peer as an agent before any lookup, which changes
                // the header title and routes `resolvePeer` to the agent search.
                if (subject == "agent") {
                    isAgent.value = true
                }
                // Same empty-id guard as `resolveData`, set here so the failed state appears
                // without starting a load.
                if (userId.length == 0) {
                    loading.value = false
                    loadFailed.value = true
                    return
                }
                displayName.value = nameParam
                avatarRaw.value = rawAvatar
                run {
                    // Self-detection compares only against the cached identity; with no cached
                    // value the page treats the user as a peer.
                    val cached = getCachedMyInfo()
                    isSelf.value = cached != null && cached.userId == userId
                }
                // Not awaited: `onLoad` returns at once, and the refs update the view as each
                // lookup completes.
                resolveData()
            }
            )
            // Render function: a header with a back button and a title, a scroll body holding the
            // loading, failed or profile card state plus the remark row, the remark sheet, and the
            // footer actions.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "ui-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "ui-header"), _uA(
                        _cE("view", _uM("class" to "ui-header__btn", "hover-class" to "ui-header__btn--active", "onClick" to handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "ui-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "ui-header__title"), _tD(if (isAgent.value) {
                                // The header title depends only on `isAgent`, which may start true
                                // from the page options before any data loads.
                                t__1("Mobile.Message.buddyTabAgent")
                            } else {
                                t__1("Mobile.Mine.personalInfo")
                            }), 1)
                        )),
                        _cE("view", _uM("class" to "ui-header__btn ui-header__btn--ghost")),
                    )),
                    _cE("scroll-view", _uM("class" to "ui-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        if (isTrue(loading.value)) {
                            // Loading takes precedence over failure, and failure over the card;
                            // the distinct keys keep the three branches from reusing one another's
                            // nodes.
                            _cE("view", _uM("key" to 0, "class" to "ui-state"), _uA(
                                _cE("text", _uM("class" to "ui-state__text"), _tD(t__1("Mobile.Common.loading")), 1)
                            ))
                        } else if (isTrue(loadFailed.value)) {
                            // The failed view is tappable and re-runs `resolveData` as a retry.
                            _cE("view", _uM("key" to 1, "class" to "ui-state", "onClick" to resolveData), _uA(
                                _cE("text", _uM("class" to "ui-state__text"), _tD(t__1("Mobile.Message.loadFailed")), 1)
                            ))
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "ui-card"), _uA(
                                _cE("view", _uM("class" to "ui-ava-box"), _uA(
                                    if (isTrue(avatarDisplay.value.length > 0 && !avatarFailed.value)) {
                                        // The image is used only while a display URL exists and
                                        // has not failed; a load error flips `avatarFailed` and
                                        // the next render shows the letter avatar.
                                        _cE("image", _uM("key" to 0, "class" to "ui-ava", "src" to avatarDisplay.value, "mode" to "aspectFill", "onError" to handleAvatarError), null, 40, _uA("src"))
                                    } else {
                                        // The fallback avatar uses the display name for both its
                                        // gradient and its letter, so the same name always gets
                                        // the same look.
                                        _cE("view", _uM("key" to 1, "class" to "ui-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(displayName.value)))), _uA(
                                            _cE("text", _uM("class" to "ui-ava-letter"), _tD(avatarLetter(displayName.value)), 1)
                                        ), 4)
                                    },
                                )),
                                _cE("text", _uM("class" to "ui-name text-ellipsis"), _tD(if (displayName.value.length > 0) {
                                    // The title line falls back to the account name when no
                                    // display name is known.
                                    displayName.value
                                } else {
                                    userName.value
                                }), 1),
                                if (isTrue(!isAgent.value && userName.value.length > 0)) {
                                    // The account name line is hidden for agents; agents show
                                    // their description instead, capped at two lines.
                                    _cE("text", _uM("key" to 0, "class" to "ui-username text-ellipsis"), _tD(t__1("Mobile.Profile.userName")) + "：" + _tD(userName.value), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(isAgent.value && description.value.length > 0)) {
                                    _cE("text", _uM("key" to 1, "class" to "ui-username ui-username--desc text-ellipsis-2"), _tD(description.value), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                            ))
                        }
                        ,
                        if (isTrue(showRemark.value)) {
                            // The remark row opens the remark sheet; its value text stays empty
                            // when no remark is set.
                            _cE("view", _uM("key" to 3, "class" to "ui-remark", "hover-class" to "ui-remark--active", "onClick" to handleRemarkTap), _uA(
                                _cE("text", _uM("class" to "ui-remark__label"), _tD(t__1("Mobile.Message.editRemark")), 1),
                                _cE("text", _uM("class" to "ui-remark__value text-ellipsis"), _tD(remark.value), 1),
                                _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "32", "color" to "#c0bec8")),
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "ui-tail"))
                    )),
                    _cV(unref(GenPagesMessageComponentsRemarkSheetClass), _uM("ref_key" to "remarkSheetRef", "ref" to remarkSheetRef, "onSaved" to handleRemarkSaved), null, 512),
                    if (isTrue(showFooter.value)) {
                        // The footer's inline padding comes from `footerStyle`, which adds the
                        // bottom safe-area inset to the padding.
                        _cE("view", _uM("key" to 0, "class" to "ui-footer", "style" to _nS(footerStyle.value)), _uA(
                            if (isTrue(showAccept.value)) {
                                // The accept button appears when status is "2" and is not dimmed
                                // by `busy`; the handler still ignores taps while busy.
                                _cE("view", _uM("key" to 0, "class" to "ui-btn ui-btn--ok", "hover-class" to "ui-btn-ok--active", "onClick" to handleAccept), _uA(
                                    _cE("text", _uM("class" to "ui-btn__text ui-btn__text--ok"), _tD(t__1("Mobile.Message.contactAccept")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(isNoStatus.value)) {
                                // The add button shows when there is no status and is dimmed while
                                // any action is busy.
                                _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                    "ui-btn",
                                    _uM("ui-btn--disabled" to busy.value)
                                )), "hover-class" to "ui-btn-sec--active", "onClick" to handleAddContact), _uA(
                                    _cE("text", _uM("class" to "ui-btn__text ui-btn__text--sec"), _tD(t__1("Mobile.Message.addAsContact")), 1)
                                ), 2)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(showSendMsg.value)) {
                                // The send button can appear together with the add button when the
                                // contact list could not confirm the relation (see `showSendMsg`).
                                _cE("view", _uM("key" to 2, "class" to _nC(_uA(
                                    "ui-btn ui-btn--ok",
                                    _uM("ui-btn--disabled" to busy.value)
                                )), "hover-class" to "ui-btn-ok--active", "onClick" to handleSendMsg), _uA(
                                    _cE("text", _uM("class" to "ui-btn__text ui-btn__text--ok"), _tD(t__1("Mobile.Message.sendMessage")), 1)
                                ), 2)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(isWaitAccept.value)) {
                                // Status "3" shows a plain waiting note instead of a button.
                                _cE("view", _uM("key" to 3, "class" to "ui-wait"), _uA(
                                    _cE("text", _uM("class" to "ui-wait__text"), _tD(t__1("Mobile.Message.statusWaitAccept")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Normalized once, on first access, from the raw style table below.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // The class-to-style table for this page's classes; it builds a new map on every read,
        // which is why `styles` caches the result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ui-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")), "ui-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")), "ui-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "ui-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "ui-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "ui-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "ui-header__title" to _pS(_uM("maxWidth" to "460rpx", "fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "ui-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx")), "ui-state" to _pS(_uM("paddingTop" to "240rpx", "paddingRight" to "48rpx", "paddingBottom" to "240rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "ui-state__text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "26rpx", "lineHeight" to "36rpx")), "ui-card" to _pS(_uM("paddingTop" to "56rpx", "paddingRight" to "28rpx", "paddingBottom" to "48rpx", "paddingLeft" to "28rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "ui-ava-box" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "overflow" to "hidden", "flexShrink" to 0)), "ui-ava" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ui-ava-letter" to _pS(_uM("color" to "#ffffff", "fontSize" to "64rpx", "lineHeight" to "80rpx", "fontWeight" to 600)), "ui-name" to _pS(_uM("marginTop" to "32rpx", "maxWidth" to "560rpx", "fontSize" to "38rpx", "lineHeight" to "54rpx", "fontWeight" to 600, "color" to "#17171a", "textAlign" to "center")), "ui-username" to _pS(_uM("marginTop" to "10rpx", "maxWidth" to "560rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#9a98a5", "textAlign" to "center")), "ui-username--desc" to _pS(_uM("marginTop" to "14rpx", "lineHeight" to "38rpx", "textAlign" to "left")), "ui-remark" to _pS(_uM("marginTop" to "20rpx", "paddingTop" to "30rpx", "paddingRight" to "32rpx", "paddingBottom" to "30rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ui-remark--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "ui-remark__label" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#17171a", "flexShrink" to 0)), "ui-remark__value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "24rpx", "marginRight" to "12rpx", "fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5", "textAlign" to "right")), "ui-tail" to _pS(_uM("height" to "40rpx")), "ui-footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "column")), "ui-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "marginBottom" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f2f1f7", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ui-btn-sec--active" to _pS(_uM("backgroundColor" to "#e8e7f0")), "ui-btn--ok" to _pS(_uM("backgroundColor" to "#5147ff")), "ui-btn-ok--active" to _pS(_uM("backgroundColor" to "#4239e8")), "ui-btn--disabled" to _pS(_uM("opacity" to 0.55)), "ui-btn__text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500)), "ui-btn__text--sec" to _pS(_uM("color" to "#4b4b52")), "ui-btn__text--ok" to _pS(_uM("color" to "#ffffff")), "ui-wait" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "ui-wait__text" to _pS(_uM("color" to "#9a98a5", "fontSize" to "26rpx", "lineHeight" to "36rpx", "textAlign" to "center")))
            }
        // The remaining options declare no props, injections, emitted events or locally registered
        // components; child components are resolved in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
