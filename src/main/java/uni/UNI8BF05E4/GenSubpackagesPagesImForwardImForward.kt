/*
 * Lets the user pick targets for a pending forward session and then sends the session's messages
 * to them. On load it takes the session and lists recent conversations. Typing a keyword
 * re-queries contacts and conversations after a delay, and a sequence counter drops any reply that
 * is no longer the latest. Rows are FwTarget objects keyed "c:" or "u:", and the selection is a
 * list of those keys, so it outlives each result list. Submitting turns the keys into conversation
 * IDs, creating one-to-one conversations for user targets, sends either one merged message per
 * conversation or each message separately, and then navigates back.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives entirely in the companion's setup function; the class itself
 * only hands construction to the framework Page.
 */
open class GenSubpackagesPagesImForwardImForward : io.dcloud.uniapp.framework.Page {
    /**
     * Passes the component instance and renderer straight to the base class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It builds the reactive state and closures, registers the
        // keyword watcher and the onLoad hook, and returns the render function, which reads that
        // state on every render.
        var setup: (__props: GenSubpackagesPagesImForwardImForward) -> Any = fun(__props: GenSubpackagesPagesImForwardImForward): Any {
            // The non-null assertion relies on setup being called while a component instance is
            // current.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesImForwardImForward
            val __cache = __ins.renderCache
            // Local one-argument form that passes empty params and an empty default to the global
            // three-argument t; all later t(...) calls in setup use this form.
            val t = fun(key: String): String { return t(key, emptyI18nParams(), "") }
            // Puts n under the "count" param so the translated text can interpolate it; for
            // example, 3 items gives the key's text with count 3.
            val tCount = fun(key: String, n: Number): String {
                val params = Map<String, Any?>()
                params.set("count", n)
                return t(key, toI18nParams(params), "")
            }
            // Five avatar backgrounds; avatarGradient indexes this array by a sum modulo its
            // length, so changing the count changes which colour each name gets.
            val gradients = _uA(
                "linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
                "linear-gradient(to bottom right, #7fe0c8, #3fae94)",
                "linear-gradient(to bottom right, #f0c06a, #e0942e)",
                "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
                "linear-gradient(to bottom right, #f0b06a, #e08a2e)"
            )
            // Set in onLoad. While it is null, the context bar is hidden and handleSubmit returns
            // without sending or showing a toast.
            var session = ref<ImForwardSession?>(null)
            // Only the mode value "merge" picks the merge label; any other mode on a non-null
            // session shows the one-by-one label, which matches the else branch in handleSubmit.
            var modeText = computed(fun(): String {
                val s = session.value
                if (s == null) {
                    return ""
                }
                if (s.mode == "merge") {
                    return t("Mobile.Message.multiMergeForward")
                }
                return t("Mobile.Message.multiOneByOneForward")
            }
            )
            // Counts the session's items, not the chosen targets; the footer button shows the
            // target count instead.
            var countText = computed(fun(): String {
                val s = session.value
                if (s == null) {
                    return ""
                }
                return tCount("Mobile.Message.multiSelectedCount", s.items.length)
            }
            )
            // ===== 搜索 =====
            var keyword = ref("")
            // ===== 联系人列表（最近 + 搜索结果） =====
            var rows = ref(UTSArray<FwTarget>())
            // True while a load or search is in flight; the render then shows only the loading
            // text in place of the list.
            var searching = ref(false)
            // Set when the latest recent-load fails, or when neither search request succeeds; with
            // an empty rows list it switches the empty-state text to the failure message.
            var loadFailed = ref(false)
            // ===== 选中项（按 target key 去重） =====
            var selectedKeys = ref(UTSArray<String>())
            // True for the whole of handleSubmit's sending phase; it blocks a second submit and
            // swaps the button label for the loading text.
            var sending = ref(false)
            // ===== 防抖定时器 =====
            var timerId: Number = 0
            // 每次加载/搜索递增，用于丢弃过期的搜索结果
            var searchSeq: Number = 0
            // ===== 底部发送栏占位 =====
            val bottomInset = ref<Number>(6 + getSafeAreaBottom())
            // ===== 取字段 =====
            val readString = fun(obj: UTSJSONObject, field: String): String {
                // Any non-null value is stringified, so numeric IDs come back as strings; missing
                // or null fields become "", and every caller treats "" as absent.
                val v = obj[field]
                if (v != null) {
                    return "" + v.toString(10)
                }
                return ""
            }
            // ===== 头像工具 =====
            val avatarLetter = fun(name: String): String {
                // Trims first so leading spaces never become the letter; for example, "  bob"
                // gives "B", and an empty or all-space name gives "#".
                val trimmed = name.trim()
                if (trimmed.length == 0) {
                    return "#"
                }
                return trimmed.charAt(0).toUpperCase()
            }
            // 按名字字符码之和挑选渐变色
            val avatarGradient = fun(seed: String): String {
                // Sums the UTF-16 codes so the same name always maps to the same colour; for
                // example, "Ab" sums 65 + 98 = 163, and 163 % 5 = 3 selects the fourth gradient.
                var sum: Number = 0
                var i: Number = 0
                while(i < seed.length){
                    val code = seed.charCodeAt(i)
                    // A null code is skipped instead of added, so it does not change the sum.
                    if (code != null) {
                        sum = sum + code
                    }
                    i++
                }
                return gradients[sum % gradients.length]
            }
            // Called from the image's error event; mutating the row makes the next render fall
            // back to the letter avatar for that row only.
            val handleAvatarError = fun(t: FwTarget){
                t.avatarFailed = true
            }
            // ===== 目标映射 =====
            val resolveRowAvatars = fun(){
                // For each current row that has a raw avatar but no display URL yet, this starts
                // an asynchronous resolution without waiting for it, so the function returns
                // before any avatar changes.
                val list = rows.value
                var i: Number = 0
                while(i < list.length){
                    val row = list[i]
                    val raw = row.avatarRaw
                    // Rows whose avatar was already filled synchronously by convRowOf or
                    // contactRowOf are skipped, so each reload only queries rows still lacking a
                    // URL.
                    if (raw.length != 0 && row.avatar.length <= 0) {
                        resolveImAvatarDisplay(raw, 72).then(fun(url: String){
                            // The callback holds the row object itself, so a result that arrives
                            // after rows was replaced writes into the old object. A URL equal to
                            // the raw value or to the current one is ignored. A new URL also
                            // clears avatarFailed, so it gets a fresh attempt to load.
                            if (url != raw && url != row.avatar) {
                                row.avatar = url
                                row.avatarFailed = false
                            }
                        }
                        )
                    }
                    i++
                }
            }
            // Maps a conversation record to a conv target keyed "c:" plus convId, and returns null
            // without a convId so callers drop the record.
            val convRowOf = fun(item: UTSJSONObject): FwTarget? {
                val convId = readString(item, "convId")
                if (convId.length == 0) {
                    return null
                }
                val row = FwTarget()
                row.kind = "conv"
                row.key = "c:" + convId
                row.convId = convId
                val name = readString(item, "name")
                val peerName = readString(item, "peerName")
                // Falls back to peerName when the record has no name. If both are empty, mergeRows
                // discards the row in search results, but loadRecent keeps it because it does not
                // call mergeRows.
                row.name = if (name.length <= 0) peerName else name
                // Prefers the record's own avatar and otherwise uses the peer's.
                row.avatarRaw = if (readString(item, "avatar").length > 0) {
                    readString(item, "avatar")
                } else {
                    readString(item, "peerAvatar")
                }
                row.avatar = imAvatarDisplayUrl(row.avatarRaw, 72)
                return row
            }
            // Maps a contact record to a target and returns null without a userId, so callers drop
            // the record.
            val contactRowOf = fun(item: UTSJSONObject): FwTarget? {
                val userId = readString(item, "userId")
                if (userId.length == 0) {
                    return null
                }
                val p2pConvId = readString(item, "p2pConvId")
                val row = FwTarget()
                val nickName = readString(item, "nickName")
                val userName = readString(item, "userName")
                // Nickname first, then user name.
                row.name = if (nickName.length <= 0) userName else nickName
                row.avatarRaw = readString(item, "avatar")
                row.avatar = imAvatarDisplayUrl(row.avatarRaw, 72)
                // 已有单聊会话的联系人直接按会话转发
                if (p2pConvId.length > 0) {
                    // Using the same "c:" key as convRowOf lets mergeRows treat this contact and a
                    // matching conversation result as one row.
                    row.kind = "conv"
                    row.key = "c:" + p2pConvId
                    row.convId = p2pConvId
                    return row
                }
                // Only contacts without a one-to-one conversation become "user" targets;
                // handleSubmit must create their conversation before anything can be sent.
                row.kind = "user"
                row.key = "u:" + userId
                row.userId = userId
                return row
            }
            // Concatenates first then second, dropping rows with an empty name and any key already
            // seen, so on a clash the row from first wins. For example, a contact with p2pConvId
            // "9" and a conversation result with convId "9" both get key "c:9", and with contacts
            // passed first only the contact row is kept.
            val mergeRows = fun(first: UTSArray<FwTarget>, second: UTSArray<FwTarget>): UTSArray<FwTarget> {
                val out = UTSArray<FwTarget>()
                val seen = UTSArray<String>()
                val add = fun(row: FwTarget){
                    // The seen check is an indexOf on an array, so each add scans every key kept
                    // so far.
                    if (row.name.length == 0 || seen.indexOf(row.key) >= 0) {
                        return
                    }
                    seen.push(row.key)
                    out.push(row)
                }
                var i: Number = 0
                while(i < first.length){
                    add(first[i])
                    i++
                }
                var j: Number = 0
                while(j < second.length){
                    add(second[j])
                    j++
                }
                return out
            }
            // Accepts the payload either as a bare array or as an object holding the array under
            // key; anything else, or a missing key, yields null, which callers treat as no rows.
            val itemsOf = fun(data: Any?, key: String): UTSArray<UTSJSONObject>? {
                if (UTSArray.isArray(data)) {
                    return data as UTSArray<UTSJSONObject>
                }
                if (data is UTSJSONObject) {
                    val v = data[key]
                    if (v != null) {
                        return v as UTSArray<UTSJSONObject>
                    }
                }
                return null
            }
            /** 加载最近会话（空关键词） */
            val loadRecent = fun(): UTSPromise<Unit> {
                // Callers do not await this promise. Incrementing searchSeq first marks every
                // earlier load or search as stale.
                return wrapUTSPromise(suspend w@{
                    searchSeq++
                    val seq = searchSeq
                    searching.value = true
                    loadFailed.value = false
                    try {
                        // Requests conversations with an empty keyword.
                        val res = await(apiImConversations("", 50)) as UTSJSONObject
                        // Drops the reply if another load or search started meanwhile or a keyword
                        // has been typed since. In that case searching is left for the newer
                        // request to clear.
                        if (!numberEquals(seq, searchSeq) || keyword.value.trim().length > 0) {
                            return@w
                        }
                        // A non-success code shows the failure state but leaves the previous rows
                        // in place.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            searching.value = false
                            loadFailed.value = true
                            return@w
                        }
                        // Rows come from data.records. Missing data or records gives an empty
                        // list, which renders the no-results text.
                        val data = apiResData(res) as UTSJSONObject?
                        val records = data?.get("records") as UTSArray<UTSJSONObject>?
                        val list = UTSArray<FwTarget>()
                        if (records != null) {
                            var i: Number = 0
                            while(i < records.length){
                                val row = convRowOf(records[i])
                                if (row != null) {
                                    list.push(row)
                                }
                                i++
                            }
                        }
                        // Rows are assigned before avatar resolution so resolveRowAvatars walks
                        // the new list.
                        rows.value = list
                        resolveRowAvatars()
                        searching.value = false
                    } catch (e: Throwable) {
                        // An exception surfaces as a failure only when this is still the latest
                        // request and no keyword is set, so a stale failure cannot overwrite newer
                        // results.
                        if (numberEquals(seq, searchSeq) && keyword.value.trim().length == 0) {
                            searching.value = false
                            loadFailed.value = true
                        }
                    }
                })
            }
            /** 按关键词搜索联系人 + 会话并合并 */
            val runSearch = fun(kw: String): UTSPromise<Unit> {
                // Searches contacts and then conversations, one after the other. Each request's
                // errors are caught separately, so one failing request does not lose the other's
                // rows.
                return wrapUTSPromise(suspend w@{
                    searchSeq++
                    val seq = searchSeq
                    searching.value = true
                    loadFailed.value = false
                    val contacts = UTSArray<FwTarget>()
                    val convs = UTSArray<FwTarget>()
                    var anyOk = false
                    try {
                        val res = await(apiImSearchContacts(kw, 20)) as UTSJSONObject
                        // Only a success code counts toward anyOk; a success that returns no items
                        // still counts.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val items = itemsOf(apiResData(res), "items")
                            if (items != null) {
                                var i: Number = 0
                                while(i < items.length){
                                    val row = contactRowOf(items[i])
                                    if (row != null) {
                                        contacts.push(row)
                                    }
                                    i++
                                }
                            }
                            anyOk = true
                        }
                    } catch (e: Throwable) {}
                    try {
                        val res = await(apiImSearchConversations(kw, 20)) as UTSJSONObject
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val records = itemsOf(apiResData(res), "records")
                            if (records != null) {
                                var i: Number = 0
                                while(i < records.length){
                                    val row = convRowOf(records[i])
                                    if (row != null) {
                                        convs.push(row)
                                    }
                                    i++
                                }
                            }
                            anyOk = true
                        }
                    } catch (e: Throwable) {}
                    // 只采用仍对应当前关键词的最新一次搜索结果
                    if (numberEquals(seq, searchSeq) && kw == keyword.value.trim()) {
                        // Contacts are passed first, so when a contact and a conversation share a
                        // key, the contact's name and avatar are the ones kept.
                        rows.value = mergeRows(contacts, convs)
                        resolveRowAvatars()
                        searching.value = false
                        // True only when neither request returned a success code; a stale search
                        // leaves all of this state for the newer request.
                        loadFailed.value = !anyOk
                    }
                })
            }
            // ===== 监听关键词（防抖 300ms） =====
            watch(keyword, fun(value: String, _: String?){
                // Each change cancels the pending timer, so only a keyword that stays unchanged
                // for 300 ms triggers runSearch. For example, typing "a" and then "ab" within 300
                // ms cancels the timer for "a", so only "ab" is searched. Clearing the keyword
                // skips the delay and reloads recent conversations at once.
                if (!numberEquals(timerId, 0)) {
                    clearTimeout(timerId)
                    timerId = 0
                }
                // The trimmed value drives both the empty test and the search, and runSearch later
                // compares it against the trimmed keyword before accepting its results.
                val kw = value.trim()
                if (kw.length == 0) {
                    loadRecent()
                    return
                }
                timerId = setTimeout(fun(){
                    // Reset before searching so the next change does not try to clear a timer that
                    // already fired.
                    timerId = 0
                    runSearch(kw)
                }
                , 300)
            }
            )
            // ===== 交互 =====
            val clearKeyword = fun(){
                // Setting the keyword fires the watcher, which reloads recent conversations.
                keyword.value = ""
            }
            // Compares by key, so a row in a new result list shows as selected if its key was
            // chosen earlier.
            val isSelected = fun(target: FwTarget): Boolean {
                return selectedKeys.value.indexOf(target.key) >= 0
            }
            // Removes the key if present, otherwise appends it. The array is mutated in place and
            // then reassigned to the ref.
            val toggleRow = fun(target: FwTarget){
                val list = selectedKeys.value
                val pos = list.indexOf(target.key)
                if (pos >= 0) {
                    list.splice(pos, 1)
                    selectedKeys.value = list
                    return
                }
                list.push(target.key)
                selectedKeys.value = list
            }
            // 合并转发的消息列表，手工拼接为 JSON 数组
            val buildItemsJson = fun(items: UTSArray<ImForwardItem>): String {
                // Builds the merge payload by concatenation. senderName and text go through
                // JSON.stringify, sendTime is written as a base-10 number, msgType is placed
                // between quotes unchanged, and attachmentsJson is inserted as already-encoded
                // JSON. For example, one item from Ann at 1000 of type text with text "hi" and
                // attachments "[]" gives
                // [{"senderName":"Ann","sendTime":1000,"msgType":"text","text":"hi"}]. An empty
                // list gives "[]".
                var out = "["
                var i: Number = 0
                while(i < items.length){
                    // A comma goes before every entry except the first.
                    if (i > 0) {
                        out = out + ","
                    }
                    val item = items[i]
                    var entry = "{\"senderName\":" + JSON.stringify(item.senderName) + ",\"sendTime\":" + item.sendTime.toString(10) + ",\"msgType\":\"" + item.msgType + "\""
                    // Empty text is left out of the entry rather than sent as "".
                    if (item.text.length > 0) {
                        entry = entry + ",\"text\":" + JSON.stringify(item.text)
                    }
                    // Attachments are left out only when the string is exactly "[]"; any other
                    // value is inserted without parsing.
                    if (item.attachmentsJson != "[]") {
                        entry = entry + ",\"attachments\":" + item.attachmentsJson
                    }
                    out = out + entry + "}"
                    i++
                }
                return out + "]"
            }
            // Searches only the current rows, in order. A key chosen from an earlier result list
            // that is no longer shown returns null.
            val findRowByKey = fun(k: String): FwTarget? {
                val list = rows.value
                var i: Number = 0
                while(i < list.length){
                    if (list[i].key == k) {
                        return list[i]
                    }
                    i++
                }
                return null
            }
            val handleBack = fun(){
                // With only this page on the stack there is nothing to go back to, so it switches
                // to the message tab instead.
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                navigateBack(NavigateBackOptions(delta = 1))
            }
            // Returns without sending when there is no session, a send is already running, or
            // nothing is selected. Only the no-selection case with a session shows a toast.
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val s = session.value
                    if (s == null || sending.value || numberEquals(selectedKeys.value.length, 0)) {
                        if (s != null && numberEquals(selectedKeys.value.length, 0)) {
                            showToast(ShowToastOptions(title = t("Mobile.Message.forwardNoTargets"), icon = "none"))
                        }
                        return@w
                    }
                    // Set before any await so taps during the requests hit the guard above.
                    sending.value = true
                    // 先把选中项解析成会话 ID，用户目标需要先建单聊
                    val convIds = UTSArray<String>()
                    var resolveFailed = false
                    // Keys are resolved in selection order. A key with no matching row in the
                    // current rows is skipped silently: it is neither sent to nor counted as a
                    // failure.
                    val keys = selectedKeys.value
                    var i: Number = 0
                    while(i < keys.length){
                        val row = findRowByKey(keys[i])
                        if (row != null) {
                            // A conv row needs a non-empty convId. Otherwise the row takes the
                            // user path, and a one-to-one conversation is created from its userId.
                            if (row.kind == "conv" && row.convId.length > 0) {
                                convIds.push(row.convId)
                            } else {
                                var convId = ""
                                try {
                                    // Each creation is awaited in turn, so n user targets make n
                                    // sequential calls before any message is sent.
                                    val res = await(apiImCreateP2pConversation(row.userId)) as UTSJSONObject
                                    if (apiResCode(res) == SUCCESS_CODE) {
                                        val data = apiResData(res) as UTSJSONObject?
                                        convId = if (data == null) "" else readString(data, "convId")
                                    }
                                } catch (e: Throwable) {}
                                // A non-success code, a missing convId or an exception all leave
                                // convId empty. Each marks the resolve as failed without stopping
                                // the loop.
                                if (convId.length > 0) {
                                    convIds.push(convId)
                                } else {
                                    resolveFailed = true
                                }
                            }
                        }
                        i++
                    }
                    // If nothing resolved, the partial-failure text is shown and the page stays
                    // open with the selection unchanged.
                    if (numberEquals(convIds.length, 0)) {
                        sending.value = false
                        showToast(ShowToastOptions(title = t("Mobile.Message.forwardPartialFail"), icon = "none"))
                        return@w
                    }
                    // Carries resolve failures into the final result, so even if every resolved
                    // conversation succeeds, the page still reports partial failure.
                    var failed = resolveFailed
                    // Merge mode sends one message per conversation carrying all items, each with
                    // its own generateUUID() value. The items JSON is built once and reused for
                    // every conversation.
                    if (s.mode == "merge") {
                        val itemsJson = buildItemsJson(s.items)
                        var j: Number = 0
                        while(j < convIds.length){
                            try {
                                val res = await(apiImSendMergeForwardMsg(convIds[j], "", itemsJson, generateUUID())) as UTSJSONObject
                                if (apiResCode(res) != SUCCESS_CODE) {
                                    failed = true
                                }
                            } catch (e: Throwable) {
                                failed = true
                            }
                            j++
                        }
                    } else {
                        // One-by-one mode makes a separate forward call for every item and
                        // conversation pair, with items in the outer loop. For example, 3 items to
                        // 2 conversations make 6 awaited calls, each naming a single target.
                        var k: Number = 0
                        while(k < s.items.length){
                            val msgId = s.items[k].msgId
                            var j: Number = 0
                            while(j < convIds.length){
                                try {
                                    val res = await(apiImForwardMsg(s.sourceConvId, msgId, _uA(convIds[j]))) as UTSJSONObject
                                    if (apiResCode(res) != SUCCESS_CODE) {
                                        failed = true
                                    } else {
                                        val data = apiResData(res) as UTSJSONObject?
                                        val failures = data?.get("failures") as UTSArray<Any?>?
                                        if (failures != null && failures.length > 0) {
                                            failed = true
                                        }
                                    }
                                } catch (e: Throwable) {
                                    failed = true
                                }
                                j++
                            }
                            k++
                        }
                    }
                    // Cleared before the toast. Any failure anywhere gives the partial-failure
                    // text, otherwise the done text, and in both cases the page goes back 400 ms
                    // later.
                    sending.value = false
                    showToast(ShowToastOptions(title = if (failed) {
                        t("Mobile.Message.forwardPartialFail")
                    } else {
                        t("Mobile.Message.forwardDone")
                    }, icon = "none"))
                    setTimeout(fun(){
                        handleBack()
                    }
                    , 400)
                })
            }
            // The session is taken once per load and kept for the life of the page, and the first
            // recent-conversation load starts right after it.
            onLoad(fun(_: OnLoadOptions?){
                session.value = takeImForwardSession()
                loadRecent()
            }
            )
            // Reads keyword, rows, selectedKeys, searching, loadFailed, sending and the computed
            // texts, so a change to any of them re-renders the page.
            return fun(): Any? {
                // Resolves the two child components by tag name each time it renders.
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "fw-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "fw-header"), _uA(
                        _cE("view", _uM("class" to "fw-header__btn", "hover-class" to "fw-header__btn--active", "onClick" to handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "fw-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "fw-header__title"), _tD(t("Mobile.Message.forwardPageTitle")), 1)
                        )),
                        _cE("view", _uM("class" to "fw-header__btn fw-header__btn--ghost"))
                    )),
                    if (modeText.value.length > 0) {
                        // The context bar appears only while modeText is non-empty, which requires
                        // a session.
                        _cE("view", _uM("key" to 0, "class" to "fw-context"), _uA(
                            _cE("text", _uM("class" to "fw-context__mode"), _tD(modeText.value), 1),
                            _cE("text", _uM("class" to "fw-context__count"), _tD(countText.value), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "fw-search"), _uA(
                        _cE("view", _uM("class" to "fw-search__box"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "32", "color" to "#9a98a5")),
                            _cE("input", _uM("class" to "fw-search__input", "modelValue" to keyword.value, "onInput" to fun(event: UniInputEvent){
                                // Writes the keyword on every input event, which feeds the delayed
                                // search watcher.
                                keyword.value = event.detail.value
                            }
                            , "placeholder" to t("Mobile.Message.forwardSearchPlaceholder"), "placeholder-style" to "color: #9a98a5", "confirm-type" to "search"), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder"
                            )),
                            if (keyword.value.length > 0) {
                                // The clear button checks the untrimmed length, so it also shows
                                // for a keyword of only spaces.
                                _cE("view", _uM("key" to 0, "class" to "fw-search__clear", "hover-class" to "fw-search__clear--active", "onClick" to clearKeyword), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "24", "color" to "#9a98a5"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "fw-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "fw-list"), _uA(
                            if (isTrue(searching.value)) {
                                // While loading, the section header, the list and the empty state
                                // are all replaced by the loading text.
                                _cE("view", _uM("key" to 0, "class" to "fw-state"), _uA(
                                    _cE("text", _uM("class" to "fw-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                ))
                            } else {
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    if (keyword.value.length == 0) {
                                        // The header checks the untrimmed keyword, so a keyword of
                                        // only spaces hides it even though the watcher loaded
                                        // recent rows.
                                        _cE("view", _uM("key" to 0, "class" to "fw-section"), _uA(
                                            _cE("text", _uM("class" to "fw-section__text"), _tD(t("Mobile.Message.forwardRecent")), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE(Fragment, null, RenderHelpers.renderList(rows.value, fun(row: FwTarget, __idx: Number, __key: Number, __cached: Any?): Any {
                                        // Row keys double as list keys, so the renderer matches
                                        // row views by target identity across reloads. A tap
                                        // toggles the selection.
                                        return _cE("view", _uM("key" to row.key, "class" to "fw-row", "hover-class" to "fw-row--active", "onClick" to fun(){
                                            toggleRow(row)
                                        }
                                        ), _uA(
                                            if (isTrue(row.avatar.length > 0 && !row.avatarFailed)) {
                                                _cE("view", _uM("key" to 0, "class" to "fw-ava fw-ava--clip"), _uA(
                                                    _cE("image", _uM("class" to "fw-ava__img", "src" to row.avatar, "mode" to "aspectFill", "onError" to fun(){
                                                        handleAvatarError(row)
                                                    }
                                                    ), null, 40, _uA(
                                                        "src",
                                                        "onError"
                                                    ))
                                                ))
                                            } else {
                                                // The gradient and the letter are both computed from
                                                // the display name on each render.
                                                _cE("view", _uM("key" to 1, "class" to "fw-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.name)))), _uA(
                                                    _cE("text", _uM("class" to "fw-ava__letter"), _tD(avatarLetter(row.name)), 1)
                                                ), 4)
                                            },
                                            _cE("view", _uM("class" to "fw-row__main"), _uA(
                                                _cE("text", _uM("class" to "fw-row__name text-ellipsis"), _tD(row.name), 1),
                                                if (row.sub.length > 0) {
                                                    // The second line renders only when sub is
                                                    // non-empty.
                                                    _cE("text", _uM("key" to 0, "class" to "fw-row__sub text-ellipsis"), _tD(row.sub), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "fw-check",
                                                if (isSelected(row)) "fw-check--on" else ""
                                            ))), _uA(
                                                if (isTrue(isSelected(row))) {
                                                    _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Check", "size" to "28", "color" to "#ffffff"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 2)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (numberEquals(rows.value.length, 0)) {
                                        // Reached only when not loading and rows is empty;
                                        // loadFailed chooses the failure text over the no-results
                                        // text.
                                        _cE("view", _uM("key" to 1, "class" to "fw-state"), _uA(
                                            _cE("text", _uM("class" to "fw-state__text"), _tD(if (loadFailed.value) {
                                                t("Mobile.Message.loadFailed")
                                            } else {
                                                t("Mobile.Message.forwardSearchEmpty")
                                            }), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 64)
                            },
                            _cE("view", _uM("class" to "fw-tail"))
                        ))
                    )),
                    _cE("view", _uM("class" to "fw-footer", "style" to _nS(_uM("paddingBottom" to (bottomInset.value + "px")))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "fw-send",
                            if (selectedKeys.value.length > 0 && !sending.value) "" else "fw-send--disabled"
                        )), "hover-class" to "fw-send--active", "onClick" to handleSubmit), _uA(
                            _cE("text", _uM("class" to "fw-send__text"), _tD(if (sending.value) {
                                t("Mobile.Page.loadingMore")
                            } else {
                                // The label appends the number of selected keys; for example,
                                // three selections show the send text followed by (3).
                                t("Mobile.Message.forwardSend") + "(" + selectedKeys.value.length.toString(10) + ")"
                            }), 1)
                        ), 2)
                    ), 4)
                ))
            }
        }
        ;
        // Normalized once, on first access, from styles0; styles0 builds a new map each time it is
        // read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Class styles keyed by the class names the render function uses.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "fw-page" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "column",
                        "height" to "100%",
                        "backgroundColor" to "#f6f5fb"
                    )),
                    "fw-header" to _pS(_uM(
                        "flexShrink" to 0,
                        "height" to "108rpx",
                        "paddingTop" to 0,
                        "paddingRight" to "20rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "20rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "borderBottomWidth" to "2rpx",
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "#e5e6eb"
                    )),
                    "fw-header__btn" to _pS(_uM(
                        "width" to "72rpx",
                        "height" to "72rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "flexShrink" to 0
                    )),
                    "fw-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")),
                    "fw-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")),
                    "fw-header__title-wrap" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0,
                        "display" to "flex",
                        "flexDirection" to "row",
                        "justifyContent" to "center"
                    )),
                    "fw-header__title" to _pS(_uM(
                        "fontSize" to "33rpx",
                        "lineHeight" to "46rpx",
                        "fontWeight" to 600,
                        "color" to "#17171a"
                    )),
                    "fw-context" to _pS(_uM(
                        "flexShrink" to 0,
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to "16rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "16rpx",
                        "paddingLeft" to "32rpx"
                    )),
                    "fw-context__mode" to _pS(_uM(
                        "fontSize" to "26rpx",
                        "lineHeight" to "36rpx",
                        "color" to "#5147ff",
                        "fontWeight" to 600
                    )),
                    "fw-context__count" to _pS(_uM(
                        "fontSize" to "24rpx",
                        "lineHeight" to "34rpx",
                        "color" to "#9a98a5"
                    )),
                    "fw-search" to _pS(_uM(
                        "flexShrink" to 0,
                        "paddingTop" to "8rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "32rpx"
                    )),
                    "fw-search__box" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "height" to "76rpx",
                        "paddingTop" to 0,
                        "paddingRight" to "24rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "24rpx",
                        "borderTopLeftRadius" to "38rpx",
                        "borderTopRightRadius" to "38rpx",
                        "borderBottomRightRadius" to "38rpx",
                        "borderBottomLeftRadius" to "38rpx",
                        "backgroundColor" to "#ffffff"
                    )),
                    "fw-search__input" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0,
                        "height" to "76rpx",
                        "marginLeft" to "14rpx",
                        "fontSize" to "28rpx",
                        "lineHeight" to "40rpx",
                        "color" to "#1c1b20",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )),
                    "fw-search__clear" to _pS(_uM(
                        "width" to "48rpx",
                        "height" to "48rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "fw-search__clear--active" to _pS(_uM("backgroundColor" to "#f0eff7")),
                    "fw-body" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minHeight" to 0
                    )),
                    "fw-list" to _pS(_uM(
                        "paddingTop" to 0,
                        "paddingRight" to "32rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "32rpx"
                    )),
                    "fw-section" to _pS(_uM(
                        "paddingTop" to "20rpx",
                        "paddingRight" to "8rpx",
                        "paddingBottom" to "8rpx",
                        "paddingLeft" to "8rpx"
                    )),
                    "fw-section__text" to _pS(_uM(
                        "fontSize" to "24rpx",
                        "lineHeight" to "34rpx",
                        "color" to "#9a98a5"
                    )),
                    "fw-row" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to "18rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "18rpx",
                        "paddingLeft" to "20rpx",
                        "marginBottom" to "4rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )),
                    "fw-row--active" to _pS(_uM("backgroundColor" to "#eeedff")),
                    "fw-ava" to _pS(_uM(
                        "width" to "80rpx",
                        "height" to "80rpx",
                        "borderTopLeftRadius" to "40rpx",
                        "borderTopRightRadius" to "40rpx",
                        "borderBottomRightRadius" to "40rpx",
                        "borderBottomLeftRadius" to "40rpx",
                        "flexShrink" to 0,
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "fw-ava--clip" to _pS(_uM("overflow" to "hidden")),
                    "fw-ava__img" to _pS(_uM(
                        "width" to "100%",
                        "height" to "100%"
                    )),
                    "fw-ava__letter" to _pS(_uM(
                        "fontSize" to "32rpx",
                        "lineHeight" to "42rpx",
                        "fontWeight" to 600,
                        "color" to "#ffffff"
                    )),
                    "fw-row__main" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0,
                        "marginLeft" to "20rpx",
                        "display" to "flex",
                        "flexDirection" to "column"
                    )),
                    "fw-row__name" to _pS(_uM(
                        "fontSize" to "28rpx",
                        "lineHeight" to "40rpx",
                        "color" to "#22212a"
                    )),
                    "fw-row__sub" to _pS(_uM(
                        "marginTop" to "2rpx",
                        "fontSize" to "22rpx",
                        "lineHeight" to "30rpx",
                        "color" to "#9a98a5"
                    )),
                    "fw-check" to _pS(_uM(
                        "width" to "44rpx",
                        "height" to "44rpx",
                        "borderTopLeftRadius" to "22rpx",
                        "borderTopRightRadius" to "22rpx",
                        "borderBottomRightRadius" to "22rpx",
                        "borderBottomLeftRadius" to "22rpx",
                        "borderTopWidth" to "3rpx",
                        "borderRightWidth" to "3rpx",
                        "borderBottomWidth" to "3rpx",
                        "borderLeftWidth" to "3rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#c9c7d6",
                        "borderRightColor" to "#c9c7d6",
                        "borderBottomColor" to "#c9c7d6",
                        "borderLeftColor" to "#c9c7d6",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "flexShrink" to 0,
                        "marginLeft" to "16rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "fw-check--on" to _pS(_uM(
                        "borderTopColor" to "#5147ff",
                        "borderRightColor" to "#5147ff",
                        "borderBottomColor" to "#5147ff",
                        "borderLeftColor" to "#5147ff",
                        "backgroundColor" to "#5147ff"
                    )),
                    "fw-state" to _pS(_uM(
                        "paddingTop" to "160rpx",
                        "paddingRight" to "48rpx",
                        "paddingBottom" to "160rpx",
                        "paddingLeft" to "48rpx",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center"
                    )),
                    "fw-state__text" to _pS(_uM(
                        "fontSize" to "28rpx",
                        "lineHeight" to "40rpx",
                        "color" to "#9a98a5"
                    )),
                    "fw-tail" to _pS(_uM("height" to "40rpx")),
                    "fw-footer" to _pS(_uM(
                        "flexShrink" to 0,
                        "paddingTop" to "16rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "16rpx",
                        "paddingLeft" to "32rpx",
                        "backgroundColor" to "#f6f5fb"
                    )),
                    "fw-send" to _pS(_uM(
                        "height" to "88rpx",
                        "borderTopLeftRadius" to "44rpx",
                        "borderTopRightRadius" to "44rpx",
                        "borderBottomRightRadius" to "44rpx",
                        "borderBottomLeftRadius" to "44rpx",
                        "backgroundColor" to "#5147ff",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "fw-send--active" to _pS(_uM("opacity" to 0.85)),
                    "fw-send--disabled" to _pS(_uM("opacity" to 0.4)),
                    "fw-send__text" to _pS(_uM(
                        "fontSize" to "30rpx",
                        "lineHeight" to "42rpx",
                        "fontWeight" to 600,
                        "color" to "#ffffff"
                    ))
                )
            }
        // Component options: attributes are inherited, and there are no injections, emits, props
        // or registered components; child components are resolved inside the render function
        // instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * One target row. Kind "conv" uses convId and key "c:" plus convId, and kind "user" uses
     * userId and key "u:" plus userId, as set by convRowOf and contactRowOf.
     */
    open class FwTarget {
        open var kind: String = "conv"
        /**
         * Identity used for removing duplicates in mergeRows, for selection, and as the list key;
         * two rows with the same key are treated as one target.
         */
        open var key: String = ""
        open var convId: String = ""
        /**
         * Set only for user targets, where handleSubmit uses it to create a one-to-one
         * conversation.
         */
        open var userId: String = ""
        open var name: String = ""
        open var sub: String = ""
        /**
         * The avatar value from the source record; avatar holds the URL actually shown.
         */
        open var avatarRaw: String = ""
        /**
         * Empty until resolved; when empty or failed, the letter avatar is shown.
         */
        open var avatar: String = ""
        /**
         * Set by the image error handler and reset when resolveRowAvatars assigns a new URL.
         */
        open var avatarFailed: Boolean = false
    }
}
