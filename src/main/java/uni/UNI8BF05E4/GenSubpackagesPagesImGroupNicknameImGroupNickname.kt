/*
 * Edits a group nickname in a conversation: either the current user's own nickname or, when a
 * userId is passed, another member's group card. The onLoad hook reads the query into refs, and
 * the render closure binds the input to draft. The title, placeholder and hint all depend on
 * whether userId is set. handleSave picks one of two API calls by that same test and shows a
 * toast. It uses the saving flag to block repeat taps and goes back one page shortly after a
 * success. Styles come from styles0, normalized once on first use.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uni.UNI8BF05E4.apiImGroupSetMemberNickName
import uni.UNI8BF05E4.apiImConvSetMyNickName
import uni.UNI8BF05E4.apiResCode
import uni.UNI8BF05E4.apiResMessage
import uni.UNI8BF05E4.SUCCESS_CODE
import uni.UNI8BF05E4.switchMainTab
import uni.UNI8BF05E4.t
import uni.UNI8BF05E4.emptyI18nParams
import uni.UNI8BF05E4.toI18nParams

/**
 * A page component whose behaviour lives entirely in the companion setup function and style maps;
 * the constructor only forwards the instance and renderer to Page.
 */
open class GenSubpackagesPagesImGroupNicknameImGroupNickname : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the reactive state and handlers as locals,
        // registers onLoad, and returns the render closure that reads them on every render.
        var setup: (__props: GenSubpackagesPagesImGroupNicknameImGroupNickname) -> Any? = fun(__props: GenSubpackagesPagesImGroupNicknameImGroupNickname): Any? {
            val __ins = getCurrentInstance()!!
            val __this = __ins.proxy as GenSubpackagesPagesImGroupNicknameImGroupNickname
            val _cache = __ins.renderCache
            // Wraps t with no interpolation params and an empty default, for keys that need no
            // values.
            fun translate(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Filled only by onLoad; while it is empty, handleSave returns without calling any
            // API.
            val convId = ref("")
            // A non-empty userId switches the page into member-card mode for the title,
            // placeholder, hint and the save endpoint.
            val userId = ref("")
            // Used only as the name parameter of the member-card title.
            val userName = ref("")
            // Holds the raw input text, seeded from the nick query value; it is trimmed only when
            // sent, not while editing.
            val draft = ref("")
            // Recomputes when userId or userName changes; for example userId "u1" with name "Ann"
            // passes name=Ann into the setGroupCardTitle text, while an empty userId gives the
            // own-nickname label.
            val title = computed(fun(): String {
                // 传 userId 即为成员群名片；群名片 64 字上限
                return if (userId.value.isNotEmpty()) {
                    val params = Map<String, Any?>()
                    params.set("name", userName.value)
                    t("Mobile.Message.setGroupCardTitle", toI18nParams(params), "")
                } else {
                    translate("Mobile.Message.myGroupNickLabel")
                }
            })
            val placeholder = computed(fun(): String {
                return if (userId.value.isNotEmpty()) translate("Mobile.Message.groupCardPlaceholder") else translate("Mobile.Message.myGroupNickPlaceholder")
            })
            // True from the start of a save request; it blocks re-entry and swaps the button
            // label.
            val saving = ref(false)
            // Returns "" for a null source or a missing key; otherwise it turns the value into
            // text and tries to URL-decode it, so "A%20B" becomes "A B".
            fun readOption(source: Any?, key: String): String {
                if (source == null) {
                    return ""
                }
                // The page query is read as a UTSJSONObject; a key present with a null value also
                // yields "".
                val value = (source as UTSJSONObject).get(key) ?: return ""
                // Prepending "" guarantees a non-null String even when the conversion yields null.
                val raw = "" + value.toString_number_nullable(10)
                // If decoding throws or gives null, such as for a stray "%" sequence, the
                // undecoded text is returned instead.
                try {
                    val decoded = decodeURIComponent(raw)
                    if (decoded != null) {
                        return decoded
                    }
                } catch (e: Throwable) {}
                return raw
            }
            // Returns a promise so it can be used as a click handler while awaiting the API. It
            // exits silently if a save is running or no conversation id was loaded.
            fun handleSave(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (saving.value || convId.value.length == 0) {
                        return@w
                    }
                    // Set before the first await, so taps during the request hit the guard above
                    // and are ignored.
                    saving.value = true
                    try {
                        // The endpoint follows userId. The draft is trimmed, so " Ann " is sent as
                        // "Ann", and an all-space draft is sent as an empty string.
                        val res = if (userId.value.length > 0) {
                            apiImGroupSetMemberNickName(convId.value, userId.value, draft.value.trim()).await()
                        } else {
                            apiImConvSetMyNickName(convId.value, draft.value.trim()).await()
                        }
                        // Only a code equal to SUCCESS_CODE counts as success; any other code
                        // shows the server message from apiResMessage instead.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = translate("Mobile.Profile.saveSuccess"), icon = "none"))
                            // 保存成功后稍延迟回退
                            setTimeout(fun(){
                                // Runs after the 300 ms delay, so the success toast is visible
                                // before the page closes.
                                uni_navigateBack(NavigateBackOptions(delta = 1))
                            }, 300)
                            // Returning here skips the reset below, so saving stays true and the
                            // button keeps its busy label until the page leaves.
                            return@w
                        }
                        uni_showToast(ShowToastOptions(title = apiResMessage(res), icon = "none"))
                    } catch (e: Throwable) {
                        // Thrown errors from either call or its await end up here with a generic
                        // message rather than the server text.
                        uni_showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    // Reached after a failure code or an exception, re-enabling the save button.
                    saving.value = false
                })
            }
            // When this page is the only one on the stack, such as when opened directly, there is
            // nothing to go back to. In that case it switches to the message tab instead.
            fun handleBack() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                } else {
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            // Reads the convId, userId, name and nick query keys; any key that is absent leaves
            // its ref as "".
            onLoad(fun(query){
                convId.value = readOption(query, "convId")
                userId.value = readOption(query, "userId")
                userName.value = readOption(query, "name")
                draft.value = readOption(query, "nick")
            })
            // Re-runs whenever a ref or computed value it reads changes, such as title, saving,
            // draft or userId.
            return fun(): Any? {
                // Resolves the two child components once per render for use in the tree below.
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // Layout: a safety zone, then a header with back button, centered title and save
                // button, then a scrolling body holding the input card and an optional hint.
                return _cE("view", _uM("class" to "gnick-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "gnick-header"), _uA(
                        _cE("view", _uM("class" to "gnick-header__btn", "hover-class" to "gnick-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "gnick-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "gnick-header__title"), _tD(title.value), 1)
                        )),
                        _cE("view", _uM("class" to "gnick-save", "hover-class" to "gnick-save--active", "onClick" to ::handleSave), _uA(
                            _cE("text", _uM("class" to "gnick-save__text"), _tD(if (saving.value) {
                                // Shown while a save is in flight, and after a success until the
                                // page navigates away.
                                translate("Mobile.Page.loadingMore")
                            } else {
                                translate("Mobile.Common.save")
                            }), 1 /* TEXT */)
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "gnick-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "gnick-card"), _uA(
                            _cE("input", _uM("class" to "gnick-input", "modelValue" to draft.value, "onInput" to fun(e: UniInputEvent){
                                // Every keystroke copies the input value into draft; the maxlength
                                // of 64 caps its length, which the counter below reports.
                                draft.value = e.detail.value
                            }, "maxlength" to 64, "placeholder" to placeholder.value, "placeholder-style" to "color:#b0aebc"), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder"
                            ))
                        )),
                        if (userId.value.length > 0) {
                            // Rendered only in member-card mode; the counter shows
                            // draft.value.length, so "abc" reads "3 / 64".
                            _cE("view", _uM("key" to 0, "class" to "gnick-hint"), _uA(
                                _cE("text", _uM("class" to "gnick-hint__text"), _tD(translate("Mobile.Message.groupCardHint")), 1),
                                _cE("text", _uM("class" to "gnick-hint__count"), _tD(draft.value.length) + " / 64", 1)
                            ))
                        } else {
                            // Stands in for the hint when userId is empty, so the children keep
                            // the same positions.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "gnick-tail"))
                    ))
                ))
            }
        }
        
        // Normalized from styles0 on first access and then reused for every instance of the page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
        }

        // The getter builds a new map on each access; styles reads it only once through the lazy
        // delegate.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "gnick-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")),
                    "gnick-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")),
                    "gnick-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
                    "gnick-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")),
                    "gnick-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
                    "gnick-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")),
                    "gnick-save" to _pS(_uM("flexShrink" to 0, "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "rgba(81,71,255,0.08)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "gnick-save--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.16)")),
                    "gnick-save__text" to _pS(_uM("fontSize" to "25rpx", "lineHeight" to "36rpx", "fontWeight" to 600, "color" to "#5147ff")),
                    "gnick-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx")),
                    "gnick-card" to _pS(_uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column")),
                    "gnick-input" to _pS(_uM("height" to "92rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#22212a")),
                    "gnick-hint" to _pS(_uM("marginTop" to "16rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")),
                    "gnick-hint__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#9a98a5")),
                    "gnick-hint__count" to _pS(_uM("marginLeft" to "16rpx", "flexShrink" to 0, "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#c0bec8")),
                    "gnick-tail" to _pS(_uM("height" to "40rpx"))
                )
            }
        
        var inheritAttrs = true
        // The page declares no injections, events, props or local components; its inputs arrive
        // only through the onLoad query.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // Props are wrapped by _nP from an empty map, and no keys need casting.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
