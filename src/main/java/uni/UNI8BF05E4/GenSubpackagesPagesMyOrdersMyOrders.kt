/*
 * Shows the signed-in user's orders as a paged list that can be filtered by status, built with the
 * uni-app Vue runtime. The companion's setup keeps the list state in refs and returns a render
 * function that reads those refs. fetchOrders requests one page through apiGetMyBillOrders and
 * either replaces orderList or appends to it; onLoad, loadMore, refreshOrders and onStatusChange
 * all funnel into it. The requestSeq counter lets a status change drop the reply of a request that
 * was still in flight. The styles are static maps that are scoped under the container class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass whose behaviour all lives in the companion's setup function and style maps; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenSubpackagesPagesMyOrdersMyOrders : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesMyOrdersMyOrders) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMyOrdersMyOrders
            val _cache = __ins.renderCache
            val i18nT = useI18n().t
            // Looks up a translation key with no interpolation parameters, passing an empty string
            // as the third argument.
            val t = fun(key: String): String {
                return i18nT(key, emptyI18nParams(), "")
            }
            val goBack = fun() {
                jumpNavigateBack()
            }
            // An empty string means no filter: fetchOrders then leaves orderStatus out of the
            // request.
            val currentStatus = ref("")
            // Page numbers start at 1; page 1 replaces the shown list and later pages are appended
            // to it.
            val currentPage = ref<Number>(1)
            val pageSize: Number = 10
            val orderList = ref<UTSArray<UTSJSONObject>>(UTSArray())
            val loading = ref(false)
            // While this is true the scroll area shows only the loading view. It is cleared only
            // in the finally block of a request whose sequence still matches.
            val isFirstLoad = ref(true)
            val hasMore = ref(true)
            // A plain counter shared by the closures; only onStatusChange increments it.
            // fetchOrders captures its value at start and ignores the reply if the counter has
            // moved on by the time the reply arrives.
            var requestSeq = 0
            val fetchOrders = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // While a request is in flight, or after paging has ended, a call does
                    // nothing, so a repeated scroll-to-bottom event cannot fire duplicate
                    // requests.
                    if (loading.value || !hasMore.value) {
                        return@w
                    }
                    loading.value = true
                    val seq = requestSeq
                    try {
                        val params = Map<String, Any?>()
                        params.set("pageNum", currentPage.value)
                        params.set("pageSize", pageSize)
                        if (currentStatus.value != "") {
                            params.set("orderStatus", currentStatus.value)
                        }
                        val res = await(apiGetMyBillOrders(toAnyRecord(params)))
                        // For example, the user switches to another status tab while page 1 of all
                        // orders is loading: seq is 0, requestSeq is now 1, so the old reply is
                        // dropped.
                        if (seq != requestSeq) {
                            return@w
                        }
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            if (data != null) {
                                val records = (data as UTSJSONObject)["records"]
                                // If records is missing or is not an array, it is treated as an
                                // empty page.
                                val list: UTSArray<UTSJSONObject> = if (records != null && UTSArray.isArray(records)) {
                                    records as UTSArray<UTSJSONObject>
                                } else {
                                    UTSArray()
                                }
                                // Paging ends only on an empty page, since there is no check
                                // against pageSize. With 23 orders, pages 1 to 3 return 10, 10 and
                                // 3 records, and page 4 returns 0 and sets hasMore to false.
                                // orderList is left as it is.
                                if (numberEquals(list.length, 0)) {
                                    hasMore.value = false
                                    return@w
                                }
                                if (numberEquals(currentPage.value, 1)) {
                                    orderList.value = list
                                } else {
                                    // Append the new page to the orders already shown
                                    val currentList = UTSArray<UTSJSONObject>()
                                    // Copies the old and new records into a fresh array and
                                    // assigns it, so orderList.value gets a new array.
                                    run {
                                        var i: Number = 0
                                        while (i < orderList.value.length) {
                                            currentList.push(orderList.value[i])
                                            i++
                                        }
                                    }
                                    run {
                                        var i: Number = 0
                                        while (i < list.length) {
                                            currentList.push(list[i])
                                            i++
                                        }
                                    }
                                    orderList.value = currentList
                                }
                                // Leaving here still runs the finally block, which clears loading
                                // and isFirstLoad.
                                return@w
                            } else {
                                // If there is no data payload, the list is cleared only on page 1,
                                // so pages already shown stay visible; paging stops.
                                if (numberEquals(currentPage.value, 1)) {
                                    orderList.value = UTSArray()
                                }
                                hasMore.value = false
                            }
                        } else {
                            // A non-success code is handled like an empty payload: the list is
                            // cleared only on page 1 and paging stops.
                            if (numberEquals(currentPage.value, 1)) {
                                orderList.value = UTSArray()
                            }
                            hasMore.value = false
                        }
                    } catch (e: Throwable) {
                        console.error("加载订单列表失败:", e)
                        if (seq != requestSeq) {
                            return@w
                        }
                        if (numberEquals(currentPage.value, 1)) {
                            orderList.value = UTSArray()
                        }
                        hasMore.value = false
                    } finally {
                        // Runs on every exit, early returns included. Only the request that is
                        // still current resets loading and isFirstLoad, so a dropped reply cannot
                        // change the state of the request that replaced it.
                        if (seq == requestSeq) {
                            loading.value = false
                            isFirstLoad.value = false
                        }
                    }
                })
            }
            // Restarts from page 1 without clearing the list or bumping requestSeq, so the old
            // orders stay on screen until page 1 replaces them. If a request is still loading, the
            // guard in fetchOrders drops this call.
            val refreshOrders = fun() {
                currentPage.value = 1
                hasMore.value = true
                fetchOrders()
            }
            // refreshOrders is handed to useSubscriptionPurchase, which supplies the handler used
            // to pay an existing order.
            val handlePayExistingOrder = useSubscriptionPurchase(refreshOrders, null).handlePayExistingOrder
            // Full reset for a new filter. Bumping requestSeq makes any in-flight reply stale, and
            // forcing loading to false lets the new fetch pass the guard even while the old
            // request is still pending.
            val onStatusChange = fun(status: String) {
                currentStatus.value = status
                currentPage.value = 1
                hasMore.value = true
                isFirstLoad.value = true
                orderList.value = UTSArray()
                requestSeq++
                loading.value = false
                fetchOrders()
            }
            // Moves to the next page before fetching. It is wired to both the scroll-to-bottom
            // event and a tap on the footer.
            val loadMore = fun() {
                if (!loading.value && hasMore.value) {
                    currentPage.value = currentPage.value + 1
                    fetchOrders()
                }
            }
            val onPay = fun(orderId: Number) {
                handlePayExistingOrder(orderId)
            }
            // The first fetch on page load uses page 1 and no status filter.
            onLoad(fun(_: OnLoadOptions) {
                fetchOrders()
            }
            )
            // Layout: the nav bar with a back button in its left slot, the status tabs, then a
            // vertical scroll-view holding either the loading view, the order cards with a footer,
            // or the empty state.
            return fun(): Any? {
                val svgIcon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val customNavBar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val emptyState = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass)
                return _cE("view", _uM("class" to "my-orders-container"), _uA(
                    _cV(customNavBar, _uM<String, Any?>("title" to t("Mobile.MyOrders.pageTitle"), "has-safety-zone" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "header-icon-box", "onClick" to goBack), _uA(
                                _cV(svgIcon, _uM("name" to "icon-a-Chevronleft", "size" to "44"))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "title"
                    )),
                    _cV(unref(GenSubpackagesPagesMyOrdersComponentsOrderStatusTabsOrderStatusTabsClass), _uM<String, Any?>("currentStatus" to unref(currentStatus), "onChange" to onStatusChange), null, 8, _uA(
                        "currentStatus"
                    )),
                    _cE("scroll-view", _uM("scroll-y" to true, "class" to "order-list-scroll", "onScrolltolower" to loadMore), _uA(
                        if (isTrue(unref(isFirstLoad))) {
                            _cE("view", _uM("key" to 0, "class" to "loading-state"), _uA(
                                _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                            ))
                        } else {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                if (unref(orderList).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "order-list-content"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(orderList), fun(order, _, _, _): Any {
                                            // Each card is keyed by the order's id field and
                                            // passes its pay action to onPay with an order id.
                                            return _cV(unref(GenSubpackagesPagesMyOrdersComponentsOrderCardOrderCardClass), _uM<String, Any?>("key" to order["id"], "order" to order, "onPay" to onPay), null, 8, _uA(
                                                "order"
                                            ))
                                        }
                                        ), 128),
                                        _cE("view", _uM("class" to "load-more-status", "onClick" to loadMore), _uA(
                                            if (isTrue(unref(loading))) {
                                                _cE("text", _uM("key" to 0, "class" to "status-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                            } else if (isTrue(unref(hasMore))) {
                                                _cE("text", _uM("key" to 1, "class" to "status-text"), _tD(t("Mobile.Common.loadMore")), 1)
                                            } else {
                                                _cE("text", _uM("key" to 2, "class" to "status-text"), _tD(t("Mobile.Common.noMoreData")), 1)
                                            }
                                        ))
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "empty-wrapper"), _uA(
                                        _cV(emptyState, _uM<String, Any?>("text" to "Mobile.MyOrders.empty"))
                                    ))
                                }
                            ), 64)
                        }
                    ), 32)
                ))
            }
        }
        /**
         * Normalized once from styles0 with _nCS on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        /**
         * The getter builds a new map on every read. Each class name maps to a selector prefix
         * under .my-orders-container that holds its style properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("my-orders-container" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f5f5f5", "overflow" to "hidden")), "header-icon-box" to _uM(".my-orders-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "56rpx", "height" to "56rpx")), "iconfont" to _uM(".my-orders-container .header-icon-box " to _uM("fontSize" to "32rpx", "color" to "#666666")), "order-list-scroll" to _uM(".my-orders-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0)), "order-list-content" to _uM(".my-orders-container " to _uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "load-more-status" to _uM(".my-orders-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "opacity:active" to 0.7)), "status-text" to _uM(".my-orders-container .load-more-status " to _uM("fontSize" to "24rpx", "color" to "#999999")), "empty-wrapper" to _uM(".my-orders-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "200rpx", "paddingRight" to 0, "paddingBottom" to "200rpx", "paddingLeft" to 0)), "loading-state" to _uM(".my-orders-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "200rpx", "paddingRight" to 0, "paddingBottom" to "200rpx", "paddingLeft" to 0)), "loading-text" to _uM(".my-orders-container .loading-state " to _uM("fontSize" to "28rpx", "color" to "#999999")))
            }
        /**
         * Defaults that declare no props, emits, injections or local components; child components
         * are resolved inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
