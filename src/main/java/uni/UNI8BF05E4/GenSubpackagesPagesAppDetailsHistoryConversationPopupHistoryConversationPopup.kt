/*
 * Renders a sidebar panel showing the user prop's avatar and nickname, an optional credit balance,
 * a conversation history list and a logout row. The setup function reads five props, derives
 * display values through computed fields and small formatters, and returns a render function that
 * rebuilds the tree from them on each render. Clicking the credit pill stores the current route
 * and query under SUB_BACK_URL before opening the subscriptions page. The subscribe button only
 * emits open-subscription for the parent to handle. Logout tries the server call, then clears
 * local storage and relaunches the login page whether or not that call succeeded.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.getOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Untyped and required, so any object shape is accepted; fields are read by name through
     * getUserField.
     */
    open var user: Any by `$props`
    open var chatList: UTSArray<ConversationInfo> by `$props`
    /**
     * Optional; a null value is shown as "--" by formatCredit rather than as a number.
     */
    open var totalCredit: Number? by `$props`
    open var isSubscriptionEnabled: Boolean by `$props`
    /**
     * Optional; only an explicit true shows the subscribe button, so null and false behave the
     * same.
     */
    open var isPaymentRequired: Boolean? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup) -> Any? = fun(__props): Any? {
            // Setup must run while a component instance is current, otherwise the non-null
            // assertion throws before anything is built.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup
            val __temp = __ins.renderCache
            // Local shortcut that looks up a translation key by calling the three-argument t with
            // empty params and an empty default.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Forwards the event name and arguments unchanged to the component instance, so
            // parents receive them as declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Joins every key of obj into key=value pairs separated by "&", encoding each value;
            // an empty object gives an empty string.
            fun objectToQuery(obj: UTSJSONObject): String {
                val keys = UTSJSONObject.keys(obj)
                var queryString: String = "";
                run {
                    var i: Number = 0
                    while (i < keys.length) {
                        val key = keys[i] as String
                        val value = obj.get(key)
                        // The separator goes before every pair except the first, so there is no
                        // leading or trailing "&"; for example, {id: "7", tab: "a b"} becomes
                        // "id=7&tab=a%20b".
                        if (i > 0) {
                            queryString += "&"
                        }
                        // Each value is cast to String before encoding, and only the value is
                        // encoded, not the key.
                        queryString += key + "=" + encodeURIComponent(value as String)
                        i++
                    }
                }
                return queryString;
            }
            // Bound to the logout row's click; returns a promise that resolves once the local
            // cleanup and relaunch calls have been issued.
            val handleLogout = fun(): UTSPromise<*> {
                return wrapUTSPromise<Unit>({
                    // 即使服务端注销失败也继续本地退出
                    try {
                        // Suspends until the server logout settles; a rejection lands in the catch
                        // below instead of aborting the local steps.
                        await(apiLogout())
                    } catch (e: Throwable) {
                        console.error("服务端注销失败，继续本地退出:", e)
                    }
                    // The success toast is shown even when the server call failed, since the local
                    // sign-out still goes ahead.
                    uni_showToast(ShowToastOptions(title = t("Mobile.Header.logoutSuccess"), icon = "success"))
                    // The access token is blanked explicitly before the wider storage clear that
                    // follows.
                    uni_setStorageSync(ACCESS_TOKEN, "")
                    clearStoragePreservingApiBaseUrl()
                    // Comes last, so every storage write above is done before the page stack is
                    // replaced by the login page.
                    uni_reLaunch(ReLaunchOptions(url = "/subpackages/pages/login/login"))
                })
            }
            // Reads a field of the user object as text, empty when missing
            val getUserField = fun(key: String): String {
                // A non-null value is turned into text, with numbers written in base 10.
                val value = readRawField(__props.user, key)
                if (value != null) {
                    return "" + value.toString(10)
                }
                return ""
            }
            // Cached by computed and re-evaluated when the props it reads change; an absent avatar
            // field yields an empty image source.
            val avatar = computed(fun(): String {
                return getUserField("avatar")
            })
            // Same pattern as avatar; a missing nickname renders as empty text rather than
            // failing.
            val nickname = computed(fun(): String {
                return getUserField("nickname")
            })
            // Compares against true so that a null isPaymentRequired counts as false.
            val showSubscriptionBtn = fun(): Boolean {
                return __props.isPaymentRequired == true
            }
            // Does no navigation itself; the parent listening for open-subscription decides what
            // happens.
            val handleOpenSubscription = fun() {
                emit("open-subscription")
            }
            // Whole numbers are shown without decimals and fractional ones with two.
            val formatCredit = fun(`val`: Number?): String {
                if (`val` == null) {
                    return "--"
                }
                // A remainder of zero picks zero decimals: 120 gives formatNumber(120, 0) and 12.5
                // gives formatNumber(12.5, 2); for -3.5 the remainder is -0.5, so it also takes
                // two decimals.
                return if (numberEquals(`val` % 1, 0)) formatNumber(`val`, 0) else formatNumber(`val`, 2)
            }
            // Builds a return address from the current page so the subscriptions page can come
            // back to it with the same query.
            val handleNavigateToSubscription = fun() {
                val currentPages = getCurrentPages()
                // The last entry of the page stack is the page now on screen.
                val currentPage = currentPages.get(currentPages.length - 1)
                // The page's launch options are treated as a JSON object so objectToQuery can
                // rebuild them as a query string.
                val options = getOptions(currentPage) as UTSJSONObject
                val keys = UTSJSONObject.keys(options)
                var routeStr = "/" + currentPage.route
                // The "?" is only added when there are options, so a page opened without query
                // gives just "/" plus its route, and one opened with id 42 gives that path
                // followed by "?id=42".
                if (keys.length > 0) {
                    routeStr += "?" + objectToQuery(options)
                }
                // Written before navigating, so the value is already in storage when the
                // subscriptions page opens.
                uni_setStorageSync("SUB_BACK_URL", routeStr)
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/my-subscriptions/my-subscriptions"))
            }
            // Render function called for every re-render; it reads the computed values and props
            // fresh each time, so prop changes show up without other wiring.
            return fun(): Any? {
                // The svg-icon component is resolved once per render and reused by the chevron,
                // member and exit icons below.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // Top-level layout is three stacked blocks under the sidebar view: user info, the
                // conversation section with its scrolling chat list, and the logout row.
                return _cE("view", _uM("class" to "sidebar"), _uA(
                    _cE("view", _uM("class" to "user-info"), _uA(
                        _cE("image", _uM("src" to unref(avatar), "class" to "avatar", "mode" to "aspectFill", "alt" to t("Mobile.Common.avatarAlt")), null, 8, _uA(
                            "src",
                            "alt"
                        )),
                        _cE("view", _uM("class" to "user-meta"), _uA(
                            _cE("text", _uM("class" to "nickname text-ellipsis"), _tD(unref(nickname)), 1),
                            if (isTrue(__props.isSubscriptionEnabled)) {
                                // The credit pill exists only when isSubscriptionEnabled is true;
                                // tapping anywhere on it runs handleNavigateToSubscription, not
                                // just the add-purchase label.
                                _cE("view", _uM("key" to 0, "class" to "credits-show", "onClick" to handleNavigateToSubscription), _uA(
                                    _cE("text", _uM("class" to "credits-label"), _tD(t("Mobile.MySubscriptions.totalCredits")), 1),
                                    _cE("text", _uM("class" to "credits-value"), _tD(formatCredit(__props.totalCredit)), 1),
                                    _cE("view", _uM("class" to "credits-action"), _uA(
                                        _cE("text", _uM("class" to "action-text"), _tD(t("Mobile.MySubscriptions.addPurchase")), 1),
                                        _cV(_component_svg_icon, _uM("name" to "icon-Chevronright-1"))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "session-recording"), _uA(
                        _cE("view", _uM("class" to "section-header"), _uA(
                            _cE("view", _uM("class" to "section-title"), _tD(t("Mobile.Common.conversationHistory")), 1),
                            if (isTrue(__props.isSubscriptionEnabled && showSubscriptionBtn())) {
                                // Needs both isSubscriptionEnabled and an explicit true
                                // isPaymentRequired; a click emits open-subscription through
                                // handleOpenSubscription.
                                _cE("view", _uM("key" to 0, "class" to "subscription-btn", "onClick" to handleOpenSubscription), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-member", "customClass" to "subscription-icon")),
                                    _cE("text", _uM("class" to "subscription-text"), _tD(t("Mobile.MySubscriptions.subscribeNow")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("scroll-view", _uM("class" to "content-scroll", "scroll-y" to "true", "show-scrollbar" to true), _uA(
                            _cV(unref(GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeakClass), _uM("chat-list" to __props.chatList, "is-app-details" to true), null, 8, _uA(
                                "chat-list"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "logout"), _uA(
                        _cE("view", _uM("class" to "logout-item", "onClick" to handleLogout), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Exit")),
                            _cE("text", _uM("class" to "logout-text"), _tD(t("Mobile.Header.logout")), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * Built lazily on first access from styles0 and then kept, so the getter below is not
         * re-run on later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter returning a fresh map on each call; style rules are keyed by class name, then
         * by the ancestor selector they apply under.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The iconfont class has two rule sets, one under the credit action and one under
                // the logout item, and the @TRANSITION entry repeats the transition settings of
                // four classes in a separate table.
                return _uM("sidebar" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#ffffff", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column")), "user-info" to _uM(".sidebar " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "40rpx", "paddingTop" to "32rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx")), "avatar" to _uM(".sidebar .user-info " to _uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "marginRight" to "20rpx", "flexShrink" to 0)), "user-meta" to _uM(".sidebar .user-info " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "minWidth" to 0)), "nickname" to _uM(".sidebar .user-info .user-meta " to _uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#15171f", "marginBottom" to "6rpx")), "credits-show" to _uM(".sidebar .user-info .user-meta " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "backgroundImage" to "linear-gradient(135deg, rgba(47, 84, 235, 0.04) 0%, rgba(47, 84, 235, 0.08) 100%)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(47,84,235,0.08)", "borderRightColor" to "rgba(47,84,235,0.08)", "borderBottomColor" to "rgba(47,84,235,0.08)", "borderLeftColor" to "rgba(47,84,235,0.08)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "alignSelf" to "flex-start", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "cubic-bezier(0.25,0.8,0.25,1)")), "credits-label" to _uM(".sidebar .user-info .user-meta .credits-show " to _uM("fontSize" to "22rpx", "color" to "rgba(21,23,31,0.65)", "marginRight" to "8rpx")), "credits-value" to _uM(".sidebar .user-info .user-meta .credits-show " to _uM("fontSize" to "24rpx", "fontWeight" to 700, "color" to "#2f54eb")), "credits-action" to _uM(".sidebar .user-info .user-meta .credits-show " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to "12rpx", "paddingTop" to "2rpx", "paddingRight" to "10rpx", "paddingBottom" to "2rpx", "paddingLeft" to "10rpx", "backgroundColor" to "rgba(47,84,235,0.08)", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "action-text" to _uM(".sidebar .user-info .user-meta .credits-show .credits-action " to _uM("fontSize" to "18rpx", "fontWeight" to 700, "color" to "#2f54eb")), "iconfont" to _uM(".sidebar .user-info .user-meta .credits-show .credits-action " to _uM("fontSize" to "14rpx", "color" to "#2f54eb", "marginLeft" to "2rpx", "transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease"), ".sidebar .logout .logout-item " to _uM("fontSize" to "40rpx", "marginRight" to "10rpx", "!color" to "rgba(21,23,31,0.7)")), "session-recording" to _uM(".sidebar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx")), "content-scroll" to _uM(".sidebar .session-recording " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "section-header" to _uM(".sidebar .session-recording " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "marginBottom" to "16rpx", "flexShrink" to 0)), "section-title" to _uM(".sidebar .session-recording .section-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "fontWeight" to "bold", "color" to "rgba(21,23,31,0.5)")), "subscription-btn" to _uM(".sidebar .session-recording .section-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "backgroundColor" to "rgba(47,84,235,0.06)", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(47,84,235,0.15)", "borderRightColor" to "rgba(47,84,235,0.15)", "borderBottomColor" to "rgba(47,84,235,0.15)", "borderLeftColor" to "rgba(47,84,235,0.15)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "opacity:active" to 0.8, "backgroundColor:active" to "rgba(47,84,235,0.12)")), "subscription-icon" to _uM(".sidebar .session-recording .section-header .subscription-btn " to _uM("fontSize" to "24rpx", "color" to "#2f54eb", "marginRight" to "6rpx")), "subscription-text" to _uM(".sidebar .session-recording .section-header .subscription-btn " to _uM("fontSize" to "22rpx", "fontWeight" to 700, "color" to "#2f54eb")), "logout" to _uM(".sidebar " to _uM("flexShrink" to 0, "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(21,23,31,0.06)", "backgroundColor" to "#ffffff")), "logout-item" to _uM(".sidebar .logout " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "logout-text" to _uM(".sidebar .logout .logout-item " to _uM("fontSize" to "28rpx", "lineHeight" to "44rpx", "color" to "rgba(21,23,31,0.7)")), "@TRANSITION" to _uM("credits-show" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "cubic-bezier(0.25,0.8,0.25,1)"), "credits-action" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "iconfont" to _uM("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease"), "subscription-btn" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        /**
         * Attributes the parent passes that are not declared props are kept on the component.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * open-subscription is the only declared event and must match the name emitted by
         * handleOpenSubscription.
         */
        var emits: Map<String, Any?> = _uM("open-subscription" to null)
        /**
         * user, chatList and isSubscriptionEnabled are required, while totalCredit and
         * isPaymentRequired may be left out, which matches their nullable property types above.
         */
        var props = _nP(_uM("user" to _uM<String, Any?>("required" to true), "chatList" to _uM<String, Any?>("type" to "Array", "required" to true), "totalCredit" to _uM<String, Any?>("type" to "Number", "required" to false), "isSubscriptionEnabled" to _uM<String, Any?>("type" to "Boolean", "required" to true), "isPaymentRequired" to _uM<String, Any?>("type" to "Boolean", "required" to false)))
        /**
         * Lists exactly the two Boolean props, isSubscriptionEnabled and isPaymentRequired.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isSubscriptionEnabled",
            "isPaymentRequired"
        )
        /**
         * No child components are registered here; svg-icon is resolved by name at render time and
         * the chat list component is referenced directly.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
