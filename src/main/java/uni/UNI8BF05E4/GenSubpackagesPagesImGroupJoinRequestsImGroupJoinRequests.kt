/*
 * Shows the pending requests to join one group conversation and lets the user accept or reject
 * each one. onLoad reads convId from the page options and calls loadRequests, which fetches the
 * list, turns each JSON item into a GjRequest with its title and time text already built, and
 * replaces the requests array. The render function chooses between a loading view, a failed view
 * that retries on tap, and the card list, based on the loading and loadFailed flags. Each card's
 * buttons call handleReview, which sends the decision and removes the card on success; the
 * reviewing flag lets only one review run at a time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class only forwards its constructor to Page; all state, behaviour and the render tree
 * are built by the companion's setup function.
 */
open class GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. It creates reactive state shared by all the closures below,
         * registers onLoad, and returns the render function that reads that state on every render.
         */
        var setup: (__props: GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests
            val _cache = __ins.renderCache
            // Translates a key with no parameters and an empty fallback, so a key with no
            // translation gives no readable text.
            val tl = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Index list for avatarGradient. A name's colour is its character-code sum modulo this
            // length, so adding or removing entries changes the colour of existing names.
            val AVATAR_GRADIENTS = _uA(
                "linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
                "linear-gradient(to bottom right, #7fe0c8, #3fae94)",
                "linear-gradient(to bottom right, #f0c06a, #e0942e)",
                "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
                "linear-gradient(to bottom right, #f0b06a, #e08a2e)"
            ) as UTSArray<String>
            // Stays empty until onLoad fills it, and loadRequests does nothing while it is empty.
            val convId = ref("")
            val requests = ref(UTSArray<GjRequest>())
            // loading and loadFailed together choose the body view: loading wins, then failed,
            // then the list.
            val loading = ref(false)
            val loadFailed = ref(false)
            // Set for the whole time a review call is in flight; handleReview ignores taps while
            // it is true.
            val reviewing = ref(false)
            // Any non-null value becomes text, so a numeric id such as 42 becomes "42". A missing
            // or null key gives an empty string, and later checks treat that as absent.
            val readString = fun(obj: UTSJSONObject, key: String): String {
                val v = obj[key]
                if (v != null) {
                    return "" + v.toString(10)
                }
                return ""
            }
            // Reads a page option and URI-decodes it, falling back to the raw text
            val readOption = fun(options: Any?, key: String): String {
                // With no options, or no such key, the result is empty, which leaves convId empty
                // and stops loadRequests.
                if (options == null) {
                    return ""
                }
                val raw = (options as UTSJSONObject)[key]
                if (raw == null) {
                    return ""
                }
                val encoded = "" + raw.toString(10)
                // decodeURIComponent throws on a malformed escape. The catch swallows it and the
                // raw text is returned: "a%2Fb" becomes "a/b", but "%E0" comes back unchanged.
                try {
                    val decoded = decodeURIComponent(encoded)
                    if (decoded != null) {
                        return decoded
                    }
                }
                catch (e: Throwable) {
                }
                return encoded
            }
            // Gives the letter shown inside the avatar circle.
            val avatarLetter = fun(name: String): String {
                val trimmed = name.trim()
                // A blank or whitespace-only name shows "#". Otherwise the first character after
                // trimming is upper-cased, so "  alice" gives "A".
                if (trimmed.length == 0) {
                    return "#"
                }
                return trimmed.charAt(0).toUpperCase()
            }
            // Picks a gradient from the sum of the name's character codes
            val avatarGradient = fun(name: String): String {
                // Example: "ab" sums 97 + 98 = 195, and 195 % 5 = 0 selects the first gradient. An
                // empty name also sums to 0 and gets the first one.
                var hash: Number = 0
                var i: Number = 0
                while(i < name.length){
                    val code = name.charCodeAt(i)
                    // A position with no character code adds nothing to the sum and is skipped.
                    if (code == null) {
                        i++
                        continue
                    }
                    hash = hash + code
                    i++
                }
                return AVATAR_GRADIENTS[hash % AVATAR_GRADIENTS.length]
            }
            // Produces "MM-DD HH:mm" in the device's local time, with no year. getMonth counts
            // from zero, hence the +1.
            val formatTime = fun(ms: Number): String {
                // Zero or a negative value means no usable timestamp, so the card shows an empty
                // time line.
                if (ms <= 0) {
                    return ""
                }
                val d = Date(ms)
                // Pads one-digit values to two digits: 7 gives "07" and 12 stays "12".
                val pad = fun(n: Number): String {
                    if (n < 10) {
                        return "0" + n.toString(10)
                    }
                    return "" + n.toString(10)
                }
                return pad(d.getMonth() + 1) + "-" + pad(d.getDate()) + " " + pad(d.getHours()) + ":" + pad(d.getMinutes())
            }
            // Builds the card headline once at load time, so renders do not repeat the
            // translation.
            val buildTitle = fun(d: GjRequest): String {
                // An empty userName falls back to the literal "用户" rather than a translated word.
                val name = if (d.userName.length > 0) {
                    d.userName
                } else {
                    "用户"
                }
                val params = Map<String, String>()
                params["name"] = name
                // Only the exact value "invite" uses the inviter wording. Any other source,
                // including an empty one, is treated as a direct application.
                if (d.source == "invite") {
                    val inviterName = if (d.inviterName.length > 0) {
                        d.inviterName
                    } else {
                        tl("Mobile.Message.joinInviterFallback")
                    }
                    params["inviter"] = inviterName
                    // Both name and inviter go in as parameters. If the key has no translation,
                    // the text falls back to the two names joined by a space.
                    return t("Mobile.Message.joinSourceInvite", toI18nParams(params), name + " " + inviterName)
                }
                return t("Mobile.Message.joinSourceApply", toI18nParams(params), name)
            }
            // Fetches the join requests for convId and rebuilds the whole list. It is called from
            // onLoad and handleRetry.
            val loadRequests = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Returns at once, without touching any flags, when there is no convId or a
                    // load is already running, so overlapping loads never race to write requests.
                    if (convId.value.length == 0 || loading.value) {
                        return@w
                    }
                    loading.value = true
                    loadFailed.value = false
                    try {
                        val payload = await(apiImJoinRequests(convId.value))
                        // A non-success code marks the load as failed but keeps the previous
                        // requests array. The failed view hides that array until a retry succeeds.
                        if (apiResCode(payload) != SUCCESS_CODE) {
                            loading.value = false
                            loadFailed.value = true
                            return@w
                        }
                        // Null data is treated like an empty list, so the empty-state view appears
                        // rather than the failed view.
                        val items = apiResData(payload) as UTSArray<UTSJSONObject>?
                        val result = UTSArray<GjRequest>()
                        if (items != null) {
                            var i: Number = 0
                            while(i < items.length){
                                val d = GjRequest()
                                d.requestId = readString(items[i], "requestId")
                                d.userName = readString(items[i], "userName")
                                d.inviterName = readString(items[i], "inviterName")
                                d.remark = readString(items[i], "remark")
                                d.source = readString(items[i], "source")
                                d.titleText = buildTitle(d)
                                // createTime can arrive as a number or a string. Both are turned
                                // into text and parsed, and a value that parses to NaN leaves ct
                                // at 0, which formatTime shows as blank.
                                val rawTime = items[i]["createTime"]
                                var ct: Number = 0
                                if (rawTime != null) {
                                    val parsed = parseFloat("" + rawTime.toString(10))
                                    if (!isNaN(parsed)) {
                                        ct = parsed
                                    }
                                }
                                d.timeText = formatTime(ct)
                                // Items without a requestId are dropped, because requestId is the
                                // list key, the review target and the match key for removal.
                                if (d.requestId.length > 0) {
                                    result.push(d)
                                }
                                i++
                            }
                        }
                        // Assigns a new array instead of changing the old one, so the list is
                        // replaced in one step and the render function sees the new value.
                        requests.value = result
                        loading.value = false
                    }
                    catch (e: Throwable) {
                        loading.value = false
                        loadFailed.value = true
                    }
                })
            }
            // Bound only to the failed view. The flag check also stops a retry after the failed
            // state has already cleared.
            val handleRetry = fun() {
                if (loadFailed.value) {
                    loadRequests()
                }
            }
            // Sends the accept or reject decision for one card, with an empty string as the last
            // argument.
            val handleReview = fun(d: GjRequest, accept: Boolean) {
                if (reviewing.value) {
                    return
                }
                // Set before the request is made and cleared in both the success and error paths.
                // A call that never settles would block further reviews on this page.
                reviewing.value = true
                apiImReviewJoinRequest(convId.value, d.requestId, accept, "")
                    .then(fun(res: UTSJSONObject) {
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = if (accept) {
                                tl("Mobile.Message.joinApproved")
                            } else {
                                tl("Mobile.Message.joinRejectedDone")
                            }, icon = "none"))
                            // On success the card is removed in place from the current requests
                            // array. Only the first entry with a matching requestId is removed,
                            // and break stops the loop after the splice has shifted later entries.
                            val rest = requests.value
                            var i: Number = 0
                            while(i < rest.length){
                                if (rest[i].requestId == d.requestId) {
                                    rest.splice(i, 1)
                                    break
                                }
                                i++
                            }
                        } else {
                            // For a non-success code the server's message is shown, and the card
                            // stays so the user can try again.
                            uni_showToast(ShowToastOptions(title = apiResMessage(res), icon = "none"))
                        }
                        reviewing.value = false
                    }
                    ).`catch`(fun(_: Any?) {
                        uni_showToast(ShowToastOptions(title = tl("Mobile.Common.operationFailed"), icon = "none"))
                        reviewing.value = false
                    }
                    )
            }
            // When this page is the only one in the stack, navigateBack has nothing to return to,
            // so the app switches to the message tab instead.
            val handleBack = fun() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                } else {
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            // Reads convId first because loadRequests depends on it.
            onLoad(fun(given0: OnLoadOptions?) {
                convId.value = readOption(given0, "convId")
                loadRequests()
            }
            )
            // Rebuilt on each render from requests, loading and loadFailed.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "gj-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "gj-header"), _uA(
                        _cE("view", _uM("class" to "gj-header__btn", "hover-class" to "gj-header__btn--active", "onClick" to handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "gj-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "gj-header__title"), _tD(tl("Mobile.Message.joinRequests")), 1)
                        )),
                        _cE("view", _uM("class" to "gj-header__btn gj-header__btn--ghost"))
                    )),
                    _cE("scroll-view", _uM("class" to "gj-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "gj-list"), _uA(
                            if (isTrue(loading.value)) {
                                // The keys 0, 1 and 2 separate the three body views, so switching
                                // between them replaces the node instead of patching it.
                                _cE("view", _uM("key" to 0, "class" to "gj-state"), _uA(
                                    _cE("text", _uM("class" to "gj-state__text"), _tD(tl("Mobile.Page.loadingMore")), 1)
                                ))
                            } else {
                                if (isTrue(loadFailed.value)) {
                                    // Tapping anywhere in the failed view starts a retry.
                                    _cE("view", _uM("key" to 1, "class" to "gj-state", "onClick" to handleRetry), _uA(
                                        _cE("text", _uM("class" to "gj-state__text"), _tD(tl("Mobile.Message.loadFailed")), 1)
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 2), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(requests.value, fun(d, _, __index, _cached): Any {
                                            return _cE("view", _uM("key" to d.requestId, "class" to "gj-card"), _uA(
                                                _cE("view", _uM("class" to "gj-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(d.userName)))), _uA(
                                                    _cE("text", _uM("class" to "gj-ava-letter"), _tD(avatarLetter(d.userName)), 1)
                                                ), 4),
                                                _cE("view", _uM("class" to "gj-col"), _uA(
                                                    _cE("text", _uM("class" to "gj-title text-ellipsis"), _tD(d.titleText), 1),
                                                    if (d.remark.length > 0) {
                                                        _cE("text", _uM("key" to 0, "class" to "gj-remark text-ellipsis-2"), _tD(tl("Mobile.Message.joinRemarkLabel")) + "：" + _tD(d.remark), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "gj-time"), _tD(d.timeText), 1)
                                                )),
                                                _cE("view", _uM("class" to "gj-actions"), _uA(
                                                    _cE("view", _uM("class" to "gj-btn", "hover-class" to "gj-btn--active", "onClick" to fun(){
                                                        handleReview(d, false)
                                                    }), _uA(
                                                        _cE("text", _uM("class" to "gj-btn__text"), _tD(tl("Mobile.Message.contactReject")), 1)
                                                    ), 8, _uA(
                                                        "onClick"
                                                    )),
                                                    _cE("view", _uM("class" to "gj-btn gj-btn--ok", "hover-class" to "gj-btn--ok-active", "onClick" to fun(){
                                                        handleReview(d, true)
                                                    }), _uA(
                                                        _cE("text", _uM("class" to "gj-btn__text gj-btn__text--ok"), _tD(tl("Mobile.Message.contactAccept")), 1)
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            ))
                                        }), 128),
                                        if (numberEquals(requests.value.length, 0)) {
                                            _cE("view", _uM("key" to 0, "class" to "gj-state"), _uA(
                                                _cE("text", _uM("class" to "gj-state__text"), _tD(tl("Mobile.Message.joinRequestsEmpty")), 1),
                                                _cE("text", _uM("class" to "gj-state__hint"), _tD(tl("Mobile.Message.joinRequestsEmptyHint")), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "gj-tail"))
                                    ))
                                }
                            }
                        ))
                    ))
                ))
            }
        }
        /**
         * Built from styles0 once, on first access, and shared after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each access; in the code shown it is read only by styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "gj-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")),
                    "gj-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")),
                    "gj-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
                    "gj-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")),
                    "gj-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")),
                    "gj-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
                    "gj-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")),
                    "gj-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)),
                    "gj-list" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx")),
                    "gj-state" to _pS(_uM("paddingTop" to "200rpx", "paddingRight" to "48rpx", "paddingBottom" to "200rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "gj-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")),
                    "gj-state__hint" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "24rpx", "lineHeight" to "36rpx", "color" to "#b0aebc", "textAlign" to "center")),
                    "gj-card" to _pS(_uM("marginBottom" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")),
                    "gj-ava" to _pS(_uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "gj-ava-letter" to _pS(_uM("fontSize" to "34rpx", "lineHeight" to "44rpx", "fontWeight" to 600, "color" to "#ffffff")),
                    "gj-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "20rpx", "display" to "flex", "flexDirection" to "column")),
                    "gj-title" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 600, "color" to "#22212a")),
                    "gj-remark" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#6b6976")),
                    "gj-time" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "lineHeight" to "30rpx", "color" to "#b0aebc")),
                    "gj-actions" to _pS(_uM("marginTop" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)),
                    "gj-btn" to _pS(_uM("minWidth" to "112rpx", "height" to "60rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7d4e8", "borderRightColor" to "#d7d4e8", "borderBottomColor" to "#d7d4e8", "borderLeftColor" to "#d7d4e8", "backgroundColor" to "rgba(0,0,0,0)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "gj-btn--active" to _pS(_uM("backgroundColor" to "#f3f1fb")),
                    "gj-btn--ok" to _pS(_uM("marginLeft" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4a7fd9", "borderRightColor" to "#4a7fd9", "borderBottomColor" to "#4a7fd9", "borderLeftColor" to "#4a7fd9", "backgroundColor" to "rgba(0,0,0,0)")),
                    "gj-btn--ok-active" to _pS(_uM("backgroundColor" to "rgba(74,127,217,0.1)")),
                    "gj-btn__text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#6b6976")),
                    "gj-btn__text--ok" to _pS(_uM("color" to "#4a7fd9", "fontWeight" to 600)),
                    "gj-tail" to _pS(_uM("height" to "40rpx"))
                )
            }
        /**
         * Standard component options: no props, emits, injections or local components are
         * declared, and the page relies on resolveEasyComponent for its children.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * One row of the list. titleText and timeText are filled once in loadRequests, so the render
     * function only reads them, while the other fields keep the raw server text, each empty when
     * missing.
     */
    open class GjRequest {
        open var requestId: String = ""
        open var userName: String = ""
        open var inviterName: String = ""
        open var remark: String = ""
        open var source: String = ""
        open var titleText: String = ""
        open var timeText: String = ""
    }
}
