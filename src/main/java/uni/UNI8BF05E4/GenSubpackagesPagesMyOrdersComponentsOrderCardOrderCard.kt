/*
 * Renders one order as a card from the required `order` JSON prop, with an id and status header,
 * detail rows and an optional pay footer. Setup reads order fields by key through two helpers,
 * which turn missing keys into "" or 0. Computed values build on each other: the receiver rows
 * read a single parsed `extra` object, and the status tag's class and text both come from
 * `orderStatus`. The pay footer is rendered only when `payStatus` is PENDING or PROCESSING, and
 * tapping it emits "pay" with the order id. The styles map is keyed by class name, then by the
 * ancestor selector the rule needs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString

@Suppress("invisible_reflection_warning", "unchecked_cast", "REDUNDANT_CALL", "EXTENSION_SHADOWED_BY_MEMBER", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECERRARY_NOT_NULL_ASSERTION", "UNUSED_VARIABLE", "USELESS_ELVIS", "RedundantExplicitType", "UNREACHABLE_CODE", "MISPLACED_TYPE_PARAMETER_CONSTRAINTS")
open class GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard: VueComponent, OrderCardProps {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Delegated to `$props`, so every read returns the current prop value, and computed values
     * that read it re-run when the parent passes a new order.
     */
    override var order: UTSJSONObject by `$props`
    companion object {
        /**
         * Runs once per instance: it builds the helpers and computed values, then returns the
         * render function, which reads them on each render.
         */
        var setup: (__props: GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard) -> Any? = fun(__props: GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard): Any? {
            // The `!!` throws if setup runs while no component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCard
            val _cache = __ins.renderCache
            // Forwards a component event through the current instance
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t = useI18n().t
            // Passes `emptyI18nParams()` and an empty string as the other two arguments to `t`, so
            // callers supply only a key.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Forwards to `formatDate`; the render passes the created value with the pattern
            // "YYYY-MM-DD HH:mm:ss".
            val formatDateText = fun(timestamp: Any, format: String): String {
                return formatDate(timestamp, format)
            }
            // A missing or null key gives "", and any other value is converted with
            // `toString(10)`. For example, an `orderStatus` of "PAID" stays "PAID", and an absent
            // `description` gives "", so no row ever shows null.
            val orderText = fun(key: String): String {
                val value = __props.order.get(key)
                if (value != null) {
                    return "" + value.toString(10)
                }
                return ""
            }
            // A missing or null key gives 0. Any other value is cast to Number, so a value stored
            // as text, such as "12", makes the cast throw instead of being parsed.
            val orderNumber = fun(key: String): Number {
                val value = __props.order.get(key)
                if (value != null) {
                    return value as Number
                }
                return 0
            }
            // Vue computed values cache their result and re-evaluate only when `order` changes.
            // The id is shown in the header and sent with the "pay" event.
            val idRef = computed<Number>(fun(): Number {
                return orderNumber("id")
            }
            )
            val descriptionRef = computed<String>(fun(): String {
                return orderText("description")
            }
            )
            // Read as a number so `formatAmount` can apply `toFixed`; an absent amount becomes 0
            // and shows as "0.00".
            val amountRef = computed<Number>(fun(): Number {
                return orderNumber("amount")
            }
            )
            // Kept as text and handed to `formatDate`. A missing value arrives there as "".
            val createdRef = computed<String>(fun(): String {
                return orderText("created")
            }
            )
            val payStatusRef = computed<String>(fun(): String {
                return orderText("payStatus")
            }
            )
            val orderStatusRef = computed<String>(fun(): String {
                return orderText("orderStatus")
            }
            )
            val bizTypeRef = computed<String>(fun(): String {
                return orderText("bizType")
            }
            )
            // Accepts `extra` either as a JSON string or as an already parsed object. A blank or
            // whitespace-only string gives null. So does a string that fails to parse, or parses
            // to something that is not an object, because the cast sits inside the try. Any other
            // type, such as a number, also gives null.
            val extraRef = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
                val raw = __props.order.get("extra") ?: return null
                if (UTSAndroid.`typeof`(raw) == "string") {
                    val text = raw as String
                    if (text.trim() == "") {
                        return null
                    }
                    try {
                        return JSON.parse(text) as UTSJSONObject
                    }
                     catch (e: Throwable) {
                        return null
                    }
                }
                // An object value is used as it is and is not copied.
                if (UTSAndroid.`typeof`(raw) == "object") {
                    return raw as UTSJSONObject
                }
                return null
            }
            )
            // The three receiver values read `extraRef` rather than `order`, so a string `extra`
            // is parsed once per order change instead of once per field. A null `extra`, or a
            // missing key, gives "", which hides that row.
            val receiverNameRef = computed<String>(fun(): String {
                val extra = extraRef.value
                if (extra != null) {
                    val value = extra.get("name")
                    if (value != null) {
                        return "" + value.toString(10)
                    }
                }
                return ""
            }
            )
            val receiverPhoneRef = computed<String>(fun(): String {
                val extra = extraRef.value
                if (extra != null) {
                    val value = extra.get("phone")
                    if (value != null) {
                        return "" + value.toString(10)
                    }
                }
                return ""
            }
            )
            val receiverAddressRef = computed<String>(fun(): String {
                val extra = extraRef.value
                if (extra != null) {
                    val value = extra.get("address")
                    if (value != null) {
                        return "" + value.toString(10)
                    }
                }
                return ""
            }
            )
            // Both PENDING and PROCESSING count as payable. Any other pay status, or none, hides
            // the footer. Note that this reads `payStatus`, while the status tag reads
            // `orderStatus`.
            val canPayRef = computed<Boolean>(fun(): Boolean {
                return payStatusRef.value == "PENDING" || payStatusRef.value == "PROCESSING"
            }
            )
            // An unknown or empty status gives "", so the tag keeps only its base "status-tag"
            // class and none of the coloured background or text rules in styles0 apply.
            val statusClassRef = computed<String>(fun(): String {
                return when (orderStatusRef.value) {
                    "PENDING" -> "status-pending"
                    "PAID" -> "status-paid"
                    "CANCELLED" -> "status-cancelled"
                    else -> ""
                }
            }
            )
            // Maps the same three statuses as the class. Any other status shows "-", so the tag is
            // never empty.
            val statusTextRef = computed<String>(fun(): String {
                return when (orderStatusRef.value) {
                    "PENDING" -> translate("Mobile.MyOrders.statusPending")
                    "PAID" -> translate("Mobile.MyOrders.statusPaid")
                    "CANCELLED" -> translate("Mobile.MyOrders.statusCancelled")
                    else -> "-"
                }
            }
            )
            // Unrecognised types fall back to the raw `bizType` text, so a new type shows its code
            // rather than nothing; a missing type shows "".
            val bizTypeTextRef = computed<String>(fun(): String {
                return when (bizTypeRef.value) {
                    "SUBSCRIPTION" -> translate("Mobile.MyOrders.bizTypeSubscription")
                    "DESK_BUDDY" -> translate("Mobile.MyOrders.bizTypeDeskBuddy")
                    "CREDIT_PURCHASE" -> translate("Mobile.MyOrders.bizTypeCreditPurchase")
                    else -> bizTypeRef.value
                }
            }
            )
            // Always gives two decimals: 12 becomes "12.00" and 9.5 becomes "9.50". The render
            // puts "¥" in front.
            val formatAmount = fun(amount: Number): String {
                return amount.toFixed(2)
            }
            // Sends the order id as the only argument. An order without an id emits 0. "pay" is
            // listed in `emits` below.
            val onPay = fun() {
                emit("pay", idRef.value)
            }
            // Called on each render. Each computed value is read through `unref`, so the tree
            // always reflects the current order. The layout is a header with the id and status
            // tag, a body with four fixed rows and up to three receiver rows, and then the
            // optional footer.
            return fun(): Any? {
                return _cE("view", _uM("class" to "order-card"), _uA(
                    _cE("view", _uM("class" to "card-header"), _uA(
                        _cE("view", _uM("class" to "order-id-box"), _uA(
                            _cE("text", _uM("class" to "order-id-label"), _tD(translate("Mobile.MyOrders.orderId")), 1),
                            _cE("text", _uM("class" to "order-id-value"), _tD(unref(idRef)), 1)
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "status-tag",
                            unref(statusClassRef)
                        ))), _uA(
                            _cE("text", _uM("class" to "status-tag-text"), _tD(unref(statusTextRef)), 1)
                        ), 2)
                    )),
                    _cE("view", _uM("class" to "card-body"), _uA(
                        _cE("view", _uM("class" to "info-row"), _uA(
                            _cE("text", _uM("class" to "info-label"), _tD(translate("Mobile.MyOrders.description")), 1),
                            _cE("text", _uM("class" to "info-value text-ellipsis"), _tD(unref(descriptionRef)), 1)
                        )),
                        _cE("view", _uM("class" to "info-row"), _uA(
                            _cE("text", _uM("class" to "info-label"), _tD(translate("Mobile.MyOrders.bizType")), 1),
                            _cE("text", _uM("class" to "info-value text-ellipsis"), _tD(unref(bizTypeTextRef)), 1)
                        )),
                        _cE("view", _uM("class" to "info-row"), _uA(
                            _cE("text", _uM("class" to "info-label"), _tD(translate("Mobile.MyOrders.amount")), 1),
                            _cE("text", _uM("class" to "info-value amount-value text-ellipsis"), "¥" + _tD(formatAmount(unref(amountRef))), 1)
                        )),
                        _cE("view", _uM("class" to "info-row"), _uA(
                            _cE("text", _uM("class" to "info-label"), _tD(translate("Mobile.MyOrders.createdTime")), 1),
                            _cE("text", _uM("class" to "info-value text-ellipsis"), _tD(formatDateText(unref(createdRef), "YYYY-MM-DD HH:mm:ss")), 1)
                        )),
                        if (unref(receiverNameRef) != "") {
                            // Each receiver row is rendered only when its value is non-empty. Keys
                            // 0, 1 and 2 tell these three conditional siblings apart when some of
                            // them are missing.
                            _cE("view", _uM("key" to 0, "class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), _tD(translate("Mobile.MyOrders.receiverName")), 1),
                                _cE("text", _uM("class" to "info-value text-ellipsis"), _tD(unref(receiverNameRef)), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(receiverPhoneRef) != "") {
                            _cE("view", _uM("key" to 1, "class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), _tD(translate("Mobile.MyOrders.receiverPhone")), 1),
                                _cE("text", _uM("class" to "info-value text-ellipsis"), _tD(unref(receiverPhoneRef)), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(receiverAddressRef) != "") {
                            _cE("view", _uM("key" to 2, "class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), _tD(translate("Mobile.MyOrders.receiverAddress")), 1),
                                _cE("text", _uM("class" to "info-value text-ellipsis"), _tD(unref(receiverAddressRef)), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(unref(canPayRef))) {
                        // Key 0 is reused here, but this footer is a sibling of the header and
                        // body, not of the receiver rows, so it does not clash with them.
                        _cE("view", _uM("key" to 0, "class" to "card-footer"), _uA(
                            _cE("view", _uM("class" to "pay-button", "hover-class" to "pay-button-active", "onClick" to onPay), _uA(
                                _cE("text", _uM("class" to "pay-button-text"), _tD(translate("Mobile.MyOrders.goPay")), 1)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built on first access from styles0 and then cached, so the getter below runs only once
         * through this path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access. Inside it, each class maps from an ancestor
         * selector to its declarations. For example, "status-tag-text" is coloured #ff9900 under
         * ".status-tag.status-pending", which is the class pair the render produces for a PENDING
         * order.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "order-card" to _pS(_uM(
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx",
                        "marginBottom" to "24rpx",
                        "overflow" to "hidden",
                        "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"
                    )),
                    "card-header" to _uM(".order-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0.06)")),
                    "order-id-box" to _uM(".order-card .card-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "order-id-label" to _uM(".order-card .card-header .order-id-box " to _uM("marginRight" to "8rpx", "fontSize" to "24rpx", "color" to "#999999")),
                    "order-id-value" to _uM(".order-card .card-header .order-id-box " to _uM("fontSize" to "26rpx", "color" to "#999999", "fontWeight" to 500)),
                    "status-tag" to _uM(".order-card .card-header " to _uM("paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx"), ".order-card .card-header .status-pending" to _uM("backgroundColor" to "rgba(255,153,0,0.1)"), ".order-card .card-header .status-paid" to _uM("backgroundColor" to "rgba(82,196,26,0.1)"), ".order-card .card-header .status-cancelled" to _uM("backgroundColor" to "rgba(0,0,0,0.04)")),
                    "status-tag-text" to _uM(".order-card .card-header .status-tag " to _uM("fontSize" to "22rpx", "fontWeight" to 500), ".order-card .card-header .status-tag.status-pending " to _uM("color" to "#ff9900"), ".order-card .card-header .status-tag.status-paid " to _uM("color" to "#52c41a"), ".order-card .card-header .status-tag.status-cancelled " to _uM("color" to "#999999")),
                    "card-body" to _uM(".order-card " to _uM("paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx")),
                    "info-row" to _uM(".order-card .card-body " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "12rpx", "paddingLeft" to 0)),
                    "info-label" to _uM(".order-card .card-body .info-row " to _uM("fontSize" to "26rpx", "color" to "#999999", "flexShrink" to 0)),
                    "info-value" to _uM(".order-card .card-body .info-row " to _uM("fontSize" to "26rpx", "color" to "#333333", "textAlign" to "right", "marginLeft" to "24rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "lines" to 1, "textOverflow" to "ellipsis", "overflow" to "hidden", "whiteSpace" to "nowrap")),
                    "text-ellipsis" to _uM(".order-card .card-body .info-row " to _uM("lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "amount-value" to _uM(".order-card .card-body .info-row " to _uM("color" to "#333333", "fontWeight" to 600)),
                    "card-footer" to _uM(".order-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.06)")),
                    "pay-button" to _uM(".order-card .card-footer " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "180rpx", "height" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#1e6deb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "boxShadow" to "none", "boxSizing" to "border-box", "opacity:active" to 0.9, "transform:active" to "scale(0.98)")),
                    "pay-button-text" to _uM(".order-card .card-footer .pay-button " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "fontWeight" to 600, "lineHeight" to "36rpx"))
                )
            }
        /**
         * Attributes the parent passes that are not declared props are applied to the root
         * "order-card" view.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "pay" is the only declared event. A null value means its payload is not validated.
         */
        var emits: Map<String, Any?> = _uM("pay" to null)
        /**
         * `order` is required and of type UTSJSONObject. Setup reads every field from it by key
         * and does not check them.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("order" to _uM("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
