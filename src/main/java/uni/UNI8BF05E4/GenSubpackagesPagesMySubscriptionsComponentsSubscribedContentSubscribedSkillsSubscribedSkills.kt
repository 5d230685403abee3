/*
 * Loads the signed-in user's subscriptions of business type SKILL and shows them as cards, with a
 * loading line and an empty state as the other two outcomes. On mount, the setup closure calls
 * fetchData, which requests the data, normalizes the "subscriptions" field into MySubscriptionItem
 * values and stores them in the list ref. The returned render function reads the loading and list
 * refs, so each change to them changes which branch is drawn. Per card, the item's period decides
 * between a bought-out layout and a time-limited layout, and its status decides the tag colour.
 * The companion's style table scopes every class under the subscribed-skills root.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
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
 * Component class for the subscribed-skills view; all behaviour lives in the companion's setup
 * closure and the style table, and instances only carry the internal instance handed to the
 * superclass.
 */
open class GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Shared across all instances: the style table, the setup function and the component options,
     * none of which hold per-instance state.
     */
    companion object {
        /**
         * Built once on first access from styles0 and reused afterwards, so later edits to styles0
         * only take effect if they happen before this first read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Getter, so each read builds a fresh map. Entries are keyed by class name and then by the
         * ancestor selector chain, which is how the rules stay scoped under the subscribed-skills
         * root.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Some classes carry more than one selector: tag and status-tag add a background
                // for tag-bought, status-active or status-expired, and status-text picks green for
                // status-active and red for status-expired. The marginBottom:last-child entries
                // set the last card's and the last row's bottom margin to 0.
                return _uM(
                    "subscribed-skills" to _pS(_uM("minHeight" to "200rpx")),
                    "loading-state" to _uM(".subscribed-skills " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0)),
                    "loading-text" to _uM(".subscribed-skills .loading-state " to _uM("fontSize" to "28rpx", "color" to "#999999")),
                    "empty-wrapper" to _uM(".subscribed-skills " to _uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)),
                    "skill-list" to _uM(".subscribed-skills " to _uM("display" to "flex", "flexDirection" to "column")),
                    "skill-card" to _uM(".subscribed-skills .skill-list " to _uM("marginBottom" to "16rpx", "marginBottom:last-child" to 0), ".subscribed-skills " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "skill-header" to _uM(".subscribed-skills .skill-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "24rpx")),
                    "skill-header-left" to _uM(".subscribed-skills .skill-card .skill-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden", "marginRight" to "12rpx")),
                    "skill-icon" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-left " to _uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#5147ff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden", "marginRight" to "16rpx")),
                    "skill-icon-img" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-left .skill-icon " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "iconfont" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-left .skill-icon " to _uM("fontSize" to "36rpx", "color" to "#ffffff")),
                    "skill-title-box" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-left " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "skill-name" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-left .skill-title-box " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#333333", "lineHeight" to 1.2, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginBottom" to "4rpx")),
                    "skill-desc" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-left .skill-title-box " to _uM("fontSize" to "22rpx", "color" to "#999999", "lineHeight" to 1.2, "overflow" to "hidden", "textOverflow" to "ellipsis")),
                    "skill-header-right" to _uM(".subscribed-skills .skill-card .skill-header " to _uM("flexShrink" to 0)),
                    "tag" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-right " to _uM("paddingTop" to "4rpx", "paddingRight" to "16rpx", "paddingBottom" to "4rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx"), ".subscribed-skills .skill-card .skill-header .skill-header-right .tag-bought" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(81,71,255,0.1)")),
                    "tag-text" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-right .tag " to _uM("fontSize" to "22rpx", "fontWeight" to 500, "color" to "#5147ff")),
                    "status-tag" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-right " to _uM("paddingTop" to "4rpx", "paddingRight" to "16rpx", "paddingBottom" to "4rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx"), ".subscribed-skills .skill-card .skill-header .skill-header-right .status-active" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(82,196,26,0.1)"), ".subscribed-skills .skill-card .skill-header .skill-header-right .status-expired" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(255,77,79,0.1)")),
                    "status-text" to _uM(".subscribed-skills .skill-card .skill-header .skill-header-right .status-tag " to _uM("fontSize" to "22rpx", "fontWeight" to 500), ".subscribed-skills .skill-card .skill-header .skill-header-right .status-tag.status-active " to _uM("color" to "#52c41a"), ".subscribed-skills .skill-card .skill-header .skill-header-right .status-tag.status-expired " to _uM("color" to "#ff4d4f")),
                    "skill-body" to _uM(".subscribed-skills .skill-card " to _uM("display" to "flex", "flexDirection" to "column")),
                    "skill-row" to _uM(".subscribed-skills .skill-card .skill-body " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "12rpx", "marginBottom:last-child" to 0)),
                    "skill-label" to _uM(".subscribed-skills .skill-card .skill-body .skill-row " to _uM("fontSize" to "24rpx", "color" to "#999999")),
                    "skill-value" to _uM(".subscribed-skills .skill-card .skill-body .skill-row " to _uM("fontSize" to "24rpx", "color" to "#333333", "fontWeight" to 500))
                )
            }
        /**
         * Runs once per instance and returns the render closure. The refs and helper lambdas
         * declared here are captured by that closure, so they live as long as the component does.
         */
        var setup = fun(props: GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills): Any {
            // The non-null assertion throws if setup is called outside a component's setup phase,
            // so this must run while an instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills
            val _cache = __ins.renderCache
            // Each key is passed to t with emptyI18nParams() and an empty string as the last
            // argument. No key in this view needs parameters.
            val t = useI18n().t
            val translate: (String) -> String = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Delegates to formatNumber. The render code always passes 2 as decimals, and a plan
            // price, or 0 when there is no plan.
            val formatMoney: (Any?, Number) -> String = fun(value: Any?, decimals: Number): String {
                return formatNumber(value, decimals)
            }
            // Delegates to formatDate. The template only calls it with a non-null endTime and the
            // pattern "YYYY-MM-DD".
            val formatDateText: (Any, String) -> String = fun(value: Any, format: String): String {
                return formatDate(value, format)
            }
            // The null-guarding wrappers below let the template pass nullable item fields straight
            // in. A null period is never forever, so an item without a period takes the
            // time-limited layout.
            val isForever: (String?) -> Boolean = fun(period: String?): Boolean {
                return if (period == null) {
                    false
                } else {
                    // Qualified with the package so the call goes to the package-level function
                    // and not to this local value of the same name. The same pattern appears in
                    // the wrappers below.
                    uni.UNI8BF05E4.isForever(period)
                }
            }
            // A null period yields an empty unit, so the subscription-amount row ends with "¥
            // <price> " followed by nothing.
            val getUnitLabel: (String?) -> String = fun(period: String?): String {
                return if (period == null) {
                    ""
                } else {
                    getPeriodUnit(period)
                }
            }
            // A null status gives empty tag text. isActive also returns false for it, so the empty
            // tag gets the expired styling.
            val getStatusText: (String?) -> String = fun(status: String?): String {
                return if (status == null) {
                    ""
                } else {
                    uni.UNI8BF05E4.getStatusText(status)
                }
            }
            // Its result decides the status-active or status-expired class. Only an exact true
            // selects active.
            val isActive: (String?) -> Boolean = fun(status: String?): Boolean {
                return if (status == null) {
                    false
                } else {
                    uni.UNI8BF05E4.isActive(status)
                }
            }
            // The parameter is the item's period, not a pay-type field. Null gives an empty label
            // row.
            val getPayTypeText: (String?) -> String = fun(period: String?): String {
                return if (period == null) {
                    ""
                } else {
                    uni.UNI8BF05E4.getPayTypeText(period)
                }
            }
            // Starts as an empty array. If the first request fails or returns nothing usable, the
            // array stays empty and the empty state is shown.
            val list = ref(UTSArray<MySubscriptionItem>())
            // Starts true so the first frame shows the loading line instead of flashing the empty
            // state before the request completes.
            val loading = ref(true)
            // Wraps a suspend block in a UTSPromise. The onMounted caller ignores the promise, so
            // results arrive only through the list and loading refs.
            val fetchData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set again here so a repeated call shows the loading line while the request
                    // is in flight, even though list may already hold older data.
                    loading.value = true
                    try {
                        val params = Map<String, String>()
                        // The only filter sent: restricts the subscriptions to business type
                        // SKILL.
                        params.set("bizType", "SKILL")
                        val res = await(apiGetMySubscription(toStringRecord(params)))
                        // Any other response code leaves list as it was, with no error shown. Only
                        // loading is reset below.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val apiData = apiResData(res)
                            if (apiData != null) {
                                // Replaces the whole array with the normalized "subscriptions"
                                // value instead of appending. A null data payload skips this and
                                // keeps the previous list.
                                list.value = normalizeMySubscriptionList(getSubscriptionResponseValue(apiData, "subscriptions"))
                            }
                        }
                    } catch (e: Throwable) { /* ignore */
                    }
                    // Reached after success, after a non-success code and after any caught
                    // Throwable, so the loading line cannot stay up after a request ends.
                    loading.value = false
                })
            }
            // The fetch starts only once the component is mounted. Until then the render shows the
            // loading state from the initial true value.
            onMounted(fun() {
                fetchData()
            })
            // Render closure. Loading is checked before the list length, so during a refetch the
            // loading line replaces existing cards. The keys 0, 1 and 2 tell the three branches
            // apart.
            return fun(): Any? {
                // Both child components are resolved on every render. The empty state and the icon
                // fallback use them.
                val _component_empty_state = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE(
                    "view", _uM("class" to "subscribed-skills"), _uA(
                        if (isTrue(unref(loading))) {
                            _cE(
                                "view", _uM("key" to 0, "class" to "loading-state"), _uA(
                                    _cE("text", _uM("class" to "loading-text"), "...")
                                )
                            )
                        } else if (numberEquals(unref(list).length, 0)) {
                            // Reached only when loading is false and the list has zero items. The
                            // i18n key is passed as the component's text prop as it stands, not
                            // through translate.
                            _cE(
                                "view", _uM("key" to 1, "class" to "empty-wrapper"), _uA(
                                    _cV(_component_empty_state, _uM("text" to "Mobile.MySubscriptions.empty"))
                                )
                            )
                        } else {
                            // One card per list item, keyed by item.id, so duplicate ids in the
                            // response would give cards with the same key.
                            _cE(
                                "view", _uM("key" to 2, "class" to "skill-list"), _uA(
                                    _cE(
                                        Fragment,
                                        null,
                                        RenderHelpers.renderList(unref(list), fun(item, _, _, _): Any {
                                            // Each card has a header (icon, name, optional plan
                                            // name, tag) and a body whose rows depend on whether
                                            // the period is forever.
                                            return _cE(
                                                "view", _uM("key" to item.id, "class" to "skill-card"), _uA(
                                                    _cE(
                                                        "view", _uM("class" to "skill-header"), _uA(
                                                            _cE(
                                                                "view", _uM("class" to "skill-header-left"), _uA(
                                                                    _cE(
                                                                        "view",
                                                                        _uM("class" to "skill-icon", "style" to _nS(_uM("backgroundColor" to (if (item.icon != null) (if ((item.icon?.length ?: 0) > 0) "transparent" else "#5147ff") else "#5147ff"))))
                                                                        ,
                                                                        _uA(
                                                                            if (isTrue((if (item.icon != null) (item.icon?.length ?: 0) > 0 else false))) {
                                                                                // Shown only when icon is non-null and non-empty.
                                                                                // For example, icon "a.png" has length 5 > 0, so the
                                                                                // image is drawn and the box background above
                                                                                // becomes transparent.
                                                                                _cE("image", _uM("key" to 0, "src" to item.icon, "class" to "skill-icon-img", "mode" to "aspectFill"), null, 8, _uA("src"))
                                                                            } else {
                                                                                // Fallback for a null or empty icon. For example,
                                                                                // icon "" has length 0, so the grid svg is drawn on
                                                                                // the #5147ff background.
                                                                                _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-Grid"))
                                                                            }
                                                                        ),
                                                                        4
                                                                    ),
                                                                    _cE(
                                                                        "view", _uM("class" to "skill-title-box"), _uA(
                                                                            _cE("text", _uM("class" to "skill-name"), _tD(item.bizName), 1),
                                                                            if (isTrue((if (item.planName != null) (item.planName?.length ?: 0) > 0 else false))) {
                                                                                // Plan name line appears only for a non-empty
                                                                                // planName. A null or empty name leaves a comment
                                                                                // placeholder, so the slot still holds one entry.
                                                                                _cE("text", _uM("key" to 0, "class" to "skill-desc"), _tD(item.planName), 1)
                                                                            } else {
                                                                                _cC("v-if", true)
                                                                            }
                                                                        )
                                                                    )
                                                                )
                                                            ),
                                                            _cE(
                                                                "view", _uM("class" to "skill-header-right"), _uA(
                                                                    if (isTrue(isForever(item.period))) {
                                                                        // Bought-out items get a fixed tag and never show a
                                                                        // status, whatever their status field says.
                                                                        _cE(
                                                                            "view", _uM("key" to 0, "class" to "tag tag-bought"), _uA(
                                                                                _cE("text", _uM("class" to "tag-text"), _tD(translate("Mobile.MySubscriptions.boughtOut")), 1)
                                                                            )
                                                                        )
                                                                    } else {
                                                                        // The class list always includes status-tag, plus
                                                                        // status-active when isActive is true or
                                                                        // status-expired otherwise. A null status therefore
                                                                        // renders as expired with empty text.
                                                                        _cE("view", _uM("key" to 1, "class" to _nC(_uA("status-tag", if (isActive(item.status) === true) "status-active" else "status-expired"))), _uA(
                                                                            _cE("text", _uM("class" to "status-text"), _tD(getStatusText(item.status)), 1)
                                                                        ), 2)
                                                                    }
                                                                )
                                                            )
                                                        )),
                                                        _cE(
                                                            "view", _uM("class" to "skill-body"), _uA(
                                                                if (isTrue(isForever(item.period))) {
                                                                    // A null plan passes 0 to formatMoney. Otherwise
                                                                    // plan.price is passed, which may itself be null.
                                                                    _cE(
                                                                        "view", _uM("key" to 0, "class" to "skill-row"), _uA(
                                                                            _cE("text", _uM("class" to "skill-label"), _tD(translate("Mobile.MySubscriptions.buyoutPriceLabel")), 1),
                                                                            _cE("text", _uM("class" to "skill-value"), _tD("¥ " + formatMoney(if (item.plan != null) item.plan?.price else 0, 2)), 1)
                                                                        )
                                                                    )
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                if (isTrue(isForever(item.period))) {
                                                                    _cE(
                                                                        "view", _uM("key" to 1, "class" to "skill-row"), _uA(
                                                                            _cE("text", _uM("class" to "skill-label"), _tD(translate("Mobile.MySubscriptions.permanentUse")), 1)
                                                                        )
                                                                    )
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                if (isTrue(isForever(item.period) === false)) {
                                                                    // For example, a monthly plan priced 30 gives "¥ " +
                                                                    // formatMoney(30, 2) + " " + the period's unit
                                                                    // label.
                                                                    _cE(
                                                                        "view", _uM("key" to 2, "class" to "skill-row"), _uA(
                                                                            _cE("text", _uM("class" to "skill-label"), _tD(translate("Mobile.MySubscriptions.subAmount")), 1),
                                                                            _cE("text", _uM("class" to "skill-value"), _tD("¥ " + formatMoney(if (item.plan != null) item.plan?.price else 0, 2) + " " + getUnitLabel(item.period)), 1)
                                                                        )
                                                                    )
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                if (isTrue(isForever(item.period) === false)) {
                                                                    // A null endTime prints "-". Otherwise the value
                                                                    // goes to formatDateText with the YYYY-MM-DD
                                                                    // pattern.
                                                                    _cE(
                                                                        "view", _uM("key" to 3, "class" to "skill-row"), _uA(
                                                                            _cE("text", _uM("class" to "skill-label"), _tD(translate("Mobile.MySubscriptions.expireTime")), 1),
                                                                            _cE("text", _uM("class" to "skill-value"), _tD(if (item.endTime != null) formatDateText(item.endTime as String, "YYYY-MM-DD") else "-"), 1)
                                                                        )
                                                                    )
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                if (isTrue(isForever(item.period) === false)) {
                                                                    // A single label-only row whose text comes from the
                                                                    // period via getPayTypeText. An empty label row is
                                                                    // drawn when the period is null.
                                                                    _cE(
                                                                        "view", _uM("key" to 4, "class" to "skill-row"), _uA(
                                                                            _cE("text", _uM("class" to "skill-label"), _tD(getPayTypeText(item.period)), 1)
                                                                        )
                                                                    )
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            )
                                                        )
                                                )
                                            )
                                        }),
                                        128
                                    )
                                )
                            )
                        }
                    )
                )
            }
        }
        /**
         * The option maps below are all empty: the component declares no props, emits, injections
         * or local components, and it relies on globally resolved child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
