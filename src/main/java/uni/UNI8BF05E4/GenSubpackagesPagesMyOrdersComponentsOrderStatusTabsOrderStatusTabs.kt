/*
 * Renders a row of order-status tabs, highlights the one whose value equals the required
 * currentStatus prop, and emits "change" with a tapped tab's value. The setup function builds a
 * translate helper, an emit wrapper, a fixed list of four tabs and a click handler, then returns a
 * render function that reads currentStatus from the proxy each time it runs. Tapping a tab does
 * not move the highlight itself; the highlight moves only when the parent passes a new
 * currentStatus. Styles are built in styles0 and normalized lazily into styles.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs : VueComponent, OrderStatusTabsProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the props store, so every read returns the value the parent passed in.
     */
    override var currentStatus: String by `$props`
    companion object {
        var setup: (__props: GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabs
            val _cache = __ins.renderCache
            val t = useI18n().t
            val translate = fun(key: String): String {
                // Looks up the key with empty i18n params; the cast throws if t returns something
                // other than a String.
                return t(key, emptyI18nParams(), "") as String
            }
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Each option's label is an i18n key and its value is the status string compared with
            // currentStatus; values also serve as render keys, so they must stay distinct.
            val tabs = _uA<OrderTabOption>(
                OrderTabOption("Mobile.MyOrders.statusAll", ""),
                OrderTabOption("Mobile.MyOrders.statusPending", "PENDING"),
                OrderTabOption("Mobile.MyOrders.statusPaid", "PAID"),
                OrderTabOption("Mobile.MyOrders.statusCancelled", "CANCELLED")
            )
            // Emits "change" only when a different status is selected
            val handleTabClick = fun(value: String) {
                // Example: with currentStatus "PAID", tapping the paid tab returns here with no
                // event, while tapping the pending tab emits "change" with "PENDING".
                if (__props.currentStatus == value) {
                    return
                }
                emit("change", value)
            }
            // Because this closure reads _ctx.currentStatus, a change to the prop re-renders the
            // tab classes and the indicator.
            return fun(): Any? {
                return _cE("view", _uM("class" to "status-tabs-bar"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(tabs, { option: OrderTabOption, _: Number, _: Number, _: Any? ->
                        _cE("view", _uM("key" to option.value, "class" to _nC(_uA("status-tab-item", _uM("active" to (_ctx.currentStatus == option.value)))), "onClick" to fun() {
                            handleTabClick(option.value)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("tab-label", _uM("active" to (_ctx.currentStatus == option.value))))), _tD(translate(option.label)), 3),
                            if (_ctx.currentStatus == option.value) {
                                _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 10, _uA("onClick"))
                    }), 64)
                ))
            }
        }
        
        /**
         * Computed on first access from styles0 and reused afterward.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "change" is the only declared event.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("currentStatus" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter builds a new map on each access; every rule after the bar's own is scoped as
         * a descendant of .status-tabs-bar.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("status-tabs-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "backgroundColor" to "#ffffff", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0.06)", "width" to "100%")), "status-tab-item" to _uM(".status-tabs-bar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "position" to "relative")), "tab-label" to _uM(".status-tabs-bar .status-tab-item " to _uM("fontSize" to "28rpx", "color" to "#666666", "fontWeight" to 400), ".status-tabs-bar .status-tab-item .active" to _uM("color" to "#5147ff", "fontWeight" to 600)), "tab-indicator" to _uM(".status-tabs-bar .status-tab-item " to _uM("position" to "absolute", "bottom" to 0, "width" to "48rpx", "height" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#5147ff", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx")))
            }
    }
    /**
     * Holds one tab's i18n label key and its status value.
     */
    open class OrderTabOption(label: String, value: String) {
        open var label: String = ""
        open var value: String = ""
        init {
            this.label = label
            this.value = value
        }
    }
}
