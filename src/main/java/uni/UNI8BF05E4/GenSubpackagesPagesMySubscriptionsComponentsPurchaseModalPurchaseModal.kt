/*
 * Shows a centered popup that lists credit packages and starts a credit payment when one is
 * tapped, for a uni-app Android page. The setup function creates closures that share the reactive
 * refs modalRef, packages and loading with the render function. open shows the popup through
 * modalRef and then loads packages from the API, turning each raw item into a CreditPackageItem
 * with tolerant field readers. Tapping a card closes the popup and passes the package id to
 * handlePayCredits. A parent reaches open and close through the exposed map, and the payment
 * hook's callback forwards to the onPaymentSuccess prop.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The component instance type; implementing PurchaseModalProps gives it the onPaymentSuccess prop,
 * which is backed by $props.
 */
open class GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal : VueComponent, PurchaseModalProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * setup casts this to a nullable no-argument function, so a null value skips the call while a
     * non-function value would throw a ClassCastException at the cast.
     */
    override var onPaymentSuccess: Any by `$props`

    /**
     * Reads the open closure that setup registered through expose, unwrapping it with unref; the
     * setter writes into the same exposed map.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Same pattern as open, for the close closure exposed by setup.
     */
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }

    /**
     * One package row shown in the list; the defaults only hold until the constructor assigns
     * every field.
     */
    open class CreditPackageItem {
        open var id: Number = 0
        open var packageName: String = ""
        open var creditAmount: Number = 0
        open var price: Number = 0
        open var sort: Number = 0
        open var status: Number = 0
        open var period: String = ""
        open var remark: String = ""
        /**
         * Conversion is injected rather than done here, and setup passes its own readers; a
         * missing key reads as null and becomes 0 or "". For example, raw {"id": 3, "price":
         * "9.9"} gives id 3, price 0 (a string is not typeof "number"), and an empty packageName.
         */
        constructor(num: (any: Any?) -> Number, gt: (any: Any?, key: String) -> Any?, str: (any: Any?) -> String, raw: Any) {
            id = num(gt(raw, "id"))
            packageName = str(gt(raw, "packageName"))
            creditAmount = num(gt(raw, "creditAmount"))
            price = num(gt(raw, "price"))
            sort = num(gt(raw, "sort"))
            status = num(gt(raw, "status"))
            period = str(gt(raw, "period"))
            remark = str(gt(raw, "remark"))
        }
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal, __setupCtx: SetupContext) -> Any? = fun(__props: GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t = useI18n().t
            // Always passes empty params and an empty default string, so callers only supply a
            // key.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Called with 0 digits for credit amounts and 2 digits for prices in the render.
            val formatAmount = fun(value: Any?, digits: Number): String {
                return formatNumber(value, digits)
            }
            // Reads a field from either a UTSJSONObject or a Map; null when neither works
            val getPackageValue = fun(obj: Any?, key: String): Any? {
                try {
                    return (obj as UTSJSONObject)[key]
                } catch (e: Throwable) {
                    try {
                        return (obj as Map<String, Any?>).get(key)
                    } catch (e: Throwable) {
                        return null
                    }
                }
            }
            // Accepts only values whose typeof is "number"; numeric strings, booleans and null all
            // become 0.
            val packageNumberValue = fun(value: Any?): Number {
                if (value != null && UTSAndroid.`typeof`(value) == "number") {
                    return value as Number
                }
                return 0
            }
            // Non-null values are stringified with radix 10; the leading "" makes sure the result
            // is a String, and null becomes "".
            val packageStringValue = fun(value: Any?): String {
                if (value != null) {
                    return "" + value.toString_number_nullable(10)
                }
                return ""
            }
            // The callback only forwards to the onPaymentSuccess prop, so the parent decides what
            // happens after a successful payment.
            val subscriptionPurchase = useSubscriptionPurchase(fun() {
                (__props.onPaymentSuccess as (() -> Unit)?)?.invoke()
            }, null)
            // processingId is compared with each card's id during render to mark the package whose
            // payment is in progress.
            val processingId = subscriptionPurchase.processingId
            val handlePayCredits = subscriptionPurchase.handlePayCredits
            // Bound to the uni-modal-popup through its ref prop; it stays null until the popup has
            // mounted.
            val modalRef = ref<Any?>(null)
            val packages = ref(UTSArray<CreditPackageItem>())
            val loading = ref(false)
            // Calls a named method on the popup instance through $callMethod; when the ref is not
            // set yet, the call is silently dropped.
            val callRefMethod = fun(method: String) {
                val modal = modalRef.value
                if (modal == null) {
                    return
                }
                (modal as VueComponent).`$callMethod`(method)
            }
            // Sets loading to true for the whole request, and the finally block resets it whether
            // the call succeeds, returns another code or throws.
            val fetchPackages = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    try {
                        val res = await(apiListCreditPackages())
                        val response = res as UTSJSONObject
                        // On any other response code, packages keeps its previous value.
                        if (apiResCode(response) == SUCCESS_CODE) {
                            val list = UTSArray<CreditPackageItem>()
                            val resData = apiResData(response)
                            // When data is null or not an array, the empty list is still assigned
                            // below, which clears the packages shown.
                            if (resData != null && UTSArray.isArray(resData)) {
                                val items = resData as UTSArray<Any?>
                                var i: Number = 0
                                while (i < items.length) {
                                    // A null element makes the `!!` throw. The catch below then
                                    // logs it, so the whole batch is dropped and the previous
                                    // list stays.
                                    list.push(CreditPackageItem(packageNumberValue, getPackageValue, packageStringValue, items[i]!!))
                                    i++
                                }
                            }
                            // The array is replaced as a whole rather than mutated, so the render
                            // list reacts once per fetch.
                            packages.value = list
                        }
                    } catch (e: Throwable) {
                        console.error("fetchPackages failed", e)
                    } finally {
                        loading.value = false
                    }
                })
            }
            // The popup is shown before the fetch, so the loading text appears inside an open
            // popup; every open fetches the list again.
            val open = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    callRefMethod("open")
                    await(fetchPackages())
                })
            }
            val close = fun() {
                callRefMethod("close")
            }
            // Closes the popup first and then waits for the payment started with the package id;
            // the promise returned to the click handler is not awaited.
            val handlePurchase = fun(pkg: CreditPackageItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    close()
                    await(handlePayCredits(pkg.id))
                })
            }
            // These two closures are what the open and close getters on the instance unwrap.
            __expose(_uM("open" to open, "close" to close))
            return fun(): Any? {
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // Swipe-to-close and body scrolling are turned off. Popup visibility changes are
                // passed on as the declared update-visible event with the same boolean.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "modalRef", "ref" to modalRef, "title" to translate("Mobile.MySubscriptions.purchaseTitle"), "position" to "center", "enable-swipe-close" to false, "body-scroll" to false, "onUpdateVisible" to fun(visible: Boolean) {
                    emit("update-visible", visible)
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "purchase-modal"), _uA(
                            _cE("text", _uM("class" to "purchase-subtitle"), _tD(translate("Mobile.MySubscriptions.purchaseSubtitle")), 1),
                            if (isTrue(loading.value)) {
                                // Keys 0 and 1 keep the loading view and the list view apart when
                                // loading flips.
                                _cE("view", _uM("key" to 0, "class" to "loading-state"), _uA(
                                    _cE("text", _uM("class" to "loading-text"), "...")
                                ))
                            } else {
                                // The list scrolls vertically inside a maxHeight of 730rpx set in
                                // the styles below.
                                _cE("scroll-view", _uM("key" to 1, "scroll-y" to "true", "class" to "package-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(packages.value, fun(pkg: CreditPackageItem, index: Number, __index: Number, _cached: Any?): Any {
                                        // Cards are keyed by package id. package-processing is
                                        // added when processingId equals this id, and the styles
                                        // dim that card to opacity 0.6.
                                        return _cE("view", _uM("key" to pkg.id, "class" to _nC(_uA("package-card", _uM("package-processing" to numberEquals(unref(processingId), pkg.id)))), "onClick" to fun() {
                                            handlePurchase(pkg)
                                        }), _uA(
                                            _cE("view", _uM("class" to "package-header"), _uA(
                                                _cE("text", _uM("class" to "package-name"), _tD(pkg.packageName), 1),
                                                if (pkg.remark.length > 0) {
                                                    // The remark block is rendered only for a non-empty
                                                    // remark; otherwise a v-if comment node takes its
                                                    // place.
                                                    _cE("view", _uM("key" to 0, "class" to "package-remark"), _uA(
                                                        _cE("text", _uM("class" to "remark-text"), _tD(pkg.remark), 1)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("view", _uM("class" to "package-footer"), _uA(
                                                _cE("text", _uM("class" to "package-credit"), _tD(formatAmount(pkg.creditAmount, 0) + " " + translate("Mobile.MySubscriptions.creditPackageCredit")), 1),
                                                _cE("text", _uM("class" to "package-price"), _tD("\u00a5 " + formatAmount(pkg.price, 2)), 1)
                                            ))
                                        ), 10, _uA("onClick"))
                                    }), 128)
                                ))
                            }
                        ))
                    )
                }), "_" to 1), 8, _uA("title", "onUpdateVisible"))
            }
        }
        /**
         * Built lazily, so styles0 is normalized once on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to its ancestor selector chain, for example package-name applies
                // only under .purchase-modal .package-card .package-header.
                return _uM("purchase-modal" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "purchase-subtitle" to _uM(".purchase-modal " to _uM("fontSize" to "24rpx", "color" to "#999999", "marginBottom" to "24rpx")), "loading-state" to _uM(".purchase-modal " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "loading-text" to _uM(".purchase-modal .loading-state " to _uM("fontSize" to "28rpx", "color" to "#999999")), "package-list" to _uM(".purchase-modal " to _uM("maxHeight" to "730rpx")), "package-card" to _uM(".purchase-modal " to _uM("backgroundImage" to "none", "backgroundColor" to "#f9f9f9", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "marginBottom" to "16rpx", "marginBottom:last-child" to 0, "backgroundImage:active" to "none", "backgroundColor:active" to "#f0f0f0"), ".purchase-modal .package-processing" to _uM("opacity" to 0.6)), "package-header" to _uM(".purchase-modal .package-card " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start", "marginBottom" to "12rpx")), "package-name" to _uM(".purchase-modal .package-card .package-header " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#1d2129", "marginBottom" to "8rpx")), "package-remark" to _uM(".purchase-modal .package-card .package-header " to _uM("marginTop" to "4rpx")), "remark-text" to _uM(".purchase-modal .package-card .package-header .package-remark " to _uM("fontSize" to "24rpx", "color" to "#86909c", "lineHeight" to "34rpx")), "package-footer" to _uM(".purchase-modal .package-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "package-credit" to _uM(".purchase-modal .package-card .package-footer " to _uM("fontSize" to "26rpx", "color" to "#1a6bff", "fontWeight" to 500)), "package-price" to _uM(".purchase-modal .package-card .package-footer " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#f59e0b")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update-visible is the only declared event; it is emitted from the popup's visibility
         * callback.
         */
        var emits: Map<String, Any?> = _uM("update-visible" to null)
        /**
         * onPaymentSuccess is marked required and also has a no-op function as its default value.
         */
        var props = _nP(_uM("onPaymentSuccess" to _uM("required" to true, "default" to fun() {})))
        var propsNeedCastKeys = _uA("onPaymentSuccess")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
