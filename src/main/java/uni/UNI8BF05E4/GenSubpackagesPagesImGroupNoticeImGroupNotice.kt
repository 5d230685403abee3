/*
 * A group chat's notice page that fetches the notice, shows it to ordinary members and lets
 * members with a higher role edit and save it. onLoad reads the conversation id and name from the
 * page options, then loadAll fetches the conversation detail and fills the shared refs (draft,
 * myRole, canGovern, groupName) while the loading and loadFailed flags steer which body the render
 * function draws. handleSave sends the current draft back and reports the outcome with a toast.
 * The companion also holds the page's style table and empty component options.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup function and style maps;
 * instances add nothing beyond the base page.
 */
open class GenSubpackagesPagesImGroupNoticeImGroupNotice : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it declares the reactive state, the loaders and handlers
        // that mutate it, registers onLoad and returns the render closure that reads that state.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenSubpackagesPagesImGroupNoticeImGroupNotice): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesImGroupNoticeImGroupNotice
            val __cache = __ins.renderCache
            // Stays empty when the options carry no convId, and an empty id makes both loadAll and
            // handleSave return without any request.
            val convId = ref("")
            val groupName = ref("")
            val draft = ref("")
            // Defaults to 1, which is below the editing threshold, so until a detail response says
            // otherwise the page is read-only.
            val myRole = ref<Number>(1)
            // Set while a detail request is in flight; it blocks a second concurrent loadAll and
            // puts the body into its loading state.
            val loading = ref(false)
            val loadFailed = ref(false)
            // Blocks a second save while one is running and turns the check icon grey.
            val saving = ref(false)
            val canGovern = ref(false)
            // Looks up a translation key with no interpolation parameters and an empty fallback.
            val t = fun(path: String): String {
                return uni.UNI8BF05E4.t(path, emptyI18nParams(), "")
            }
            // A missing key yields empty text; any present value is turned into text through
            // toString_number_nullable in base 10, so numeric fields also come back as strings.
            fun readString(source: UTSJSONObject, key: String): String {
                val raw = source.get(key)
                return if (raw != null) {
                    "" + toString_number_nullable(raw, 10)
                } else {
                    ""
                }
            }
            // Parses the field's text form with parseFloat, so "3" gives 3 and "2x" gives 2, while
            // a missing key or text such as "abc" (NaN) returns the fallback.
            fun readNumber(source: UTSJSONObject, key: String, fallback: Number): Number {
                val raw = source.get(key)
                if (raw != null) {
                    val parsed = parseFloat("" + toString_number_nullable(raw, 10))
                    if (!isNaN(parsed)) {
                        return parsed
                    }
                }
                return fallback
            }
            // Reads a page option as decoded text, e.g. "a%20b" becomes "a b"; null options or a
            // missing key give empty text.
            fun readOption(options: Any?, key: String): String {
                if (options == null) {
                    return ""
                }
                val value = (options as UTSJSONObject).get(key) ?: return ""
                val next = "" + toString_number_nullable(value, 10)
                // A malformed escape makes decodeURIComponent throw; the exception is swallowed
                // and the raw text is returned instead, as it is when decoding gives null.
                try {
                    return decodeURIComponent(next) ?: next
                }
                 catch (e: Throwable) {}
                return next
            }
            // Fetches the conversation detail once per call and copies its notice, role and name
            // into the page state; errors are never thrown to the caller, they only set
            // loadFailed.
            fun loadAll(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The loading check keeps overlapping calls from racing; an empty convId
                    // leaves both flags false, so the body shows the read-only card with the
                    // unset-notice text.
                    if (convId.value.length == 0 || loading.value) {
                        return@w
                    }
                    loading.value = true
                    loadFailed.value = false
                    try {
                        val res = apiImConvDetail(convId.value).await()
                        // A non-success code counts as a failure, so the body switches to the
                        // tap-to-retry view.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            loading.value = false
                            loadFailed.value = true
                            return@w
                        }
                        // A null data payload is not treated as a failure: the state keeps its
                        // previous values and only loading is cleared.
                        val conv = apiResData(res) as UTSJSONObject?
                        if (conv != null) {
                            draft.value = readString(conv, "notice")
                            // A role that is missing or not numeric falls back to 1.
                            myRole.value = readNumber(conv, "myRole", 1)
                            // Role 2 and above may edit the notice
                            canGovern.value = myRole.value >= 2
                            val nameRaw = readString(conv, "name")
                            // Only a non-empty name replaces the one taken from the page options.
                            if (nameRaw.length > 0) {
                                groupName.value = nameRaw
                            }
                        }
                        loading.value = false
                    }
                     catch (e: Throwable) {
                        loading.value = false
                        loadFailed.value = true
                    }
                })
            }
            // Wired only to the failure view, and ignored unless the last load actually failed.
            fun handleRetry() {
                if (loadFailed.value) {
                    loadAll()
                }
            }
            // When this page is the only one on the stack there is nothing to go back to, so it
            // switches to the message tab instead.
            fun handleBack() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }
            // Sends the current draft as the notice and shows a toast for success, the server's
            // message for a rejected request, or a generic failure text when the call throws.
            fun handleSave(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The saving check drops repeated taps while a request is pending.
                    if (saving.value || convId.value.length == 0) {
                        return@w
                    }
                    saving.value = true
                    try {
                        val res = apiImGroupSetNotice(convId.value, draft.value).await()
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Profile.saveSuccess"), icon = "none"))
                        }
                         else {
                            uni_showToast(ShowToastOptions(title = apiResMessage(res), icon = "none"))
                        }
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    // Reached after success, rejection and exception alike, because the catch
                    // block does not rethrow, so the button is always released.
                    saving.value = false
                })
            }
            // The id must be assigned before loadAll runs, since loadAll returns early on an empty
            // id.
            onLoad(fun(options: Any?){
                convId.value = readOption(options, "convId")
                groupName.value = readOption(options, "name")
                loadAll()
            }
            )
            // Render closure that rebuilds the tree from the current refs: a header with back,
            // title and optional save button, then a scroll body.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "gn-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "gn-header"), _uA(
                        _cE("view", _uM("class" to "gn-header__btn", "hover-class" to "gn-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "gn-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "gn-header__title"), _tD(t("Mobile.Message.groupNotice")), 1)
                        )),
                        if (isTrue(canGovern.value)) {
                            // The save button exists only for members who may edit; its keys 0 and
                            // 1 let the renderer tell it apart from the placeholder in the else
                            // branch.
                            _cE("view", _uM("key" to 0, "class" to "gn-header__btn", "hover-class" to "gn-header__btn--active", "onClick" to ::handleSave), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-Check", "size" to "40", "color" to if (saving.value) "#b0aebc" else "#5147ff"), null, 8, _uA(
                                    "color"
                                ))
                            ))
                        } else {
                            // An empty button-sized placeholder of the same minimum width as the
                            // back button, so the flex-grown title stays centred when saving is
                            // not offered.
                            _cE("view", _uM("key" to 1, "class" to "gn-header__btn gn-header__btn--ghost"))
                        }
                    )),
                    _cE("scroll-view", _uM("class" to "gn-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        if (isTrue(loading.value)) {
                            // Loading wins over failure; only when both flags are false is the
                            // notice card drawn.
                            _cE("view", _uM("key" to 0, "class" to "gn-state"), _uA(
                                _cE("text", _uM("class" to "gn-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                            ))
                        } else if (isTrue(loadFailed.value)) {
                            _cE("view", _uM("key" to 1, "class" to "gn-state", "onClick" to ::handleRetry), _uA(
                                _cE("text", _uM("class" to "gn-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
                            ))
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "gn-card"), _uA(
                                if (isTrue(canGovern.value)) {
                                    // Editable textarea bound to draft: every input event writes
                                    // the new text back, and the 1024 limit matches the counter
                                    // shown below.
                                    _cE("textarea", _uM("key" to 0, "class" to "gn-input", "modelValue" to draft.value, "onInput" to fun(`$event`: UniInputEvent){
                                        draft.value = `$event`.detail.value
                                    }, "maxlength" to 1024, "placeholder" to t("Mobile.Message.noticeEditPlaceholder"), "placeholder-style" to "color:#b0aebc", "show-confirm-bar" to false, "disable-default-padding" to true), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    ))
                                } else {
                                    // Read-only view shows the notice, or the unset-notice text
                                    // when draft is empty.
                                    _cE("text", _uM("key" to 1, "class" to "gn-view"), _tD(if (draft.value.length > 0) draft.value else t("Mobile.Message.noticeUnset")), 1)
                                },
                                if (isTrue(canGovern.value)) {
                                    // Character counter for editors, e.g. a 12-character draft
                                    // reads "12/1024".
                                    _cE("view", _uM("key" to 2, "class" to "gn-meta"), _uA(
                                        _cE("text", _uM("class" to "gn-meta__count"), _tD(draft.value.length) + "/1024", 1)
                                    ))
                                } else {
                                    // Leaves a comment node in the counter's place for read-only
                                    // members.
                                    _cC("v-if", true)
                                }
                            ))
                        },
                        _cE("view", _uM("class" to "gn-tail"))
                    ))
                ))
            }
        }
        ;
        // Normalizes the raw style table once, on first use, and caches the result.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds the class-name-to-style map afresh; the lazy styles
        // property reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("gn-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")), "gn-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")), "gn-header__btn" to _pS(_uM("minWidth" to "72rpx", "height" to "72rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "gn-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "gn-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "gn-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "gn-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "gn-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx")), "gn-state" to _pS(_uM("paddingTop" to "240rpx", "paddingRight" to "48rpx", "paddingBottom" to "240rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "gn-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")), "gn-card" to _pS(_uM("minHeight" to "520rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column")), "gn-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to "420rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to "30rpx", "lineHeight" to "48rpx", "color" to "#22212a", "backgroundColor" to "rgba(0,0,0,0)")), "gn-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "lineHeight" to "48rpx", "color" to "#22212a")), "gn-meta" to _pS(_uM("marginTop" to "16rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "gn-meta__count" to _pS(_uM("fontSize" to "22rpx", "lineHeight" to "32rpx", "color" to "#b0aebc")), "gn-tail" to _pS(_uM("height" to "40rpx")))
            }
        // Component options: no props, emits, injections or registered child components; the
        // safety zone and icon are resolved inside the render closure instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
