/*
 * Builds the terminal page, which shows the user's devices with a status for each, a list of
 * products to buy, and an order modal. setup creates the reactive refs, hands loading and the tap
 * actions to package-level functions of the same names, and returns a render function that reads
 * those refs. Loaded data reaches the screen through the devices and productCards refs. Taps lead
 * to the detail page, reprovisioning, adding a device, or buying. onShow starts a silent device
 * fetch and a goods fetch and restarts a 10-second refresh interval, which onHide and onUnload
 * cancel. autoRefreshEnabled also serves as the logged-in flag that chooses between the device
 * list and the login tip.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose companion holds setup, the styles and the empty component options. The nested
 * TerminalDevice and ProductCardView are the row and card models the render reads.
 */
open class GenSubpackagesPagesTerminalTerminal : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates state, registers the lifecycle hooks and returns
        // the render function. The closures capture local vars such as deviceList, productList and
        // timerId, so that state lives as long as this setup call and each page instance has its
        // own copy.
        var setup = fun(__props: GenSubpackagesPagesTerminalTerminal): Any {
            val pageInstance = getCurrentInstance()
            // The !! throws if setup runs outside a component instance, because getCurrentInstance
            // returns null there.
            val __ins = pageInstance!!
            val _ctx = __ins.proxy as GenSubpackagesPagesTerminalTerminal
            val _cache = __ins.renderCache
            // Every label on the page goes through this one-argument wrapper around the
            // package-level t, which fixes the params to emptyI18nParams() and the third argument
            // to an empty string.
            val t = fun(key: String): String = uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            // hasToken gates every device fetch and is also passed to fetchGoods.
            // checkAuthAndShowPopup is handed to the add, reprovision and buy actions.
            val authInterceptor = useAuthInterceptor()
            val hasToken = authInterceptor.hasToken
            val checkAuthAndShowPopup = authInterceptor.checkAuthAndShowPopup
            val loginPopupRef = authInterceptor.loginPopupRef

            // Maps bindingStatus and online to a translated label, and only BOUND looks at online.
            // A PENDING_CONFIRM device reads as pending whether or not it is online. Any string
            // outside the three known statuses, including an empty one, gets the statusUnknown
            // label.
            fun statusLabel(device: TerminalDevice): String {
                if (device.bindingStatus == "BOUND") {
                    if (device.online) {
                        return t("Mobile.Terminal.connected")
                    } else {
                        return t("Mobile.Terminal.disconnected")
                    }
                } else if (device.bindingStatus == "PENDING_CONFIRM") {
                    return t("Mobile.Terminal.devicePendingConfirm")
                } else if (device.bindingStatus == "UNBOUND") {
                    return t("Mobile.Terminal.deviceUnbound")
                } else {
                    return t("Mobile.Terminal.statusUnknown")
                }
            }

            // Returns the modifier class added after status-text. A BOUND online device gets none,
            // so it keeps the base status-text style. Unlike statusLabel there is no unknown
            // branch, so unknown statuses share the status-text-unbound styling with UNBOUND.
            fun statusClass(device: TerminalDevice): String {
                if (device.bindingStatus == "BOUND") {
                    if (device.online) {
                        return ""
                    } else {
                        return "status-text-off"
                    }
                } else if (device.bindingStatus == "PENDING_CONFIRM") {
                    return "status-text-pending"
                } else {
                    return "status-text-unbound"
                }
            }

            // Plain arrays kept beside the refs. They reach the package-level loaders through
            // ObjectRef holders and are reassigned from them afterwards, so each holds whatever
            // array the most recent loader call left.
            var deviceList: UTSArray<TerminalDevice> = UTSArray()
            var productList: UTSArray<ProductCardView> = UTSArray()
            // devices and productCards are what the render reads. devices starts out wrapping the
            // same empty array as deviceList.
            val devices = ref<UTSArray<TerminalDevice>>(deviceList)
            val productLoading = ref<Boolean>(false)
            // fetchFailed turns the empty area into a retry link, but only together with an empty
            // device list and a logged-in state.
            val fetchFailed = ref<Boolean>(false)
            // Mirrors the last hasToken result in fetchDeviceList. Besides gating the timer, false
            // makes the render show the login tip and hide both the add card and the retry link.
            val autoRefreshEnabled = ref<Boolean>(true)
            // Starting value of buyPreviewProduct, so the order modal has a title, subtitle and
            // price text to bind before any product is loaded or tapped.
            val productMock = ProductCardView()
            productMock.title = t("Mobile.Terminal.productName")
            productMock.subtitle = t("Mobile.Terminal.productSub")
            productMock.priceYuan = 299
            // priceText is computed once here from priceYuan and is not bound to it. Changing
            // priceYuan later does not change the price shown on the card or in the modal.
            productMock.priceText = formatNumber(productMock.priceYuan, 0)
            productMock.currency = "CNY"
            val productCards = ref<UTSArray<ProductCardView>>(productList)
            // The order modal's product-title, product-subtitle, product-price-text,
            // product-image-url and product-highlights props are read from this ref on every
            // render. Assigning a new ProductCardView here changes what the modal shows.
            val buyPreviewProduct = ref<ProductCardView>(productMock)

            // Calls a named method on a component ref. A null ref, such as a component that is not
            // mounted yet, is ignored. A non-null value that is not a VueComponent fails the cast
            // and throws.
            fun gen_callRefMethod_fn(refValue: Any?, methodName: String) {
                if (refValue == null) {
                    return
                }
                (refValue as VueComponent).`$callMethod`(methodName)
            }
            val callRefMethod = ::gen_callRefMethod_fn

            // Bound to the order modal in the render through ref_key, so it stays null until the
            // modal mounts. handleBuy receives this ref.
            val orderFormModalRef = ref<Any?>(null)

            // Wrapped as a value so it can be passed to the action helpers and also used directly
            // as the login tip's click handler.
            val goToLoginAction = fun() {
                goToLogin()
            }

            /**
             * silent: 是否静默刷新（页面显示和定时刷新时传 true；手动重试传 false）
             */
            val fetchDeviceList = fun(silent: Boolean): UTSPromise<Unit> {
                // The returned promise settles only after the token check and the package-level
                // fetch finish. The callers in onShow, the timer and the retry link do not await
                // it.
                return wrapUTSPromise(suspend w@{
                    val tokenExists = await(hasToken())
                    // Set before anything else, so the render and the next refreshTimer call see
                    // the current logged-in state even if the fetch below fails.
                    autoRefreshEnabled.value = tokenExists
                    // Without a token, the list is emptied and the failure and loading flags are
                    // reset, so the page falls through to the login tip. Because
                    // autoRefreshEnabled is now false, the retry link and add card stay hidden.
                    if (!tokenExists) {
                        deviceList = UTSArray()
                        devices.value = deviceList
                        fetchFailed.value = false
                        productLoading.value = false
                        return@w
                    }
                    // Silent refreshes leave productLoading untouched, so the loading text appears
                    // only for a manual retry made with silent set to false.
                    if (!silent) {
                        productLoading.value = true
                    }
                    // The ObjectRef gives the package-level fetch a slot it can replace, since the
                    // closure's deviceList cannot be reassigned from outside. The array is read
                    // back from cache.element after the call.
                    val cache = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<TerminalDevice>>()
                    cache.element = deviceList
                    // Fully qualified because the local val fetchDeviceList shadows the
                    // package-level function of the same name.
                    uni.UNI8BF05E4.fetchDeviceList(hasToken, autoRefreshEnabled, productLoading, devices, cache, silent, fetchFailed, t)
                    deviceList = cache.element
                })
            }

            // This wrapper has no token check and no silent flag. hasToken is handed to the
            // package-level fetchGoods along with the refs it fills.
            val fetchGoods = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The first loaded card becomes the default preview passed to the order modal.
                    val cache = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<ProductCardView>>()
                    cache.element = productList
                    uni.UNI8BF05E4.fetchGoods(hasToken, productCards, cache, buyPreviewProduct)
                    // Read back the same way as deviceList, so the next call starts from the last
                    // loaded array.
                    productList = cache.element
                })
            }

            // Milliseconds for setInterval, so the device list refreshes every 10 seconds while
            // the page is shown and the user is logged in.
            val refreshInterval: Number = 10000
            // 0 means no interval is running. clearTimer relies on this value and resets to it
            // after clearing.
            var timerId: Number = 0
            // Idempotent: a second call sees timerId 0 and returns without calling clearInterval.
            val clearTimer = fun() {
                if (!numberEquals(timerId, 0)) {
                    clearInterval(timerId)
                    timerId = 0
                }
            }
            val refreshTimer = fun() {
                // Clearing first means each onShow replaces the interval instead of adding
                // another, so at most one refresh interval runs for this page.
                clearTimer()
                // No interval starts while the user is logged out. A later onShow must call this
                // again once a token exists.
                if (!autoRefreshEnabled.value) {
                    return
                }
                // Each tick runs a silent fetch, so periodic refreshes never show the loading
                // text.
                timerId = setInterval(fun(){
                    // 应用在后台时跳过本次刷新
                    if (isAppInBackground()) {
                        return
                    }
                    fetchDeviceList(true)
                }
                , refreshInterval)
            }

            // Opens the detail page for this binding. A device with an empty bindingId cannot be
            // opened and shows a retry toast instead.
            fun onDeviceClick(device: TerminalDevice) {
                if (device.bindingId == "") {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.deviceInfoFailedRetry"), icon = "none"))
                    return
                }
                // Encoded so reserved characters stay inside one query value. For example, "a&b c"
                // becomes "a%26b%20c" and is not split into a second parameter.
                val bindingId = encodeURIComponent(device.bindingId)
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/terminal/terminal-device-detail?bindingId=" + bindingId))
            }

            // Both the nav-bar plus button and the add card use this handler, so both entry points
            // share the same auth check.
            val handleAddDevice = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // On a refused check the user is sent to login, else to the provisioning entry.
                    uni.UNI8BF05E4.handleAddDevice(checkAuthAndShowPopup, goToLoginAction)
                })
            }

            // Triggered only from the reprovision link, which the render shows just for BOUND
            // devices that are offline. The device is passed on together with the auth check.
            val handleReprovision = fun(device: TerminalDevice): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNI8BF05E4.handleReprovision(checkAuthAndShowPopup, device)
                })
            }

            // Hands the package-level handleBuy the tapped card, the buyPreviewProduct ref that
            // the modal's props read, and the modal ref itself.
            val handleBuy = fun(product: ProductCardView): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNI8BF05E4.handleBuy(product, checkAuthAndShowPopup, goToLoginAction, buyPreviewProduct, orderFormModalRef)
                })
            }

            // Runs once per page load and only sets the navigation bar title. Data loading is left
            // to onShow so it also reruns when the user returns to the page.
            onLoad(fun(options: OnLoadOptions) {
                setCurrentPageNavigationBarTitle()
            }
            )
            // Runs on first display and on every return to the page. The device fetch is silent,
            // so coming back from the detail page does not show the loading text. The timer is
            // restarted because onHide cleared it.
            onShow(fun() {
                syncNativeTabBarState()
                fetchDeviceList(true)
                fetchGoods()
                refreshTimer()
            }
            )
            // Stops the interval while the page is hidden, so no ticks fetch for a page that is
            // not visible; onShow starts it again.
            onHide(fun() {
                clearTimer()
            }
            )
            // Also cleared on unload, so no interval keeps calling fetchDeviceList after the page
            // is destroyed.
            onUnload(fun() {
                clearTimer()
            }
            )

            // The render function reads the refs on each call. Changes to devices, productCards,
            // productLoading, fetchFailed, autoRefreshEnabled or buyPreviewProduct therefore
            // redraw the page.
            return fun(): Any? {
                // The nav bar's right slot holds a plus sign drawn from two crossed lines, and
                // tapping it calls handleAddDevice.
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Nav.terminal"), "hasSafetyZone" to "", "showBack" to ""), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "nav-add-btn", "hover-class" to "nav-add-btn-active", "onClick" to handleAddDevice), _uA(
                                _cE("view", _uM("class" to "nav-add-icon"), _uA(
                                    _cE("view", _uM("class" to "nav-add-line nav-add-line-horizontal")),
                                    _cE("view", _uM("class" to "nav-add-line nav-add-line-vertical"))
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "card-group"), _uA(
                            if (isTrue(productLoading.value)) {
                                // The loading state takes priority over the failure link: while
                                // productLoading is true, the retry link is hidden even if
                                // fetchFailed is set.
                                _cE("view", _uM("key" to 0, "class" to "empty-box"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.loading")), 1)
                                ))
                            } else if (isTrue(fetchFailed.value && autoRefreshEnabled.value && numberEquals(devices.value.length, 0))) {
                                // Appears only when the last fetch failed, the user is logged in
                                // and no rows are shown. A failure with 2 devices still listed
                                // keeps the rows and shows no link. Tapping the link runs a
                                // non-silent fetch, so the loading text replaces it.
                                _cE("view", _uM("key" to 1, "class" to "empty-box", "hover-class" to "row-item-active", "onClick" to fun(){
                                    fetchDeviceList(false)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "empty-text empty-text-link"), _tD(t("Mobile.Terminal.fetchDevicesFailedRetry")), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                // A comment node fills the slot when neither branch applies, so
                                // the keyed siblings after it keep their positions.
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(devices.value, fun(row, index, __index, _cached): Any {
                                // The key falls back to deviceId when bindingId is empty, so rows
                                // without a binding still get a key.
                                return _cE("view", _uM("key" to (if (row.bindingId != "") row.bindingId else row.deviceId), "class" to "row-item", "hover-class" to "row-item-active", "onClick" to fun(){
                                    onDeviceClick(row)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "device-face",
                                        if (row.online) {
                                            ""
                                        } else {
                                            "device-face-offline"
                                        }
                                    ))), _uA(
                                        if (row.icon != "") {
                                            // A non-empty icon URL replaces the face drawn from
                                            // views. An empty icon shows two eyes and a smile
                                            // built from plain views.
                                            _cE("image", _uM("key" to 0, "class" to "device-face-img", "src" to row.icon, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE(Fragment, _uM("key" to 1), _uA(
                                                _cE("view", _uM("class" to "face-eyes"), _uA(
                                                    _cE("view", _uM("class" to "face-eye")),
                                                    _cE("view", _uM("class" to "face-eye"))
                                                )),
                                                _cE("view", _uM("class" to "face-smile"))
                                            ), 64)
                                        }
                                    ), 2),
                                    _cE("view", _uM("class" to "row-info"), _uA(
                                        _cE("text", _uM("class" to "row-title"), _tD(row.name), 1),
                                        _cE("text", _uM("class" to "row-desc"), _tD(row.desc), 1)
                                    )),
                                    _cE("view", _uM("class" to "row-status"), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "status-text",
                                            statusClass(row)
                                        ))), _tD(statusLabel(row)), 3)
                                    )),
                                    if (isTrue(row.bindingStatus == "BOUND" && !row.online)) {
                                        // Shown only for BOUND rows that are offline. The stop
                                        // modifier keeps the tap from also reaching the row's
                                        // onClick, which would open the detail page.
                                        _cE("view", _uM("key" to 0, "class" to "reprovision-btn", "onClick" to withModifiers(fun(){
                                            handleReprovision(row)
                                        }
                                        , _uA(
                                            "stop"
                                        ))), _uA(
                                            _cE("text", _uM("class" to "reprovision-btn-text"), _tD(t("Mobile.Terminal.reprovision")), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            if (isTrue(!productLoading.value && !autoRefreshEnabled.value)) {
                                // Shown when autoRefreshEnabled is false, which fetchDeviceList
                                // sets from the token check, but not while a manual load is in
                                // progress.
                                _cE("view", _uM("key" to 2, "class" to "empty-box", "hover-class" to "row-item-active", "onClick" to goToLoginAction), _uA(
                                    _cE("text", _uM("class" to "empty-text empty-text-link"), _tD(t("Mobile.Terminal.loginTip")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (isTrue(!productLoading.value && numberEquals(devices.value.length, 0) && autoRefreshEnabled.value)) {
                            // The add card appears only for a logged-in user with no devices and
                            // no load in progress.
                            _cE("view", _uM("key" to 0, "class" to "add-card", "hover-class" to "add-card-active", "onClick" to handleAddDevice), _uA(
                                _cE("view", _uM("class" to "add-icon"), _uA(
                                    _cE("text", _uM("class" to "add-icon-plus"), "+")
                                )),
                                _cE("view", _uM("class" to "add-info"), _uA(
                                    _cE("text", _uM("class" to "add-title"), _tD(t("Mobile.Terminal.addDevice")), 1),
                                    _cE("text", _uM("class" to "add-desc"), _tD(t("Mobile.Terminal.addDeviceDesc")), 1)
                                )),
                                _cE("text", _uM("class" to "row-arrow"), "›")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(productCards.value, fun(card, index, __index, _cached): Any {
                            // The key joins goodsId and index, so two cards with the same goodsId
                            // still get distinct keys; for example, goodsId "g1" at index 2 gives
                            // "g1-2". The top border is left off only for the first card when
                            // there are no device rows. With 0 devices, index 0 has no border and
                            // index 1 is bordered; with any device, every card is bordered.
                            return _cE("view", _uM("key" to (card.goodsId + "-" + index.toString(10)), "class" to _nC(_uA(
                                "product-card",
                                if (devices.value.length <= 0 && index <= 0) {
                                    ""
                                } else {
                                    "product-card-bordered"
                                }
                            )), "hover-class" to "row-item-active", "onClick" to fun(){
                                handleBuy(card)
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "product-icon"), _uA(
                                    if (isTrue(card.imageUrl)) {
                                        // isTrue treats an empty imageUrl as false, so a card
                                        // without an image falls back to the same drawn face as
                                        // the device rows.
                                        _cE("image", _uM("key" to 0, "class" to "product-icon-img", "src" to card.imageUrl, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            _cE("view", _uM("class" to "face-eyes"), _uA(
                                                _cE("view", _uM("class" to "face-eye")),
                                                _cE("view", _uM("class" to "face-eye"))
                                            )),
                                            _cE("view", _uM("class" to "face-smile"))
                                        ), 64)
                                    }
                                )),
                                _cE("view", _uM("class" to "product-info"), _uA(
                                    _cE("view", _uM("class" to "product-title-row"), _uA(
                                        _cE("text", _uM("class" to "product-name"), _tD(card.title), 1),
                                        _cE("text", _uM("class" to "product-price"), "¥" + _tD(card.priceText), 1)
                                    )),
                                    _cE("text", _uM("class" to "product-sub"), _tD(card.subtitle), 1)
                                )),
                                _cE("view", _uM("class" to "buy-btn", "hover-class" to "buy-btn-active"), _uA(
                                    _cE("text", _uM("class" to "buy-btn-text"), _tD(t("Mobile.Terminal.buyNow")), 1)
                                ))
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 128),
                        _cE("view", _uM("class" to "bottom-space"))
                    )),
                    _cV(unref(GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModalClass), _uM("ref_key" to "orderFormModalRef", "ref" to orderFormModalRef, "product-title" to buyPreviewProduct.value.title, "product-subtitle" to buyPreviewProduct.value.subtitle, "product-price-text" to buyPreviewProduct.value.priceText, "product-image-url" to buyPreviewProduct.value.imageUrlRaw, "product-highlights" to buyPreviewProduct.value.highlights), null, 8, _uA(
                        "product-title",
                        "product-subtitle",
                        "product-price-text",
                        "product-image-url",
                        "product-highlights"
                    ))
                ))
            }
        }

        // Built on first access and then reused. _nCS receives the single map that getStyles0
        // returns.
        val styles: Map<String, Map<String, Map<String, Any>>>
            by lazy {
                _nCS(_uA(
                    getStyles0()
                ))
            }
        // Keys are class names. Each value is either a _pS-wrapped style for the bare class or a
        // map from an ancestor selector to a style. For example, empty-text is styled only inside
        // .empty-box, and row-arrow has separate styles under .row-item and .add-card.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The status-text modifier selectors are the classes statusClass chooses between: no
            // modifier keeps the base color, while -off, -pending and -unbound override it. The
            // borderBottomWidth:last-child entry removes the divider under the last row.
            return _uM(
                "container" to _pS(_uM(
                    "height" to "100%",
                    "backgroundColor" to "#ffffff"
                )),
                "empty-box" to _pS(_uM("paddingTop" to "48rpx", "paddingRight" to "8rpx", "paddingBottom" to "48rpx", "paddingLeft" to "8rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                "empty-text" to _uM(".empty-box " to _uM("fontSize" to "26rpx", "color" to "#999999")),
                "empty-text-link" to _uM(".empty-box " to _uM("color" to "#5147ff")),
                "card-group" to _pS(_uM(
                    "backgroundColor" to "#ffffff",
                    "borderTopLeftRadius" to 0,
                    "borderTopRightRadius" to 0,
                    "borderBottomRightRadius" to 0,
                    "borderBottomLeftRadius" to 0,
                    "marginTop" to 0,
                    "marginRight" to "28rpx",
                    "marginBottom" to 0,
                    "marginLeft" to "28rpx",
                    "overflow" to "visible"
                )),
                "row-item" to _pS(_uM(
                    "display" to "flex",
                    "flexDirection" to "row",
                    "alignItems" to "center",
                    "paddingTop" to "26rpx",
                    "paddingRight" to "8rpx",
                    "paddingBottom" to "26rpx",
                    "paddingLeft" to "8rpx",
                    "borderBottomWidth" to "2rpx",
                    "borderBottomStyle" to "solid",
                    "borderBottomColor" to "#f2f3f8",
                    "borderBottomWidth:last-child" to 0
                )),
                "row-item-active" to _pS(_uM("backgroundColor" to "rgba(12,20,102,0.04)")),
                "row-avatar" to _uM(".row-item " to _uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#fafafa", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "24rpx")),
                "row-avatar-emoji" to _uM(".row-item .row-avatar " to _uM("fontSize" to "40rpx")),
                "row-info" to _uM(".row-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                "row-title" to _uM(".row-item .row-info " to _uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#191c33", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                "row-desc" to _uM(".row-item .row-info " to _uM("fontSize" to "23rpx", "color" to "#b0b4c5", "marginTop" to "6rpx")),
                "row-status" to _uM(".row-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to 0)),
                "status-dot" to _uM(
                    ".row-item .row-status " to _uM("width" to "12rpx", "height" to "12rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#07c160", "marginRight" to "8rpx"),
                    ".row-item .row-status .status-dot-off" to _uM("backgroundColor" to "#c0c0c0"),
                    ".row-item .row-status .status-dot-pending" to _uM("backgroundColor" to "#fa8c16"),
                    ".row-item .row-status .status-dot-unbound" to _uM("backgroundColor" to "#f04b4b")
                ),
                "status-text" to _uM(
                    ".row-item .row-status " to _uM("fontSize" to "24rpx", "color" to "#2fbf71"),
                    ".row-item .row-status .status-text-off" to _uM("color" to "#b0b4c5"),
                    ".row-item .row-status .status-text-pending" to _uM("color" to "#fa8c16"),
                    ".row-item .row-status .status-text-unbound" to _uM("color" to "#b0b4c5")
                ),
                "row-arrow" to _uM(".row-item " to _uM("fontSize" to "40rpx", "color" to "#c0c0c0", "fontWeight" to 300, "lineHeight" to 1, "paddingLeft" to "8rpx"), ".add-card " to _uM("fontSize" to "34rpx", "color" to "#c3c7d6", "fontWeight" to 300, "lineHeight" to 1, "paddingLeft" to "8rpx")),
                "reprovision-btn" to _pS(_uM(
                    "paddingTop" to "12rpx",
                    "paddingRight" to "4rpx",
                    "paddingBottom" to "12rpx",
                    "paddingLeft" to "4rpx",
                    "borderTopLeftRadius" to 0,
                    "borderTopRightRadius" to 0,
                    "borderBottomRightRadius" to 0,
                    "borderBottomLeftRadius" to 0,
                    "backgroundColor" to "rgba(0,0,0,0)",
                    "marginLeft" to "16rpx"
                )),
                "reprovision-btn-text" to _pS(_uM(
                    "fontSize" to "24rpx",
                    "color" to "#4e53e8",
                    "fontWeight" to 400
                )),
                "add-card" to _pS(_uM(
                    "backgroundColor" to "#eef0fe",
                    "borderTopWidth" to 0,
                    "borderRightWidth" to 0,
                    "borderBottomWidth" to 0,
                    "borderLeftWidth" to 0,
                    "borderTopStyle" to "dashed",
                    "borderRightStyle" to "dashed",
                    "borderBottomStyle" to "dashed",
                    "borderLeftStyle" to "dashed",
                    "borderTopColor" to "#e0e0e0",
                    "borderRightColor" to "#e0e0e0",
                    "borderBottomColor" to "#e0e0e0",
                    "borderLeftColor" to "#e0e0e0",
                    "borderTopLeftRadius" to "28rpx",
                    "borderTopRightRadius" to "28rpx",
                    "borderBottomRightRadius" to "28rpx",
                    "borderBottomLeftRadius" to "28rpx",
                    "marginTop" to "12rpx",
                    "marginRight" to "28rpx",
                    "marginBottom" to "24rpx",
                    "marginLeft" to "28rpx",
                    "paddingTop" to "26rpx",
                    "paddingRight" to "28rpx",
                    "paddingBottom" to "26rpx",
                    "paddingLeft" to "28rpx",
                    "display" to "flex",
                    "flexDirection" to "row",
                    "alignItems" to "center"
                )),
                "add-card-active" to _pS(_uM(
                    "borderTopColor" to "rgba(0,0,0,0)",
                    "borderRightColor" to "rgba(0,0,0,0)",
                    "borderBottomColor" to "rgba(0,0,0,0)",
                    "borderLeftColor" to "rgba(0,0,0,0)",
                    "transform" to "scale(0.99)",
                    "opacity" to 0.7
                )),
                "add-icon" to _uM(".add-card " to _uM("width" to "76rpx", "height" to "76rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "24rpx")),
                "add-icon-plus" to _uM(".add-card .add-icon " to _uM("fontSize" to "40rpx", "color" to "#4e53e8", "lineHeight" to 1, "fontWeight" to 300)),
                "add-info" to _uM(".add-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")),
                "add-title" to _uM(".add-card .add-info " to _uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#191c33")),
                "add-desc" to _uM(".add-card .add-info " to _uM("fontSize" to "23rpx", "color" to "#8a8fa3", "marginTop" to "6rpx")),
                "product-card" to _pS(_uM(
                    "backgroundColor" to "#ffffff",
                    "borderTopLeftRadius" to 0,
                    "borderTopRightRadius" to 0,
                    "borderBottomRightRadius" to 0,
                    "borderBottomLeftRadius" to 0,
                    "marginTop" to 0,
                    "marginRight" to "28rpx",
                    "marginBottom" to 0,
                    "marginLeft" to "28rpx",
                    "paddingTop" to "26rpx",
                    "paddingRight" to "8rpx",
                    "paddingBottom" to "26rpx",
                    "paddingLeft" to "8rpx",
                    "display" to "flex",
                    "flexDirection" to "row",
                    "alignItems" to "center"
                )),
                "product-icon" to _uM(".product-card " to _uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#4e53e8", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 0, "position" to "relative", "flexShrink" to 0, "marginTop" to 0, "marginRight" to "24rpx", "marginLeft" to 0, "overflow" to "hidden")),
                "product-icon-emoji" to _uM(".product-card .product-icon " to _uM("fontSize" to "72rpx")),
                "product-icon-img" to _uM(".product-card .product-icon " to _uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")),
                "product-name" to _uM(".product-card " to _uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#191c33")),
                "product-sub" to _uM(".product-card " to _uM("fontSize" to "23rpx", "color" to "#b0b4c5", "marginTop" to "6rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                "product-price" to _uM(".product-card " to _uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#4e53e8", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to "2rpx")),
                "product-features" to _uM(".product-card " to _uM("width" to "100%", "marginBottom" to "32rpx")),
                "feature-item" to _uM(".product-card .product-features " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f8f8f8", "borderBottomWidth:last-child" to 0)),
                "feature-icon" to _uM(".product-card .product-features .feature-item " to _uM("width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(81,71,255,0.1)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "16rpx", "marginTop" to "4rpx")),
                "feature-check" to _uM(".product-card .product-features .feature-item .feature-icon " to _uM("fontSize" to "22rpx", "color" to "#5147ff")),
                "feature-text" to _uM(".product-card .product-features .feature-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1a1a1a", "lineHeight" to 1.4)),
                "buy-btn" to _uM(".product-card " to _uM("width" to "auto", "paddingTop" to "12rpx", "paddingRight" to "4rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "rgba(0,0,0,0)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                "buy-btn-active" to _uM(".product-card " to _uM("opacity" to 0.6)),
                "buy-btn-text" to _uM(".product-card .buy-btn " to _uM("fontSize" to "25rpx", "fontWeight" to 600, "color" to "#4e53e8")),
                "bottom-space" to _pS(_uM("height" to "32rpx")),
                "nav-add-btn" to _pS(_uM(
                    "width" to "64rpx",
                    "height" to "64rpx",
                    "display" to "flex",
                    "alignItems" to "center",
                    "justifyContent" to "center"
                )),
                "nav-add-btn-active" to _pS(_uM("opacity" to 0.6)),
                "nav-add-icon" to _uM(".nav-add-btn " to _uM("position" to "relative", "width" to "34rpx", "height" to "34rpx")),
                "nav-add-line" to _uM(".nav-add-btn " to _uM("position" to "absolute", "left" to "50%", "top" to "50%", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "backgroundColor" to "#4e53e8")),
                "nav-add-line-horizontal" to _uM(".nav-add-btn " to _uM("width" to "34rpx", "height" to "4rpx", "marginLeft" to "-17rpx", "marginTop" to "-2rpx")),
                "nav-add-line-vertical" to _uM(".nav-add-btn " to _uM("width" to "4rpx", "height" to "34rpx", "marginLeft" to "-2rpx", "marginTop" to "-17rpx")),
                "device-face" to _uM(".row-item " to _uM("position" to "relative", "width" to "88rpx", "height" to "88rpx", "flexShrink" to 0, "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "24rpx", "overflow" to "hidden")),
                "device-face-img" to _uM(".row-item .device-face " to _uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")),
                "face-eyes" to _pS(_uM(
                    "position" to "absolute",
                    "top" to "33rpx",
                    "left" to "26rpx",
                    "right" to "26rpx",
                    "display" to "flex",
                    "flexDirection" to "row",
                    "justifyContent" to "space-between"
                )),
                "face-eye" to _uM(".face-eyes " to _uM("width" to "10rpx", "height" to "10rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#ffffff")),
                "face-smile" to _pS(_uM(
                    "position" to "absolute",
                    "left" to "28rpx",
                    "bottom" to "21rpx",
                    "width" to "32rpx",
                    "height" to "16rpx",
                    "borderBottomWidth" to "5rpx",
                    "borderBottomStyle" to "solid",
                    "borderBottomColor" to "#ffffff",
                    "borderTopLeftRadius" to 0,
                    "borderTopRightRadius" to 0,
                    "borderBottomRightRadius" to "32rpx",
                    "borderBottomLeftRadius" to "32rpx"
                )),
                "product-card-bordered" to _pS(_uM(
                    "borderTopWidth" to "2rpx",
                    "borderTopStyle" to "solid",
                    "borderTopColor" to "#f2f3f8"
                )),
                "product-info" to _uM(".product-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                "product-title-row" to _uM(".product-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center"))
            )
        }

        // The page declares no props, emits, injections or local components; custom-nav-bar is
        // resolved inside the render instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }

    /**
     * One device row. statusLabel, statusClass and the reprovision condition compare bindingStatus
     * against "BOUND", "PENDING_CONFIRM" and "UNBOUND", so any other value renders with the
     * unknown label.
     */
    open class TerminalDevice {
        /**
         * An empty bindingId blocks opening the detail page and makes the row key fall back to
         * deviceId.
         */
        open var bindingId: String = ""
        open var deviceId: String = ""
        open var name: String = ""
        open var desc: String = ""
        /**
         * An empty string selects the drawn face instead of an image.
         */
        open var icon: String = ""
        /**
         * Read for every row by the face's offline class, but it affects the status label and the
         * reprovision link only when bindingStatus is BOUND.
         */
        open var online: Boolean = false
        open var bindingStatus: String = "UNBOUND"

        /**
         * This is the only constructor, so the property initializers above are always overwritten
         * by these seven arguments.
         */
        constructor(bindingId: String, deviceId: String, name: String, desc: String, icon: String, online: Boolean, bindingStatus: String) {
            this.bindingId = bindingId
            this.deviceId = deviceId
            this.name = name
            this.desc = desc
            this.icon = icon
            this.online = online
            this.bindingStatus = bindingStatus
        }
    }

    /**
     * Data for a product card and the order modal. It has only the default constructor, so
     * instances start empty and are filled by assignment, as productMock is in setup.
     */
    open class ProductCardView {
        open var goodsId: String = ""
        open var title: String = ""
        open var subtitle: String = ""
        /**
         * The card shows priceText with a ¥ prefix and never formats this number itself, so the
         * two must be updated together.
         */
        open var priceYuan: Number = 0
        open var priceText: String = "0"
        open var currency: String = "CNY"
        /**
         * imageUrl drives the card image, and an empty value shows the drawn face. The order modal
         * receives imageUrlRaw instead.
         */
        open var imageUrl: String = ""
        open var imageUrlRaw: String = ""
        /**
         * Passed to the order modal as product-highlights and not shown on the card.
         */
        open var highlights: UTSArray<String> = UTSArray()
        open var link: String = ""
    }
}
