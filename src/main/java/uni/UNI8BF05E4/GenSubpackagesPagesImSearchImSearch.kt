/*
 * Runs the IM search page. Text typed into the box is debounced into submittedKw, and runSearch
 * then fetches what the active tab shows: contacts searched on the server per keyword, groups
 * taken from one conversation list and filtered locally, and messages paged from the server. Each
 * run bumps searchSeq, and every fetch drops responses whose sequence or keyword no longer match,
 * so only the latest search writes results. Per-kind loaded-keyword markers let tab switches reuse
 * results already loaded for the same keyword, while groups and conversation briefs load once and
 * are reused across keywords.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * IM search: contacts (server search), my groups (loaded once, filtered here) and the messages of
 * every conversation, under the tabs all / contact / group / msg.
 */
open class GenSubpackagesPagesImSearchImSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * One run of snippet text. hit marks the part the server highlighted, which is drawn in the
     * hit style.
     */
    open class SearchSeg {
        var text: String = ""
        var hit: Boolean = false
    }
    /**
     * A contact search result. avatar is the server's value, avatarDisplay is the address actually
     * shown, and avatarFailed is set when the image fails so the letter tile is drawn instead.
     */
    open class ContactHit {
        var userId: String = ""
        var name: String = ""
        var avatar: String = ""
        var avatarDisplay: String = ""
        var avatarFailed: Boolean = false
        // 1 = contact; anything else opens the user's card.
        var status: Number = 0
        /**
         * Filled from the search result, or cached here after a chat is created so a second tap
         * opens it directly.
         */
        var p2pConvId: String = ""
    }
    /**
     * A group built from the conversation list. It is shown only when the keyword matches its name
     * or group number.
     */
    open class GroupHit {
        var convId: String = ""
        var name: String = ""
        var groupNo: String = ""
        var avatar: String = ""
        var avatarDisplay: String = ""
        var avatarFailed: Boolean = false
        var memberCount: Number = 0
    }
    /**
     * Name and avatar of a conversation, used to title message hits and to pick their avatar.
     */
    open class ConvBrief {
        var convId: String = ""
        var convType: Number = 1
        var name: String = ""
        var avatar: String = ""
        var avatarDisplay: String = ""
    }
    /**
     * One message result. A sendTime of 0 formats to an empty time, and segs holds the snippet
     * already split into plain and highlighted runs.
     */
    open class MsgHit {
        var convId: String = ""
        var convType: Number = 1
        var msgId: String = ""
        var senderName: String = ""
        var sendTime: Number = 0
        var segs: UTSArray<SearchSeg> = _uA()
    }

    companion object {
        /**
         * Builds every piece of page state as locals shared by closures and helper objects,
         * registers the unmount cleanup and returns the render function. Nothing here starts a
         * search until the user submits a keyword.
         */
        var setup: (__props: GenSubpackagesPagesImSearchImSearch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesImSearchImSearch
            val _cache = __ins.renderCache
            val t1 = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // debounceMs is the pause after the last keystroke. contactLimit and msgPageSize are
            // the sizes sent with each search request, groupPageSize and convBriefLimit size the
            // conversation list requests, and msgAllSize is how many message hits the all tab
            // previews.
            val debounceMs: Number = 400
            val contactLimit: Number = 20
            val groupPageSize: Number = 200
            val convBriefLimit: Number = 200
            val msgAllSize: Number = 3
            val msgPageSize: Number = 20
            // Five fallback backgrounds for letter avatars; genAvatarGradientFn picks one from the
            // name's character codes.
            val avatarGradients = _uA(
                "linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
                "linear-gradient(to bottom right, #7fe0c8, #3fae94)",
                "linear-gradient(to bottom right, #f0c06a, #e0942e)",
                "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
                "linear-gradient(to bottom right, #f0b06a, #e08a2e)"
            )
            // keyword mirrors the input box. submittedKw is the trimmed keyword actually searched,
            // and it drives everything the body shows.
            val keyword = ref("")
            val submittedKw = ref("")
            // One of all, contact, group or msg, matching the ids in tabs.
            val activeTab = ref("all")
            val inputFocused = ref(false)
            val contactRows = ref(_uA<ContactHit>())
            val contactsLoading = ref(false)
            // Set when the contact search response carries degraded true; renderBody then adds a
            // notice under the contacts.
            val contactsDegraded = ref(false)
            val groupsAll = ref(_uA<GroupHit>())
            val groupsLoading = ref(false)
            val convBriefs = ref(_uA<ConvBrief>())
            // msgAllRows is the all tab's preview and msgRows is the msg tab's paged list. A first
            // load fills both from the same response.
            val msgAllRows = ref(_uA<MsgHit>())
            val msgRows = ref(_uA<MsgHit>())
            val msgAllLoading = ref(false)
            val msgLoading = ref(false)
            val joinSheetRef = ref<Any?>(null)
            // The holders from here on are plain Kotlin refs, not reactive ones, so changing them
            // never re-renders. searchSeq counts runs so that callbacks can tell whether a newer
            // search has started.
            val searchSeq = ObjectRef<Number>()
            searchSeq.element = 0
            // Handle of the pending debounce timeout, or null when none is pending.
            val debounceTimer = ObjectRef<Number?>()
            // The loaded-keyword markers record the keyword each result set was loaded for.
            // runSearch skips a fetch whose marker already equals the keyword.
            val contactsLoadedKw = ObjectRef<String>()
            contactsLoadedKw.element = ""
            val msgAllLoadedKw = ObjectRef<String>()
            msgAllLoadedKw.element = ""
            val msgLoadedKw = ObjectRef<String>()
            msgLoadedKw.element = ""
            // groupsLoaded and convBriefsLoaded mark the one-time lists as loaded. contactOpening
            // blocks further contact taps while a chat is being created.
            val groupsLoaded = BooleanRef()
            val convBriefsLoaded = BooleanRef()
            val contactOpening = BooleanRef()

            // Null reads as an empty string. Other values go through a base-10 string conversion,
            // so a numeric id such as 42 becomes the text 42.
            fun gen_readString_fn(obj: UTSJSONObject, key: String): String {
                val v = obj.get(key)
                return if (v != null) "" + v.toString_number_nullable(10) else ""
            }
            val readString = ::gen_readString_fn
            // Parses the value's text with parseFloat and returns fallback when the value is
            // absent or not a number: 12 reads as 12, and abc reads as fallback.
            fun gen_readNumber_fn(obj: UTSJSONObject, key: String, fallback: Number): Number {
                val v = obj.get(key)
                if (v != null) {
                    val n = parseFloat("" + v.toString_number_nullable(10))
                    if (!isNaN(n)) {
                        return n
                    }
                }
                return fallback
            }
            val readNumber = ::gen_readNumber_fn
            // Only the boolean true counts; the string true or the number 1 read as false.
            fun gen_readBool_fn(obj: UTSJSONObject, key: String): Boolean {
                return obj.get(key) == true
            }
            val readBool = ::gen_readBool_fn
            // Zero-pads values below 10: 7 gives 07, and 12 stays 12.
            fun gen_pad2_fn(n: Number): String {
                return if (n < 10) "0" + n.toString(10) else n.toString(10)
            }
            val pad2 = ::gen_pad2_fn
            fun gen_isSameDay_fn(a: Date, b: Date): Boolean {
                return `setup$lambda$58$gen_isSameDay_fn`(a, b)
            }
            val isSameDay = ::gen_isSameDay_fn
            // From here on, each helper object is built from the locals it needs and wrapped in a
            // local function. Those function references are what later helpers and the template
            // receive.
            val formatHitTime = FormatHitTimeFn(isSameDay, pad2, t1)
            fun gen_formatHitTime_fn(time: Number): String {
                return formatHitTime(time)
            }
            fun gen_avatarLetter_fn(name: String): String {
                return genAvatarLetterFn(name)
            }
            fun gen_avatarGradient_fn(seed: String): String {
                return genAvatarGradientFn(avatarGradients, seed)
            }
            val contactDisplayNameFn = ContactDisplayNameFn(t1)
            fun gen_contactDisplayName_fn(first: String, second: String): String {
                return contactDisplayNameFn(first, second)
            }
            val contactDisplayName = ::gen_contactDisplayName_fn
            val parseHighlightFn = HighlightParser("</em>", "<em>")
            fun gen_parseHighlight_fn(raw: String, plain: String): UTSArray<SearchSeg> {
                return parseHighlightFn(raw, plain)
            }
            val buildSegsFn = BuildSegsFn(readString, t1, ::gen_parseHighlight_fn)
            fun gen_buildSegs_fn(json: UTSJSONObject): UTSArray<SearchSeg> {
                return buildSegsFn(json)
            }
            val readMsgHitFn = MsgHitReader(readString, readNumber, ::gen_buildSegs_fn)
            fun gen_readMsgHit_fn(o: UTSJSONObject): MsgHit {
                return readMsgHitFn(o)
            }
            val parseMsgItemsFn = MsgItemsParser(::gen_readMsgHit_fn)
            fun gen_parseMsgItems_fn(wrap: UTSJSONObject): UTSArray<MsgHit> {
                return parseMsgItemsFn(wrap)
            }
            val briefOfFn = BriefOfFn(convBriefs)
            // Never returns null. An unknown conversation gets a fresh brief with only its convId,
            // so titles fall back to the sender's name and avatars to the letter tile.
            fun gen_briefOf_fn(key: String): ConvBrief {
                val brief = briefOfFn(key)
                if (brief != null) {
                    return brief
                }
                val empty = ConvBrief()
                empty.convId = key
                return empty
            }
            val briefOf = ::gen_briefOf_fn
            val msgTitleFn = MsgTitleMapper(briefOf, t1)
            fun gen_msgTitle_fn(h: MsgHit): String {
                return msgTitleFn(h)
            }
            val msgAvatarSrcFn = MsgAvatarSrc(briefOf)
            fun gen_msgAvatarSrc_fn(h: MsgHit): String {
                return msgAvatarSrcFn(h)
            }
            val resolveContactRowAvatarsFn = ContactRowAvatarResolver(contactRows)
            fun gen_resolveContactRowAvatars_fn() {
                resolveContactRowAvatarsFn()
            }
            val resolveGroupRowAvatarsFn = GroupRowAvatarResolver(groupsAll)
            fun gen_resolveGroupRowAvatars_fn() {
                resolveGroupRowAvatarsFn()
            }
            val resolveConvBriefAvatarsFn = ConvBriefAvatarResolver(convBriefs)
            fun gen_resolveConvBriefAvatars_fn() {
                resolveConvBriefAvatarsFn()
            }
            val ensureConvBriefsFn = EnsureConvBriefsFn(convBriefsLoaded, convBriefLimit, convBriefs, ::gen_resolveConvBriefAvatars_fn, readString, readNumber)
            fun gen_ensureConvBriefs_fn() {
                ensureConvBriefsFn()
            }
            val ensureConvBriefs = ::gen_ensureConvBriefs_fn
            val ensureGroupsFn = EnsureGroupsFn(groupsLoaded, groupsLoading, groupPageSize, groupsAll, ::gen_resolveGroupRowAvatars_fn, readString, readNumber)
            fun gen_ensureGroups_fn() {
                ensureGroupsFn()
            }
            val ensureGroups = ::gen_ensureGroups_fn
            val fetchContactsFn = FetchContactsFn(searchSeq, submittedKw, contactsLoading, contactLimit, contactRows, contactsDegraded, readBool, ::gen_resolveContactRowAvatars_fn, contactsLoadedKw, readString, contactDisplayName)
            fun gen_fetchContacts_fn() {
                fetchContactsFn()
            }
            val fetchMessagesFn = FetchMessagesFn(searchSeq, submittedKw, msgAllLoading, msgLoading, msgAllSize, msgPageSize, msgAllRows, msgRows, ::gen_parseMsgItems_fn, msgAllLoadedKw, msgLoadedKw, ensureConvBriefs)
            fun gen_fetchMessages_fn(isLoadMore: Boolean) {
                fetchMessagesFn(isLoadMore)
            }
            // runSearch gets every ref it resets plus the fetchers it may start. submitKeyword,
            // switchTab and handleClear all reach the search through it.
            val runSearchFn = SearchRunSearch(submittedKw, searchSeq, msgRows, msgAllRows, contactRows, contactsDegraded, msgLoading, msgAllLoading, contactsLoading, activeTab, msgAllLoadedKw, ::gen_fetchMessages_fn, contactsLoadedKw, ::gen_fetchContacts_fn, ensureGroups, msgLoadedKw, ensureConvBriefs)
            fun gen_runSearch_fn() {
                runSearchFn()
            }
            val runSearch = ::gen_runSearch_fn
            val submitKeywordFn = SearchSubmitKeyword(submittedKw, runSearch)
            fun gen_submitKeyword_fn(kw: String) {
                submitKeywordFn(kw)
            }
            val switchTab = SearchSwitchTab(activeTab, submittedKw, runSearch)
            val handleSearchDebounced = HandleSearchDebounced(debounceTimer, debounceMs, ::gen_submitKeyword_fn)
            val handleClear = HandleClear(keyword, debounceTimer, submittedKw, runSearch)
            val handleInputFocus = HandleInputFocus(inputFocused)
            val handleInputBlur = HandleInputBlur(inputFocused)
            // Ignores an empty convId. The name and avatar are URI-encoded for the chat page's
            // query, and convType is written in base 10.
            fun gen_openChat_fn(convId: String, convType: Number, name: String, avatar: String) {
                if (convId.length == 0) {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/message/chat?convId=" + convId + "&convType=" + convType.toString(10) + "&name=" + encodeURIComponent(name) + "&avatar=" + encodeURIComponent(avatar)))
            }
            val openChat = ::gen_openChat_fn
            // contactOpening is shared with the tap handler, so repeated taps wait for the first
            // tap's request to finish.
            val handleContactTap = HandleContactTap(contactOpening, openChat, readString, t1)
            val handleGroupTap = HandleGroupTap(openChat)
            val handleMsgTap = HandleMsgTap(openChat, ::gen_msgTitle_fn, ::gen_msgAvatarSrc_fn)
            val handleJoinTap = HandleJoinTap(joinSheetRef)
            val handleJoinedGroup = HandleJoinedGroup(groupsLoaded, convBriefsLoaded, ensureGroups, ensureConvBriefs)
            // Recomputed whenever submittedKw or groupsAll changes. The keyword is lowercased;
            // names match by case-insensitive substring, and groupNo matches only by exact
            // equality with the lowercased keyword. Example: keyword Dev matches a group named My
            // Dev Team, and keyword 1001 matches groupNo 1001 but not 10010.
            val groupRows = computed<UTSArray<GroupHit>>(fun(): UTSArray<GroupHit> {
                val kw = submittedKw.value.toLowerCase()
                if (kw.length == 0) {
                    return _uA()
                }
                return groupsAll.value.filter(fun(g: GroupHit): Boolean {
                    return g.name.toLowerCase().includes(kw) || g.groupNo == kw
                })
            })
            // keyword keeps the raw text for the input, while the debounced submit receives the
            // trimmed text. Trailing spaces alone therefore never start a new search.
            fun gen_onKeywordInput_fn(e: UniInputEvent) {
                keyword.value = e.detail.value
                handleSearchDebounced(e.detail.value.trim())
            }
            // Submits at once on the keyboard's search key. A pending debounce may still fire
            // later, but it carries the same trimmed text, so submitKeyword ignores it.
            fun gen_onKeywordConfirm_fn(e: UniInputConfirmEvent) {
                gen_submitKeyword_fn(e.detail.value.trim())
            }
            // Only the msg tab pages; the all tab's preview stays at msgAllSize rows.
            fun gen_onMsgScrollLower_fn() {
                if (activeTab.value == "msg") {
                    gen_fetchMessages_fn(true)
                }
            }
            // Clears a pending debounce so no submit fires after the page is gone.
            onUnmounted(fun() {
                val timer = debounceTimer.element
                if (timer != null) {
                    clearTimeout(timer)
                    debounceTimer.element = null
                }
            })

            // Draws the image while src is set and has not failed. Otherwise it draws a round tile
            // with the name's first letter over a gradient picked from the name.
            fun renderAvatar(src: String, failed: Boolean, name: String, onError: () -> Unit): Any {
                return if (src.length > 0 && !failed) {
                    _cE("image", _uM("class" to "ims-row__avatar", "src" to src, "mode" to "aspectFill", "onError" to onError), null, 40, _uA("src", "onError"))
                } else {
                    _cE("view", _uM("class" to "ims-row__avatar", "style" to _nS(_uM("backgroundImage" to gen_avatarGradient_fn(name)))), _uA(
                        _cE("text", _uM("class" to "ims-row__avatar-letter"), _tD(gen_avatarLetter_fn(name)), 1)
                    ), 4)
                }
            }
            // key separates the state rows, numbered 0 to 5, so the renderer can tell one state
            // from another when renderBody swaps them.
            fun renderState(key: Number, text: String): Any {
                return _cE("view", _uM("key" to key, "class" to "ims-state"), _uA(
                    _cE("text", _uM("class" to "ims-state__text"), _tD(text), 1)
                ))
            }
            fun renderSection(title: String): Any {
                return _cE("text", _uM("class" to "ims-section"), _tD(title), 1)
            }
            fun renderContacts(rows: UTSArray<ContactHit>): Any {
                // Contact rows are keyed and given ids by userId, and an image error sets
                // avatarFailed on that hit.
                return _cE(Fragment, null, RenderHelpers.renderList(rows, fun(c, index, __index, _cached): Any {
                    return _cE("view", _uM("key" to c.userId, "id" to ("contact-" + c.userId), "class" to "ims-row", "hover-class" to "ims-row--active", "onClick" to fun() {
                        handleContactTap(c)
                    }), _uA(
                        renderAvatar(c.avatarDisplay, c.avatarFailed, c.name, fun() {
                            `setup$lambda$58$gen_handleContactAvatarError_fn`(c)
                        }),
                        _cE("view", _uM("class" to "ims-row__body"), _uA(
                            _cE("text", _uM("class" to "ims-row__title text-ellipsis"), _tD(c.name), 1)
                        ))
                    ), 8, _uA("onClick"))
                }), 128)
            }
            fun renderGroups(rows: UTSArray<GroupHit>): Any {
                return _cE(Fragment, null, RenderHelpers.renderList(rows, fun(g, index, __index, _cached): Any {
                    return _cE("view", _uM("key" to g.convId, "id" to ("group-" + g.convId), "class" to "ims-row", "hover-class" to "ims-row--active", "onClick" to fun() {
                        handleGroupTap(g)
                    }), _uA(
                        renderAvatar(g.avatarDisplay, g.avatarFailed, g.name, fun() {
                            HandleGroupAvatarError(g)
                        }),
                        _cE("view", _uM("class" to "ims-row__body"), _uA(
                            _cE("text", _uM("class" to "ims-row__title text-ellipsis"), _tD(g.name), 1),
                            _cE("text", _uM("class" to "ims-row__snippet"), _tD(`setup$lambda$58$gen_groupMemberLabel_fn`(g)), 1)
                        ))
                    ), 8, _uA("onClick"))
                }), 128)
            }
            fun renderMsgs(rows: UTSArray<MsgHit>): Any {
                return _cE(Fragment, null, RenderHelpers.renderList(rows, fun(h, index, __index, _cached): Any {
                    // Title and avatar come from the conversation brief, so they depend on the
                    // briefs loaded by ensureConvBriefs. Message rows pass failed as false, so
                    // only an empty src falls back to the letter tile.
                    val title = gen_msgTitle_fn(h)
                    return _cE("view", _uM("key" to h.msgId, "id" to ("msg-" + h.msgId), "class" to "ims-row", "hover-class" to "ims-row--active", "onClick" to fun() {
                        handleMsgTap(h)
                    }), _uA(
                        renderAvatar(gen_msgAvatarSrc_fn(h), false, title, fun() {}),
                        _cE("view", _uM("class" to "ims-row__body"), _uA(
                            _cE("view", _uM("class" to "ims-row__title-row"), _uA(
                                _cE("text", _uM("class" to "ims-row__title text-ellipsis"), _tD(title), 1),
                                _cE("text", _uM("class" to "ims-row__time"), _tD(gen_formatHitTime_fn(h.sendTime)), 1)
                            )),
                            _cE("text", _uM("class" to "ims-row__snippet text-ellipsis-2"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(h.segs, fun(seg, segIndex, __segIndex, _segCached): Any {
                                    // Runs keep their order; hit runs get the highlight class and
                                    // the rest an empty class.
                                    return _cE("text", _uM("key" to segIndex, "class" to _nC(if (seg.hit) "ims-row__seg--hit" else "")), _tD(seg.text), 3)
                                }), 128)
                            ))
                        ))
                    ), 8, _uA("onClick"))
                }), 128)
            }
            // Builds the body from the submitted keyword and the tab: contacts, then groups, then
            // messages, each as a loading row or as its section. The empty state appears only when
            // nothing at all was added. Example: on the all tab with contacts loading and no
            // groups or messages, the body is just the loading row, not the empty state.
            fun renderBody(): Any {
                val kw = submittedKw.value
                val tab = activeTab.value
                // An empty keyword always shows the idle hint, whatever the tab.
                if (kw.length == 0) {
                    return renderState(0, t1("Mobile.Message.imSearchIdle"))
                }
                val parts = _uA<Any?>()
                if (tab == "all" || tab == "contact") {
                    if (contactsLoading.value) {
                        parts.push(renderState(1, t1("Mobile.Common.loading")))
                    } else if (contactRows.value.length > 0) {
                        parts.push(renderSection(t1("Mobile.Message.contactsTitle")))
                        parts.push(renderContacts(contactRows.value))
                    }
                    // The degraded note shows even when contact rows are present, and sits below
                    // them.
                    if (contactsDegraded.value) {
                        parts.push(renderState(2, t1("Mobile.Message.searchDegraded")))
                    }
                }
                if (tab == "all" || tab == "group") {
                    if (groupsLoading.value) {
                        parts.push(renderState(3, t1("Mobile.Common.loading")))
                    } else if (groupRows.value.length > 0) {
                        parts.push(renderSection(t1("Mobile.Message.imSearchGroups")))
                        parts.push(renderGroups(groupRows.value))
                    }
                }
                if (tab == "all" || tab == "msg") {
                    // The all tab shows the capped preview and the msg tab the paged list. The
                    // loading row comes after any rows, so a load more keeps them visible.
                    val rows = if (tab == "all") msgAllRows.value else msgRows.value
                    if (rows.length > 0) {
                        parts.push(renderSection(t1("Mobile.Message.imSearchMessages")))
                        parts.push(renderMsgs(rows))
                    }
                    if (if (tab == "all") msgAllLoading.value else msgLoading.value) {
                        parts.push(renderState(4, t1("Mobile.Common.loading")))
                    }
                }
                if (parts.length == 0) {
                    parts.push(renderState(5, t1("Mobile.Message.imSearchEmpty")))
                }
                // The join entry is added after the empty state, so the group tab always offers it
                // once a keyword is set.
                if (tab == "group") {
                    parts.push(_cE("view", _uM("key" to 6, "id" to "ims-join", "class" to "ims-join", "onClick" to handleJoinTap), _uA(
                        _cE("text", _uM("class" to "ims-join__text"), _tD(t1("Mobile.Message.joinGroup")), 1)
                    )))
                }
                return _cE(Fragment, _uM("key" to 7), parts, 64)
            }
            // Each tab is an id and the i18n key of its label.
            val tabs = _uA(_uA("all", "Mobile.Common.all"), _uA("contact", "Mobile.Message.contactsTitle"), _uA("group", "Mobile.Message.imSearchGroups"), _uA("msg", "Mobile.Message.imSearchMessages"))
            // Render function. It reads the refs directly and re-runs when any of them change.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_join_group_sheet = resolveEasyComponent("join-group-sheet", GenPagesMessageComponentsJoinGroupSheetClass)
                return _cE("view", _uM("class" to "ims-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "ims-header"), _uA(
                        _cE("view", _uM("class" to _nC(_uA("ims-search-box", _uM("ims-search-box--focus" to inputFocused.value)))), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "34", "color" to "#9a98a5")),
                            _cE("input", _uM("id" to "ims-input", "class" to "ims-search-input", "modelValue" to keyword.value, "onInput" to ::gen_onKeywordInput_fn, "placeholder" to t1("Mobile.Message.imSearchIdle"), "confirm-type" to "search", "focus" to true, "onFocus" to handleInputFocus, "onBlur" to handleInputBlur, "onConfirm" to ::gen_onKeywordConfirm_fn), null, 40, _uA("modelValue", "onInput", "placeholder")),
                            if (keyword.value.length > 0) {
                                // The clear button shows only while the box has text.
                                _cE("view", _uM("key" to 0, "id" to "ims-clear", "class" to "ims-clear", "onClick" to handleClear), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-a-Xcircle-fill", "size" to "32", "color" to "#c0bec8"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2),
                        _cE("view", _uM("class" to "ims-cancel", "hover-class" to "ims-cancel--active", "onClick" to HandleBack), _uA(
                            _cE("text", _uM("class" to "ims-cancel__text"), _tD(t1("Mobile.Common.cancel")), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "ims-pills"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab, index, __index, _cached): Any {
                            val id = tab[0]
                            // Pill id and on-state come from the tab id. Tapping calls switchTab,
                            // which ignores the tab that is already active.
                            return _cE("view", _uM("key" to id, "id" to ("ims-tab-" + id), "class" to _nC(_uA("ims-pill", _uM("ims-pill--on" to (activeTab.value == id)))), "onClick" to fun() {
                                switchTab(id)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA("ims-pill__text", _uM("ims-pill__text--on" to (activeTab.value == id))))), _tD(t1(tab[1])), 3)
                            ), 10, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("scroll-view", _uM("class" to "ims-body", "direction" to "vertical", "show-scrollbar" to false, "onScrolltolower" to ::gen_onMsgScrollLower_fn), _uA(
                        renderBody(),
                        _cE("view", _uM("class" to "ims-bottom-space"))
                    )),
                    _cV(_component_join_group_sheet, _uM("ref_key" to "joinSheetRef", "ref" to joinSheetRef, "onJoined" to handleJoinedGroup), null, 512)
                ))
            }
        }

        // Reads the server's {code, data} and pulls the list under records or items.
        private fun readList(res: Any?): UTSArray<UTSJSONObject> {
            // A failed code gives an empty list. data may be an object holding the list or the
            // list itself; null items are skipped, and other non-object items are passed to the
            // UTSJSONObject constructor.
            val out = _uA<UTSJSONObject>()
            if (apiResCode(res) != SUCCESS_CODE) {
                return out
            }
            val data = apiResData(res)
            val raw = if (data is UTSJSONObject) (data.get("records") ?: data.get("items")) else data
            if (raw is List<*>) {
                for (item in raw) {
                    if (item is UTSJSONObject) {
                        out.push(item)
                    } else if (item != null) {
                        out.push(UTSJSONObject(item))
                    }
                }
            }
            return out
        }

        // The msg tab's next page and whether the last page came back full, per page instance.
        private class MsgPaging(var page: Number, var more: Boolean)
        /**
         * Keyed by the msg tab's msgRows ref, which each page creates anew, so each page keeps its
         * own paging. Weak keys let an entry go once that ref is no longer referenced.
         */
        private val msgPagingOf = java.util.WeakHashMap<Any, MsgPaging>()

        /**
         * Toast with no icon, used when a contact tap fails.
         */
        private fun toastText(title: String) {
            showToast(ShowToastOptions(title = title, icon = "none"))
        }

        /**
         * Sums the character codes of seed and picks the gradient at that sum modulo the list
         * size, so a name always gets the same color. Example: seed Ab sums 65 and 98 to 163, and
         * 163 mod 5 is 3, the fourth gradient; an empty seed sums to 0, the first.
         */
        fun genAvatarGradientFn(avatarGradients: UTSArray<String>, seed: String): String {
            var sum: Number = 0
            var i: Number = 0
            while (i < seed.length) {
                val code = seed.charCodeAt(i)
                if (code != null) {
                    sum = sum + code
                }
                i++
            }
            return avatarGradients[sum % avatarGradients.length]
        }

        /**
         * Takes the first character of the trimmed name, uppercased; an empty or blank name gives
         * #. Example: bob with a leading space gives B.
         */
        fun genAvatarLetterFn(name: String): String {
            val n = name.trim()
            return if (n.length == 0) "#" else n.charAt(0).toUpperCase()
        }

        /**
         * Linear search by convId. The first match wins, and null means the conversation is not
         * loaded.
         */
        fun genBriefOfFn(convBriefs: Ref<UTSArray<ConvBrief>>, key: String): ConvBrief? {
            for (b in convBriefs.value) {
                if (b.convId == key) {
                    return b
                }
            }
            return null
        }

        // Image and file hits get a plain lead label; the text is the server's highlight, else its text.
        fun genBuildSegsFn(readString: KFunction<String>, t1: (String) -> String, parseHighlight: KFunction<UTSArray<SearchSeg>>, json: UTSJSONObject): UTSArray<SearchSeg> {
            val read = readString as (UTSJSONObject, String) -> String
            val msgType = read(json, "msgType")
            // Example: an image hit with no highlight and text cat gives the image label plus a
            // space as the plain lead, then cat as one plain run.
            val lead = if (msgType == "image") t1("Mobile.Message.quoteImage") + " " else if (msgType == "file") t1("Mobile.Message.quoteFile") + " " else ""
            var content = read(json, "highlight")
            if (content.length == 0) {
                content = read(json, "text")
            }
            return (parseHighlight as (String, String) -> UTSArray<SearchSeg>)(content, lead)
        }

        // The remark first, then the nickname, then "Unknown user".
        fun genContactDisplayNameFn(t1: (String) -> String, first: String, second: String): String {
            // Blank means whitespace only, and the chosen name is returned untrimmed. Example: a
            // remark of spaces with a nickname gives the nickname.
            if (first.trim().length > 0) {
                return first
            }
            if (second.trim().length > 0) {
                return second
            }
            return t1("Mobile.Message.imSearchUnknownUser")
        }

        /**
         * The loaded flag is set before the request, so overlapping calls send only one request. A
         * non-success code or a failure clears the flag, so the next search retries. The request
         * passes convBriefLimit, and a hit whose conversation is not in the returned list keeps
         * the empty-brief fallback.
         */
        fun genEnsureConvBriefsFn(convBriefsLoaded: BooleanRef, convBriefLimit: Number, convBriefs: Ref<UTSArray<ConvBrief>>, resolveConvBriefAvatars: KFunction<Unit>, readString: KFunction<String>, readNumber: KFunction<Number>) {
            if (convBriefsLoaded.element) {
                return
            }
            convBriefsLoaded.element = true
            val read = readString as (UTSJSONObject, String) -> String
            val num = readNumber as (UTSJSONObject, String, Number) -> Number
            apiImConversations("", convBriefLimit).then(fun(res: UTSJSONObject) {
                if (apiResCode(res) != SUCCESS_CODE) {
                    convBriefsLoaded.element = false
                    return
                }
                val next = _uA<ConvBrief>()
                for (o in readList(res)) {
                    val b = ConvBrief()
                    b.convId = read(o, "convId")
                    b.convType = num(o, "convType", 1)
                    b.name = read(o, "name")
                    b.avatar = read(o, "avatar")
                    next.push(b)
                }
                // Avatars are resolved after the new list is in place, since the resolver walks
                // convBriefs.value.
                convBriefs.value = next
                (resolveConvBriefAvatars as () -> Unit)()
            }).`catch`(fun(_err: Any?) {
                convBriefsLoaded.element = false
            })
        }

        /**
         * Skips when groups are already loaded or a load is running. groupsLoaded is set only
         * after a successful response, so a failed or non-success load leaves it false and the
         * next call tries again.
         */
        fun genEnsureGroupsFn(groupsLoaded: BooleanRef, groupsLoading: Ref<Boolean>, groupPageSize: Number, groupsAll: Ref<UTSArray<GroupHit>>, resolveGroupRowAvatars: KFunction<Unit>, readString: KFunction<String>, readNumber: KFunction<Number>) {
            if (groupsLoaded.element || groupsLoading.value) {
                return
            }
            groupsLoading.value = true
            val read = readString as (UTSJSONObject, String) -> String
            val num = readNumber as (UTSJSONObject, String, Number) -> Number
            apiImConversations("", groupPageSize).then(fun(res: UTSJSONObject) {
                groupsLoading.value = false
                if (apiResCode(res) != SUCCESS_CODE) {
                    return
                }
                val next = _uA<GroupHit>()
                for (o in readList(res)) {
                    // Keeps group conversations (convType 2) and drops those with status 2. A
                    // missing convType reads as 1 and is dropped; a missing status reads as 1 and
                    // is kept.
                    if (!numberEquals(num(o, "convType", 1), 2) || numberEquals(num(o, "status", 1), 2)) {
                        continue
                    }
                    val g = GroupHit()
                    g.convId = read(o, "convId")
                    g.name = read(o, "name")
                    g.groupNo = read(o, "groupNo")
                    g.avatar = read(o, "avatar")
                    g.memberCount = num(o, "memberCount", 0)
                    next.push(g)
                }
                groupsAll.value = next
                groupsLoaded.element = true
                (resolveGroupRowAvatars as () -> Unit)()
            }).`catch`(fun(_err: Any?) {
                groupsLoading.value = false
            })
        }

        /**
         * Captures the sequence and keyword at call time and clears the rows at once, so an old
         * keyword's contacts never sit beside a new keyword.
         */
        fun genFetchContactsFn(searchSeq: ObjectRef<Number>, submittedKw: Ref<String>, contactsLoading: Ref<Boolean>, contactLimit: Number, contactRows: Ref<UTSArray<ContactHit>>, contactsDegraded: Ref<Boolean>, readBool: KFunction<Boolean>, resolveContactRowAvatars: KFunction<Unit>, contactsLoadedKw: ObjectRef<String>, readString: KFunction<String>, contactDisplayName: KFunction<String>) {
            val seq = searchSeq.element
            val kw = submittedKw.value
            val read = readString as (UTSJSONObject, String) -> String
            contactsLoading.value = true
            contactRows.value = _uA()
            apiImSearchContacts(kw, contactLimit).then(fun(res: UTSJSONObject) {
                // A response for an older run or another keyword is dropped without touching
                // loading, which runSearch has already reset.
                if (!numberEquals(seq, searchSeq.element) || kw != submittedKw.value) {
                    return
                }
                contactsLoading.value = false
                // Marks this keyword as loaded, so switching between all and contact does not
                // fetch it again.
                contactsLoadedKw.element = kw
                val data = apiResData(res)
                contactsDegraded.value = data is UTSJSONObject && (readBool as (UTSJSONObject, String) -> Boolean)(data, "degraded")
                val next = _uA<ContactHit>()
                for (o in readList(res)) {
                    val c = ContactHit()
                    c.userId = read(o, "userId")
                    if (c.userId.length == 0) {
                        c.userId = read(o, "id")
                    }
                    c.name = (contactDisplayName as (String, String) -> String)(read(o, "remark"), read(o, "nickName"))
                    c.avatar = read(o, "avatar")
                    // A missing status reads as an empty string and parses to NaN. NaN is not 1,
                    // so that hit opens the user card rather than a chat.
                    c.status = parseFloat(read(o, "status"))
                    c.p2pConvId = read(o, "p2pConvId")
                    next.push(c)
                }
                contactRows.value = next
                (resolveContactRowAvatars as () -> Unit)()
            }).`catch`(fun(_err: Any?) {
                // Only a failure of the current run clears loading; an older run's failure is
                // ignored.
                if (numberEquals(seq, searchSeq.element)) {
                    contactsLoading.value = false
                }
            })
        }

        // A first load fills both the preview of the all tab and the first page of the msg tab; a
        // load more appends the next page while the last one came back full.
        fun genFetchMessagesFn(searchSeq: ObjectRef<Number>, submittedKw: Ref<String>, msgAllLoading: Ref<Boolean>, msgLoading: Ref<Boolean>, msgAllSize: Number, msgPageSize: Number, msgAllRows: Ref<UTSArray<MsgHit>>, msgRows: Ref<UTSArray<MsgHit>>, parseMsgItems: KFunction<UTSArray<MsgHit>>, msgAllLoadedKw: ObjectRef<String>, msgLoadedKw: ObjectRef<String>, ensureConvBriefs: KFunction<Unit>, isLoadMore: Boolean) {
            val seq = searchSeq.element
            val kw = submittedKw.value
            if (kw.length == 0) {
                return
            }
            var page: Number = 1
            // A load more needs no request in flight, a stored paging with more set, and msgRows
            // loaded for this keyword; the page number comes from the stored paging. Example: with
            // msgPageSize 20, page 1 returns 20 records, so paging becomes page 2 with more set.
            // Page 2 then returns 7, so paging becomes page 3 without more, and later scrolls stop
            // here.
            if (isLoadMore) {
                val paging = msgPagingOf[msgRows]
                if (msgLoading.value || paging == null || !paging.more || msgLoadedKw.element != kw) {
                    return
                }
                page = paging.page
            } else {
                // A first load clears both lists and shows loading on the all tab. It always asks
                // for page 1.
                msgAllLoading.value = true
                msgAllRows.value = _uA()
                msgRows.value = _uA()
            }
            msgLoading.value = true
            apiImSearchMessages(kw, page, msgPageSize).then(fun(res: UTSJSONObject) {
                if (!numberEquals(seq, searchSeq.element) || kw != submittedKw.value) {
                    return
                }
                msgLoading.value = false
                msgAllLoading.value = false
                val items = (parseMsgItems as (UTSJSONObject) -> UTSArray<MsgHit>)(res)
                // more is judged on the raw record count, before hits without msgId or convId are
                // filtered out. A full page therefore counts as full even if some of its hits were
                // dropped.
                msgPagingOf[msgRows] = MsgPaging(page + 1, readList(res).length >= msgPageSize)
                // A load more appends and a first load replaces. Either way, ensureConvBriefs runs
                // afterwards, and it does nothing once the briefs are loaded.
                if (isLoadMore) {
                    msgRows.value = msgRows.value.concat(items)
                } else {
                    msgRows.value = items
                    // The all tab previews the first msgAllSize hits of the same page. Both
                    // markers are set, so switching between all and msg reuses this response.
                    msgAllRows.value = items.slice(0, msgAllSize)
                    msgAllLoadedKw.element = kw
                    msgLoadedKw.element = kw
                }
                (ensureConvBriefs as () -> Unit)()
            }).`catch`(fun(_err: Any?) {
                // A failure of an older run leaves the loading flags alone.
                if (numberEquals(seq, searchSeq.element)) {
                    msgLoading.value = false
                    msgAllLoading.value = false
                }
            })
        }

        /**
         * time is in epoch milliseconds. Today gives HH:mm, yesterday gives the translated word
         * plus HH:mm, other days this year give MM-dd HH:mm, and earlier years give yyyy-MM-dd
         * with no time. Zero or negative gives an empty string. Example: 9:05 today gives 09:05.
         */
        fun genFormatHitTimeFn(isSameDay: KFunction<Boolean>, pad2: KFunction<String>, t1: (String) -> String, time: Number): String {
            if (time <= 0) {
                return ""
            }
            val same = isSameDay as (Date, Date) -> Boolean
            val p = pad2 as (Number) -> String
            val date = Date(time)
            val now = Date()
            val hm = p(date.getHours()) + ":" + p(date.getMinutes())
            if (same(date, now)) {
                return hm
            }
            // Yesterday is the calendar day of the moment 24 hours before now.
            if (same(date, Date(now.getTime() - 24 * 60 * 60 * 1000))) {
                return t1("Mobile.Message.yesterday") + " " + hm
            }
            // getMonth is zero-based, hence the plus one.
            val md = p(date.getMonth() + 1) + "-" + p(date.getDate())
            if (numberEquals(date.getFullYear(), now.getFullYear())) {
                return md + " " + hm
            }
            return date.getFullYear().toString(10) + "-" + md
        }

        /**
         * The member count followed by the translated label, such as 12 and then the label.
         */
        fun `setup$lambda$58$gen_groupMemberLabel_fn`(g: GroupHit): String {
            return g.memberCount.toString(10) + " " + uni.UNI8BF05E4.t("Mobile.Message.groupMembersLabel", emptyI18nParams(), "")
        }

        /**
         * When this page is the only one on the stack there is nothing to go back to, so it
         * switches to the message tab instead.
         */
        fun `setup$lambda$58$gen_handleBack_fn`() {
            if (getCurrentPages().length <= 1) {
                switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                return
            }
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }

        /**
         * Cancels any pending debounce so a late submit cannot restore the old keyword. It then
         * clears the keyword and runs the search, which empties every result and every marker.
         */
        fun `setup$lambda$58$gen_handleClear_fn`(keyword: Ref<String>, debounceTimer: ObjectRef<Number?>, submittedKw: Ref<String>, runSearch: KFunction<Unit>) {
            keyword.value = ""
            val timer = debounceTimer.element
            if (timer != null) {
                clearTimeout(timer)
                debounceTimer.element = null
            }
            submittedKw.value = ""
            (runSearch as () -> Unit)()
        }

        fun `setup$lambda$58$gen_handleContactAvatarError_fn`(c: ContactHit) {
            c.avatarFailed = true
        }

        // A contact opens (or first creates) the chat with them; anyone else opens their card.
        fun `setup$lambda$58$gen_handleContactTap_fn`(contactOpening: BooleanRef, openChat: KFunction<Unit>, readString: KFunction<String>, t1: (String) -> String, c: ContactHit) {
            // A tap is ignored while a chat is being created, or when the hit has no userId.
            if (contactOpening.element || c.userId.length == 0) {
                return
            }
            val open = openChat as (String, Number, String, String) -> Unit
            // An existing one-to-one conversation opens directly as type 1.
            if (c.p2pConvId.length > 0) {
                open(c.p2pConvId, 1, c.name, c.avatar)
                return
            }
            // Anyone whose status is not 1 gets the user info page instead of a chat.
            if (!numberEquals(c.status, 1)) {
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/im-user-info/im-user-info?userId=" + encodeURIComponent(c.userId) + "&name=" + encodeURIComponent(c.name) + "&avatar=" + encodeURIComponent(c.avatar)))
                return
            }
            // Set before the request and cleared in both outcomes, so only one creation runs at a
            // time.
            contactOpening.element = true
            apiImCreateP2pConversation(c.userId).then(fun(res: UTSJSONObject) {
                contactOpening.element = false
                val data = apiResData(res)
                val convId = if (apiResCode(res) == SUCCESS_CODE && data is UTSJSONObject) (readString as (UTSJSONObject, String) -> String)(data, "convId") else ""
                if (convId.length == 0) {
                    // Prefers the server's message for the toast, else the generic failure text.
                    val msg = apiResMessage(res)
                    toastText(if (msg.length > 0) msg else t1("Mobile.Common.operationFailed"))
                    return
                }
                // Cached on the hit so the next tap opens the chat without another request.
                c.p2pConvId = convId
                open(convId, 1, c.name, c.avatar)
            }).`catch`(fun(_err: Any?) {
                contactOpening.element = false
                toastText(t1("Mobile.Common.networkRetry"))
            })
        }

        fun `setup$lambda$58$gen_handleGroupAvatarError_fn`(g: GroupHit) {
            g.avatarFailed = true
        }

        /**
         * Groups always open as conversation type 2.
         */
        fun `setup$lambda$58$gen_handleGroupTap_fn`(openChat: KFunction<Unit>, g: GroupHit) {
            (openChat as (String, Number, String, String) -> Unit)(g.convId, 2, g.name, g.avatar)
        }

        fun `setup$lambda$58$gen_handleInputBlur_fn`(inputFocused: Ref<Boolean>) {
            inputFocused.value = false
        }

        fun `setup$lambda$58$gen_handleInputFocus_fn`(inputFocused: Ref<Boolean>) {
            inputFocused.value = true
        }

        /**
         * Calls the join sheet's open method. Before the sheet is mounted the ref is still null,
         * and nothing happens.
         */
        fun `setup$lambda$58$gen_handleJoinTap_fn`(joinSheetRef: Ref<Any?>) {
            (joinSheetRef.value as? ComponentPublicInstance)?.`$callMethod`("open")
        }

        // A joined group shows up in the group list and names its messages.
        fun `setup$lambda$58$gen_handleJoinedGroup_fn`(groupsLoaded: BooleanRef, convBriefsLoaded: BooleanRef, ensureGroups: KFunction<Unit>, ensureConvBriefs: KFunction<Unit>) {
            // Clearing both flags makes the ensure calls fetch again. ensureGroups still returns
            // early if a group load is already running.
            groupsLoaded.element = false
            convBriefsLoaded.element = false
            (ensureGroups as () -> Unit)()
            (ensureConvBriefs as () -> Unit)()
        }

        /**
         * Title and avatar use the same brief lookup as the row, so the chat opens with what the
         * row showed.
         */
        fun `setup$lambda$58$gen_handleMsgTap_fn`(openChat: KFunction<Unit>, msgTitle: KFunction<String>, msgAvatarSrc: KFunction<String>, h: MsgHit) {
            val title = (msgTitle as (MsgHit) -> String)(h)
            val avatar = (msgAvatarSrc as (MsgHit) -> String)(h)
            (openChat as (String, Number, String, String) -> Unit)(h.convId, h.convType, title, avatar)
        }

        // Every keystroke restarts the timer; the keyword goes out debounceMs after the last one.
        fun `setup$lambda$58$gen_handleSearchDebounced_fn`(debounceTimer: ObjectRef<Number?>, debounceMs: Number, submitKeyword: KFunction<Unit>, text: String) {
            // Example: typing a, ab and abc less than debounceMs apart submits only abc,
            // debounceMs after the last key. The handle is cleared inside the callback, so later
            // cancels do not target a finished timer.
            val timer = debounceTimer.element
            if (timer != null) {
                clearTimeout(timer)
            }
            debounceTimer.element = setTimeout(fun() {
                debounceTimer.element = null
                (submitKeyword as (String) -> Unit)(text)
            }, debounceMs)
        }

        /**
         * Compares year, month and day of month in local time; hours are ignored.
         */
        fun `setup$lambda$58$gen_isSameDay_fn`(a: Date, b: Date): Boolean {
            return numberEquals(a.getFullYear(), b.getFullYear()) && numberEquals(a.getMonth(), b.getMonth()) && numberEquals(a.getDate(), b.getDate())
        }

        fun `setup$lambda$58$gen_msgAvatarSrc_fn`(briefOf: KFunction<ConvBrief>, h: MsgHit): String {
            // Returns an empty string when the conversation has no brief or no avatar, which makes
            // the row draw the letter tile.
            return (briefOf as (String) -> ConvBrief)(h.convId).avatarDisplay
        }

        // A new keyword drops what the other keyword loaded; each tab then loads what it shows.
        fun gen_runSearch_fn(submittedKw: Ref<String>, searchSeq: ObjectRef<Number>, msgRows: Ref<UTSArray<MsgHit>>, msgAllRows: Ref<UTSArray<MsgHit>>, contactRows: Ref<UTSArray<ContactHit>>, contactsDegraded: Ref<Boolean>, msgLoading: Ref<Boolean>, msgAllLoading: Ref<Boolean>, contactsLoading: Ref<Boolean>, activeTab: Ref<String>, msgAllLoadedKw: ObjectRef<String>, fetchMessages: KFunction<Unit>, contactsLoadedKw: ObjectRef<String>, fetchContacts: KFunction<Unit>, ensureGroups: KFunction<Unit>, msgLoadedKw: ObjectRef<String>, ensureConvBriefs: KFunction<Unit>) {
            // Bumping the sequence makes every response still in flight stale. The loading flags
            // are reset here because those stale responses will not clear them.
            searchSeq.element = searchSeq.element + 1
            msgLoading.value = false
            msgAllLoading.value = false
            contactsLoading.value = false
            val kw = submittedKw.value
            // An empty keyword clears all results and markers, so the next search for any keyword
            // fetches fresh.
            if (kw.length == 0) {
                msgRows.value = _uA()
                msgAllRows.value = _uA()
                contactRows.value = _uA()
                contactsDegraded.value = false
                msgAllLoadedKw.element = ""
                msgLoadedKw.element = ""
                contactsLoadedKw.element = ""
                return
            }
            val tab = activeTab.value
            // Each kind is fetched only if the active tab shows it and its marker is not this
            // keyword. Example: after searching ab on the all tab, switching to contact finds
            // contactsLoadedKw equal to ab and sends nothing. A contact load still running at the
            // switch, however, turns stale with the bump and is sent again, because its marker was
            // never set.
            if ((tab == "all" || tab == "contact") && contactsLoadedKw.element != kw) {
                (fetchContacts as () -> Unit)()
            }
            if (tab == "all" || tab == "group") {
                (ensureGroups as () -> Unit)()
            }
            if ((tab == "all" && msgAllLoadedKw.element != kw) || (tab == "msg" && msgLoadedKw.element != kw)) {
                (fetchMessages as (Boolean) -> Unit)(false)
            }
            // Message tabs also make sure the briefs that title the hits and supply their avatars
            // are loaded.
            if (tab == "all" || tab == "msg") {
                (ensureConvBriefs as () -> Unit)()
            }
        }

        // The same keyword again is no new search.
        fun gen_submitKeyword_fn(submittedKw: Ref<String>, runSearch: KFunction<Unit>, keyword: String) {
            // Callers pass trimmed text, so ab and ab followed by spaces count as the same
            // keyword.
            if (keyword == submittedKw.value) {
                return
            }
            submittedKw.value = keyword
            (runSearch as () -> Unit)()
        }

        fun gen_switchTab_fn(activeTab: Ref<String>, submittedKw: Ref<String>, runSearch: KFunction<Unit>, tab: String) {
            // Reselecting the active tab does nothing, and with no keyword only the tab changes.
            if (activeTab.value == tab) {
                return
            }
            activeTab.value = tab
            if (submittedKw.value.length > 0) {
                (runSearch as () -> Unit)()
            }
        }

        /**
         * Normalized once on first access. styles0 builds a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ims-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")),
                    "ims-header" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ims-search-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ims-search-box--focus" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.45)", "borderRightColor" to "rgba(81,71,255,0.45)", "borderBottomColor" to "rgba(81,71,255,0.45)", "borderLeftColor" to "rgba(81,71,255,0.45)")),
                    "ims-search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "16rpx", "marginRight" to "16rpx", "fontSize" to "30rpx", "color" to "#17171a")),
                    "ims-clear" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
                    "ims-cancel" to _pS(_uM("flexShrink" to 0, "height" to "76rpx", "paddingLeft" to "24rpx", "paddingRight" to "8rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "ims-cancel--active" to _pS(_uM("opacity" to 0.7)),
                    "ims-cancel__text" to _pS(_uM("fontSize" to "30rpx", "color" to "#5147ff")),
                    "ims-pills" to _pS(_uM("flexShrink" to 0, "height" to "92rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ims-pill" to _pS(_uM("height" to "60rpx", "paddingLeft" to "30rpx", "paddingRight" to "30rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ecebf3", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "ims-pill--on" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.12)")),
                    "ims-pill__text" to _pS(_uM("fontSize" to "26rpx", "color" to "#55535f")),
                    "ims-pill__text--on" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)),
                    "ims-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)),
                    "ims-section" to _pS(_uM("paddingTop" to "24rpx", "paddingLeft" to "32rpx", "paddingBottom" to "8rpx", "fontSize" to "24rpx", "color" to "#94929c")),
                    "ims-state" to _pS(_uM("paddingTop" to "120rpx", "paddingBottom" to "120rpx", "display" to "flex", "alignItems" to "center")),
                    "ims-state__text" to _pS(_uM("fontSize" to "28rpx", "color" to "#9a98a5")),
                    "ims-row" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to "32rpx", "paddingBottom" to "26rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ims-row--active" to _pS(_uM("backgroundColor" to "#efedf7")),
                    "ims-row__avatar" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "marginRight" to "22rpx", "flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ecebf1")),
                    "ims-row__avatar-letter" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to 600, "color" to "#ffffff")),
                    "ims-row__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")),
                    "ims-row__title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "ims-row__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "minWidth" to 0, "fontSize" to "31rpx", "fontWeight" to 600, "color" to "#141416")),
                    "ims-row__time" to _pS(_uM("marginLeft" to "16rpx", "flexShrink" to 0, "fontSize" to "24rpx", "color" to "#94929c")),
                    "ims-row__snippet" to _pS(_uM("marginTop" to "4rpx", "fontSize" to "26rpx", "color" to "#6b6976")),
                    "ims-row__seg--hit" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)),
                    "ims-join" to _pS(_uM("marginTop" to "24rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "ims-join__text" to _pS(_uM("fontSize" to "28rpx", "color" to "#5147ff")),
                    "ims-bottom-space" to _pS(_uM("height" to "40rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// Row avatars are shown through the site's address unless the picture failed to load.
fun genResolveContactRowAvatars(contactRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.ContactHit>>) {
    // Runs over every row each time, so rows from a new fetch get their address after contactRows
    // is replaced. An empty avatar gives an empty display value and the letter tile.
    for (c in contactRows.value) {
        c.avatarDisplay = if (c.avatar.length > 0) resolveSiteUrl(c.avatar) else ""
    }
}

/**
 * Same rule for groups, applied after groupsAll is replaced.
 */
fun genResolveGroupRowAvatars(groupsAll: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.GroupHit>>) {
    for (g in groupsAll.value) {
        g.avatarDisplay = if (g.avatar.length > 0) resolveSiteUrl(g.avatar) else ""
    }
}

/**
 * Same rule for conversation briefs, which the message rows read through briefOf.
 */
fun genResolveConvBriefAvatars(convBriefs: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.ConvBrief>>) {
    for (b in convBriefs.value) {
        b.avatarDisplay = if (b.avatar.length > 0) resolveSiteUrl(b.avatar) else ""
    }
}

// "a<em>b</em>c" gives a, b (hit), c; a non-empty plain lead comes first. An unclosed <em> marks the rest.
fun genParseHighlight(emClose: String, emOpen: String, raw: String, plain: String): UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg> {
    // Walks raw, alternating between looking for the open tag and the close tag. Text before each
    // tag is pushed with the current hit state, and push drops empty pieces. Example: raw
    // <em>b</em> with an empty plain gives only b as a hit, and a<em>b gives a plain a and a hit
    // b.
    val segs = _uA<GenSubpackagesPagesImSearchImSearch.SearchSeg>()
    fun push(text: String, hit: Boolean) {
        if (text.length == 0) {
            return
        }
        val seg = GenSubpackagesPagesImSearchImSearch.SearchSeg()
        seg.text = text
        seg.hit = hit
        segs.push(seg)
    }
    // The plain lead always comes first and is never a hit.
    push(plain, false)
    var rest = raw
    var inHit = false
    while (rest.length > 0) {
        val tag = if (inHit) emClose else emOpen
        val idx = rest.indexOf(tag)
        if (idx < 0) {
            push(rest, inHit)
            break
        }
        push(rest.substring(0, idx), inHit)
        rest = rest.substring(idx + tag.length)
        inHit = !inHit
    }
    return segs
}

/**
 * A missing convType defaults to 1, and a missing sendTime defaults to 0, which the time formatter
 * shows as empty.
 */
fun genReadMsgHit(readString: KFunction<String>, readNumber: KFunction<Number>, buildSegs: KFunction<UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg>>, o: UTSJSONObject): GenSubpackagesPagesImSearchImSearch.MsgHit {
    val read = readString as (UTSJSONObject, String) -> String
    val num = readNumber as (UTSJSONObject, String, Number) -> Number
    val h = GenSubpackagesPagesImSearchImSearch.MsgHit()
    h.convId = read(o, "convId")
    h.convType = num(o, "convType", 1)
    h.msgId = read(o, "msgId")
    h.senderName = read(o, "senderName")
    h.sendTime = num(o, "sendTime", 0)
    h.segs = (buildSegs as (UTSJSONObject) -> UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg>)(o)
    return h
}

// Hits without a msgId or convId are left out: they key the row and open the chat.
fun genParseMsgItems(readMsgHit: KFunction<GenSubpackagesPagesImSearchImSearch.MsgHit>, wrap: UTSJSONObject): UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit> {
    // Unwraps the response like readList, but builds hits and keeps only those that have both ids.
    // A non-success code gives no hits.
    val out = _uA<GenSubpackagesPagesImSearchImSearch.MsgHit>()
    if (apiResCode(wrap) != SUCCESS_CODE) {
        return out
    }
    val data = apiResData(wrap)
    val raw = if (data is UTSJSONObject) (data.get("records") ?: data.get("items")) else data
    if (raw is List<*>) {
        val read = readMsgHit as (UTSJSONObject) -> GenSubpackagesPagesImSearchImSearch.MsgHit
        for (item in raw) {
            // Null items are skipped; other non-object items are passed to the UTSJSONObject
            // constructor.
            val o = if (item is UTSJSONObject) item else if (item != null) UTSJSONObject(item) else continue
            val h = read(o)
            if (h.msgId.length > 0 && h.convId.length > 0) {
                out.push(h)
            }
        }
    }
    return out
}

// The conversation's name, else the sender's, else "Unknown user".
fun genMsgTitle(briefOf: KFunction<GenSubpackagesPagesImSearchImSearch.ConvBrief>, translate: (it: String) -> String, hit: GenSubpackagesPagesImSearchImSearch.MsgHit): String {
    // The brief lookup never returns null, so before the briefs load the title falls back to the
    // sender's name.
    val brief = (briefOf as (String) -> GenSubpackagesPagesImSearchImSearch.ConvBrief)(hit.convId)
    if (brief.name.length > 0) {
        return brief.name
    }
    if (hit.senderName.length > 0) {
        return hit.senderName
    }
    return translate("Mobile.Message.imSearchUnknownUser")
}
