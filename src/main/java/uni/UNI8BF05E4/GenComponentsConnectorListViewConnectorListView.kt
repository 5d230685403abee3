/*
 * Shows a paged list of connector providers from apiConnectorProviderList for a scope taken from
 * the type prop, and lets the user connect, enable or disable, or disconnect each one. Setup keeps
 * all state in refs and local holders, then wires the companion functions together by handing each
 * wrapper the refs and function references it needs. Keyword changes are debounced for 300 ms
 * before the list reloads, and a request counter drops answers from superseded loads. Connecting
 * branches on the provider's authType into a direct connect, an OAuth webview with polling, a
 * device-code popup with polling, or a credential form. Every state change goes through
 * updateItem, which emits connectedChange when an item's connected flag flips.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction

// The connector list of one tab ("connected", "system", "team" or "search"): connect, enable/disable, disconnect.
open class GenComponentsConnectorListViewConnectorListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Type picks the request scope ("team" or "system", anything else gives an empty scope). The
     * value "connected" also adds the "true" connected filter to the list request, and type is
     * passed to the connect calls.
     */
    open var type: String by `$props`
    open var variant: String by `$props`
    /**
     * Watched in setup; a new value reaches the request only after 300 ms with no further change.
     */
    open var keyword: String by `$props`
    /**
     * Rows per page. Paging continues only while a page returns at least this many rows, and a
     * value of 0 or less stops paging after the first page.
     */
    open var pageSize: Number by `$props`
    /**
     * Reads and writes go through $exposed, where setup stores its local refreshSilent function,
     * so a parent holding this component can trigger a reload.
     */
    open var refreshSilent: Any
        get() {
            return unref(this.`$exposed`["refreshSilent"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "refreshSilent", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConnectorListViewConnectorListView, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            // Every visible label goes through t with empty params and an empty third argument.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Replaced as a whole array, never pushed to, so each change triggers the watchers and
            // the render.
            val items = ref<UTSArray<ConnectorListItem>>(UTSArray())
            val loading = ref<Boolean>(false)
            val hasMore = ref<Boolean>(true)
            val currentPage = ref<Number>(0)
            // A plain holder rather than a ref, so bumping it causes no render. Each load takes
            // the next number, and an answer is applied only if its number is still the latest.
            val requestId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            requestId.element = 0
            // Item keys with a connect, toggle or credential form in progress. Both this list and
            // disconnectBusyKeys disable the row's switch.
            val busyKeys = ref<UTSArray<String>>(UTSArray())
            val disconnectBusyKeys = ref<UTSArray<String>>(UTSArray())
            // Starts from the current keyword so the first load on mount needs no debounce.
            val debouncedKeyword = ref<String>(__props.keyword)
            // Holds the pending debounce timeout; it is cleared on every keyword change and on
            // unmount.
            var debounceTimer: Number? = null
            val credentialPopupRef = ref<Any?>(null)
            val credentialItem = ref<ConnectorListItem?>(null)
            val credentialFields = ref<UTSArray<ConnectorCredentialField>>(UTSArray())
            val credentialSubmitting = ref<Boolean>(false)
            val devicePopupRef = ref<Any?>(null)
            val deviceItem = ref<ConnectorListItem?>(null)
            val deviceQrUrl = ref<String>("")
            val deviceUserCode = ref<String>("")
            val deviceState = ref<String>("")
            // Seconds between device-code polls. It starts at 5 and is passed into the
            // device-authorize and poll wrappers.
            val deviceInterval = ref<Number>(5)
            // Holds the pending device poll timeout, and is set to null once that timeout fires.
            val devicePollTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // Holds the OAuth poll timer and a poll counter. Both are passed to the start and stop
            // OAuth polling wrappers.
            val oauthPollTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            oauthPollTimer.element = 0
            val oauthPollCount = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            oauthPollCount.element = 0
            // Fallback icon tile colors, chosen by row index modulo the list's length.
            val backgrounds = _uA("#eef0ff", "#e8f7ef", "#fff3e6", "#fdecef", "#e9f4fb")
            // The wrappers below are the component's handlers; each gets the others as function references.
            fun gen_readString_fn(obj: UTSJSONObject, key: String): String = connectorReadString(obj, key)
            fun gen_readNumber_fn(obj: UTSJSONObject, key: String): Number = connectorReadNumber(obj, key)
            val responseRowsW = SetupResponseRows
            fun gen_responseRows_fn(result: Any?): UTSArray<Any> = responseRowsW(result)
            val showApiErrorW = SetupShowApiError(translate)
            fun gen_showApiError_fn(result: Any?) = showApiErrorW(result)
            val setBusyW = SetupSetBusy(busyKeys)
            fun gen_setBusy_fn(key: String, value: Boolean) = setBusyW(key, value)
            val setDisconnectBusyW = SetupSetDisconnectBusy(disconnectBusyKeys)
            fun gen_setDisconnectBusy_fn(key: String, value: Boolean) = setDisconnectBusyW(key, value)
            val isBusyW = ConnectorListIsBusy(busyKeys)
            fun gen_isBusy_fn(key: String): Boolean = isBusyW(key)
            val isDisconnectBusyW = ConnectorListIsDisconnectBusy(disconnectBusyKeys)
            fun gen_isDisconnectBusy_fn(key: String): Boolean = isDisconnectBusyW(key)
            val currentScopeW = SetupCurrentScopeFn(__props)
            fun gen_currentScope_fn(): String = currentScopeW()
            // The mapping function is built from the string and number readers, so every row field
            // is read through connectorReadString or connectorReadNumber.
            val mapItemW = ConnectorListMapItem(::gen_readString_fn, ::gen_readNumber_fn)
            fun gen_mapItem_fn(row: UTSJSONObject, scope: String): ConnectorListItem = mapItemW(row, scope)
            val itemPayloadW = ConnectorListItemPayload
            fun gen_itemPayload_fn(item: ConnectorListItem): UTSJSONObject = itemPayloadW(item)
            // UpdateItem is given the internal instance so it can emit connectedChange on the
            // component.
            val updateItemW = GenComponentsConnectorListViewUpdateItemFn(items, ::gen_itemPayload_fn, __ins)
            fun gen_updateItem_fn(key: String, enabled: Boolean, connected: Boolean, sortOrder: Number) = updateItemW(key, enabled, connected, sortOrder)
            val callPopupW = SetupCallPopupFn
            fun gen_callPopup_fn(target: Any?, method: String) = callPopupW(target, method)
            // LoadMore gets the paging refs, the requestId holder, the props and the debounced
            // keyword. It is the single entry point for mount, scroll, refresh and viewport fill.
            val loadMoreW = ConnectorListLoadMore(hasMore, loading, requestId, currentPage, items, __props, ::gen_currentScope_fn, debouncedKeyword, ::gen_responseRows_fn, ::gen_mapItem_fn, __ins)
            fun gen_loadMore_fn() = loadMoreW()
            // The fill check is given loadMore and the instance, so it can measure the rendered
            // list and fetch another page.
            val fillViewportW = SetupFillViewportIfNeededFn(loading, hasMore, items, __ins, ::gen_loadMore_fn)
            // ResolveConnectionId yields a promise of a connection id. Toggle and disconnect stop
            // quietly when that id is 0 or less.
            val resolveConnectionIdW = SetupResolveConnectionId(__props, ::gen_showApiError_fn, ::gen_responseRows_fn, ::gen_readString_fn, ::gen_readNumber_fn)
            fun gen_resolveConnectionId_fn(item: ConnectorListItem): UTSPromise<Number> = resolveConnectionIdW(item)
            val toggleEnabledW = GenComponentsConnectorListViewToggleEnabledFn(::gen_setBusy_fn, ::gen_resolveConnectionId_fn, translate, ::gen_updateItem_fn, ::gen_showApiError_fn)
            fun gen_toggleEnabled_fn(item: ConnectorListItem, enabled: Boolean): UTSPromise<Unit> = toggleEnabledW(item, enabled) as UTSPromise<Unit>
            val disconnectItemW = SetupDisconnectItemFn(::gen_isBusy_fn, ::gen_isDisconnectBusy_fn, ::gen_setDisconnectBusy_fn, ::gen_resolveConnectionId_fn, translate, ::gen_showApiError_fn, ::gen_updateItem_fn)
            val connectNoAuthW = SetupConnectNoAuthFn(__props, ::gen_updateItem_fn, translate, ::gen_showApiError_fn)
            fun gen_connectNoAuth_fn(item: ConnectorListItem): UTSPromise<Unit> = connectNoAuthW(item)
            val stopOauthPollingW = SetupStopOauthPolling(oauthPollTimer, oauthPollCount)
            fun gen_stopOauthPolling_fn() = stopOauthPollingW()
            val startOauthPollingW = SetupStartOauthPolling(::gen_stopOauthPolling_fn, oauthPollTimer, oauthPollCount, __props, ::gen_showApiError_fn, ::gen_setBusy_fn, ::gen_updateItem_fn, translate)
            fun gen_startOauthPolling_fn(item: ConnectorListItem) = startOauthPollingW(item)
            val connectOauthW = SetupConnectOauthFn(::gen_setBusy_fn, __props, ::gen_showApiError_fn, ::gen_readString_fn, ::gen_startOauthPolling_fn)
            fun gen_connectOauth_fn(item: ConnectorListItem): UTSPromise<Unit> = connectOauthW(item)
            val stopDevicePollingW = SetupStopDevicePolling(devicePollTimer as kotlin.jvm.internal.Ref.ObjectRef<Number>)
            fun gen_stopDevicePolling_fn() = stopDevicePollingW()
            val closeDeviceModalW = SetupCloseDeviceModalFn(::gen_stopDevicePolling_fn, ::gen_callPopup_fn, devicePopupRef)
            fun gen_closeDeviceModal_fn() = closeDeviceModalW()
            val pollDeviceOnceW = SetupPollDeviceOnce(deviceItem as Ref<ConnectorListItem>, deviceState, deviceInterval, ::gen_stopDevicePolling_fn, ::gen_setBusy_fn, ::gen_showApiError_fn, ::gen_readString_fn, ::gen_closeDeviceModal_fn, ::gen_updateItem_fn, translate, devicePollTimer as kotlin.jvm.internal.Ref.ObjectRef<Number>)
            fun gen_pollDeviceOnce_fn(): UTSPromise<Unit> = pollDeviceOnceW()
            val pollDeviceW = ConnectorListPollDevice(::gen_stopDevicePolling_fn, deviceState, devicePollTimer, deviceInterval, ::gen_pollDeviceOnce_fn)
            fun gen_pollDevice_fn() = pollDeviceW()
            val startDeviceAuthorizeW = SetupStartDeviceAuthorize(deviceItem as Ref<ConnectorListItem>, ::gen_setBusy_fn, ::gen_stopDevicePolling_fn, deviceQrUrl, __props, ::gen_showApiError_fn, deviceState, ::gen_readString_fn, deviceUserCode, ::gen_readNumber_fn, deviceInterval, ::gen_pollDevice_fn)
            fun gen_startDeviceAuthorize_fn(): UTSPromise<Unit> = startDeviceAuthorizeW()
            val openDeviceModalW = ConnectorListOpenDeviceModal(::gen_setBusy_fn, deviceItem, ::gen_callPopup_fn, devicePopupRef, ::gen_startDeviceAuthorize_fn)
            fun gen_openDeviceModal_fn(item: ConnectorListItem): UTSPromise<Unit> = openDeviceModalW(item)
            val buildCredentialFieldsW = SetupBuildCredentialFieldsFn(::gen_readString_fn)
            fun gen_buildCredentialFields_fn(json: UTSJSONObject): UTSArray<ConnectorCredentialField> = buildCredentialFieldsW(json)
            val openCredentialModalW = ConnectorListOpenCredentialModal(::gen_setBusy_fn, ::gen_buildCredentialFields_fn, translate, credentialItem, credentialFields, ::gen_callPopup_fn, credentialPopupRef, __props, ::gen_showApiError_fn)
            fun gen_openCredentialModal_fn(item: ConnectorListItem): UTSPromise<Unit> = openCredentialModalW(item)
            val closeCredentialModalW = SetupCloseCredentialModalFn(::gen_callPopup_fn, credentialPopupRef)
            fun gen_closeCredentialModal_fn() = closeCredentialModalW()
            // SubmitCredentials and the handlers below are called directly from the render
            // function rather than through a gen_ wrapper.
            val submitCredentials = GenComponentsConnectorListViewSubmitCredentialsFn(credentialItem, credentialSubmitting, __props, ::gen_setBusy_fn, ::gen_closeCredentialModal_fn, ::gen_updateItem_fn, translate, ::gen_showApiError_fn, credentialFields)
            val connectItemW = SetupConnectItemFn(::gen_setBusy_fn, ::gen_connectNoAuth_fn, ::gen_connectOauth_fn, ::gen_openDeviceModal_fn, ::gen_openCredentialModal_fn)
            fun gen_connectItem_fn(item: ConnectorListItem): UTSPromise<Unit> = connectItemW(item)
            val handleSwitchTap = ConnectorListHandleSwitchTap(::gen_isBusy_fn, ::gen_isDisconnectBusy_fn, ::gen_toggleEnabled_fn, ::gen_connectItem_fn)
            val handleCredentialVisible = SetupHandleCredentialVisibleFn(credentialItem, ::gen_setBusy_fn, credentialFields, credentialSubmitting)
            val handleDeviceVisible = SetupHandleDeviceVisibleFn(deviceItem, ::gen_setBusy_fn, ::gen_stopDevicePolling_fn, deviceQrUrl, deviceUserCode, deviceState)
            val iconBackground = ConnectorListIconBackground(__props, backgrounds)
            // A reload from the first page; the rows on screen stay until the new page replaces them.
            fun refreshSilent() {
                // Bumping requestId first makes any load still in flight drop its answer.
                requestId.element = requestId.element + 1
                // Loading and hasMore are reset so loadMore's guard lets the request through even
                // while an older load is pending.
                loading.value = false
                hasMore.value = true
                // With currentPage at 0 the next page is 1, and page 1 replaces the list instead
                // of appending, so old rows stay visible until then.
                currentPage.value = 0
                gen_loadMore_fn()
            }
            // Each keyword change cancels the pending timeout and starts a new 300 ms one. Typing
            // "a" then "ab" 100 ms apart therefore ends in one reload, with "ab", 300 ms after the
            // last change.
            watch(fun(): String {
                return __props.keyword
            }, fun(value: String) {
                if (debounceTimer != null) {
                    clearTimeout(debounceTimer as Number)
                }
                debounceTimer = setTimeout(fun() {
                    debouncedKeyword.value = value
                }, 300)
            })
            // Any new debounced value reloads from page 1.
            watch(fun(): String {
                return debouncedKeyword.value
            }, fun() {
                refreshSilent()
            })
            // The watched string joins the count, loading and hasMore, for example
            // "20|false|true". A change in any of the three triggers a new viewport-fill check.
            watch(fun(): String {
                return items.value.length.toString(10) + "|" + loading.value + "|" + hasMore.value
            }, fun() {
                fillViewportW()
            })
            // The first page is requested only after mount.
            onMounted(fun() {
                gen_loadMore_fn()
            })
            // On unmount, the requestId bump makes an in-flight answer be ignored; the debounce
            // timer and both polling timers are then stopped.
            onUnmounted(fun() {
                requestId.element = requestId.element + 1
                if (debounceTimer != null) {
                    clearTimeout(debounceTimer as Number)
                }
                gen_stopDevicePolling_fn()
                gen_stopOauthPolling_fn()
            })
            // Exposes refreshSilent under the name the refreshSilent property reads.
            __expose(_uM("refreshSilent" to ::refreshSilent))
            return fun(): Any? {
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // The row index is used only to pick a fallback icon color.
                val rows = RenderHelpers.renderList(items.value, fun(item: ConnectorListItem, index: Number, _p: Number, _c: Any?): Any {
                    // A row counts as busy during either a connect or toggle action or a
                    // disconnect. That disables its switch and changes its connect label to the
                    // connecting text.
                    val busy = gen_isBusy_fn(item.key) || gen_isDisconnectBusy_fn(item.key)
                    return _cE("view", _uM("key" to item.key, "class" to "connector-row"), _uA(
                        if (item.icon.length > 0) {
                            _cE("image", _uM("class" to "connector-icon", "src" to item.icon, "mode" to "aspectFit"), null, 8, _uA("src"))
                        } else {
                            _cE("view", _uM("class" to "connector-icon", "style" to _nS(_uM("backgroundColor" to iconBackground(index)))), _uA(
                                _cE("text", _uM("class" to "connector-icon-text"), _tD(ConnectorListIconFallback(item.name)), 1)
                            ), 4)
                        },
                        _cE("view", _uM("class" to "connector-main"), _uA(
                            _cE("text", _uM("class" to "connector-name"), _tD(item.name), 1),
                            if (item.description.length > 0) _cE("text", _uM("class" to "connector-desc"), _tD(item.description), 1) else _cC("v-if", true)
                        )),
                        if (item.connected) {
                            _cE("view", _uM("class" to "connector-actions"), _uA(
                                _cE("switch", _uM("id" to "connector-switch-" + item.key, "checked" to item.connectionEnabled, "disabled" to busy, "onClick" to fun() {
                                    handleSwitchTap(item)
                                }), null, 8, _uA("checked", "disabled", "onClick")),
                                _cE("text", _uM("id" to "connector-disconnect-" + item.key, "class" to "connector-disconnect", "onClick" to fun() {
                                    // The disconnect handler runs its own busy checks, so repeated
                                    // taps while it is running are ignored.
                                    disconnectItemW(item)
                                }), _tD(translate("Mobile.ConnectorList.disconnect")), 9, _uA("onClick"))
                            ))
                        } else {
                            // For an unconnected item the same tap handler starts a connect
                            // instead of a toggle.
                            _cE("text", _uM("id" to "connector-connect-" + item.key, "class" to "connector-connect", "onClick" to fun() {
                                handleSwitchTap(item)
                            }), _tD(if (busy) translate("Mobile.ConnectorList.connecting") else translate("Mobile.ConnectorList.connect")), 9, _uA("onClick"))
                        }
                    ))
                })
                return _cE("view", _uM("class" to "connector-list-view"), _uA(
                    _cE("scroll-view", _uM("id" to "connector-list-scroll", "class" to "connector-list", "scroll-y" to "true", "show-scrollbar" to false, "lower-threshold" to 80, "onScrolltolower" to ::gen_loadMore_fn), _uA(
                        if (items.value.length > 0) {
                            _cE("view", _uM("id" to "connector-list-content"), _uA(_cE(Fragment, null, rows, 128)))
                        } else if (loading.value) {
                            _cE("text", _uM("class" to "connector-state"), _tD(translate("Mobile.Page.loadingMore")), 1)
                        } else {
                            _cE("text", _uM("class" to "connector-state"), _tD(translate("Mobile.Common.noData")), 1)
                        }
                    ), 40, _uA("onScrolltolower")),
                    _cV(_component_uni_modal_popup, _uM("ref_key" to "credentialPopupRef", "ref" to credentialPopupRef, "position" to "bottom", "show-header" to false, "onUpdateVisible" to handleCredentialVisible), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cE("view", _uM("class" to "connector-modal"), _uA(
                                _cE("text", _uM("class" to "connector-modal-title"), _tD(credentialItem.value?.name ?: ""), 1),
                                _cE(Fragment, null, RenderHelpers.renderList(credentialFields.value, fun(field: ConnectorCredentialField, _i: Number, _p: Number, _c: Any?): Any {
                                    return _cE("view", _uM("key" to field.name, "class" to "connector-field"), _uA(
                                        _cE("text", _uM("class" to "connector-field-label"), _tD(field.label), 1),
                                        _cE("input", _uM("id" to "connector-field-" + field.name, "class" to "connector-field-input", "value" to field.value, "password" to field.secret, "placeholder" to field.placeholder, "onInput" to fun(e: UniInputEvent) {
                                            // Typed text is stored on the field object itself, and
                                            // submitCredentials reads the values from there.
                                            field.value = e.detail.value
                                        }), null, 40, _uA("value", "onInput"))
                                    ))
                                }), 128),
                                _cE("text", _uM("id" to "connector-credential-submit", "class" to "connector-connect", "onClick" to fun() {
                                    submitCredentials()
                                }), _tD(if (credentialSubmitting.value) translate("Mobile.ConnectorList.connecting") else translate("Mobile.ConnectorList.connect")), 9, _uA("onClick"))
                            )))
                        }), "_" to 1), 512),
                    _cV(_component_uni_modal_popup, _uM("ref_key" to "devicePopupRef", "ref" to devicePopupRef, "position" to "bottom", "show-header" to false, "onUpdateVisible" to handleDeviceVisible), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cE("view", _uM("class" to "connector-modal"), _uA(
                                _cE("text", _uM("class" to "connector-modal-title"), _tD(deviceItem.value?.name ?: ""), 1),
                                if (deviceQrUrl.value.length > 0) _cE("image", _uM("class" to "connector-qr", "src" to deviceQrUrl.value), null, 8, _uA("src")) else _cC("v-if", true),
                                _cE("text", _uM("class" to "connector-field-label"), _tD(deviceUserCode.value), 1),
                                _cE("text", _uM("class" to "connector-state"), _tD(deviceState.value), 1)
                            )))
                        }), "_" to 1), 512)
                ))
            }
        }
        // Wait for the next tap before any connect: handleSwitchTap skips an item that is still busy.
        fun gen_handleSwitchTap_fn(isBusy: KFunction<Boolean>, isDisconnectBusy: KFunction<Boolean>, toggleEnabled: KFunction<UTSPromise<Unit>>, connectItem: KFunction<UTSPromise<Unit>>, item: ConnectorListItem) {
            // Both busy lists are checked, so a tap during a disconnect is ignored as well.
            if ((isBusy as (String) -> Boolean)(item.key) || (isDisconnectBusy as (String) -> Boolean)(item.key)) {
                return
            }
            // A connected item has its enabled flag flipped, and any other item starts a connect.
            if (item.connected) {
                (toggleEnabled as (ConnectorListItem, Boolean) -> UTSPromise<Unit>)(item, !item.connectionEnabled)
            } else {
                (connectItem as (ConnectorListItem) -> UTSPromise<Unit>)(item)
            }
        }
        fun gen_iconBackground_fn(props: GenComponentsConnectorListViewConnectorListView, backgrounds: UTSArray<String>, index: Number): String {
            // The backgrounds list must be non-empty. With the five colors passed in, index 7
            // picks entry 2.
            return backgrounds[index.toInt() % backgrounds.length.toInt()]
        }
        fun gen_iconFallback_fn(name: String): String {
            // The name is trimmed first, so " mail" gives "M" and a blank name gives "?".
            val trimmed = name.trim()
            return if (trimmed.length > 0) trimmed.substring(0, 1).uppercase() else "?"
        }
        fun gen_isBusy_fn(busyKeys: Ref<UTSArray<String>>, key: String): Boolean {
            // A linear search of the key list; a key counts as busy if it appears anywhere in it.
            return busyKeys.value.indexOf(key) >= 0
        }
        fun gen_isDisconnectBusy_fn(disconnectBusyKeys: Ref<UTSArray<String>>, key: String): Boolean {
            return disconnectBusyKeys.value.indexOf(key) >= 0
        }
        fun gen_itemPayload_fn(item: ConnectorListItem): UTSJSONObject {
            // The payload sent with connectedChange carries the raw provider id as "id" and
            // connectionEnabled as "enabled".
            return _uO("key" to item.key, "id" to item.rawId, "name" to item.name, "icon" to item.icon, "category" to item.category, "authType" to item.authType,
                "connected" to item.connected, "connectionId" to item.connectionId, "spaceId" to item.spaceId, "enabled" to item.connectionEnabled)
        }
        // One page after currentPage; page 1 replaces the list. A newer request (requestId) drops this one's answer.
        fun gen_loadMore_fn(hasMore: Ref<Boolean>, loading: Ref<Boolean>, requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, currentPage: Ref<Number>, items: Ref<UTSArray<ConnectorListItem>>, props: GenComponentsConnectorListViewConnectorListView, currentScope: KFunction<String>, debouncedKeyword: Ref<String>, responseRows: KFunction<UTSArray<Any>>, mapItem: KFunction<ConnectorListItem>, instance: ComponentInternalInstance) {
            // This guard blocks duplicate requests and also stops paging after a short page or an
            // error.
            if (!hasMore.value || loading.value) {
                return
            }
            val rid = requestId.element + 1
            requestId.element = rid
            // For example, currentPage 0 gives page 1, which replaces the list, and currentPage 2
            // gives page 3, which is appended.
            val page = currentPage.value + 1
            // The scope is read before the await, so rows are keyed with the scope that was in
            // force when the request was made.
            val scope = (currentScope as () -> String)()
            // Only the latest request clears loading in finally, so a superseded request leaves
            // the flag to the newer one.
            loading.value = true
            wrapUTSPromise<Unit>(suspend w@{
                try {
                    // The keyword is read from debouncedKeyword, never straight from the prop; the
                    // last three arguments are always "", the scope, "" and 0.
                    val res = await(apiConnectorProviderList(page, props.pageSize, debouncedKeyword.value, if (props.type == "connected") "true" else "", scope, "", 0))
                    // A stale answer is dropped without touching items, currentPage or hasMore.
                    if (!numberEquals(rid, requestId.element)) {
                        return@w
                    }
                    // A non-success code stops further paging but keeps the rows already loaded.
                    if (apiResCode(res) != SUCCESS_CODE) {
                        hasMore.value = false
                        return@w
                    }
                    val rows = (responseRows as (Any?) -> UTSArray<Any>)(res)
                    val mapped = UTSArray<ConnectorListItem>()
                    for (row in rows) {
                        // Rows that are not JSON objects are skipped, so they do not count toward
                        // the page-size check.
                        if (row is UTSJSONObject) mapped.push((mapItem as (UTSJSONObject, String) -> ConnectorListItem)(row, scope))
                    }
                    items.value = if (page == 1) mapped else items.value.concat(mapped)
                    currentPage.value = page
                    // With pageSize 20, a page of 20 rows keeps paging and a page of 13 stops it.
                    // With exactly 40 rows, the third request comes back empty and ends paging.
                    hasMore.value = props.pageSize > 0 && mapped.length >= props.pageSize
                } catch (e: Throwable) {
                    // A thrown error ends paging only if this request is still the latest.
                    if (numberEquals(rid, requestId.element)) hasMore.value = false
                } finally {
                    if (numberEquals(rid, requestId.element)) loading.value = false
                }
            })
        }
        fun gen_mapItem_fn(readString: KFunction<String>, readNumber: KFunction<Number>, row: UTSJSONObject, scope: String): ConnectorListItem {
            val rs = readString as (UTSJSONObject, String) -> String
            val rn = readNumber as (UTSJSONObject, String) -> Number
            val item = ConnectorListItem()
            item.rawId = rs(row, "id")
            // The key prefixes the scope, so id 42 gives "team:42" or ":42". The same provider
            // therefore has separate keys in different scopes.
            item.key = scope + ":" + item.rawId
            // Only a literal true counts as connected.
            item.connected = row["connected"] == true
            item.connectionId = rn(row, "connectionId")
            item.spaceId = rn(row, "spaceId")
            // The display name is used when it is non-empty, and name otherwise.
            item.name = rs(row, "displayName").ifEmpty { rs(row, "name") }
            item.description = rs(row, "description")
            item.category = rs(row, "category")
            item.icon = rs(row, "icon")
            item.authType = rs(row, "authType")
            // Enabled defaults to true for a connected row unless the row says exactly false; an
            // unconnected row is never enabled.
            item.connectionEnabled = item.connected && row["enabled"] != false
            return item
        }
        // Asks the server which fields the provider's sign-in takes, then opens the form.
        fun gen_openCredentialModal_fn(setBusy: KFunction<Unit>, buildCredentialFields: KFunction<UTSArray<ConnectorCredentialField>>, translate: (text: String) -> String, credentialItem: Ref<ConnectorListItem?>, credentialFields: Ref<UTSArray<ConnectorCredentialField>>, callPopup: KFunction<Unit>, credentialPopupRef: Ref<Any?>, props: GenComponentsConnectorListViewConnectorListView, showApiError: KFunction<Unit>, item: ConnectorListItem): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val busy = setBusy as (String, Boolean) -> Unit
                // On success the busy flag stays set while the form is open, and it is cleared
                // when the popup reports being hidden.
                busy(item.key, true)
                // If the request throws, the flag is cleared and the error is rethrown, so the
                // returned promise rejects.
                val res = try {
                    await(apiConnectorCredentialSchema(item.rawId))
                } catch (e: Throwable) {
                    busy(item.key, false)
                    throw e
                }
                // The schema must come back as a JSON object; otherwise the error is shown and no
                // form opens.
                if (apiResCode(res) != SUCCESS_CODE || apiResData(res) !is UTSJSONObject) {
                    busy(item.key, false)
                    (showApiError as (Any?) -> Unit)(res)
                    return@w
                }
                // The item and fields are set before the popup opens, so the form renders with its
                // content already in place.
                credentialItem.value = item
                credentialFields.value = (buildCredentialFields as (UTSJSONObject) -> UTSArray<ConnectorCredentialField>)(apiResData(res) as UTSJSONObject)
                (callPopup as (Any?, String) -> Unit)(credentialPopupRef.value, "open")
            })
        }
        fun gen_openDeviceModal_fn(setBusy: KFunction<Unit>, deviceItem: Ref<ConnectorListItem?>, callPopup: KFunction<Unit>, devicePopupRef: Ref<Any?>, startDeviceAuthorize: KFunction<UTSPromise<Unit>>, item: ConnectorListItem): UTSPromise<Unit> {
            (setBusy as (String, Boolean) -> Unit)(item.key, true)
            // The item is marked busy and the popup opens before the authorize request starts. The
            // busy flag is cleared only by the popup's hide handler.
            deviceItem.value = item
            (callPopup as (Any?, String) -> Unit)(devicePopupRef.value, "open")
            return (startDeviceAuthorize as () -> UTSPromise<Unit>)()
        }
        // Polls every deviceInterval seconds while the state is "pending".
        fun gen_pollDevice_fn(stopDevicePolling: KFunction<Unit>, deviceState: Ref<String>, devicePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, deviceInterval: Ref<Number>, pollDeviceOnce: KFunction<UTSPromise<Unit>>) {
            (stopDevicePolling as () -> Unit)()
            if (deviceState.value != "pending") {
                return
            }
            // An interval of 5 waits 5000 ms, while 0 or a negative interval waits the 1000 ms
            // minimum.
            devicePollTimer.element = setTimeout(fun() {
                // The holder is cleared before the poll runs, so null always means no timer is
                // pending.
                devicePollTimer.element = null
                (pollDeviceOnce as () -> UTSPromise<Unit>)()
            }, Math.max(1, deviceInterval.value) * 1000)
        }
        fun `setup$lambda$29$gen_submitCredentials_fn`(credentialItem: Ref<ConnectorListItem?>, credentialSubmitting: Ref<Boolean>, props: GenComponentsConnectorListViewConnectorListView, setBusy: KFunction<Unit>, closeCredentialModal: KFunction<Unit>, updateItem: KFunction<Unit>, translate: (String) -> String, showApiError: KFunction<Unit>, credentialFields: Ref<UTSArray<ConnectorCredentialField>>): UTSPromise<Unit?> {
            return wrapUTSPromise(suspend w@{
                val item = credentialItem.value
                // A second tap while a submit is running, or a submit with no item open, does
                // nothing.
                if (item == null || credentialSubmitting.value) {
                    return@w null
                }
                val values = UTSJSONObject()
                for (field in credentialFields.value) {
                    // A field left blank after trimming stops the submit with a toast showing that
                    // field's label, and nothing is sent. The untrimmed text is what gets sent.
                    if (field.value.trim().length == 0) {
                        showToast(ShowToastOptions(title = field.label, icon = "none"))
                        return@w null
                    }
                    values[field.name] = field.value
                }
                // Submitting is set only after every field passes, and finally always resets it,
                // even when the request throws.
                credentialSubmitting.value = true
                try {
                    val res = await(apiConnectorConnect(item.rawId, props.type, item.spaceId, values))
                    if (apiResCode(res) != SUCCESS_CODE) {
                        (showApiError as (Any?) -> Unit)(res)
                        return@w null
                    }
                    (updateItem as (String, Boolean, Boolean, Number) -> Unit)(item.key, true, true, 0)
                    (closeCredentialModal as () -> Unit)()
                    showToast(ShowToastOptions(title = translate("Mobile.ConnectorList.connectSuccess"), icon = "success"))
                } finally {
                    credentialSubmitting.value = false
                }
                return@w null
            })
        }
        fun `setup$lambda$29$gen_toggleEnabled_fn`(setBusy: KFunction<Unit>, resolveConnectionId: KFunction<UTSPromise<Number>>, translate: (String) -> String, updateItem: KFunction<Unit>, showApiError: KFunction<Unit>, item: ConnectorListItem, enabled: Boolean): UTSPromise<Unit?> {
            return wrapUTSPromise(suspend w@{
                val busy = setBusy as (String, Boolean) -> Unit
                // The flag stays set across both awaits and is cleared in finally, whatever the
                // outcome.
                busy(item.key, true)
                try {
                    val connectionId = await((resolveConnectionId as (ConnectorListItem) -> UTSPromise<Number>)(item))
                    // A connection id of 0 or less ends the toggle without calling the toggle API.
                    if (connectionId <= 0) {
                        return@w null
                    }
                    val res = await(apiConnectorToggle(connectionId, enabled))
                    if (apiResCode(res) != SUCCESS_CODE) {
                        (showApiError as (Any?) -> Unit)(res)
                        return@w null
                    }
                    (updateItem as (String, Boolean, Boolean, Number) -> Unit)(item.key, enabled, true, -1)
                } finally {
                    busy(item.key, false)
                }
                return@w null
            })
        }
        // Sets the item's state; a connected change is told to the parent, and sortOrder >= 0 moves the item there.
        fun `setup$lambda$29$gen_updateItem_fn`(items: Ref<UTSArray<ConnectorListItem>>, itemPayload: KFunction<UTSJSONObject>, instance: ComponentInternalInstance, key: String, enabled: Boolean, connected: Boolean, sortOrder: Number) {
            // Slice makes a new array, which makes the reassignment below look like a change. The
            // item objects themselves are shared and edited in place.
            val list = items.value.slice()
            val at = list.findIndex(fun(it: ConnectorListItem): Boolean { return it.key == key })
            // An unknown key changes nothing and emits nothing.
            if (at < 0) {
                return
            }
            val item = list[at]
            // The flip is measured before the item is changed.
            val changed = item.connected != connected
            item.connected = connected
            // Disconnecting always clears enabled as well, and connectionId is reset to 0.
            item.connectionEnabled = connected && enabled
            if (!connected) {
                item.connectionId = 0
            }
            if (sortOrder >= 0) {
                list.splice(at, 1)
                // For example, an item at index 3 with sortOrder 0 is removed and inserted at
                // index 0. A sortOrder larger than the remaining length puts it at the end.
                list.splice(Math.min(sortOrder, list.length), 0, item)
            }
            items.value = list
            if (changed) {
                // Only a change in the connected flag emits; a change in enabled alone does not.
                instance.emit("connectedChange", (itemPayload as (ConnectorListItem) -> UTSJSONObject)(item), connected)
            }
        }
        // Credential fields from the provider's schema: {fields: [{name, label, placeholder, secret}]}.
        fun `setup$lambda$29$gen_buildCredentialFields_fn`(readString: KFunction<String>, json: UTSJSONObject): UTSArray<ConnectorCredentialField> {
            val rs = readString as (UTSJSONObject, String) -> String
            val out = UTSArray<ConnectorCredentialField>()
            val raw = json["fields"]
            // If fields is missing or not an array, the form has no fields, and a submit then
            // sends an empty values object.
            if (raw is UTSArray<*>) {
                for (f in raw) {
                    if (f !is UTSJSONObject) continue
                    val field = ConnectorCredentialField()
                    field.name = rs(f, "name")
                    // Label falls back to the field name when it is empty.
                    field.label = rs(f, "label").ifEmpty { field.name }
                    field.placeholder = rs(f, "placeholder")
                    // A field is secret, drawn as a password input, unless the schema says exactly
                    // false.
                    field.secret = f["secret"] != false
                    // Fields without a name are dropped, since their values would have no key.
                    if (field.name.length > 0) out.push(field)
                }
            }
            return out
        }
        fun `setup$lambda$29$gen_callPopup_fn`(ref: Any?, method: String) {
            // A popup ref that is not yet set is skipped, and the call is then a no-op.
            if (ref != null) {
                (ref as VueComponent).`$callMethod`(method)
            }
        }
        fun `setup$lambda$29$gen_closeCredentialModal_fn`(callPopup: KFunction<Unit>, credentialPopupRef: Ref<Any?>) {
            (callPopup as (Any?, String) -> Unit)(credentialPopupRef.value, "close")
        }
        fun `setup$lambda$29$gen_closeDeviceModal_fn`(stopDevicePolling: KFunction<Unit>, callPopup: KFunction<Unit>, devicePopupRef: Ref<Any?>) {
            (stopDevicePolling as () -> Unit)()
            (callPopup as (Any?, String) -> Unit)(devicePopupRef.value, "close")
        }
        // By the provider's sign-in: none connects at once, oauth and device authorize outside, others take credentials.
        fun `setup$lambda$29$gen_connectItem_fn`(setBusy: KFunction<Unit>, connectNoAuth: KFunction<UTSPromise<Unit>>, connectOauth: KFunction<UTSPromise<Unit>>, openDeviceModal: KFunction<UTSPromise<Unit>>, openCredentialModal: KFunction<UTSPromise<Unit>>, item: ConnectorListItem): UTSPromise<Unit> {
            // The value is lowercased first, so "OAuth2" matches "oauth2", and an unrecognised
            // type such as "api_key" falls through to the credential form.
            val auth = item.authType.lowercase()
            return when (auth) {
                "", "none", "no_auth" -> (connectNoAuth as (ConnectorListItem) -> UTSPromise<Unit>)(item)
                "oauth", "oauth2" -> (connectOauth as (ConnectorListItem) -> UTSPromise<Unit>)(item)
                "device", "device_code" -> (openDeviceModal as (ConnectorListItem) -> UTSPromise<Unit>)(item)
                else -> (openCredentialModal as (ConnectorListItem) -> UTSPromise<Unit>)(item)
            }
        }
        fun `setup$lambda$29$gen_connectNoAuth_fn`(props: GenComponentsConnectorListViewConnectorListView, updateItem: KFunction<Unit>, translate: (text: String) -> String, showApiError: KFunction<Unit>, item: ConnectorListItem): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // No busy flag is set here. A success connects and enables the item and moves it
                // to the top.
                val res = await(apiConnectorConnect(item.rawId, props.type, item.spaceId, null))
                if (apiResCode(res) != SUCCESS_CODE) {
                    (showApiError as (Any?) -> Unit)(res)
                    return@w
                }
                (updateItem as (String, Boolean, Boolean, Number) -> Unit)(item.key, true, true, 0)
                showToast(ShowToastOptions(title = translate("Mobile.ConnectorList.connectSuccess"), icon = "success"))
            })
        }
        // The server answers the address to authorize at; it opens in the webview while the status is polled.
        fun `setup$lambda$29$gen_connectOauth_fn`(setBusy: KFunction<Unit>, props: GenComponentsConnectorListViewConnectorListView, showApiError: KFunction<Unit>, readString: KFunction<String>, startOauthPolling: KFunction<Unit>, item: ConnectorListItem): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val busy = setBusy as (String, Boolean) -> Unit
                // The busy flag is cleared here only on failure. On success it is left set while
                // the webview is open and polling runs.
                busy(item.key, true)
                val res = await(apiConnectorOauthAuthorize(item.rawId, props.type, item.spaceId))
                val data = apiResData(res)
                // AuthUrl is read only when the data is a JSON object. A missing URL counts as a
                // failure even with a success code.
                val url = if (data is UTSJSONObject) (readString as (UTSJSONObject, String) -> String)(data, "authUrl") else ""
                if (apiResCode(res) != SUCCESS_CODE || url.length == 0) {
                    busy(item.key, false)
                    (showApiError as (Any?) -> Unit)(res)
                    return@w
                }
                // The authorize address is URL-encoded into the webview page's url query
                // parameter.
                navigateTo(NavigateToOptions(url = "/subpackages/pages/webview/webview?url=" + encodeURIComponent(url)))
                (startOauthPolling as (ConnectorListItem) -> Unit)(item)
            })
        }
        fun `setup$lambda$29$gen_currentScope_fn`(props: GenComponentsConnectorListViewConnectorListView): String {
            // "team" and "system" map to themselves, and "connected", "search" or any other type
            // maps to an empty scope.
            return if (props.type == "team") "team" else if (props.type == "system") "system" else ""
        }
        fun `setup$lambda$29$gen_disconnectItem_fn`(isBusy: KFunction<Boolean>, isDisconnectBusy: KFunction<Boolean>, setDisconnectBusy: KFunction<Unit>, resolveConnectionId: KFunction<UTSPromise<Number>>, translate: (text: String) -> String, showApiError: KFunction<Unit>, updateItem: KFunction<Unit>, item: ConnectorListItem): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // A busy row of either kind is skipped, so a disconnect never overlaps a connect
                // or toggle on the same item.
                if ((isBusy as (String) -> Boolean)(item.key) || (isDisconnectBusy as (String) -> Boolean)(item.key)) {
                    return@w
                }
                val busy = setDisconnectBusy as (String, Boolean) -> Unit
                // Uses the separate disconnect list, which keeps the switch disabled and shows the
                // connecting label until finally.
                busy(item.key, true)
                try {
                    val connectionId = await((resolveConnectionId as (ConnectorListItem) -> UTSPromise<Number>)(item))
                    if (connectionId <= 0) {
                        return@w
                    }
                    val res = await(apiConnectorDisconnect(connectionId))
                    if (apiResCode(res) != SUCCESS_CODE) {
                        (showApiError as (Any?) -> Unit)(res)
                        return@w
                    }
                    (updateItem as (String, Boolean, Boolean, Number) -> Unit)(item.key, false, false, -1)
                    showToast(ShowToastOptions(title = translate("Mobile.ConnectorList.disconnectSuccess"), icon = "success"))
                } finally {
                    busy(item.key, false)
                }
            })
        }
        // Loads another page while the content is not taller than the scroll view.
        fun `setup$lambda$29$gen_fillViewportIfNeeded_fn`(loading: Ref<Boolean>, hasMore: Ref<Boolean>, items: Ref<UTSArray<ConnectorListItem>>, componentInstance: ComponentInternalInstance, loadMore: KFunction<Unit>) {
            // An empty list is skipped because the content node is drawn only when rows exist.
            if (loading.value || !hasMore.value || numberEquals(items.value.length, 0)) {
                return
            }
            val proxy = componentInstance.proxy ?: return
            // Waits for the render to finish before measuring. The guards are checked again
            // because a load may have started in the meantime.
            nextTick(fun() {
                if (loading.value || !hasMore.value) {
                    return
                }
                // Res[0] is the scroll view and res[1] is the content, in the order they were
                // selected.
                createSelectorQuery().`in`(proxy).select("#connector-list-scroll").boundingClientRect().select("#connector-list-content").boundingClientRect().exec(fun(res: UTSArray<Any>) {
                    if (loading.value || !hasMore.value || res.length < 2) {
                        return
                    }
                    val scrollInfo = res[0] as NodeInfo
                    val contentInfo = res[1] as NodeInfo
                    // A missing height counts as 0, and a viewport of 0 never triggers a load.
                    val viewport: Number = if (scrollInfo.height != null) parseFloat("" + scrollInfo.height!!.toString(10)) else 0
                    val content: Number = if (contentInfo.height != null) parseFloat("" + contentInfo.height!!.toString(10)) else 0
                    // For example, a viewport of 600 and content of 600.5 are within the 1 px
                    // allowance, so another page loads.
                    if (viewport > 0 && content <= viewport + 1) {
                        (loadMore as () -> Unit)()
                    }
                })
            })
        }
        // A hidden credential form forgets its item and values, and frees the item.
        fun `setup$lambda$29$gen_handleCredentialVisible_fn`(credentialItem: Ref<ConnectorListItem?>, setBusy: KFunction<Unit>, credentialFields: Ref<UTSArray<ConnectorCredentialField>>, credentialSubmitting: Ref<Boolean>, visible: Boolean) {
            // Only a hide does anything; showing the popup keeps the state that the open call set.
            if (visible) {
                return
            }
            val item = credentialItem.value
            if (item != null) {
                (setBusy as (String, Boolean) -> Unit)(item.key, false)
            }
            credentialItem.value = null
            credentialFields.value = UTSArray()
            credentialSubmitting.value = false
        }
        fun `setup$lambda$29$gen_handleDeviceVisible_fn`(deviceItem: Ref<ConnectorListItem?>, setBusy: KFunction<Unit>, stopDevicePolling: KFunction<Unit>, deviceQrUrl: Ref<String>, deviceUserCode: Ref<String>, deviceState: Ref<String>, visible: Boolean) {
            // Only a hide acts. It stops polling, frees the item's busy flag, and clears the QR
            // image, user code and state text.
            if (visible) {
                return
            }
            (stopDevicePolling as () -> Unit)()
            val item = deviceItem.value
            if (item != null) {
                (setBusy as (String, Boolean) -> Unit)(item.key, false)
            }
            deviceItem.value = null
            deviceQrUrl.value = ""
            deviceUserCode.value = ""
            deviceState.value = ""
        }
        /**
         * The normalized style map is built once on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "connector-list-view" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%")),
                    "connector-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "connector-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")),
                    "connector-icon" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "connector-icon-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#5b46ff")),
                    "connector-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "20rpx")),
                    "connector-name" to _pS(_uM("fontSize" to "29rpx", "color" to "#17171d")),
                    "connector-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#92929c", "marginTop" to "6rpx")),
                    "connector-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "connector-connect" to _pS(_uM("fontSize" to "26rpx", "color" to "#5b46ff")),
                    "connector-disconnect" to _pS(_uM("fontSize" to "24rpx", "color" to "#e54d4d", "marginLeft" to "16rpx")),
                    "connector-state" to _pS(_uM("fontSize" to "26rpx", "color" to "#92929c", "textAlign" to "center", "paddingTop" to "40rpx")),
                    "connector-modal" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "32rpx", "paddingBottom" to "30rpx", "paddingLeft" to "32rpx")),
                    "connector-modal-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#17171d")),
                    "connector-field" to _pS(_uM("marginTop" to "20rpx")),
                    "connector-field-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#686878")),
                    "connector-field-input" to _pS(_uM("height" to "70rpx", "backgroundColor" to "#f5f5f8", "marginTop" to "8rpx")),
                    "connector-qr" to _pS(_uM("width" to "360rpx", "height" to "360rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * ConnectedChange is the only declared event, and it is emitted by updateItem with the
         * item payload and the new connected value.
         */
        var emits: Map<String, Any?> = _uM("connectedChange" to null)
        /**
         * Every prop is optional: type defaults to "system", variant to "default", and pageSize to
         * 20.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "required" to false, "default" to "system"), "variant" to _uM("type" to "String", "required" to false, "default" to "default"), "keyword" to _uM("type" to "String", "required" to false, "default" to ""), "pageSize" to _uM("type" to "Number", "required" to false, "default" to 20)))
        var propsNeedCastKeys = _uA("type", "variant", "keyword", "pageSize")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
