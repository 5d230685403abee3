/*
 * Renders a credits card that reads four optional numeric fields from a JSON summary prop and
 * shows them in two columns of two items each. The setup closure builds cached computed values
 * over that prop and returns a render function that formats each value and reads translated
 * labels. Tapping the total item opens the credit records page, while tapping the purchase item
 * emits "add-purchase" so the parent decides what to do. Component options and styles are static
 * companion fields, and the style map is merged once on first access.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsCreditsBreakdownCreditsBreakdown : VueComponent, CreditsBreakdownProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to the props map, so reads in setup and render go through the reactive props
     * store; null whenever the parent omits the prop, since it is declared with required false.
     */
    override var summary: UTSJSONObject? by `$props`

    companion object {
        /**
         * Runs once per component instance; every computed value and handler below is captured by
         * the returned render closure, so they live as long as the instance.
         */
        var setup: (__props: GenComponentsCreditsBreakdownCreditsBreakdown) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever invoked outside an active component
            // setup, because there is then no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsCreditsBreakdownCreditsBreakdown
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; the event name must also appear in the emits
            // option below so the runtime treats it as a component event.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val t = useI18n().t
            // Fixes the params and default arguments so template calls pass only a key; every
            // label in the render tree goes through here.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Reads a numeric field of the summary prop, null when the summary or the field is missing
            val getCreditValue = fun(key: String): Number? {
                val summary = __props.summary
                if (summary == null) {
                    return null
                }
                val value = summary[key]
                if (value != null) {
                    return value as Number
                }
                return null
            }
            // Each computed reads the summary prop through getCreditValue, so it is recalculated
            // when the parent passes a new summary and cached between renders otherwise.
            val totalCredit = computed<Number?>(fun(): Number? {
                return getCreditValue("totalCredit")
            }
            )
            val purchaseCredit = computed<Number?>(fun(): Number? {
                return getCreditValue("purchaseCredit")
            }
            )
            val subscriptionCredit = computed<Number?>(fun(): Number? {
                return getCreditValue("subscriptionCredit")
            }
            )
            val activityCredit = computed<Number?>(fun(): Number? {
                return getCreditValue("activityCredit")
            }
            )
            // Null becomes the literal "0"; whole numbers use zero decimals and fractional ones
            // use two. Example: 120 % 1 is 0, so formatNumber(120, 0); 12.5 % 1 is 0.5, so
            // formatNumber(12.5, 2).
            val formatCredit = fun(num: Number?): String {
                if (num == null) {
                    return "0"
                }
                // numberEquals compares across numeric boxes, since the remainder may come back as
                // an Int or a Double. A negative fraction such as -3.5 gives -0.5, which is
                // non-zero, so it also gets two decimals.
                if (numberEquals(num % 1, 0)) {
                    return formatNumber(num, 0)
                }
                return formatNumber(num, 2)
            }
            // Only notifies the parent; no state changes here, so any purchase flow and any
            // refresh of the summary prop belong to the listener.
            val addPurchase = fun(){
                emit("add-purchase")
            }
            val goRecords = fun(){
                // Fixed path with no query string, so the records page receives nothing from this
                // card and must load its own data.
                navigateTo(NavigateToOptions(url = "/subpackages/pages/credit-records/credit-records"))
            }
            // Render function: unref unwraps each computed so the render registers it as a
            // dependency and re-runs when a value changes. The tree is one row holding two
            // columns, total plus purchase on the left and subscription plus activity on the
            // right.
            return fun(): Any? {
                return _cE(
                    "view",
                    _uM("class" to "credits-breakdown"),
                    _uA(
                        _cE(
                            "view",
                            _uM("class" to "credits-column"),
                            _uA(
                                _cE(
                                    "view",
                                    _uM("class" to "credits-item clickable", "onClick" to goRecords),
                                    _uA(
                                        _cE(
                                            "view",
                                            _uM("class" to "credits-header"),
                                            _uA(
                                                _cE("text", _uM("class" to "credits-label"), _tD(translate("Mobile.MySubscriptions.totalCredits")), 1),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "credits-btn btn-blue"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "credits-btn-text text-blue"), _tD(translate("Mobile.MySubscriptions.detail")), 1)
                                                    )
                                                )
                                            )
                                        ),
                                        _cE("text", _uM("class" to "credits-value", "lines" to 1), _tD(formatCredit(unref(totalCredit))), 1)
                                    )
                                ),
                                _cE(
                                    "view",
                                    _uM("class" to "credits-item clickable", "onClick" to addPurchase),
                                    _uA(
                                        _cE(
                                            "view",
                                            _uM("class" to "credits-header"),
                                            _uA(
                                                _cE("text", _uM("class" to "credits-label"), _tD(translate("Mobile.MySubscriptions.purchaseCredits")), 1),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "credits-btn btn-green"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "credits-btn-text text-green"), _tD(translate("Mobile.MySubscriptions.addPurchase")), 1)
                                                    )
                                                )
                                            )
                                        ),
                                        _cE("text", _uM("class" to "credits-value color-green", "lines" to 1), _tD(formatCredit(unref(purchaseCredit))), 1)
                                    )
                                )
                            )
                        ),
                        _cE(
                            "view",
                            _uM("class" to "credits-column"),
                            _uA(
                                _cE(
                                    "view",
                                    _uM("class" to "credits-item"),
                                    _uA(
                                        _cE(
                                            "view",
                                            _uM("class" to "credits-header"),
                                            _uA(
                                                _cE("text", _uM("class" to "credits-label"), _tD(translate("Mobile.MySubscriptions.subscriptionCredits")), 1)
                                            )
                                        ),
                                        _cE("text", _uM("class" to "credits-value color-blue", "lines" to 1), _tD(formatCredit(unref(subscriptionCredit))), 1)
                                    )
                                ),
                                _cE(
                                    "view",
                                    _uM("class" to "credits-item"),
                                    _uA(
                                        _cE(
                                            "view",
                                            _uM("class" to "credits-header"),
                                            _uA(
                                                _cE("text", _uM("class" to "credits-label"), _tD(translate("Mobile.MySubscriptions.activityCredits")), 1)
                                            )
                                        ),
                                        _cE("text", _uM("class" to "credits-value color-orange", "lines" to 1), _tD(formatCredit(unref(activityCredit))), 1)
                                    )
                                )
                            )
                        )
                    )
                )
            }
        }
        /**
         * Lets attributes the parent sets that are not declared props fall through to the root
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the one event the component emits; emitting an undeclared name would not be
         * registered as a component event.
         */
        var emits: Map<String, Any?> = _uM("add-purchase" to null)
        /**
         * summary is the only prop; being optional is why getCreditValue and formatCredit both
         * handle null.
         */
        var props = _nP(_uM("summary" to _uM("type" to "UTSJSONObject", "required" to false)))
        /**
         * Empty because summary needs no cast on the way in.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Lazy delegate builds the normalized style map once, on first access, and reuses it for
         * every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Getter rebuilds the raw map on each read, but it is read only inside the lazy block
         * above, so that happens once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names, inner keys the ancestor selector that must match,
                // then properties. The columns use flexBasis 0% and width 0 so both share the row
                // equally whatever their content. "marginBottom:last-child" zeroes the gap under
                // each column's final item. The btn-blue/btn-green and text/color variants
                // override only colors on top of the shared credits-btn, credits-btn-text and
                // credits-value rules.
                return _uM("credits-breakdown" to _pS(_uM("display" to "flex", "flexDirection" to "row", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "paddingTop" to "48rpx", "paddingRight" to "32rpx", "paddingBottom" to "48rpx", "paddingLeft" to "32rpx", "boxShadow" to "0 8rpx 32rpx rgba(30, 109, 235, 0.04)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(30,109,235,0.06)", "borderRightColor" to "rgba(30,109,235,0.06)", "borderBottomColor" to "rgba(30,109,235,0.06)", "borderLeftColor" to "rgba(30,109,235,0.06)")), "credits-column" to _uM(".credits-breakdown " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "credits-item" to _uM(".credits-breakdown .credits-column " to _uM("marginBottom" to "48rpx", "marginBottom:last-child" to 0), ".credits-breakdown " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "100%"), ".credits-breakdown .clickable:active" to _uM("opacity" to 0.8)), "credits-header" to _uM(".credits-breakdown .credits-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "16rpx")), "credits-label" to _uM(".credits-breakdown .credits-item .credits-header " to _uM("marginRight" to "10rpx"), ".credits-breakdown .credits-item " to _uM("fontSize" to "26rpx", "color" to "#8c96a0", "fontWeight" to 500)), "credits-btn" to _uM(".credits-breakdown .credits-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "4rpx", "paddingRight" to "16rpx", "paddingBottom" to "4rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)"), ".credits-breakdown .credits-item .btn-blue" to _uM("backgroundColor" to "rgba(30,109,235,0.06)", "borderTopColor" to "rgba(30,109,235,0.12)", "borderRightColor" to "rgba(30,109,235,0.12)", "borderBottomColor" to "rgba(30,109,235,0.12)", "borderLeftColor" to "rgba(30,109,235,0.12)"), ".credits-breakdown .credits-item .btn-green" to _uM("backgroundColor" to "rgba(0,139,112,0.06)", "borderTopColor" to "rgba(0,139,112,0.12)", "borderRightColor" to "rgba(0,139,112,0.12)", "borderBottomColor" to "rgba(0,139,112,0.12)", "borderLeftColor" to "rgba(0,139,112,0.12)")), "credits-btn-text" to _uM(".credits-breakdown .credits-item .credits-btn " to _uM("fontSize" to "20rpx", "fontWeight" to 500), ".credits-breakdown .credits-item .credits-btn .text-blue" to _uM("color" to "#1e6deb"), ".credits-breakdown .credits-item .credits-btn .text-green" to _uM("color" to "#008b70")), "credits-value" to _uM(".credits-breakdown .credits-item " to _uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#1d2129", "width" to "100%", "overflow" to "hidden", "whiteSpace" to "nowrap", "textAlign" to "center"), ".credits-breakdown .credits-item .color-blue" to _uM("color" to "#1e6deb"), ".credits-breakdown .credits-item .color-green" to _uM("color" to "#008b70"), ".credits-breakdown .credits-item .color-orange" to _uM("color" to "#e28c00")))
            }
    }
}
