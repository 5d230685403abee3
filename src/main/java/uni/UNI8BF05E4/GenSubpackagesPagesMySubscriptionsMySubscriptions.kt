/*
 * Runs the page that shows the user's current system subscription and the list of system
 * subscription plans. On every show it first checks the tenant's enableSubscription flag, first
 * from the cached tenant config and then from the server. If the flag is not 1, it shows a toast
 * and navigates back after 1500 ms. Otherwise it sets the title and loads both data sets in
 * parallel. Pull-to-refresh and the plan cards' payment-success event reload the same two
 * requests. A SUB_BACK_URL storage entry read in onLoad hides the plan cards, and handleBack
 * clears that entry.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour lives in the companion's setup closure, whose refs are shared by the lifecycle
 * hooks, the handlers and the returned render function.
 */
open class GenSubpackagesPagesMySubscriptionsMySubscriptions : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesMySubscriptionsMySubscriptions) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMySubscriptionsMySubscriptions
            val _cache = __ins.renderCache
            val translate = useI18n().t
            val t = fun(key: String): String {
                return translate(key, emptyI18nParams(), "")
            }
            // pageLoading starts true and is cleared only in fetchPageData's finally block.
            // fetchPageData runs only after the enableSubscription checks pass, so a page that is
            // sent back keeps the loading view until it leaves.
            val pageLoading = ref(true)
            // scrollEnabled feeds both the scroll-view's scroll-y and its refresher-enabled, so
            // these two settings always match.
            val scrollEnabled = ref(true)
            val plans = ref(UTSArray<SystemSubscriptionPlan>())
            // currentPlanId and currentPlanPrice stay null until a successful response carries
            // currentSubscription. A later response without it leaves the previous values
            // unchanged.
            val currentPlanId = ref<Number?>(null)
            val currentPlanPrice = ref<Number?>(null)
            val fromPay = ref(false)
            val isRefresherTriggered = ref(false)
            val backUrl = ref("")
            // Any non-empty stored SUB_BACK_URL marks the page as opened from a payment flow. For
            // example, a stored "/pages/pay" sets backUrl and makes fromPay true, which hides the
            // plan cards. A missing or empty entry leaves fromPay false.
            onLoad(fun(options: OnLoadOptions) {
                val storedUrl = getStorageSync("SUB_BACK_URL")
                val url = if (storedUrl != null) "" + storedUrl.toString(10) else ""
                if (url.length > 0) {
                    backUrl.value = url
                    fromPay.value = true
                } else {
                    fromPay.value = false
                }
            })
            // Requests only the SYSTEM business type. Both refs are updated together, and only
            // when the code equals SUCCESS_CODE, the data is non-null and currentSubscription is
            // present. Exceptions are caught inside, so this promise does not make the callers'
            // UTSPromise.all reject.
            val fetchMySubscription = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val params = Map<String, String>()
                        params.set("bizType", "SYSTEM")
                        val res = await(apiGetMySubscription(toStringRecord(params)))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            if (data != null) {
                                val currentRaw = getSubscriptionResponseValue(data, "currentSubscription")
                                if (currentRaw != null) {
                                    val normalizedCurrent = normalizeMySubscriptionItem(currentRaw)
                                    currentPlanId.value = normalizedCurrent.planId
                                    currentPlanPrice.value = normalizedCurrent.plan.price
                                }
                            }
                        }
                    } catch (error: Throwable) {
                        // Request failures are ignored
                    }
                })
            }
            // Replaces the whole plans array with the normalized list only on SUCCESS_CODE. A
            // failed or non-success call keeps the list that was shown before.
            val fetchSystemPlans = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val planRes = await(apiListSystemSubscriptionPlans())
                        if (apiResCode(planRes) == SUCCESS_CODE) {
                            plans.value = normalizeSystemSubscriptionPlanList(apiResData(planRes))
                        }
                    } catch (error: Throwable) {
                        // Request failures are ignored
                    }
                })
            }
            // Passed to the plan cards as on-payment-success. It reloads both data sets but leaves
            // pageLoading alone, so the scroll view stays on screen during the refresh.
            val handlePaymentSuccess = fun(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>({
                    try {
                        await(UTSPromise.all(_uA(fetchMySubscription(), fetchSystemPlans())))
                    } catch (error: Throwable) {
                        // Request failures are ignored
                    }
                })
            }
            // Raises pageLoading before the two parallel fetches. The finally block clears it even
            // when a request throws, so the loading view cannot get stuck after a failure.
            val fetchPageData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>({
                    pageLoading.value = true
                    try {
                        await(UTSPromise.all(_uA(fetchMySubscription(), fetchSystemPlans())))
                    } catch (error: Throwable) {
                        // Request failures are ignored
                    } finally {
                        pageLoading.value = false
                    }
                })
            }
            // The agreement URL and the translated title are both URL-encoded. This stops
            // characters such as & or ? in them from breaking the webview page's own query string.
            val openAgreement = fun() {
                val title = t("Mobile.MySubscriptions.memberAgreementTitle")
                navigateTo(NavigateToOptions(url = "/subpackages/pages/webview/webview?url=" + encodeURIComponent("https://app.example/membership-service-agreement.html") + "&hideShare=1&title=" + encodeURIComponent(title)))
            }
            // Removes SUB_BACK_URL before navigating back. The next load of this page then starts
            // with fromPay false, unless the entry has been written again.
            val handleBack = fun() {
                removeStorageSync("SUB_BACK_URL")
                jumpNavigateBack()
            }
            // Sets isRefresherTriggered before the fetches and clears it in finally. The
            // scroll-view's refresher indicator, bound to this ref, then closes whether the
            // requests succeed or fail.
            val onRefresherRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>({
                    isRefresherTriggered.value = true
                    try {
                        await(UTSPromise.all(_uA(fetchMySubscription(), fetchSystemPlans())))
                    } catch (error: Throwable) {
                        // Request failures are ignored
                    } finally {
                        isRefresherTriggered.value = false
                    }
                })
            }
            // onShow fires every time the page becomes visible, not only the first time. The
            // tenant check and the data load therefore repeat whenever the user returns to this
            // page.
            onShow(fun() {
                val checkAndFetchConfig = fun(): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend w@{
                        // A missing storage entry becomes an empty string, which skips the local
                        // check and goes straight to the server request.
                        val localConfigJson = getStorageSync(TENANT_CONFIG_INFO)
                        val localConfig = if (localConfigJson != null) "" + localConfigJson.toString(10) else ""
                        if (localConfig.length > 0) {
                            try {
                                val parsedConfig = JSON.parse(localConfig) as UTSJSONObject
                                val enableSubscriptionFromLocal = parsedConfig.get("enableSubscription")
                                // Leave the page when subscriptions are disabled for the tenant
                                if (!numberEquals((enableSubscriptionFromLocal as Number?) ?: 0, 1)) {
                                    showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.notEnabled"), icon = "none"))
                                    setTimeout(fun() {
                                        handleBack()
                                    }, 1500)
                                    return@w
                                }
                            } catch (parseError: Throwable) {
                                console.error("解析租户配置失败:", parseError)
                            }
                        }
                        try {
                            // A successful response overwrites the cached config, so the next
                            // local check in onShow uses the latest server value.
                            val res = await(apiTenantConfig())
                            if (apiResCode(res) == SUCCESS_CODE) {
                                val info = apiResData(res)
                                if (info != null) {
                                    val config = info as UTSJSONObject
                                    setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(info))
                                    val enableSubscription = config.get("enableSubscription")
                                    // The server value decides here: null or anything other than 1
                                    // sends the user back, the same way the local check does.
                                    if (enableSubscription == null || !numberEquals(enableSubscription as Number, 1)) {
                                        showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.notEnabled"), icon = "none"))
                                        setTimeout(fun() {
                                            handleBack()
                                        }, 1500)
                                        return@w
                                    }
                                }
                            }
                        } catch (error: Throwable) {
                            console.error("同步最新租户配置失败:", error)
                        }
                        // The title and the data load are reached only when neither check returned
                        // early.
                        setCurrentPageNavigationBarTitle()
                        fetchPageData()
                    })
                }
                checkAndFetchConfig()
            })
            // Builds the view tree on each render: the navigation bar with its back and agreement
            // slots, then either the loading text or the scrollable content.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "subscriptions-container"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.MySubscriptions.title"), "has-safety-zone" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "header-icon-box", "onClick" to handleBack), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "44"))
                            ))
                        )
                    }), "right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "member-agreement", "onClick" to openAgreement), _tD(t("Mobile.MySubscriptions.memberAgreement")), 1)
                        )
                    }), "_" to 1), 8, _uA(
                        "title"
                    )),
                    if (isTrue(unref(pageLoading))) {
                        // While pageLoading is true, only the loading text is shown. The keys 0
                        // and 1 mark the two branches as different nodes, so switching between
                        // them replaces the node.
                        _cE("view", _uM("key" to 0, "class" to "loading-state"), _uA(
                            _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Common.loading")), 1)
                        ))
                    } else {
                        // The pull-down refresher calls onRefresherRefresh, and its spinner
                        // follows isRefresherTriggered.
                        _cE("scroll-view", _uM("key" to 1, "scroll-y" to unref(scrollEnabled), "class" to "page-content", "refresher-enabled" to unref(scrollEnabled), "refresher-triggered" to unref(isRefresherTriggered), "onRefresherrefresh" to onRefresherRefresh), _uA(
                            _cE("view", _uM("class" to "page-scroll-content"), _uA(
                                if (isTrue(!unref(fromPay))) {
                                    // The plan cards get the full plan list plus the current
                                    // plan's id and price. Their payment-success event reloads the
                                    // data through handlePaymentSuccess.
                                    _cV(unref(GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCardsClass), _uM("key" to 0, "plans" to unref(plans), "current-plan-id" to unref(currentPlanId), "current-plan-price" to unref(currentPlanPrice), "on-payment-success" to handlePaymentSuccess), null, 8, _uA(
                                        "plans",
                                        "current-plan-id",
                                        "current-plan-price"
                                    ))
                                } else {
                                    // When fromPay is true, a comment node stands in for the plan
                                    // cards. The subscribed-content component below renders in
                                    // both cases.
                                    _cC("v-if", true)
                                },
                                _cV(unref(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContentClass))
                            ))
                        ), 40, _uA(
                            "scroll-y",
                            "refresher-enabled",
                            "refresher-triggered"
                        ))
                    }
                ))
            }
        }
        /**
         * Normalized once, on first access, from the single styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each access. Every rule except the container's own is
         * scoped under the .subscriptions-container selector.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "subscriptions-container" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f9f9f9", "overflow" to "hidden")),
                    "header-icon-box" to _uM(".subscriptions-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "56rpx", "height" to "56rpx")),
                    "iconfont" to _uM(".subscriptions-container .header-icon-box " to _uM("fontSize" to "32rpx", "color" to "#666666")),
                    "member-agreement" to _uM(".subscriptions-container " to _uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#1e6deb", "lines" to 1)),
                    "page-content" to _uM(".subscriptions-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "page-scroll-content" to _uM(".subscriptions-container " to _uM("paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx")),
                    "loading-state" to _uM(".subscriptions-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "200rpx", "paddingRight" to 0, "paddingBottom" to "200rpx", "paddingLeft" to 0)),
                    "loading-text" to _uM(".subscriptions-container .loading-state " to _uM("fontSize" to "28rpx", "color" to "#999999"))
                )
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, events, props or locally registered components. The
         * components it uses are resolved by name in the render function.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
