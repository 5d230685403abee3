/*
 * Shows the current user's subscriptions of business type AGENT as a list of cards, with separate
 * loading and empty states. The setup function holds two refs, the subscription list and a loading
 * flag, which fetchData fills from the subscription API. fetchData runs once on mount, and again
 * whenever the purchase hook calls the callback it was given. Each card's renew button hands the
 * item's planId to the hook's payment handler. The companion object supplies the scoped style
 * table, whose selectors are all nested under the root subscribed-agents class, plus empty
 * component options.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * The component has no props, emits or injections of its own; everything it shows comes from state
 * built in setup and from the API.
 */
open class GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // setup builds the component's state and helpers once per instance, then returns the
        // render function that reads them on every re-render.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents) -> Any? = fun(__props: GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents): Any? {
            // The non-null assertion throws if setup runs outside component creation, so this
            // function must only be invoked by the framework during instance setup.
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents
            __ins.renderCache
            // Only the translation function is taken from the i18n hook; translate then fills in
            // t's extra arguments so the template can pass a key alone.
            val t = useI18n().t
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // formatPrice is only called with two digits, for the card's amount.
            val formatPrice = fun(value: Any?, digits: Number): String {
                return formatNumber(value, digits)
            }
            val formatDateValue = fun(value: Any?, format: String): String {
                return formatDate(value, format)
            }
            // The caller passes item.period ?: "", so getPeriodUnit always receives a non-null
            // string, even when the item has no period.
            val periodUnit = fun(period: String): String {
                return getPeriodUnit(period)
            }
            val statusText = fun(status: String): String {
                return getStatusText(status)
            }
            // Each card evaluates this twice, once to pick the status class and once to pick the
            // tick or cross, so both always agree for the same status.
            val isActiveStatus = fun(status: String): Boolean {
                return isActive(status)
            }
            // The list starts empty and is only ever replaced as a whole with a freshly normalized
            // array, never mutated in place.
            val list = ref<UTSArray<MySubscriptionItem>>(UTSArray())
            // loading starts true so the first render shows the loading state rather than briefly
            // showing the empty state before the mount-time fetch begins.
            val loading = ref(true)
            // Loads the agent subscriptions; the loading flag is cleared on success and on failure
            val fetchData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The flag is set again on every call, so a reload triggered through the
                    // purchase callback also switches the view back to the loading state.
                    loading.value = true
                    try {
                        // The query holds a single entry, bizType = AGENT, which toStringRecord
                        // converts into the record shape the API call takes.
                        val params = Map<String, String>()
                        params.set("bizType", "AGENT")
                        val res = await(apiGetMySubscription(toStringRecord(params)))
                        // On any non-success code the list keeps its previous contents. There is
                        // no catch, so a failing request still clears loading in the finally block
                        // and then rejects the returned promise.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            // A success response whose data is null also leaves the current list
                            // unchanged.
                            if (data != null) {
                                // Only the subscriptions field of the response data is used, and
                                // the normalizer turns it into typed items before it replaces the
                                // list.
                                list.value = normalizeMySubscriptionList(getSubscriptionResponseValue(data, "subscriptions"))
                            }
                        }
                    } finally {
                        loading.value = false
                    }
                })
            }
            // The first argument is a callback that calls fetchData again, so each time the
            // purchase hook invokes it the list is reloaded from the server.
            val api = useSubscriptionPurchase(fun() {
                fetchData()
            }
            , null)
            val handlePaySubscription = api.handlePaySubscription
            val processingId = api.processingId
            // Renewing reuses the purchase flow with the item's planId. The click handler ignores
            // the returned promise, so a failed payment is not surfaced here.
            val handleRenew = fun(item: MySubscriptionItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(handlePaySubscription(item.planId))
                })
            }
            // The initial load waits until the component is mounted; until then loading stays true
            // from its initial value.
            onMounted(fun() {
                fetchData()
            }
            )
            // The render function reads loading and list through unref, so any change to either
            // ref re-runs it.
            return fun(): Any? {
                // Both child components are resolved by tag at render time, which is why the
                // components option further down can stay empty.
                val _component_empty_state = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "subscribed-agents"), _uA(
                    if (isTrue(unref(loading))) {
                        _cE("view", _uM("key" to 0, "class" to "loading-state"), _uA(
                            _cE("text", _uM("class" to "loading-text"), "...")
                        ))
                    } else if (numberEquals(unref(list).length, 0)) {
                        _cE("view", _uM("key" to 1, "class" to "empty-wrapper"), _uA(
                            _cV(_component_empty_state, _uM("text" to "Mobile.MySubscriptions.empty"))
                        ))
                    } else {
                        _cE("view", _uM("key" to 2, "class" to "agent-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), { item, _, _, _ ->
                                _cE("view", _uM("key" to item.id, "class" to "agent-card"), _uA(
                                    _cE("view", _uM("class" to "agent-header"), _uA(
                                        _cE("view", _uM("class" to "agent-icon", "style" to _nS(_uM("backgroundColor" to if (item.icon != null && item.icon!!.length > 0) "transparent" else "#1e6deb"))), _uA(
                                            if (isTrue(item.icon != null && item.icon!!.length > 0)) {
                                                // Flag 8 with the src list tells Vue's patcher that
                                                // only the src prop is dynamic on this image.
                                                _cE("image", _uM("key" to 0, "src" to item.icon, "class" to "agent-icon-img", "mode" to "aspectFill"), null, 8, _uA("src"))
                                            } else {
                                                _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-Grid"))
                                            }
                                        ), 4),
                                        _cE("view", _uM("class" to "agent-title-box"), _uA(
                                            _cE("text", _uM("class" to "agent-name"), _tD(item.bizName), 1),
                                            if (isTrue(if (item.planName != null) {
                                                item.planName!!.length > 0
                                            } else {
                                                false
                                            })) {
                                                _cE("text", _uM("key" to 0, "class" to "agent-desc"), _tD(item.planName), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "agent-grid"), _uA(
                                        _cE("view", _uM("class" to "grid-item"), _uA(
                                            _cE("text", _uM("class" to "grid-label"), _tD(translate("Mobile.MySubscriptions.subAmount")), 1),
                                            _cE("view", _uM("class" to "grid-value-row"), _uA(
                                                _cE("text", _uM("class" to "amount-val"), "¥" + _tD(formatPrice(if (item.plan != null) {
                                                    item.plan!!.price
                                                } else {
                                                    0
                                                }, 2)), 1),
                                                _cE("text", _uM("class" to "amount-unit"), _tD(periodUnit(item.period ?: "")), 1)
                                            ))
                                        )),
                                        if (item.endTime != null) {
                                            _cE("view", _uM("key" to 0, "class" to "grid-item"), _uA(
                                                _cE("text", _uM("class" to "grid-label"), _tD(translate("Mobile.MySubscriptions.expireTime")), 1),
                                                _cE("text", _uM("class" to "grid-value"), _tD(formatDateValue(item.endTime ?: "", "YYYY-MM-DD")), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "agent-footer"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "status-text",
                                            if (isActiveStatus(item.status)) "status-active" else "status-expired"
                                        ))), _uA(
                                            _cE("text", _uM("class" to "icon-char"), _tD(if (isActiveStatus(item.status)) "✓" else "✗"), 1),
                                            _cE("text", _uM("class" to "text"), _tD(statusText(item.status)), 1)
                                        ), 2),
                                        _cE("view", _uM("class" to "renew-btn", "onClick" to fun(){
                                            handleRenew(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to "btn-text"), _tD(translate("Mobile.MySubscriptions.renewNow")), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            }), 128)
                        ))
                    }
                ))
            }

        }
        // The lazy delegate builds the normalized style table from styles0 once and caches it for
        // every instance of this class.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        // The getter builds a new map on each access; only the cached styles value above avoids
        // rebuilding it.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Card padding is 28rpx left and right with 0 at the bottom. The footer's -28rpx
                // side margins cancel that padding, so its grey band and top border span the
                // card's full width and sit on its bottom edge, while its own 28rpx padding
                // realigns the content with the rest of the card.
                return _uM("subscribed-agents" to _pS(_uM("minHeight" to "200rpx")), "loading-state" to _uM(".subscribed-agents " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0)), "loading-text" to _uM(".subscribed-agents .loading-state " to _uM("fontSize" to "28rpx", "color" to "#999999")), "empty-wrapper" to _uM(".subscribed-agents " to _uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "agent-list" to _uM(".subscribed-agents " to _uM("display" to "flex", "flexDirection" to "column")), "agent-card" to _uM(".subscribed-agents .agent-list " to _uM("marginBottom" to "16rpx", "marginBottom:last-child" to 0), ".subscribed-agents " to _uM("display" to "flex", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "overflow" to "hidden")), "agent-header" to _uM(".subscribed-agents .agent-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "40rpx")), "agent-icon" to _uM(".subscribed-agents .agent-card .agent-header " to _uM("width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#1e6deb", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 8rpx 16rpx rgba(30, 109, 235, 0.15)", "overflow" to "hidden", "marginRight" to "24rpx")), "agent-icon-img" to _uM(".subscribed-agents .agent-card .agent-header .agent-icon " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "iconfont" to _uM(".subscribed-agents .agent-card .agent-header .agent-icon " to _uM("fontSize" to "48rpx", "color" to "#ffffff")), "agent-title-box" to _uM(".subscribed-agents .agent-card .agent-header " to _uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden")), "agent-name" to _uM(".subscribed-agents .agent-card .agent-header .agent-title-box " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1d2129", "lineHeight" to 1.2, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginBottom" to "12rpx")), "agent-desc" to _uM(".subscribed-agents .agent-card .agent-header .agent-title-box " to _uM("fontSize" to "24rpx", "color" to "#8c96a0", "lineHeight" to 1.2, "overflow" to "hidden", "textOverflow" to "ellipsis")), "agent-grid" to _uM(".subscribed-agents .agent-card " to _uM("display" to "flex", "flexDirection" to "row", "marginBottom" to "28rpx")), "grid-item" to _uM(".subscribed-agents .agent-card .agent-grid " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "grid-label" to _uM(".subscribed-agents .agent-card .agent-grid .grid-item " to _uM("fontSize" to "24rpx", "color" to "#8c96a0", "marginBottom" to "12rpx")), "grid-value" to _uM(".subscribed-agents .agent-card .agent-grid .grid-item " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#1d2129")), "grid-value-row" to _uM(".subscribed-agents .agent-card .agent-grid .grid-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")), "amount-val" to _uM(".subscribed-agents .agent-card .agent-grid .grid-item .grid-value-row " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#5147ff")), "amount-unit" to _uM(".subscribed-agents .agent-card .agent-grid .grid-item .grid-value-row " to _uM("fontSize" to "24rpx", "color" to "#8c96a0", "marginLeft" to "4rpx")), "agent-footer" to _uM(".subscribed-agents .agent-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 0, "marginRight" to "-28rpx", "marginBottom" to 0, "marginLeft" to "-28rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#f8fafc", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#e5e6eb")), "status-text" to _uM(".subscribed-agents .agent-card .agent-footer " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".subscribed-agents .agent-card .agent-footer .status-active" to _uM("color" to "#00b42a"), ".subscribed-agents .agent-card .agent-footer .status-expired" to _uM("color" to "#f53f3f")), "icon-char" to _uM(".subscribed-agents .agent-card .agent-footer .status-text " to _uM("fontSize" to "26rpx", "marginRight" to "8rpx")), "text" to _uM(".subscribed-agents .agent-card .agent-footer .status-text " to _uM("fontSize" to "26rpx", "fontWeight" to 500)), "renew-btn" to _uM(".subscribed-agents .agent-card .agent-footer " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "64rpx", "backgroundImage" to "none", "backgroundColor" to "#1e6deb", "paddingTop" to 0, "paddingRight" to "36rpx", "paddingBottom" to 0, "paddingLeft" to "36rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "opacity:active" to 0.8, "transform:active" to "scale(0.98)")), "btn-text" to _uM(".subscribed-agents .agent-card .agent-footer .renew-btn " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "fontWeight" to 600)))
            }

        // Attributes passed by a parent fall through to the root view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        // The props definition is empty, so propsNeedCastKeys below has nothing to convert.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // No local component registrations; the render function resolves empty-state and svg-icon
        // by tag name instead.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
