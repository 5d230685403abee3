/*
 * Drives a group chat's info and settings page: a header card with the group avatar, name, QR
 * entry and member count, then the notice, a strip of member avatars, join requests for managers,
 * mute and pin switches, the user's group nickname and a leave button. onLoad takes convId and
 * name from the page options, and loadAll then fills the refs from the conversation detail, member
 * list and join request calls. The computed values and the render function read only those refs.
 * The number of avatars in the strip is worked out by calcStripSlots after each load, on show and
 * on resize. Sub-pages are opened through navTo, and onShow reloads after the first load so edits
 * made there appear on return.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSubpackagesPagesImGroupInfoImGroupInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. Every ref, computed value, lifecycle hook and handler below
         * is a closure over this call, and the returned lambda is the render function that reads
         * them.
         */
        var setup = fun(__props: GenSubpackagesPagesImGroupInfoImGroupInfo): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesImGroupInfoImGroupInfo
            val _cache = __ins.renderCache
            // Shorthand for the shared translator with no interpolation parameters. Calls that
            // need parameters, such as the member count label, use the full form instead.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Five fixed backgrounds used when there is no avatar image. avatarGradient picks one
            // from the text it is given, so the same name always gets the same colour.
            val avatarGradients: UTSArray<String> = _uA(
                "linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
                "linear-gradient(to bottom right, #7fe0c8, #3fae94)",
                "linear-gradient(to bottom right, #f0c06a, #e0942e)",
                "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
                "linear-gradient(to bottom right, #f0b06a, #e08a2e)"
            )
            // Width of one member avatar cell in rpx, the same as the width of gi-member-cell in
            // styles0.
            val avatarSize: Number = 76
            // Right margin of each member cell in rpx, matching marginRight of gi-member-cell.
            // Changing either style means changing these numbers too.
            val avatarGap: Number = 16
            // Horizontal space around the strip in rpx: gi-body padding of 32 + 32, plus gi-card
            // padding of 28 + 28, plus card borders of 2 + 2, which gives 124.
            val cellPaddingX: Number = 124
            // How many cells the strip can hold, counting the invite cell when it is shown. It
            // starts at 6 until a measurement or estimate replaces it, and it is only replaced
            // with a positive count.
            val memberSlots: Ref<Number> = ref(6)
            // 按窗口宽度估算成员条可容纳的头像数
            fun estimateStripSlots() {
                // Any failure reading the window info is swallowed, so memberSlots keeps its last
                // value.
                try {
                    val pw = uni_getWindowInfo().windowWidth
                    // Pixels per rpx, taken as the window width over 750 with the width capped at
                    // 960. For a window 375 px wide, rpx is 0.5.
                    val rpx = (if (pw > 960) {
                        960
                    } else {
                        pw
                    }) / 750
                    if (rpx <= 0) {
                        return
                    }
                    // Estimated strip width in px. With the 375 px window this is 375 - 124 × 0.5
                    // = 313.
                    val totalPad = pw - cellPaddingX * rpx
                    val itemW = (avatarSize + avatarGap) * rpx
                    // One extra gap is added to the available width because the last cell's
                    // trailing margin may overhang. With the numbers above: floor((313 + 8) / 46)
                    // = floor(6.97) = 6 slots.
                    val n = Math.floor(
                        (totalPad + avatarGap * rpx) / itemW
                    )
                    if (n > 0) {
                        memberSlots.value = n
                    }
                } catch (e: Throwable) {
                }
            }
            val loading: Ref<Boolean> = ref(false)
            val loadFailed: Ref<Boolean> = ref(false)
            var inited = false
            // 按卡片与成员条的实际宽度计算头像数，取不到时退回估算
            fun calcStripSlots() {
                // The gi-card and gi-strip nodes exist only in the list branch of the render
                // function. While the loading or failure view is shown there is nothing to
                // measure, so the window estimate is used instead.
                if (loading.value || loadFailed.value) {
                    estimateStripSlots()
                    return
                }
                try {
                    // Both rects come back in one exec callback, in the order of the select calls:
                    // index 0 is the first card and index 1 is the strip.
                    uni_createSelectorQuery()
                        .select(".gi-card")
                        .boundingClientRect()
                        .select(".gi-strip")
                        .boundingClientRect()
                        .exec(fun(rects: UTSArray<Any>) {
                            // Any missing node, missing width or non-positive size falls back to
                            // the window estimate, so a count is still produced.
                            if (rects.length < 2 || rects[0] == null || rects[1] == null) {
                                estimateStripSlots()
                                return
                            }
                            val cardInfo = (rects[0]) as NodeInfo
                            val stripInfo = (rects[1]) as NodeInfo
                            if (cardInfo.width == null || stripInfo.width == null) {
                                estimateStripSlots()
                                return
                            }
                            val cardW = parseFloat("" + cardInfo.width!!.toString(10))
                            val stripW = parseFloat("" + stripInfo.width!!.toString(10))
                            if (cardW <= 0 || stripW <= 0) {
                                estimateStripSlots()
                                return
                            }
                            // The card is wider than the strip by its padding and borders, 28 + 28
                            // + 2 + 2 = 60 rpx, so this difference gives the real px per rpx. For
                            // example, a card of 343 px and a strip of 313 px give 30 / 60 = 0.5.
                            val pxPerRpx = (cardW - stripW) / 60
                            val itemW = (avatarSize + avatarGap) * pxPerRpx
                            val gapW = avatarGap * pxPerRpx
                            if (pxPerRpx <= 0 || itemW <= 0) {
                                estimateStripSlots()
                                return
                            }
                            // With pxPerRpx 0.5, each item is 46 px and each gap 8 px, so n =
                            // floor(321 / 46) = 6. The loop then drops slots while n items minus
                            // one trailing gap would be wider than the strip. It never goes below
                            // 1.
                            var n = Math.floor((stripW + gapW) / itemW)
                            while (n > 1 && n * itemW - gapW > stripW) {
                                n--
                            }
                            if (n > 0) {
                                memberSlots.value = n
                            }
                        })
                } catch (e: Throwable) {
                    estimateStripSlots()
                }
            }
            // Conversation id from the page options. loadAll and every navigation and API call use
            // it.
            val convId = ref("")
            // Starts with the name passed in the page options and is replaced only by a non-empty
            // name from the detail response.
            val groupName = ref("")
            val groupAvatar = ref("")
            // Last avatar URL received from the server, kept outside reactivity. loadAll uses it
            // to detect a changed avatar, and resolveAvatar uses it to drop results that arrive
            // after a newer URL.
            var groupAvatarRaw = ""
            // Set when the group image fails to load, which switches the header to the gradient
            // letter. It is cleared whenever the avatar URL changes.
            val avatarFailed = ref(false)
            val noticeText = ref("")
            val groupNo = ref("")
            val memberCount: Ref<Number> = ref(0)
            // The user's role in the group, defaulting to 1. A value of 2 or more unlocks manager
            // rows and the join request count, and exactly 3 hides the leave card.
            val myRole: Ref<Number> = ref(1)
            val dndFlag = ref(false)
            val topFlag = ref(false)
            val myNick = ref("")
            // Kept as text. Only the exact string "false" blocks invites for non-managers, so a
            // missing field ("") still allows them.
            val allowInviteRaw = ref("")
            val members: Ref<UTSArray<GiMember>> = ref<UTSArray<GiMember>>(UTSArray())
            // Count of pending join requests. It is only fetched for managers and is reset to 0 on
            // any failure.
            val joinPending: Ref<Number> = ref(0)
            // Manager view: any role at or above 2.
            val isManager = computed(fun(): Boolean {
                return myRole.value >= 2
            }
            )
            // Managers can always invite. Other members can invite unless the detail said
            // allowMemberInvite is "false".
            val canInvite = computed(fun(): Boolean {
                return isManager.value || allowInviteRaw.value != "false"
            }
            )
            // Reserves one slot for the invite cell when it is shown. For example, 6 slots with
            // invite allowed show the first 5 members, and 1 slot with invite allowed shows none.
            val visibleMembers = computed(fun(): UTSArray<GiMember> {
                val n = memberSlots.value - (if (canInvite.value) 1 else 0)
                if (n <= 0) {
                    return UTSArray()
                }
                return members.value.slice(0, n)
            }
            )
            // Passes the count as the "count" parameter and also as its plain decimal text in the
            // final argument.
            val memberCountLabel = computed(fun(): String {
                val params = Map<String, Any?>()
                params.set("count", memberCount.value)
                return uni.UNI8BF05E4.t(
                    "Mobile.Message.groupMemberCount",
                    toI18nParams(params),
                    "" + memberCount.value.toString(10)
                )
            }
            )
            // Newlines become spaces so the notice fits the single-line, ellipsised value cell. An
            // empty notice shows the "not set" text instead.
            val noticeDisplay = computed(fun(): String {
                return if (noticeText.value.length == 0) {
                    t("Mobile.Message.noticeUnset")
                } else {
                    noticeText.value.replace(UTSRegExp("\\n", "g"), " ")
                }
            }
            )
            // Returns "" when the key is missing or null. Otherwise it returns the value as text,
            // so numeric ids come back as decimal strings.
            fun readString(item: UTSJSONObject, key: String): String {
                val raw = item.get(key)
                return if (raw != null) {
                    "" + raw.toString_number_nullable(10)
                } else {
                    ""
                }
            }
            // Returns the fallback when the key is missing or the text does not parse. For
            // example, "2" gives 2, while "" or "abc" give NaN and keep the fallback.
            fun readNumber(item: UTSJSONObject, key: String, fallback: Number): Number {
                val raw = item.get(key)
                var result = fallback
                if (raw != null) {
                    val next = parseFloat("" + raw.toString_number_nullable(10))
                    if (!isNaN(next)) {
                        result = next
                    }
                }
                return result
            }
            // True only when the value's text is exactly "true", so a boolean true or the string
            // "true" pass but "1" does not.
            fun readBool(item: UTSJSONObject, key: String): Boolean {
                val raw = item.get(key)
                return raw != null && ("" + raw.toString_number_nullable(10)) == "true"
            }
            // Page options arrive URL-encoded and are decoded here. If decoding throws, as it does
            // on a malformed escape, the raw text is returned instead. A null source or a missing
            // key gives "".
            fun readOption(source: Any?, key: String): String {
                if (source == null) {
                    return ""
                }
                val raw = (source as UTSJSONObject).get(key)
                if (raw == null) {
                    return ""
                }
                val encoded = "" + raw.toString_number_nullable(10)
                try {
                    val decoded = decodeURIComponent(encoded)
                    if (decoded != null) {
                        return decoded
                    }
                } catch (e: Throwable) {
                }
                return encoded
            }
            // Trims the value and returns its first character in upper case, or "#" when the value
            // is blank. For example, " alice" gives "A".
            fun avatarLetter(value: String): String {
                val s = value.trim()
                return if (s.length == 0) {
                    "#"
                } else {
                    s.charAt(0).toUpperCase()
                }
            }
            // Adds the UTF-16 codes of every character and takes the sum modulo the number of
            // gradients. For example, "ab" gives 97 + 98 = 195, and 195 % 5 = 0, which is the
            // first gradient. An empty string also gives index 0.
            fun avatarGradient(value: String): String {
                var sum: Number = 0
                var i: Number = 0
                while (i < value.length) {
                    val code = value.charCodeAt(i)
                    if (code != null) {
                        sum = sum + code
                    }
                    i++
                }
                return avatarGradients[(sum % avatarGradients.length)]
            }
            fun handleAvatarError() {
                avatarFailed.value = true
            }
            // Both sets live as long as the page and are keyed by URL. Rebuilt member objects from
            // a reload keep their loaded or failed state, and members sharing a URL share it too.
            val renderedAvatarUrls = Set<String>()
            val failedAvatarUrls = Set<String>()
            // Called from the image onLoad handler. Marking the member loaded hides its gradient
            // placeholder.
            fun handleMemberAvatarLoaded(member: GiMember) {
                renderedAvatarUrls.add(member.avatar)
                member.avatarLoaded = true
            }
            // Called from the image onError handler. It stops rendering the image and brings back
            // the gradient letter for this URL.
            fun handleMemberAvatarError(member: GiMember) {
                failedAvatarUrls.add(member.avatar)
                member.avatarFailed = true
            }
            // The raw URL is shown straight away by loadAll, and this only upgrades it. The
            // resolved URL is applied only if it differs from the raw one and the raw one is still
            // current, so a slow result cannot overwrite a newer avatar. Errors are ignored and
            // the raw URL stays.
            fun resolveAvatar() {
                val raw = groupAvatarRaw
                if (raw.length == 0) {
                    groupAvatar.value = ""
                    return
                }
                // 120 by 120, the same size as gi-group-ava in styles0.
                resolveDisplayImageUrl(raw, 120, 120)
                    .then(fun(display: String) {
                        if (display != raw && raw == groupAvatarRaw) {
                            groupAvatar.value = display
                        }
                    }
                    )
                    .`catch`(fun(__ignore: Any?) {
                    }
                    )
            }
            // Fetches the detail, then the members, then the join requests for managers, one after
            // another. The promise always resolves: failures are turned into state changes rather
            // than rejections.
            fun loadAll(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // Does nothing without a conversation id, or while a first load is still
                    // showing the loading view.
                    if (convId.value.length == 0) {
                        return@wrapUTSPromise
                    }
                    if (loading.value) {
                        return@wrapUTSPromise
                    }
                    val wasInited = inited
                    // Only the first load shows the loading view. Later reloads, such as on onShow
                    // or after adding a member, keep the current content on screen while they run.
                    loading.value = !wasInited
                    loadFailed.value = false
                    try {
                        val detail = await(apiImConvDetail(convId.value))
                        // A non-success code stops the load before the members are fetched. Only a
                        // failed first load shows the retry view; a failed reload keeps the old
                        // data.
                        if (apiResCode(detail) != SUCCESS_CODE) {
                            loading.value = false
                            if (!wasInited) {
                                loadFailed.value = true
                            }
                            return@wrapUTSPromise
                        }
                        // Every field below except the name and the avatar is overwritten on each
                        // load, falling back to "", 0, 1 or false when missing.
                        val data = apiResData(detail) as UTSJSONObject?
                        if (data != null) {
                            val n = readString(data, "name")
                            if (n.length > 0) {
                                groupName.value = n
                            }
                            val a = readString(data, "avatar")
                            // A new avatar URL resets the failure flag, shows the raw URL at once
                            // and then starts a resolve for a display URL.
                            if (a != groupAvatarRaw) {
                                groupAvatarRaw = a
                                avatarFailed.value = false
                                groupAvatar.value = a
                                resolveAvatar()
                            }
                            noticeText.value = readString(data, "notice")
                            groupNo.value = readString(data, "groupNo")
                            memberCount.value = readNumber(data, "memberCount", 0)
                            myRole.value = readNumber(data, "myRole", 1)
                            dndFlag.value = readBool(data, "dnd")
                            topFlag.value = readBool(data, "topFlag")
                            myNick.value = readString(data, "myNickName")
                            val invRaw = data.get("allowMemberInvite")
                            allowInviteRaw.value = if (invRaw == null) {
                                ""
                            } else {
                                "" + invRaw.toString_number_nullable(10)
                            }
                        }
                        // If the member call fails or has no records, the previous members array
                        // is kept as it was.
                        val membersRes = await(apiImConvMembers(convId.value))
                        if (apiResCode(membersRes) == SUCCESS_CODE) {
                            // Builds a fresh array of new GiMember objects and assigns it once at
                            // the end, so the strip re-renders a single time.
                            val md = apiResData(membersRes) as UTSJSONObject?
                            if (md != null) {
                                val records = md.get("records")
                                if (records != null) {
                                    val arr = records as UTSArray<UTSJSONObject>
                                    val memberList = UTSArray<GiMember>()
                                    var i: Number = 0
                                    while (i < arr.length) {
                                        val item = arr[i]
                                        val avatarUrl = readString(item, "avatar")
                                        val member = GiMember()
                                        member.userId = readString(item, "userId")
                                        member.name = readString(item, "name")
                                        member.nickName = readString(item, "nickName")
                                        member.avatar = avatarUrl
                                        // 展示名优先用个人备注，其次群昵称、用户名
                                        var displayName = getCachedContactRemarks()?.get(member.userId) ?: ""
                                        // When no remark is cached, the last fallback is a fixed
                                        // prefix plus the userId, so the name is never empty.
                                        if (displayName.length <= 0) {
                                            displayName = if (member.nickName.length > 0) {
                                                member.nickName
                                            } else if (member.name.length > 0) {
                                                member.name
                                            } else {
                                                "用户" + member.userId
                                            }
                                        }
                                        // token holds the display name. The member cell uses it
                                        // for the placeholder letter and gradient.
                                        member.token = displayName
                                        // Records without a userId are dropped, because userId is
                                        // the render key of each member cell. Loaded and failed
                                        // flags are copied in from the URL sets.
                                        if (member.userId.length > 0) {
                                            member.avatarLoaded = renderedAvatarUrls.has(avatarUrl)
                                            member.avatarFailed = failedAvatarUrls.has(avatarUrl)
                                            memberList.push(member)
                                        }
                                        i++
                                    }
                                    members.value = memberList
                                }
                            }
                        }
                        // Non-managers never call the join request API. Their badge count is reset
                        // to 0, which also covers a role lowered since the last load.
                        if (myRole.value < 2) {
                            joinPending.value = 0
                        } else {
                            try {
                                val jr = await(apiImJoinRequests(convId.value))
                                if (apiResCode(jr) == SUCCESS_CODE) {
                                    // The response data is taken to be the list of pending
                                    // requests, and its length becomes the badge count.
                                    val list = apiResData(jr) as UTSArray<Any>?
                                    joinPending.value = if (list != null) {
                                        list.length
                                    } else {
                                        0
                                    }
                                } else {
                                    joinPending.value = 0
                                }
                            } catch (e: Throwable) {
                                joinPending.value = 0
                            }
                        }
                        // inited is set only after a load that got past the detail check. From
                        // then on onShow reloads and loading no longer turns on.
                        loading.value = false
                        inited = true
                        // Measuring waits for the next tick so the list branch, with its card and
                        // strip, has rendered before the selector query runs.
                        nextTick(fun() {
                            calcStripSlots()
                        }
                        )
                    } catch (e: Throwable) {
                        // An exception from any await lands here: a first load shows the retry
                        // view, while a reload keeps the content already shown.
                        loading.value = false
                        if (!wasInited) {
                            loadFailed.value = true
                        }
                    }
                }
            }
            // Bound to the failure view. It only reloads while that view is showing.
            fun handleRetry() {
                if (loadFailed.value == false) {
                    return
                }
                loadAll()
            }
            // Sub-pages share one path pattern. For example, navTo("nickname", "&nick=x") opens
            // /subpackages/pages/im-group-nickname/im-group-nickname?convId=…&name=…&nick=x. The
            // name is URI-encoded here; extraQuery is appended as given, so callers start it with
            // "&" and encode their own values.
            fun navTo(restPath: String, extraQuery: String) {
                val url = "/subpackages/pages/im-group-" + restPath + "/im-group-" + restPath + "?convId=" + convId.value + "&name=" + encodeURIComponent(groupName.value) + extraQuery
                uni_navigateTo(NavigateToOptions(url = url))
            }
            fun openNotice() {
                navTo("notice", "")
            }
            fun openMembers() {
                navTo("members", "")
            }
            // The QR entry is rendered only when groupNo is set, and this check repeats that rule.
            // All three query values are URI-encoded.
            fun openGroupQr() {
                val no = groupNo.value
                if (no.length == 0) {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/qr-show/qr-show?type=group&name=" + encodeURIComponent(groupName.value) + "&no=" + encodeURIComponent(no) + "&convId=" + encodeURIComponent(convId.value)))
            }
            // Filled by the render function's ref binding once the add-member sheet is mounted,
            // and null before that.
            val addBuddySheetRef = ref(null as Any?)
            // Opens the sheet through its exposed "openForGroup" method with this conversation.
            // Nothing happens if the sheet is not mounted yet.
            fun openAddMember() {
                val m = addBuddySheetRef.value as VueComponent?
                if (m != null) {
                    m.`$callMethod`("openForGroup", convId.value)
                }
            }
            // Bound to the sheet's "added" event. Rather than inserting the new member, it reloads
            // everything so the member list, member count and strip stay in step.
            fun handleMemberAdded(userId: String) {
                loadAll()
            }
            fun openJoinRequests() {
                navTo("join-requests", "")
            }
            fun openSettings() {
                navTo("settings", "")
            }
            fun openMyNick() {
                navTo("nickname", "&nick=" + encodeURIComponent(myNick.value))
            }
            // Optimistic update: the switch value is applied before the request. It is confirmed
            // on success and reverted with a toast on a non-success code or a rejection. The
            // server's own message is shown when it answers with an error code.
            fun handleDndChange(e: Any) {
                val optimistic = (e as UniSwitchChangeEvent).detail.value
                dndFlag.value = optimistic
                apiImConvSetDnd(convId.value, optimistic)
                    .then(fun(res: UTSJSONObject) {
                        if (apiResCode(res) == SUCCESS_CODE) {
                            dndFlag.value = optimistic
                        } else {
                            dndFlag.value = !optimistic
                            uni_showToast(ShowToastOptions(title = apiResMessage(res), icon = "none"))
                        }
                    }
                    )
                    .`catch`(fun(_error: Any?) {
                        dndFlag.value = !optimistic
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    )
            }
            // Same optimistic pattern as handleDndChange, applied to the pin flag and the pin API.
            fun handleTopChange(e: Any) {
                val optimistic = (e as UniSwitchChangeEvent).detail.value
                topFlag.value = optimistic
                apiImConvSetTop(convId.value, optimistic)
                    .then(fun(res: UTSJSONObject) {
                        if (apiResCode(res) == SUCCESS_CODE) {
                            topFlag.value = optimistic
                        } else {
                            topFlag.value = !optimistic
                            uni_showToast(ShowToastOptions(title = apiResMessage(res), icon = "none"))
                        }
                    }
                    )
                    .`catch`(fun(_error: Any?) {
                        topFlag.value = !optimistic
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    )
            }
            // Bound to the confirm modal's "confirm" event, so it runs only after the user
            // confirms in the dialog opened by handleLeaveTap.
            fun leaveGroup(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        val res = await(apiImGroupLeave(convId.value))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = apiResMessage(res), icon = "none"))
                            return@wrapUTSPromise
                        }
                        uni_showToast(ShowToastOptions(title = t("Mobile.Message.leaveGroupSuccess"), icon = "none"))
                        // The 400 ms delay lets the success toast appear before the page switches
                        // to the message tab.
                        setTimeout(fun() {
                            switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                        }
                        , 400)
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                }
            }
            // Filled by the render function's ref binding for the confirm modal, and null before
            // it is mounted.
            val confirmModalRef = ref(null as Any?)
            fun handleLeaveTap() {
                val params = Map<String, Any?>()
                params.set("name", groupName.value)
                val m = confirmModalRef.value as VueComponent?
                if (m != null) {
                    // The modal is opened with a title containing the group name, a tip and a
                    // confirm label. The leave-entry text is passed as the title's default text.
                    m.`$callMethod`("open", uni.UNI8BF05E4.t("Mobile.Message.leaveGroupTitle", toI18nParams(params), t("Mobile.Message.groupLeaveEntry")), t("Mobile.Message.leaveGroupTip"), t("Mobile.Message.leaveGroupConfirm"))
                }
            }
            // A page with nothing under it in the stack, such as one opened directly, switches to
            // the message tab instead of navigating back.
            fun handleBack() {
                val pages = getCurrentPages()
                if (pages.length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                } else {
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            // The name from the options is shown before the detail arrives. The strip is sized
            // first from whatever is on screen, and loadAll sizes it again after the data has
            // rendered.
            onLoad(fun(options: OnLoadOptions) {
                convId.value = readOption(options, "convId")
                groupName.value = readOption(options, "name")
                calcStripSlots()
                loadAll()
            }
            )
            // onShow also fires on the first appearance. Reloading only once inited is set avoids
            // a second request alongside the one started by onLoad, while returning from a
            // sub-page still picks up its changes.
            onShow(fun() {
                calcStripSlots()
                if (inited) {
                    loadAll()
                }
            }
            )
            // A resize changes the window and card widths, so the slot count is recalculated.
            fun handleWindowResize(__e: OnResizeOptions) {
                calcStripSlots()
            }
            onResize(::handleWindowResize)
            // Render function. It shows exactly one of three bodies, loading, failed or the list,
            // chosen in that order by the two flags.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_switch = resolveComponent("switch")
                val _component_confirm_modal = resolveEasyComponent("confirm-modal", GenComponentsConfirmModalConfirmModalClass)
                val _component_add_buddy_sheet = resolveEasyComponent("add-buddy-sheet", GenComponentsAddBuddySheetAddBuddySheetClass)
                return _cE("view", _uM("class" to "gi-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "gi-header"), _uA(
                        _cE("view", _uM("class" to "gi-header__btn", "hover-class" to "gi-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "gi-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "gi-header__title"), _tD(t("Mobile.Message.groupSettingsTitle")), 1)
                        )),
                        _cE("view", _uM("class" to "gi-header__btn gi-header__btn--ghost"))
                    )),
                    _cE("scroll-view", _uM("class" to "gi-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        if (isTrue(loading.value)) {
                            // Loading view. It shows only during the first load, because loadAll
                            // sets loading from !inited.
                            _cE("view", _uM("key" to 0, "class" to "gi-state"), _uA(
                                _cE("text", _uM("class" to "gi-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                            ))
                        } else if (isTrue(loadFailed.value)) {
                            // Failure view. Tapping it calls handleRetry.
                            _cE("view", _uM("key" to 1, "class" to "gi-state", "onClick" to ::handleRetry), _uA(
                                _cE("text", _uM("class" to "gi-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
                            ))
                        } else {
                            // Main list. The gi-card and gi-strip nodes that calcStripSlots
                            // measures exist only in this branch.
                            _cE("view", _uM("key" to 2, "class" to "gi-list"), _uA(
                                _cE("view", _uM("class" to "gi-card"), _uA(
                                    _cE("view", _uM("class" to "gi-group-row"), _uA(
                                        if (isTrue((groupAvatar.value.length > 0) && !avatarFailed.value)) {
                                            // The image is shown while there is a URL and it has
                                            // not failed. Its onError makes this branch switch to
                                            // the letter placeholder below.
                                            _cE("image", _uM("key" to 0, "class" to "gi-group-ava", "src" to groupAvatar.value, "mode" to "aspectFill", "onError" to ::handleAvatarError), null, 40, _uA(
                                                "src"
                                            ))
                                        } else {
                                            // Fallback avatar: a gradient chosen from the group
                                            // name with its first letter.
                                            _cE("view", _uM("key" to 1, "class" to "gi-group-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(groupName.value)))), _uA(
                                                _cE("text", _uM("class" to "gi-group-ava-letter"), _tD(avatarLetter(groupName.value)), 1)
                                            ), 4)
                                        },
                                        _cE("view", _uM("class" to "gi-group-col"), _uA(
                                            _cE("view", _uM("class" to "gi-group-name-row"), _uA(
                                                _cE("text", _uM("class" to "gi-group-name text-ellipsis"), _tD(groupName.value), 1),
                                                if (groupNo.value.length > 0) {
                                                    // The QR button is shown only when the group has a
                                                    // number, since openGroupQr needs it.
                                                    _cE("view", _uM("key" to 0, "class" to "gi-group-qr-btn", "onClick" to ::openGroupQr), _uA(
                                                        _cV(_component_svg_icon, _uM("name" to "icon-Qrcode", "size" to "32", "color" to "#9a98a5"))
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("text", _uM("class" to "gi-group-count"), _tD(memberCountLabel.value), 1)
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "gi-card"), _uA(
                                    _cE("view", _uM("class" to "gi-cell", "hover-class" to "gi-cell--active", "onClick" to ::openNotice), _uA(
                                        _cE("text", _uM("class" to "gi-cell__label"), _tD(t("Mobile.Message.groupNotice")), 1),
                                        _cE("view", _uM("class" to "gi-cell__space")),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "gi-cell__value text-ellipsis",
                                            if (noticeText.value.length > 0) {
                                                ""
                                            } else {
                                                "gi-cell__value--grey"
                                            }
                                        ))), _tD(noticeDisplay.value), 3),
                                        _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "28", "color" to "#c3c1cd"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "gi-card"), _uA(
                                    _cE("view", _uM("class" to "gi-member-head", "hover-class" to "gi-member-head--active", "onClick" to ::openMembers), _uA(
                                        _cE("text", _uM("class" to "gi-cell__label"), _tD(t("Mobile.Message.groupMembersLabel")), 1),
                                        _cE("view", _uM("class" to "gi-cell__space")),
                                        _cE("text", _uM("class" to "gi-member-more"), _tD(memberCountLabel.value), 1),
                                        _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "28", "color" to "#c3c1cd"))
                                    )),
                                    _cE("view", _uM("id" to "giMemberStrip", "class" to "gi-strip"), _uA(
                                        _cE("view", _uM("class" to "gi-strip__row"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(visibleMembers.value, fun(m: GiMember, __key: Number, __index: Number, _cached: Any?): Any {
                                                // Each member cell stacks a gradient placeholder and
                                                // an absolutely positioned image. The image loads on
                                                // top, and the placeholder is removed once it
                                                // reports loaded.
                                                return _cE("view", _uM("key" to m.userId, "class" to "gi-member-cell"), _uA(
                                                    if (isTrue(!m.avatarLoaded || m.avatarFailed)) {
                                                        // The placeholder stays until the image has loaded,
                                                        // and comes back if the image failed, so an empty
                                                        // tile never shows.
                                                        _cE("view", _uM("key" to 0, "class" to "gi-member-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(m.token)))), _uA(
                                                            _cE("text", _uM("class" to "gi-member-ava-letter"), _tD(avatarLetter(m.token)), 1)
                                                        ), 4)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (isTrue((m.avatar.length > 0) && !m.avatarFailed)) {
                                                        // The image is mounted while the URL is non-empty
                                                        // and not known to have failed. Its clip sits above
                                                        // the placeholder through zIndex 1 in styles0.
                                                        _cE("view", _uM("key" to 1, "class" to "gi-member-ava-clip"), _uA(
                                                            _cE("image", _uM("class" to "gi-member-ava gi-member-ava--img", "src" to m.avatar, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun(){
                                                                // Records the URL as loaded, so members rebuilt by a
                                                                // reload skip the placeholder.
                                                                handleMemberAvatarLoaded(m)
                                                            }
                                                            , "onError" to fun(){
                                                                // Records the URL as failed, so later reloads render
                                                                // only the placeholder for it.
                                                                handleMemberAvatarError(m)
                                                            }
                                                            ), null, 40, _uA(
                                                                "src",
                                                                "onLoad",
                                                                "onError"
                                                            ))
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            }
                                            ), 128),
                                            if (isTrue(canInvite.value)) {
                                                // Invite cell, shown after the members when
                                                // canInvite is true. visibleMembers has already left
                                                // one slot for it.
                                                _cE("view", _uM("key" to 0, "class" to "gi-member-cell", "hover-class" to "gi-member-cell--active", "onClick" to ::openAddMember), _uA(
                                                    _cE("view", _uM("class" to "gi-member-op"), _uA(
                                                        _cV(_component_svg_icon, _uM("name" to "icon-Plus", "size" to "36", "color" to "#9a98a5"))
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "gi-card"), _uA(
                                    if (isTrue(isManager.value)) {
                                        // Join requests row and its divider appear only for
                                        // managers, matching the only case in which loadAll
                                        // fetches the count.
                                        _cE("view", _uM("key" to 0, "class" to "gi-cell", "hover-class" to "gi-cell--active", "onClick" to ::openJoinRequests), _uA(
                                            _cE("text", _uM("class" to "gi-cell__label"), _tD(t("Mobile.Message.joinRequests")), 1),
                                            _cE("view", _uM("class" to "gi-cell__space")),
                                            if (joinPending.value > 0) {
                                                // The badge is hidden at 0 and capped as "99+" for
                                                // counts above 99.
                                                _cE("view", _uM("key" to 0, "class" to "gi-badge"), _uA(
                                                    _cE("text", _uM("class" to "gi-badge__text"), _tD(if (joinPending.value > 99) {
                                                        "99+"
                                                    } else {
                                                        "" + joinPending.value.toString(10)
                                                    }), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "28", "color" to "#c3c1cd"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isManager.value)) {
                                        _cE("view", _uM("key" to 1, "class" to "gi-divider"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "gi-cell", "hover-class" to "gi-cell--active", "onClick" to ::openSettings), _uA(
                                        _cE("text", _uM("class" to "gi-cell__label"), _tD(t("Mobile.Message.groupManage")), 1),
                                        _cE("view", _uM("class" to "gi-cell__space")),
                                        _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "28", "color" to "#c3c1cd"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "gi-card"), _uA(
                                    _cE("view", _uM("class" to "gi-cell"), _uA(
                                        _cE("text", _uM("class" to "gi-cell__label"), _tD(t("Mobile.Message.msgDndLabel")), 1),
                                        _cE("view", _uM("class" to "gi-cell__space")),
                                        _cV(_component_switch, _uM("class" to "gi-switch", "checked" to dndFlag.value, "color" to "#5147ff", "onChange" to ::handleDndChange), null, 8, _uA(
                                            "checked"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "gi-divider")),
                                    _cE("view", _uM("class" to "gi-cell"), _uA(
                                        _cE("text", _uM("class" to "gi-cell__label"), _tD(t("Mobile.Message.pinChatLabel")), 1),
                                        _cE("view", _uM("class" to "gi-cell__space")),
                                        _cV(_component_switch, _uM("class" to "gi-switch", "checked" to topFlag.value, "color" to "#5147ff", "onChange" to ::handleTopChange), null, 8, _uA(
                                            "checked"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "gi-divider")),
                                    _cE("view", _uM("class" to "gi-cell", "hover-class" to "gi-cell--active", "onClick" to ::openMyNick), _uA(
                                        _cE("text", _uM("class" to "gi-cell__label"), _tD(t("Mobile.Message.myGroupNickLabel")), 1),
                                        _cE("view", _uM("class" to "gi-cell__space")),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "gi-cell__value text-ellipsis",
                                            if (myNick.value.length > 0) {
                                                ""
                                            } else {
                                                "gi-cell__value--grey"
                                            }
                                        ))), _tD(if (myNick.value.length > 0) {
                                            // The nickname cell shows the user's group nickname
                                            // or, when it is empty, the greyed "not set" text.
                                            myNick.value
                                        } else {
                                            t("Mobile.Message.myGroupNickUnset")
                                        }), 3),
                                        _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "28", "color" to "#c3c1cd"))
                                    ))
                                )),
                                if (!numberEquals(myRole.value, 3)) {
                                    // The leave card is hidden only when myRole is exactly 3.
                                    // Every other role, including managers at 2, can leave.
                                    _cE("view", _uM("key" to 0, "class" to "gi-card"), _uA(
                                        _cE("view", _uM("class" to "gi-leave", "hover-class" to "gi-leave--active", "onClick" to ::handleLeaveTap), _uA(
                                            _cE("text", _uM("class" to "gi-leave__text"), _tD(t("Mobile.Message.groupLeaveEntry")), 1)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "gi-tail"))
                            ))
                        }
                    )),
                    _cV(_component_confirm_modal, _uM("ref_key" to "confirmModalRef", "ref" to confirmModalRef, "onConfirm" to ::leaveGroup), null, 512),
                    _cV(_component_add_buddy_sheet, _uM("ref_key" to "addBuddySheetRef", "ref" to addBuddySheetRef, "onAdded" to ::handleMemberAdded), null, 512)
                ))
            }
        }
        /**
         * Built lazily from styles0. Several constants in setup depend on these rules: avatarSize
         * and avatarGap follow gi-member-cell, cellPaddingX follows gi-body and gi-card, and the
         * 60 in calcStripSlots follows gi-card padding and borders.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("gi-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")), "gi-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")), "gi-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "gi-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "gi-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "gi-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "gi-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "gi-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx")), "gi-state" to _pS(_uM("paddingTop" to "240rpx", "paddingRight" to "48rpx", "paddingBottom" to "240rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "gi-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")), "gi-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "gi-card" to _pS(_uM("marginBottom" to "24rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column")), "gi-group-row" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gi-group-ava" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gi-group-ava-letter" to _pS(_uM("fontSize" to "44rpx", "lineHeight" to "56rpx", "fontWeight" to 600, "color" to "#ffffff")), "gi-group-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "24rpx", "display" to "flex", "flexDirection" to "column")), "gi-group-name-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gi-group-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 600, "color" to "#17171a")), "gi-group-qr-btn" to _pS(_uM("flexShrink" to 0, "width" to "56rpx", "height" to "56rpx", "marginLeft" to "8rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gi-group-count" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#9a98a5")), "gi-cell" to _pS(_uM("height" to "112rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gi-cell--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "gi-cell__label" to _pS(_uM("marginLeft" to "20rpx", "fontSize" to "29rpx", "lineHeight" to "40rpx", "color" to "#22212a")), "gi-cell__space" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "gi-cell__value" to _pS(_uM("maxWidth" to "300rpx", "fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#6b6976")), "gi-cell__value--grey" to _pS(_uM("color" to "#b0aebc")), "gi-divider" to _pS(_uM("height" to "2rpx", "backgroundColor" to "#f1f0f6")), "gi-badge" to _pS(_uM("minWidth" to "36rpx", "height" to "36rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#ff4d4f", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gi-badge__text" to _pS(_uM("fontSize" to "22rpx", "lineHeight" to "30rpx", "color" to "#ffffff")), "gi-member-head" to _pS(_uM("height" to "112rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gi-member-head--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "gi-member-more" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#9a98a5")), "gi-strip" to _pS(_uM("width" to "100%")), "gi-strip__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0)), "gi-member-cell" to _pS(_uM("position" to "relative", "width" to "76rpx", "height" to "76rpx", "marginRight" to "16rpx", "flexShrink" to 0)), "gi-member-cell--active" to _pS(_uM("opacity" to 0.7)), "gi-member-ava" to _pS(_uM("width" to "76rpx", "height" to "76rpx", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gi-member-ava-clip" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "76rpx", "height" to "76rpx", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "overflow" to "hidden", "zIndex" to 1)), "gi-member-ava--img" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "76rpx", "height" to "76rpx")), "gi-member-ava-letter" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "40rpx", "fontWeight" to 600, "color" to "#ffffff")), "gi-member-op" to _pS(_uM("width" to "76rpx", "height" to "76rpx", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7d4e8", "borderRightColor" to "#d7d4e8", "borderBottomColor" to "#d7d4e8", "borderLeftColor" to "#d7d4e8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gi-switch" to _pS(_uM("flexShrink" to 0, "transform" to "scale(0.9)")), "gi-leave" to _pS(_uM("height" to "112rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gi-leave--active" to _pS(_uM("opacity" to 0.7)), "gi-leave__text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500, "color" to "#ff4d4f")), "gi-tail" to _pS(_uM("height" to "40rpx")))
            }
        /**
         * The page declares no props, emits, injections or local components. Its child components
         * are resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * One entry in the member strip, rebuilt by every loadAll. avatarLoaded and avatarFailed
     * change when the image reports back, and they are seeded from the page's URL sets.
     */
    open class GiMember {
        open var userId: String = ""
        open var name: String = ""
        open var nickName: String = ""
        open var avatar: String = ""
        /**
         * The display name chosen by loadAll: the cached remark, then nickName, then name, then a
         * prefix plus the userId. The placeholder letter and gradient are taken from it.
         */
        open var token: String = ""
        open var avatarLoaded: Boolean = false
        open var avatarFailed: Boolean = false
    }
}
