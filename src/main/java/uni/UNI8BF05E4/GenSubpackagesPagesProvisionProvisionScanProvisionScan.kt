/*
 * Runs a device-scan page: on load it starts a scan through the controller from
 * useEspProvisioning, counts down the seconds until ESP_PROV_SCAN_TIMEOUT_MS elapses, and lists
 * the controller's scannedDevices as rows the user can tap. The render function reads page state
 * from refs (scanning, remainingSeconds, bleReady and the two block texts). Two plain timer
 * handles sit beside the refs, and 0 in either means no timer is pending. If the controller
 * reports an error once startScan resolves, a panel replaces the list, and its button either opens
 * app settings or scans again. Tapping a device stops the scan and both timers, passes the device
 * to setProvisionDevice and navigates to the Wi-Fi provisioning page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

/**
 * All page behaviour lives in the companion's setup closure; the constructor only forwards the
 * instance and renderer to Page.
 */
open class GenSubpackagesPagesProvisionProvisionScanProvisionScan : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render closure; every local function below
         * captures the same refs and timer variables, so they share state for the life of the
         * page.
         */
        var setup: (__props: GenSubpackagesPagesProvisionProvisionScanProvisionScan) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val ctx: GenSubpackagesPagesProvisionProvisionScanProvisionScan = instance.proxy as GenSubpackagesPagesProvisionProvisionScanProvisionScan
            val renderCache = instance.renderCache
            // Wraps the global translator, passing emptyI18nParams() when no params are given and
            // an empty string as the third argument.
            fun t(key: String, params: Map<String, Any>? = null): String {
                return uni.UNI8BF05E4.t(key, params ?: emptyI18nParams(), "")
            }
            val controller = useEspProvisioning()
            val scannedDevices = controller.scannedDevices
            val scanning = ref<Boolean>(false)
            // Seconds shown at the start of a scan, rounded down; a timeout of 15500 ms would show
            // 15.
            val remainingSeconds = ref<Number>(Math.floor(ESP_PROV_SCAN_TIMEOUT_MS / 1000))
            // Starts true so the list view renders before the first scan finishes; only a scan
            // error sets it false, and onRescan sets it back to true.
            val bleReady = ref<Boolean>(true)
            val bleBlockText = ref<String>("")
            val bleBlockBtnText = ref<String>("")
            // Timer handles returned by setInterval and setTimeout; 0 means none is pending, and
            // every check compares with numberEquals against 0.
            var countdownTimer: Number = 0
            var scanStopTimer: Number = 0
            // True once the button has opened app settings for the current failed scan, so the
            // next tap tries a scan again.
            var authorizeSettingOpened = false
            // Builds a one-entry parameter map for translated text, such as seconds to 12 for the
            // searching message or count to 3 for the found message.
            val i18nParam = fun(key: String, number: Number): Map<String, Any> {
                val params = Map<String, Any>()
                params.set(key, number)
                return toI18nParams(params)
            }
            // Safe to call repeatedly: it clears only when a handle is set, then resets the handle
            // to 0.
            val stopCountdown = fun() {
                if (!numberEquals(countdownTimer, 0)) {
                    clearInterval(countdownTimer)
                    countdownTimer = 0
                }
            }
            val startCountdown = fun() {
                // Clearing any running interval first keeps two intervals from running at once,
                // which would take two seconds off the countdown each second.
                stopCountdown()
                remainingSeconds.value = Math.floor(ESP_PROV_SCAN_TIMEOUT_MS / 1000)
                // Counts the remaining scan time down once per second
                countdownTimer = setInterval(fun() {
                    // The guard stops the countdown at 0 if the interval outlives the scan
                    // timeout.
                    if (remainingSeconds.value > 0) {
                        remainingSeconds.value = remainingSeconds.value - 1
                    }
                }
                , 1000) as Number
            }
            // Order matters here: the UI enters the scanning state before the controller is
            // awaited, and the stop timer is armed only after a scan that started without error.
            val startScan = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Cancels a stop timer left by an earlier scan so it cannot end this new scan
                    // early.
                    if (!numberEquals(scanStopTimer, 0)) {
                        clearTimeout(scanStopTimer)
                    }
                    // Set before the await so the radar and countdown appear while the controller
                    // is still starting.
                    scanning.value = true
                    startCountdown()
                    await(controller.startScan())
                    // Read only after startScan resolves; a non-null value means the scan did not
                    // start.
                    val error = controller.error.value
                    if (error != null) {
                        // Resets the settings flag so a fresh permission error first sends the
                        // user to settings again.
                        authorizeSettingOpened = false
                        scanning.value = false
                        stopCountdown()
                        bleReady.value = false
                        bleBlockText.value = t(error.i18nKey)
                        // This key also drives onRescan: with it, the button first opens app
                        // settings, and the next tap rescans. Both checks must use the same key.
                        bleBlockBtnText.value = if (error.i18nKey == "Mobile.Provision.Scan.noPermission") t("Mobile.Provision.Scan.goAuthorize") else t("Mobile.Provision.Scan.rescan")
                        return@w
                    }
                    // Stops the scan once the scan timeout has elapsed
                    scanStopTimer = setTimeout(fun() {
                        controller.stopScan()
                        scanning.value = false
                        stopCountdown()
                        scanStopTimer = 0
                    }
                    , ESP_PROV_SCAN_TIMEOUT_MS) as Number
                }
                )
            }
            // Stops the scan and both timers before leaving, so no timer fires against this page
            // after navigation.
            val onDeviceSelected = fun(device: EspProvisioningDevice) {
                controller.stopScan()
                if (!numberEquals(scanStopTimer, 0)) {
                    clearTimeout(scanStopTimer)
                    scanStopTimer = 0
                }
                scanning.value = false
                stopCountdown()
                // Records the chosen device through setProvisionDevice before navigateTo opens the
                // provisioning page.
                setProvisionDevice(device)
                navigateTo(NavigateToOptions(url = "/subpackages/pages/provision/provision-wifi/provision-wifi"))
            }
            // For a permission error, the first tap opens app settings and returns. For any other
            // error, a tap after settings were opened, or no error at all, the tap restores the
            // list view and scans again.
            val onRescan = fun() {
                if (controller.error.value != null) {
                    val error = controller.error.value!!
                    // Without permission, a rescan would fail the same way. The user is sent to
                    // system settings first, and the next tap starts a scan.
                    if (error.i18nKey == "Mobile.Provision.Scan.noPermission" && !authorizeSettingOpened) {
                        authorizeSettingOpened = true
                        openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                        return
                    }
                }
                // Shows the list view again; if the new scan fails too, startScan sets this back
                // to false and shows the panel.
                bleReady.value = true
                startScan()
            }
            // The first scan starts as soon as the page loads; the load options are not used.
            onLoad(fun(options: OnLoadOptions) {
                startScan()
            }
            )
            // Clears both timers and calls releaseEspProvisioning when the page is unloaded, so
            // the controller's scan is not left to this page's timers.
            onUnload(fun() {
                stopCountdown()
                if (!numberEquals(scanStopTimer, 0)) {
                    clearTimeout(scanStopTimer)
                }
                releaseEspProvisioning()
            }
            )
            // Only the countdown is stopped here; the stop timer and the controller are handled in
            // onUnload.
            onUnmounted(fun() {
                stopCountdown()
            }
            )
            // Rebuilds the view from the refs and scannedDevices each time any of them changes.
            return fun(): Any? {
                val customNavBarComponent = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "provision-scan"), _uA(
                    _cV(customNavBarComponent, _uM("title" to t("Mobile.Provision.Scan.title"), "show-back" to true, "has-safety-zone" to true), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "provision-scan__body"), _uA(
                        if (isTrue(!bleReady.value)) {
                            // Error panel, keyed 0 so it swaps cleanly with the list fragment
                            // keyed 1; its button runs onRescan with the text chosen in startScan.
                            _cE("view", _uM("key" to 0, "class" to "provision-scan__panel"), _uA(
                                _cE("text", _uM("class" to "provision-scan__panel-text"), _tD(bleBlockText.value), 1),
                                _cE("view", _uM("class" to "provision-scan__btn", "onClick" to onRescan), _uA(
                                    _cE("text", _uM("class" to "provision-scan__btn-text"), _tD(bleBlockBtnText.value), 1)
                                ))
                            ))
                        } else {
                            // Status line and device list, shown whenever no scan error is
                            // blocking the page.
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cE("view", _uM("class" to "provision-scan__status"), _uA(
                                    if (isTrue(scanning.value)) {
                                        _cE("view", _uM("key" to 0, "class" to "provision-scan__radar"), _uA(
                                            _cE("view", _uM("class" to "provision-scan__radar-ring provision-scan__radar-ring--1")),
                                            _cE("view", _uM("class" to "provision-scan__radar-ring provision-scan__radar-ring--2")),
                                            _cE("view", _uM("class" to "provision-scan__radar-core"))
                                        ))
                                    } else {
                                        // The comment node is a placeholder for the false branch,
                                        // so the children keep their positions.
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(scanning.value)) {
                                        // While scanning, the status shows the remaining seconds
                                        // from the countdown.
                                        _cE("text", _uM("key" to 1, "class" to "provision-scan__status-text"), _tD(t("Mobile.Provision.Scan.searching", i18nParam("seconds", remainingSeconds.value))), 1)
                                    } else {
                                        // Once scanning stops, the status shows how many devices
                                        // are in scannedDevices, including 0.
                                        _cE("text", _uM("key" to 2, "class" to "provision-scan__status-text"), _tD(t("Mobile.Provision.Scan.found", i18nParam("count", unref(scannedDevices).length))), 1)
                                    }
                                )),
                                _cE("scroll-view", _uM("scroll-y" to "", "class" to "provision-scan__list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(scannedDevices), fun(device, __key, __index, _cached): Any {
                                        // Rows are keyed by deviceId so the list keeps each row in
                                        // place as scan results change; tapping a row selects that
                                        // device.
                                        return _cE("view", _uM("key" to device.deviceId, "class" to "device-item", "hover-class" to "device-item--hover", "onClick" to fun() {
                                            onDeviceSelected(device)
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "device-item__info"), _uA(
                                                _cE("text", _uM("class" to "device-item__name"), _tD(if (device.name != "") {
                                                    // A device with an empty name shows its deviceId
                                                    // here, so the id then appears on both lines.
                                                    device.name
                                                } else {
                                                    device.deviceId
                                                }
                                                ), 1),
                                                _cE("text", _uM("class" to "device-item__id"), _tD(device.deviceId), 1)
                                            )),
                                            _cE("view", _uM("class" to "device-item__rssi"), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "device-item__rssi-text",
                                                    _uM("device-item__rssi-text--weak" to (device.rssi < -75))
                                                ))), _tD(if (device.rssi < -75) {
                                                    // An RSSI below -75 shows the translated weak-signal
                                                    // label and adds the weak class. For example, -80
                                                    // shows the label, while -60 shows the text "-60".
                                                    t("Mobile.Provision.Scan.signalWeak")
                                                } else {
                                                    "" + device.rssi.toString(10)
                                                }
                                                ), 3)
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    if (isTrue(!scanning.value && numberEquals(unref(scannedDevices).length, 0))) {
                                        // Shown only when no scan is running and no devices were
                                        // found. Its button calls startScan directly, not
                                        // onRescan, because bleReady is already true in this
                                        // branch.
                                        _cE("view", _uM("key" to 0, "class" to "provision-scan__empty"), _uA(
                                            _cE("text", _uM("class" to "provision-scan__empty-title"), _tD(t("Mobile.Provision.Scan.empty")), 1),
                                            _cE("text", _uM("class" to "provision-scan__empty-tip"), _tD(t("Mobile.Provision.Scan.emptyTip")), 1),
                                            _cE("view", _uM("class" to "provision-scan__btn", "onClick" to startScan), _uA(
                                                _cE("text", _uM("class" to "provision-scan__btn-text"), _tD(t("Mobile.Provision.Scan.rescan")), 1)
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 64)
                        }
                    ))
                ))
            }
        }
        /**
         * Normalized once on first access and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each read. Its keys are the class names used in the
         * render function, and the radar-ring--2 entry overrides the base ring's size and opacity.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "provision-scan" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "backgroundColor" to "#f8f8f8")),
                    "provision-scan__debug" to _pS(_uM("fontSize" to "26rpx", "color" to "#5147ff", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")),
                    "provision-scan__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "provision-scan__panel" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to "60rpx", "paddingBottom" to "60rpx", "paddingLeft" to "60rpx")),
                    "provision-scan__panel-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#666666", "textAlign" to "center", "marginBottom" to "40rpx")),
                    "provision-scan__status" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "provision-scan__radar" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "marginRight" to "16rpx")),
                    "provision-scan__radar-ring" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.5)", "borderRightColor" to "rgba(81,71,255,0.5)", "borderBottomColor" to "rgba(81,71,255,0.5)", "borderLeftColor" to "rgba(81,71,255,0.5)", "transform" to "translate(-50%, -50%)", "opacity" to 0.45)),
                    "provision-scan__radar-ring--2" to _pS(_uM("width" to "28rpx", "height" to "28rpx", "opacity" to 0.7)),
                    "provision-scan__radar-core" to _pS(_uM("width" to "12rpx", "height" to "12rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#5147ff")),
                    "provision-scan__status-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")),
                    "provision-scan__list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")),
                    "provision-scan__empty" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "80rpx", "paddingRight" to "40rpx", "paddingBottom" to "80rpx", "paddingLeft" to "40rpx")),
                    "provision-scan__empty-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "fontWeight" to 500, "marginBottom" to "16rpx")),
                    "provision-scan__empty-tip" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "textAlign" to "center", "lineHeight" to 1.6, "marginBottom" to "40rpx")),
                    "provision-scan__btn" to _pS(_uM("backgroundColor" to "#5147ff", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "paddingTop" to "24rpx", "paddingRight" to "64rpx", "paddingBottom" to "24rpx", "paddingLeft" to "64rpx")),
                    "provision-scan__btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx")),
                    "device-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "24rpx")),
                    "device-item--hover" to _pS(_uM("backgroundColor" to "#f1f1f1")),
                    "device-item__info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "device-item__name" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "fontWeight" to 500, "marginBottom" to "8rpx")),
                    "device-item__id" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")),
                    "device-item__rssi-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#4cd964")),
                    "device-item__rssi-text--weak" to _pS(_uM("color" to "#f0ad4e"))
                )
            }
        /**
         * Component options are all empty: the page takes no props, injections or emits and
         * registers no child components; custom-nav-bar is resolved inside the render function
         * instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
