/*
 * Runs the provisioning step where the user picks the Wi-Fi network and password to hand to a
 * device. All state lives in refs created inside the companion's setup closure. onLoad resolves a
 * device label, prefills the SSID from getCurrentWifiSsid unless a reprovision target exists, and
 * starts a scan through the object returned by useEspProvisioning. The render function shows
 * either the scanned list, with an inline password panel on the selected entry, or a manual SSID
 * and password form. Both end in startProvision, which waits for a pending scan, validates and
 * calls setProvisionWifi; onShow re-arms it and onUnload releases the provisioning session.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass with no instance members: its setup closure, style table and component options all
 * sit in the companion object, and every handler works on refs captured by that closure rather
 * than on fields of the class.
 */
open class GenSubpackagesPagesProvisionProvisionWifiProvisionWifi : Page {
    /**
     * Passes the component instance and renderer straight to Page; the constructor itself adds no
     * state.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesProvisionProvisionWifiProvisionWifi) -> Any? = fun(__props): Any? {
            // The !! throws a NullPointerException if no current instance is available, so setup
            // must run inside component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesProvisionProvisionWifiProvisionWifi
            val _cache = __ins.renderCache
            // Every visible label and error text on the page comes through this helper, which
            // calls t with empty params and an empty third argument for the given key.
            val fGetTDefault = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // The object returned here supplies both the network scan and deviceInfo; onUnload
            // pairs it with releaseEspProvisioning.
            val esp = useEspProvisioning()
            // Manual-mode SSID only: scan mode reads selectedSsid instead, and selectNetwork and
            // switchToManualInput both clear this value.
            val ssid = ref("")
            // One password ref is shared by the inline list input and the manual form, so text
            // typed in one mode is still there after switching to the other.
            val password = ref("")
            // Single visibility toggle shared by both password inputs; it inverts their password
            // attribute.
            val passwordVisible = ref(false)
            // Set only by useCurrentWifi when reading the current SSID throws; it shows the
            // form__warn text in manual mode.
            val currentWifiFailed = ref(false)
            // Validation message from startProvision; scan mode renders it inside the selected
            // list item, manual mode below the form. Selection changes and the switch to manual
            // entry clear it.
            val networkError = ref("")
            val deviceName = ref("")
            val isReprovision = ref(false)
            // Last scan result; it is replaced with an empty array when a scan fails, so a
            // previous list never lingers after an error.
            val networks = ref(UTSArray<EspWifiNetwork>())
            // Starts true so the first render shows the scanning view and canStart stays false
            // before onLoad has begun the scan.
            val scanning = ref(true)
            // Empty string means no network is selected; any other value must equal the ssid of a
            // scanned entry for its item to render as selected.
            val selectedSsid = ref("")
            // Bound to the scroll view's scroll-into-view; holds either an empty string or an id
            // of the form wifi-<ssid>.
            val scrollTarget = ref("")
            // Bound to the focus attribute of the inline password input, so toggling it from false
            // to true asks that input to take focus.
            val networkAnimating = ref(false)
            // One-way flag: switchToManualInput sets it and nothing in this page clears it, so
            // manual mode lasts for the rest of the page's life.
            val scanBlocked = ref(false)
            // Takes one of loading, loaded, empty, error or unsupported; loadDeviceNetworks is the
            // only writer.
            val scanStatus = ref("loading")
            val submitting = ref(false)
            // Promise of the most recent scan, kept so startProvision can wait for it before
            // deciding which mode's SSID to read.
            val loadTask = ref<UTSPromise<Unit>?>(null)
            // True during loading as well, so the list section shows first and the page flips to
            // the manual form only after an unsupported result or the user's switch.
            val isScanAvailable = computed(fun(): Boolean {
                return !scanBlocked.value && scanStatus.value != "unsupported"
            })
            val canStart = computed(fun(): Boolean {
                // The button is disabled while a submission or scan is in progress, and in scan
                // mode when the scan failed or found nothing. startProvision does its own checks,
                // because the button stays clickable when disabled.
                if (submitting.value || scanning.value || (isScanAvailable.value && (scanStatus.value == "error" || scanStatus.value == "empty"))) {
                    return false
                }
                // Example in scan mode: selectedSsid "Home" with a password that validatePassword
                // accepts gives true; with no selection it gives false whatever the password.
                if (isScanAvailable.value) {
                    return selectedSsid.value != "" && validatePassword(password.value)
                }
                // Manual mode trims before checking, so an SSID of only spaces counts as empty and
                // keeps the button disabled.
                return ssid.value.trim().length > 0 && validatePassword(password.value)
            })
            // Runs one scan and turns its outcome into scanStatus. Failures are absorbed by the
            // catch, so the returned promise always resolves and callers that await it, such as
            // startProvision, never see the error.
            val loadDeviceNetworks = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    scanning.value = true
                    scanStatus.value = "loading"
                    try {
                        val list = await(esp.scanDeviceNetworksAsync())
                        networks.value = list
                        // Zero entries become empty, which shows the noNetworks text instead of
                        // the list and makes canStart false in scan mode.
                        scanStatus.value = if (numberEquals(list.length, 0)) "empty" else "loaded"
                    } catch (error: Throwable) {
                        networks.value = UTSArray()
                        // unsupported makes isScanAvailable false and moves the page to the manual
                        // form; any other failure keeps scan mode and shows the retry button.
                        scanStatus.value = if (isUnsupportedScanError(error)) {
                            "unsupported"
                        } else {
                            "error"
                        }
                    }
                    // Reached after both success and failure because the catch takes every
                    // Throwable, so scanning cannot stay stuck at true after a scan finishes.
                    scanning.value = false
                })
            }
            // Starts a new scan unless one is still running
            val fEnsureLoadingNetworks = fun() {
                // The retry button only appears when scanning is false, so this guard matters for
                // any other caller and keeps two scans from writing networks at once.
                if (scanning.value) {
                    return
                }
                // Replacing loadTask lets a later startProvision wait for this retry rather than
                // for the earlier, finished scan.
                loadTask.value = loadDeviceNetworks()
            }
            // Toggles the selection: tapping the selected entry clears it, tapping another makes
            // it the only selection, scrolls to it and then focuses its password input.
            val selectNetwork = fun(network: EspWifiNetwork) {
                // Example: with Home selected, tapping Home again sets selectedSsid to empty,
                // which also hides its password panel.
                if (selectedSsid.value == network.ssid) {
                    selectedSsid.value = ""
                    networkAnimating.value = false
                    networkError.value = ""
                    return
                }
                selectedSsid.value = network.ssid
                // Clears the manual SSID so only the selection decides the target while in scan
                // mode.
                ssid.value = ""
                networkError.value = ""
                // Clearing first and setting the id 30 ms later makes the bound value change even
                // when the same network is targeted twice in a row.
                scrollTarget.value = ""
                setTimeout(fun() {
                    // Matches the id attribute each list item gets, so the scroll view can find
                    // the selected entry.
                    scrollTarget.value = "wifi-${network.ssid}"
                }, 30)
                // Reset to false now and set true after 260 ms, giving the focus attribute a
                // false-to-true change on every selection.
                networkAnimating.value = false
                setTimeout(fun() {
                    networkAnimating.value = true
                }, 260)
            }
            // Leaves the scanned list and switches to manual SSID entry
            val switchToManualInput = fun() {
                // With scanBlocked set, isScanAvailable turns false at once, hiding the list
                // section and showing the manual form on the next render.
                scanBlocked.value = true
                selectedSsid.value = ""
                networkAnimating.value = false
                ssid.value = ""
                networkError.value = ""
            }
            // Fills the manual SSID field from getCurrentWifiSsid. The flag is cleared first so an
            // old warning disappears, and any throw only sets currentWifiFailed, so the returned
            // promise always resolves.
            val useCurrentWifi = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    currentWifiFailed.value = false
                    try {
                        // Overwrites whatever the user had typed in the SSID field.
                        ssid.value = await(getCurrentWifiSsid())
                    } catch (_: Throwable) {
                        currentWifiFailed.value = true
                    }
                })
            }
            // Shared by the footer button and the inline input's confirm. Because the button still
            // fires when styled disabled, this method repeats the checks canStart makes and
            // reports failures through networkError.
            val startProvision = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Once submitting is true every later call returns here until onShow resets
                    // it, so repeated taps send nothing more.
                    if (submitting.value) {
                        return@w
                    }
                    // Waiting for a scan still in flight lets isScanAvailable reflect its result;
                    // an unsupported result, for example, makes the manual SSID the target.
                    val pending = loadTask.value
                    if (scanning.value && pending != null) {
                        await(pending)
                    }
                    // Scan mode uses the selected ssid as listed; manual mode trims, so "  Home "
                    // becomes "Home".
                    val targetSsid = if (isScanAvailable.value) {
                        selectedSsid.value
                    } else {
                        ssid.value.trim()
                    }
                    // The error text reuses the SSID placeholder key rather than a separate
                    // message.
                    if (targetSsid == "") {
                        networkError.value = fGetTDefault("Mobile.Provision.Wifi.ssidPlaceholder")
                        return@w
                    }
                    // What counts as a valid password is decided wholly by validatePassword; the
                    // failure message reuses the password placeholder key.
                    if (!validatePassword(password.value)) {
                        networkError.value = fGetTDefault("Mobile.Provision.Wifi.passwordPlaceholder")
                        return@w
                    }
                    networkError.value = ""
                    // Set before the hand-off so the button text switches to the submitting label
                    // and later calls stop at the guard above.
                    submitting.value = true
                    setProvisionWifi(targetSsid, password.value)
                })
            }
            // Runs once per page load: sets the device label and reprovision flag, then starts the
            // scan.
            onLoad(fun(_options: OnLoadOptions) {
                // Label order: the provision device's name, else its deviceId; with no such
                // device, productModel, else serialNumber, else an empty string, which hides the
                // label.
                val device = getProvisionDevice()
                if (device != null) {
                    deviceName.value = if (device.name != "") {
                        device.name
                    } else {
                        device.deviceId
                    }
                } else {
                    val deviceInfo = esp.deviceInfo.value
                    deviceName.value = if (deviceInfo != null && deviceInfo.productModel != "") {
                        deviceInfo.productModel
                    } else if (deviceInfo != null) {
                        deviceInfo.serialNumber
                    } else {
                        ""
                    }
                }
                // A non-null reprovision target shows the reprovision tip and skips prefilling the
                // current SSID.
                isReprovision.value = getReprovisionTarget() != null
                if (!isReprovision.value) {
                    // Not awaited, so reading the current SSID runs alongside the scan started
                    // next.
                    useCurrentWifi()
                }
                // The scan starts in every case and its promise is stored for startProvision to
                // await.
                loadTask.value = loadDeviceNetworks()
            })
            onShow(fun() {
                // Re-arms startProvision each time the page is shown, since submitting otherwise
                // stays true after a hand-off.
                submitting.value = false
            })
            onUnload(fun() {
                // Releases the provisioning helper and clears the session when the page is
                // removed.
                releaseEspProvisioning()
                clearProvisionSession()
            })
            // Re-runs as the refs it reads change; layout is a scroll area holding device info,
            // either the network section or the manual form, and tips, above a fixed footer
            // button.
            return fun(): Any? {
                // The custom nav bar provides the title and back button.
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "provision-wifi"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to fGetTDefault("Mobile.Provision.Wifi.title"), "show-back" to true, "has-safety-zone" to true), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "provision-wifi__scroll", "scroll-y" to true, "scroll-into-view" to scrollTarget.value), _uA(
                        _cE("view", _uM("class" to "provision-wifi__inner"), _uA(
                            if (deviceName.value != "") {
                                // Shown only when onLoad found a non-empty label.
                                _cE("view", _uM("key" to 0, "class" to "provision-wifi__device"), _uA(
                                    _cE("text", _uM("class" to "provision-wifi__device-name"), _tD(deviceName.value), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isReprovision.value)) {
                                _cE("text", _uM("key" to 1, "class" to "provision-wifi__reprovision-tip"), _tD(fGetTDefault("Mobile.Provision.Wifi.reprovisionTip")), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isScanAvailable.value)) {
                                // Branch order matters: scanning wins over any status, so the
                                // retry button cannot appear mid-scan. unsupported never reaches
                                // this section because isScanAvailable is then false.
                                _cE("view", _uM("key" to 2, "class" to "network-section"), _uA(
                                    _cE("text", _uM("class" to "network-section__label"), _tD(fGetTDefault("Mobile.Provision.Wifi.selectWifi")), 1),
                                    if (isTrue(scanning.value)) {
                                        _cE("view", _uM("key" to 0, "class" to "network-loading"), _uA(
                                            _cE("view", _uM("class" to "network-loading__dot")),
                                            _cE("text", _uM("class" to "network-loading__text"), _tD(fGetTDefault("Mobile.Provision.Wifi.scanning")), 1)
                                        ))
                                    } else if (scanStatus.value == "error") {
                                        // The retry button calls fEnsureLoadingNetworks, which
                                        // replaces loadTask with the new scan.
                                        _cE("view", _uM("key" to 1, "class" to "network-loading"), _uA(
                                            _cE("text", _uM("class" to "network-loading__text"), _tD(fGetTDefault("Mobile.Provision.Wifi.scanFailed")), 1),
                                            _cE("view", _uM("class" to "network-loading__retry", "onClick" to fEnsureLoadingNetworks), _uA(
                                                _cE("text", _uM("class" to "network-loading__retry-text"), _tD(fGetTDefault("Mobile.Provision.Wifi.scanRetry")), 1)
                                            ))
                                        ))
                                    } else if (scanStatus.value == "empty") {
                                        _cE("view", _uM("key" to 2, "class" to "network-loading"), _uA(
                                            _cE("text", _uM("class" to "network-loading__text"), _tD(fGetTDefault("Mobile.Provision.Wifi.noNetworks")), 1)
                                        ))
                                    } else {
                                        // Items are keyed by ssid, so two entries with the same
                                        // ssid share a key and a wifi- id.
                                        _cE(Fragment, _uM("key" to 3), RenderHelpers.renderList(networks.value, fun(network, __key, __index, _cached): Any {
                                            // An item gets the selected class when its ssid equals
                                            // selectedSsid. Signal below -70 uses the weak class
                                            // and the signalWeak label: -75 is weak, while -70 is
                                            // not, since the comparison is strict.
                                            return _cE("view", _uM("key" to network.ssid, "id" to "wifi-${network.ssid}", "class" to _nC(_uA(
                                                "network-item",
                                                if (selectedSsid.value == network.ssid) "network-item--selected" else ""
                                            )), "hover-class" to "network-item--hover", "onClick" to fun() {
                                                // Every tap on the item goes through selectNetwork's
                                                // toggle, which is why inner controls stop their
                                                // clicks.
                                                selectNetwork(network)
                                            }), _uA(
                                                _cE("view", _uM("class" to "network-item__row"), _uA(
                                                    _cE("view", _uM("class" to "network-item__info"), _uA(
                                                        _cE("text", _uM("class" to "network-item__ssid"), _tD(network.ssid), 1),
                                                        _cE("view", _uM("class" to "network-item__meta"), _uA(
                                                            if (!numberEquals(network.security, 0)) {
                                                                // Shown for any security value other than 0.
                                                                _cE("text", _uM("key" to 0, "class" to "network-item__lock"), "\ud83d\udd12")
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            _cE("text", _uM("class" to _nC(_uA(
                                                                "network-item__rssi",
                                                                if (network.rssi < -70) "network-item__rssi--weak" else ""
                                                            ))), _tD(if (network.rssi < -70) fGetTDefault("Mobile.Provision.Scan.signalWeak") else "\ud83d\udcf6"), 3)
                                                        ))
                                                    )),
                                                    if (selectedSsid.value == network.ssid) {
                                                        // Check mark shown only on the selected item.
                                                        _cE("view", _uM("key" to 0, "class" to "network-item__check"), _uA(
                                                            _cE("text", _uM("class" to "network-item__check-icon"), "\u2713")
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                if (selectedSsid.value == network.ssid) {
                                                    // The password panel appears only inside the
                                                    // selected item. Its empty click handler with stop
                                                    // keeps taps inside the panel from reaching the
                                                    // item, whose handler would otherwise deselect it.
                                                    _cE("view", _uM("key" to 0, "class" to "network-item__pwd", "onClick" to withModifiers(fun() {}, _uA(
                                                        "stop"
                                                    ))), _uA(
                                                        _cE("view", _uM("class" to "network-item__pwd-box"), _uA(
                                                            _cE("input", _uM("class" to "network-item__pwd-input", "modelValue" to password.value, "onInput" to fun(event: UniInputEvent) {
                                                                // Writes into the shared password ref, so canStart
                                                                // updates as the user types.
                                                                password.value = event.detail.value
                                                            }, "password" to !passwordVisible.value, "placeholder" to fGetTDefault("Mobile.Provision.Wifi.passwordPlaceholder"), "placeholder-class" to "network-item__pwd-placeholder", "focus" to networkAnimating.value, "confirm-type" to "done", "onConfirm" to startProvision), null, 40, _uA(
                                                                "modelValue",
                                                                "onInput",
                                                                "password",
                                                                "placeholder",
                                                                "focus"
                                                            )),
                                                            _cE("text", _uM("class" to "network-item__pwd-eye", "onClick" to withModifiers(fun() {
                                                                // Stopped as well, so toggling visibility does not
                                                                // also deselect the network.
                                                                passwordVisible.value = !passwordVisible.value
                                                            }, _uA(
                                                                "stop"
                                                            ))), _tD(if (passwordVisible.value) "\ud83d\ude48" else "\ud83d\udc41"), 9, _uA(
                                                                "onClick"
                                                            ))
                                                        )),
                                                        if (networkError.value != "") {
                                                            // Scan-mode errors from startProvision appear inside
                                                            // the selected item.
                                                            _cE("text", _uM("key" to 0, "class" to "network-item__pwd-error"), _tD(networkError.value), 1)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 10, _uA(
                                                "id",
                                                "onClick"
                                            ))
                                        }), 128)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(!isScanAvailable.value)) {
                                // Manual form, shown whenever scan mode is off, whether the scan
                                // was unsupported or the user chose manual entry.
                                _cE("view", _uM("key" to 3, "class" to "form"), _uA(
                                    _cE("view", _uM("class" to "form__field"), _uA(
                                        _cE("text", _uM("class" to "form__label"), _tD(fGetTDefault("Mobile.Provision.Wifi.ssidLabel")), 1),
                                        _cE("input", _uM("class" to "form__input", "modelValue" to ssid.value, "onInput" to fun(event: UniInputEvent) {
                                            // Updates the manual SSID, which startProvision trims
                                            // before use.
                                            ssid.value = event.detail.value
                                        }, "placeholder" to fGetTDefault("Mobile.Provision.Wifi.ssidPlaceholder"), "placeholder-class" to "form__placeholder"), null, 40, _uA(
                                            "modelValue",
                                            "onInput",
                                            "placeholder"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "form__field"), _uA(
                                        _cE("text", _uM("class" to "form__label"), _tD(fGetTDefault("Mobile.Provision.Wifi.passwordLabel")), 1),
                                        _cE("view", _uM("class" to "form__pwd"), _uA(
                                            _cE("input", _uM("class" to "form__input form__input--pwd", "modelValue" to password.value, "onInput" to fun(event: UniInputEvent) {
                                                password.value = event.detail.value
                                            }, "password" to !passwordVisible.value, "placeholder" to fGetTDefault("Mobile.Provision.Wifi.passwordPlaceholder"), "placeholder-class" to "form__placeholder"), null, 40, _uA(
                                                "modelValue",
                                                "onInput",
                                                "password",
                                                "placeholder"
                                            )),
                                            _cE("text", _uM("class" to "form__eye", "onClick" to fun() {
                                                // No stop modifier is needed here because the form
                                                // has no enclosing click handler.
                                                passwordVisible.value = !passwordVisible.value
                                            }), _tD(if (passwordVisible.value) "\ud83d\ude48" else "\ud83d\udc41"), 9, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "form__current", "onClick" to useCurrentWifi), _uA(
                                        _cE("text", _uM("class" to "form__current-text"), _tD(fGetTDefault("Mobile.Provision.Wifi.useCurrent")), 1)
                                    )),
                                    if (isTrue(currentWifiFailed.value)) {
                                        // Shown after useCurrentWifi failed; its next call clears
                                        // it.
                                        _cE("text", _uM("key" to 0, "class" to "form__warn"), _tD(fGetTDefault("Mobile.Provision.Wifi.currentFailed")), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isScanAvailable.value && !scanning.value && selectedSsid.value == "")) {
                                // Offered only in scan mode, after scanning ends and while nothing
                                // is selected; it calls switchToManualInput, from which there is
                                // no way back.
                                _cE("view", _uM("key" to 4, "class" to "manual-link", "onClick" to switchToManualInput), _uA(
                                    _cE("text", _uM("class" to "manual-link__text"), _tD(fGetTDefault("Mobile.Provision.Wifi.manualInput")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "form__band-tip"), _tD(fGetTDefault("Mobile.Provision.Wifi.bandTip")), 1),
                            if (isTrue(!isScanAvailable.value && networkError.value != "")) {
                                // Manual-mode errors only; in scan mode the message is rendered
                                // inside the selected list item instead.
                                _cE("text", _uM("key" to 5, "class" to "form__error"), _tD(networkError.value), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 8, _uA(
                        "scroll-into-view"
                    )),
                    _cE("view", _uM("class" to "provision-wifi__footer"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "provision-wifi__start",
                            if (!canStart.value) "provision-wifi__start--disabled" else ""
                        )), "hover-class" to "provision-wifi__start--hover", "onClick" to startProvision), _uA(
                            _cE("text", _uM("class" to "provision-wifi__start-text"), _tD(if (submitting.value) fGetTDefault("Mobile.Provision.Wifi.submitting") else fGetTDefault("Mobile.Provision.Wifi.start")), 1)
                        ), 2)
                    ))
                ))
            }
        }
        // Built once on first access by normalizing styles0; later reads reuse that result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each access builds a new map; styles reads it once through its lazy
        // initializer.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "provision-wifi" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "backgroundColor" to "#f8f8f8")),
                    "provision-wifi__scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "provision-wifi__inner" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")),
                    "provision-wifi__device" to _pS(_uM("marginBottom" to "24rpx")),
                    "provision-wifi__device-name" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")),
                    "provision-wifi__reprovision-tip" to _pS(_uM("fontSize" to "26rpx", "color" to "#5147ff", "backgroundColor" to "rgba(81,71,255,0.08)", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "marginBottom" to "24rpx", "textAlign" to "center")),
                    "provision-wifi__footer" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "64rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#f8f8f8")),
                    "provision-wifi__start" to _pS(_uM("backgroundColor" to "#5147ff", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "provision-wifi__start--disabled" to _pS(_uM("opacity" to 0.4)),
                    "provision-wifi__start--hover" to _pS(_uM("opacity" to 0.85, "transform" to "scale(0.98)")),
                    "provision-wifi__start-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to 500)),
                    "network-section" to _pS(_uM("marginBottom" to "24rpx")),
                    "network-section__label" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginBottom" to "16rpx", "display" to "flex")),
                    "network-loading" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "60rpx", "paddingRight" to "32rpx", "paddingBottom" to "60rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "network-loading__dot" to _pS(_uM("width" to "16rpx", "height" to "16rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#5147ff", "marginRight" to "16rpx")),
                    "network-loading__text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")),
                    "network-loading__retry" to _pS(_uM("marginLeft" to "20rpx", "paddingTop" to "12rpx", "paddingRight" to "20rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(81,71,255,0.1)")),
                    "network-loading__retry-text" to _pS(_uM("color" to "#5147ff", "fontSize" to "26rpx")),
                    "network-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "marginBottom" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")),
                    "network-item--hover" to _pS(_uM("backgroundColor" to "#f5f5f5")),
                    "network-item--selected" to _pS(_uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff", "backgroundColor" to "rgba(81,71,255,0.04)")),
                    "network-item__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "network-item__info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "network-item__ssid" to _pS(_uM("fontSize" to "30rpx", "color" to "#1a1a1a", "fontWeight" to 500)),
                    "network-item__meta" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "network-item__lock" to _pS(_uM("fontSize" to "24rpx", "marginRight" to "12rpx")),
                    "network-item__rssi" to _pS(_uM("fontSize" to "24rpx", "color" to "#4cd964")),
                    "network-item__rssi--weak" to _pS(_uM("color" to "#f0ad4e")),
                    "network-item__check" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#5147ff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "16rpx")),
                    "network-item__check-icon" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx")),
                    "network-item__pwd" to _pS(_uM("marginTop" to "24rpx", "paddingTop" to "24rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")),
                    "network-item__pwd-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "80rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e0e0e0")),
                    "network-item__pwd-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "color" to "#333333", "height" to "80rpx")),
                    "network-item__pwd-placeholder" to _pS(_uM("color" to "#c0c0c0", "fontSize" to "32rpx")),
                    "network-item__pwd-eye" to _pS(_uM("fontSize" to "32rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx")),
                    "network-item__pwd-error" to _pS(_uM("fontSize" to "24rpx", "color" to "#dd524d", "marginTop" to "12rpx", "display" to "flex")),
                    "manual-link" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "manual-link__text" to _pS(_uM("fontSize" to "26rpx", "color" to "#5147ff")),
                    "form" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")),
                    "form--inline" to _pS(_uM("marginTop" to "16rpx")),
                    "form__field" to _pS(_uM("marginBottom" to "32rpx", "marginBottom:last-child" to 0)),
                    "form__label" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginBottom" to "16rpx", "display" to "flex")),
                    "form__input" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "height" to "72rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
                    "form__input--pwd" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")),
                    "form__placeholder" to _pS(_uM("color" to "#c0c0c0", "fontSize" to "32rpx")),
                    "form__pwd" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "height" to "72rpx")),
                    "form__eye" to _pS(_uM("fontSize" to "32rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx")),
                    "form__current" to _pS(_uM("marginTop" to "24rpx")),
                    "form__current-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#5147ff")),
                    "form__warn" to _pS(_uM("fontSize" to "24rpx", "color" to "#f0ad4e", "marginTop" to "16rpx", "display" to "flex")),
                    "form__band-tip" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginTop" to "24rpx", "lineHeight" to 1.5, "display" to "flex")),
                    "form__error" to _pS(_uM("fontSize" to "26rpx", "color" to "#dd524d", "marginTop" to "16rpx", "display" to "flex"))
                )
            }
        // Component options: attributes are inherited, and inject, emits, props and components are
        // all empty because the page takes no inputs and emits nothing.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
