/*
 * A uni-app Vue component that fetches the user's purchased credit batches when it mounts and
 * shows each batch as a card. The onMounted hook calls fetchData, which sets loading, requests
 * batches with creditType PURCHASE, replaces the reactive list on a success code and then clears
 * loading. The render function returned by setup reads loading and list, so each change to either
 * re-renders the view. While rendering, each card gets its status label and class from statusOf
 * and its price text from priceText. The companion also holds the scoped style maps used by the
 * class names in the render tree.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * The constructor only hands the internal instance to VueComponent; all state and rendering are
 * built in the companion's setup function.
 */
open class GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per component instance, creating the refs and helper closures that the
        // returned render function captures; the refs therefore persist across re-renders of that
        // instance.
        var setup: (__props: GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits) -> Any? = fun(__props: GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits): Any? {
            // The non-null assertion throws if setup is invoked outside an active component setup,
            // where no current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits
            val _cache = __ins.renderCache
            val i18n = useI18n()
            val t = i18n.t
            // Looks up a translation key with no interpolation parameters, so keys used here must
            // not contain placeholders.
            val tr = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            val formatNum = fun(value: Any, decimals: Number): String {
                return formatNumber(value, decimals)
            }
            val dateText = fun(value: Any, format: String): String {
                return formatDate(value, format)
            }
            // Holds the batches for the current fetch; a successful fetch replaces the whole array
            // rather than appending to it.
            val list = ref<UTSArray<CreditBatchItem>>(utsArrayOf<CreditBatchItem>())
            // Starts true so the first render shows the loading placeholder instead of flashing
            // the empty state before the request finishes.
            val loading = ref(true)
            // The order of checks decides the label. An expired batch is labelled expired even if
            // credit remains. A batch with nothing left is labelled fully used, with the same red
            // class. Otherwise, usage at 80 percent or more triggers the warning; for example, 850
            // used of 1000 gives 0.85 and a warning, and 500 of 1000 gives 0.5 and normal usage.
            val statusOf = fun(item: CreditBatchItem): CreditStatus {
                if (item.expired == true) {
                    return CreditStatus(text = tr("Mobile.MySubscriptions.expired"), cls = "status-expired")
                }
                if (item.remainAmount <= 0) {
                    return CreditStatus(text = tr("Mobile.MySubscriptions.fullyUsed"), cls = "status-expired")
                }
                // The guard avoids dividing by zero; a batch with a total of 0 but credit
                // remaining gets ratio 0 and so shows normal usage.
                val ratio = if (item.totalAmount > 0) item.usedAmount / item.totalAmount else 0
                if (ratio >= 0.8) {
                    return CreditStatus(text = tr("Mobile.MySubscriptions.aboutToUseUp"), cls = "status-warning")
                }
                return CreditStatus(text = tr("Mobile.MySubscriptions.normalUsage"), cls = "status-active")
            }
            // Shows a dash when the batch carries no extra price; otherwise it prefixes the yuan
            // sign to the price formatted to two decimals.
            val priceText = fun(item: CreditBatchItem): String {
                val price = item.extra?.price
                if (price == null) {
                    return "-"
                }
                return "¥ " + formatNumber(price, 2)
            }
            // Returns a promise so callers may await it; onMounted ignores it.
            val fetchData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set again here, not only at init, so a repeated call shows the placeholder
                    // while it waits.
                    loading.value = true
                    try {
                        val query = Map<String, String>()
                        // Restricts the request to purchased batches; other credit types never
                        // reach this list.
                        query.set("creditType", "PURCHASE")
                        val res = await(apiGetCreditBatches(toStringRecord(query)))
                        // A non-success code leaves the previous list in place and shows no error,
                        // so the user sees either old data or the empty state.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            list.value = normalizeCreditBatchList(apiResData(res))
                        }
                    } catch (e: Throwable) {
                        // a failed request keeps the current list
                    }
                    // Placed after the try/catch so loading is cleared on success, on a
                    // non-success code and on a thrown error alike.
                    loading.value = false
                })
            }
            // The only trigger for loading data in this component; nothing here refetches after
            // mount.
            onMounted(fun() {
                fetchData()
            }
            )
            // Picks one of three branches: the placeholder while loading, the empty state when the
            // list has no items, and otherwise one card per batch.
            return fun(): Any? {
                val _component_empty_state = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass)
                return _cE("view", utsMapOf("class" to "subscribed-credits"), utsArrayOf(
                    if (isTrue(unref(loading))) {
                        _cE("view", utsMapOf("key" to 0, "class" to "loading-state"), utsArrayOf(
                            _cE("text", utsMapOf("class" to "loading-text"), "...")
                        ))
                    } else {
                        // Checked only after loading is false, so an empty list during the fetch
                        // never shows the empty state.
                        if (numberEquals(unref(list).length, 0)) {
                            _cE("view", utsMapOf("key" to 1, "class" to "empty-wrapper"), utsArrayOf(
                                _cV(_component_empty_state, utsMapOf("text" to "Mobile.MySubscriptions.empty"))
                            ))
                        } else {
                            _cE("view", utsMapOf("key" to 2, "class" to "credit-list"), utsArrayOf(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, _, __index, _cached): Any {
                                    return _cE("view", utsMapOf("key" to item.id, "class" to "credit-card"), utsArrayOf(
                                        _cE("view", utsMapOf("class" to "credit-header"), utsArrayOf(
                                            _cE("text", utsMapOf("class" to "credit-name"), _tD(if ((item.remark.length > 0)) {
                                                item.remark
                                            } else {
                                                item.batchNo
                                            }), 1),
                                            _cE("text", utsMapOf("class" to "credit-date"), _tD(dateText(item.created, "YYYY-MM-DD")), 1)
                                        )),
                                        _cE("view", utsMapOf("class" to "credit-grid"), utsArrayOf(
                                            _cE("view", utsMapOf("class" to "grid-item"), utsArrayOf(
                                                _cE("text", utsMapOf("class" to "grid-label"), _tD(tr("Mobile.MySubscriptions.totalCredits")), 1),
                                                _cE("text", utsMapOf("class" to "grid-value"), "+" + _tD(formatNum(item.totalAmount, 0)), 1)
                                            )),
                                            _cE("view", utsMapOf("class" to "grid-item"), utsArrayOf(
                                                _cE("text", utsMapOf("class" to "grid-label"), _tD(tr("Mobile.MySubscriptions.usedAmount")), 1),
                                                _cE("text", utsMapOf("class" to "grid-value"), _tD(formatNum(item.usedAmount, 0)), 1)
                                            )),
                                            _cE("view", utsMapOf("class" to "grid-item"), utsArrayOf(
                                                _cE("text", utsMapOf("class" to "grid-label"), _tD(tr("Mobile.MySubscriptions.expireTime")), 1),
                                                _cE("text", utsMapOf("class" to "grid-value"), _tD(dateText(item.expireTime, "YYYY-MM-DD")), 1)
                                            )),
                                            _cE("view", utsMapOf("class" to "grid-item"), utsArrayOf(
                                                _cE("text", utsMapOf("class" to "grid-label"), _tD(tr("Mobile.MySubscriptions.purchaseAmount")), 1),
                                                _cE("text", utsMapOf("class" to "grid-value highlight-price"), _tD(priceText(item)), 1)
                                            ))
                                        )),
                                        _cE("view", utsMapOf("class" to "credit-footer"), utsArrayOf(
                                            _cE("text", utsMapOf("class" to "footer-remain"), _tD(tr("Mobile.MySubscriptions.remaining") + "：" + formatNum(item.remainAmount, 0) + " " + tr("Mobile.MySubscriptions.creditUnit")), 1),
                                            _cE("view", utsMapOf("class" to _nC(utsArrayOf(
                                                "status-tag",
                                                statusOf(item).cls
                                            ))), utsArrayOf(
                                                _cE("text", utsMapOf("class" to "status-text"), _tD(statusOf(item).text), 1)
                                            ), 2)
                                        ))
                                    ))
                                }),
                                128
                            )))
                        }
                    }
                ))
            }
        }

        // Lazily merges styles0 once on first access and reuses the result afterwards.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(styles0))
        }
        // Builds a fresh map on each access. The outer keys are class names, and the inner keys
        // are ancestor selector prefixes, so each rule applies only inside the subscribed-credits
        // root.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The status-active, status-warning and status-expired entries match the cls
                // values from statusOf, colouring both the tag background and its text. The
                // footer's negative margins equal the card padding, which lets its background
                // reach the card edges.
                return utsMapOf("subscribed-credits" to _pS(utsMapOf("minHeight" to "200rpx")), "loading-state" to utsMapOf(".subscribed-credits " to utsMapOf("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0)), "loading-text" to utsMapOf(".subscribed-credits .loading-state " to utsMapOf("fontSize" to "28rpx", "color" to "#999999")), "empty-wrapper" to utsMapOf(".subscribed-credits " to utsMapOf("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "credit-list" to utsMapOf(".subscribed-credits " to utsMapOf("display" to "flex", "flexDirection" to "column")), "credit-card" to utsMapOf(".subscribed-credits .credit-list " to utsMapOf("marginBottom" to "16rpx", "marginBottom:last-child" to 0), ".subscribed-credits " to utsMapOf("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "overflow" to "hidden", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb")), "credit-header" to utsMapOf(".subscribed-credits .credit-card " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "20rpx")), "credit-name" to utsMapOf(".subscribed-credits .credit-card .credit-header " to utsMapOf("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#333333", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginRight" to "16rpx")), "credit-date" to utsMapOf(".subscribed-credits .credit-card .credit-header " to utsMapOf("fontSize" to "22rpx", "color" to "#999999", "flexShrink" to 0)), "credit-grid" to utsMapOf(".subscribed-credits .credit-card " to utsMapOf("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginRight" to "-16rpx", "marginBottom" to "-16rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#e5e6eb")), "grid-item" to utsMapOf(".subscribed-credits .credit-card .credit-grid " to utsMapOf("width" to "48%", "display" to "flex", "flexDirection" to "column", "marginBottom" to "16rpx")), "grid-label" to utsMapOf(".subscribed-credits .credit-card .credit-grid .grid-item " to utsMapOf("fontSize" to "22rpx", "color" to "#999999", "marginBottom" to "8rpx")), "grid-value" to utsMapOf(".subscribed-credits .credit-card .credit-grid .grid-item " to utsMapOf("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#333333"), ".subscribed-credits .credit-card .credit-grid .grid-item .highlight-price" to utsMapOf("color" to "#f59e0b")), "credit-footer" to utsMapOf(".subscribed-credits .credit-card " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "20rpx", "marginRight" to "-24rpx", "marginBottom" to "-24rpx", "marginLeft" to "-24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#f8fafc", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#e5e6eb")), "footer-remain" to utsMapOf(".subscribed-credits .credit-card .credit-footer " to utsMapOf("fontSize" to "24rpx", "color" to "#666666")), "status-tag" to utsMapOf(".subscribed-credits .credit-card .credit-footer " to utsMapOf("paddingTop" to "4rpx", "paddingRight" to "16rpx", "paddingBottom" to "4rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx"), ".subscribed-credits .credit-card .credit-footer .status-active" to utsMapOf("backgroundImage" to "none", "backgroundColor" to "rgba(82,196,26,0.1)"), ".subscribed-credits .credit-card .credit-footer .status-warning" to utsMapOf("backgroundImage" to "none", "backgroundColor" to "rgba(245,158,11,0.1)"), ".subscribed-credits .credit-card .credit-footer .status-expired" to utsMapOf("backgroundImage" to "none", "backgroundColor" to "rgba(255,77,79,0.1)")), "status-text" to utsMapOf(".subscribed-credits .credit-card .credit-footer .status-tag " to utsMapOf("fontSize" to "22rpx", "fontWeight" to 500), ".subscribed-credits .credit-card .credit-footer .status-tag.status-active " to utsMapOf("color" to "#52c41a"), ".subscribed-credits .credit-card .credit-footer .status-tag.status-warning " to utsMapOf("color" to "#f59e0b"), ".subscribed-credits .credit-card .credit-footer .status-tag.status-expired " to utsMapOf("color" to "#ff4d4f")))
            }
        // The component declares no props, emits or injections, so it depends only on its own
        // fetch and on the i18n instance.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
