/*
 * Implements the page where device provisioning starts by scanning a QR code. The companion
 * `setup` creates one provisioning controller and one tip flag, registers the `onLoad` and
 * `onReady` hooks, and returns the render function. `onLoad` always stores a return URL first. If
 * the page was opened with a device id, it also stores a reprovision target and raises the tip
 * flag that the render function reads. Tapping the card opens the scanner, which hands the text to
 * the controller's `configureFromQr`; a valid result is stored with `setQrPayload` before the app
 * navigates to the connect page, and a bad one shows a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.scanCode as uni_scanCode
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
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
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.indexOf
import io.dcloud.uts.substring
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeFail
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.DCloudUniScanCode.ScanCodeSuccess

/**
 * The page class only forwards the instance and renderer to `Page`; the page's behaviour and
 * styles live in the companion.
 */
open class GenSubpackagesPagesProvisionProvisionEntryProvisionEntry : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * `setup` runs once per page instance, and the closures it creates share `controller` and
         * `_showReprovisionTip` for that page's lifetime.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesProvisionProvisionEntryProvisionEntry) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesProvisionProvisionEntryProvisionEntry
            val _cache = __ins.renderCache
            // This wraps the global translator with empty params and an empty fallback so the
            // handlers and the template can pass just a key.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // One controller serves both the scan handler and the `onReady` hook, so the
            // permission prewarm and the QR parsing act on the same instance.
            val controller = useEspProvisioning()
            // The flag starts false and is only set to true in `onLoad` when a non-empty device id
            // arrives.
            val _showReprovisionTip = ref(false)
            // The code is only logged. The user always sees the same translated toast for three
            // seconds, whatever the failure.
            val onQrInvalid = fun(code: String) {
                console.warn("[provision-entry] QR parse failed: " + code)
                uni_showToast(ShowToastOptions(title = t("Mobile.Provision.Entry.qrInvalid"), icon = "none", duration = 3000))
            }
            val onScanClick = fun() {
                uni_scanCode(ScanCodeOptions(
                    onlyFromCamera = false,
                    success = onScanSuccess@ fun(scanSuccess: ScanCodeSuccess) {
                        // The values from here down to the log call feed only the diagnostic log
                        // line. No branch below reads them, and a missing `scanType` or `result`
                        // becomes "".
                        var scanType = scanSuccess.scanType ?: ""
                        var result = scanSuccess.result ?: ""
                        // For an empty result this stays "" instead of calling `substring` past
                        // the end.
                        var firstChar = if (result.length > 0) result.substring(0, 1) else ""
                        var isUrl = (result.indexOf("://") >= 0)
                        var hasLz = (result.indexOf("/lz.html") >= 0)
                        var hasN = (result.indexOf("n=") >= 0)
                        var hasU = (result.indexOf("u=") >= 0)
                        var hasP = (result.indexOf("p=") >= 0)
                        console.log("[provision-entry] scan raw: type=" + scanType + " len=" + result.length + " first=\"" + firstChar + "\" isUrl=" + isUrl + " hasLz=" + hasLz + " n=" + hasN + " u=" + hasU + " p=" + hasP)
                        // An empty scan is rejected here with its own code, before the controller
                        // is asked to parse anything.
                        if (result == "") {
                            onQrInvalid("QR_EMPTY")
                            return@onScanSuccess
                        }
                        // The parse result carries a nullable `payload` and an `errorCode` string.
                        // Only a null `payload` counts as a failure here.
                        var parsed = controller.configureFromQr(result)
                        console.log("[provision-entry] parse: name=" + (if (parsed.payload != null) {
                            parsed.payload!!.name
                        } else {
                            "null"
                        }) + " code=" + parsed.errorCode)
                        if (parsed.payload == null) {
                            // An empty error code is replaced, so a failed parse with code "" is
                            // reported as `QR_UNKNOWN`.
                            onQrInvalid(if (parsed.errorCode != "") parsed.errorCode else "QR_UNKNOWN")
                            return@onScanSuccess
                        }
                        // The payload is stored before the navigation call, so it is already set
                        // by the time the connect page is requested.
                        setQrPayload(parsed.payload)
                        uni_navigateTo(NavigateToOptions(
                            url = "/subpackages/pages/provision/provision-connect/provision-connect"
                        ))
                    },
                    fail = fun(_: ScanCodeFail) {}
                ))
            }
            // The terminal page is set as the default return URL on every load. It is replaced
            // below only when a device id is present.
            onLoad(fun(options: Any?) {
                setProvisionReturnUrl("/subpackages/pages/terminal/terminal")
                if (options != null) {
                    // This cast assumes the framework passes the query options as a
                    // `UTSJSONObject`.
                    val opts = options as UTSJSONObject
                    var bindingId = opts.get("bindingId")
                    var deviceId = opts.get("deviceId")
                    var deviceName = opts.get("name")
                    // A device id that is missing or converts to an empty string leaves the page
                    // in plain first-time mode with the tip hidden.
                    if (deviceId != null && ("" + deviceId.toString_number_nullable(10)).length > 0) {
                        // Each query value is converted to a string and URL-decoded, so `dev%201`
                        // becomes `dev 1`.
                        var decodedDeviceId = orEmpty(decodeURIComponent("" + deviceId.toString_number_nullable(10)))
                        // A missing binding id or name becomes "" instead of the text of a null.
                        var decodedBindingId = if (bindingId != null) orEmpty(decodeURIComponent("" + bindingId.toString_number_nullable(10))) else ""
                        var decodedDeviceName = if (deviceName != null) orEmpty(decodeURIComponent("" + deviceName.toString_number_nullable(10))) else ""
                        setReprovisionTarget(ReprovisionTarget(decodedDeviceId, decodedDeviceName))
                        // The decoded binding id is encoded again for the return URL. Binding `a
                        // b` gives `...terminal-device-detail?bindingId=a%20b`, and an absent
                        // binding gives `bindingId=` with an empty value.
                        setProvisionReturnUrl("/subpackages/pages/terminal/terminal-device-detail?bindingId=" + encodeURIComponent(decodedBindingId))
                        _showReprovisionTip.value = true
                    }
                }
            }
            )
            // Permission prewarming waits for `onReady`, so it runs after the page has been set up
            // and rendered.
            onReady(fun() {
                controller.prewarmPermissions()
            }
            )
            // The render function reads `_showReprovisionTip.value`, so setting it in `onLoad`
            // re-renders the page with the tip shown.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "provision-entry"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Provision.Entry.title"), "show-back" to true, "has-safety-zone" to true), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "provision-entry__body"), _uA(
                        if (isTrue(_showReprovisionTip.value)) {
                            _cE("text", _uM("key" to 0, "class" to "provision-entry__reprovision-tip"), _tD(t("Mobile.Provision.Entry.reprovisionTip")), 1)
                        } else {
                            // When the flag is false, a `v-if` comment node stands in place of the
                            // tip text.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "entry-card", "hover-class" to "entry-card--hover", "onClick" to onScanClick), _uA(
                            _cE("view", _uM("class" to "entry-card__icon entry-card__icon--primary"), _uA(
                                _cE("text", _uM("class" to "entry-card__emoji"), "📷")
                            )),
                            _cE("view", _uM("class" to "entry-card__info"), _uA(
                                _cE("text", _uM("class" to "entry-card__title"), _tD(t("Mobile.Provision.Entry.scanQr")), 1),
                                _cE("text", _uM("class" to "entry-card__desc"), _tD(t("Mobile.Provision.Entry.scanQrDesc")), 1)
                            )),
                            _cE("text", _uM("class" to "entry-card__arrow"), "›")
                        ))
                    ))
                ))
            }
        }
        /**
         * These are the component options: attributes are inherited, and the page has no
         * injections, emits, props or child component registrations of its own.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * `styles` is built once, on first access, by normalizing the single `styles0` sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * `styles0` is a getter that builds a new map on each read. In this file it is read only
         * through the lazy `styles`, so it is built once per class load.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("provision-entry" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "backgroundColor" to "#f8f8f8")), "provision-entry__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "provision-entry__reprovision-tip" to _pS(_uM("fontSize" to "26rpx", "color" to "#5147ff", "backgroundColor" to "rgba(81,71,255,0.08)", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "marginBottom" to "24rpx", "textAlign" to "center")), "provision-entry__tip" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "textAlign" to "center", "marginTop" to "40rpx")), "entry-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "24rpx")), "entry-card--hover" to _pS(_uM("backgroundColor" to "#f1f1f1")), "entry-card__icon" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f5f5f5", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "24rpx")), "entry-card__icon--primary" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.1)")), "entry-card__emoji" to _pS(_uM("fontSize" to "48rpx")), "entry-card__info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "entry-card__title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1a1a1a", "marginBottom" to "8rpx")), "entry-card__desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "lineHeight" to 1.4)), "entry-card__arrow" to _pS(_uM("fontSize" to "40rpx", "color" to "#c0c0c0", "fontWeight" to 300, "lineHeight" to 1)))
            }
    }
}
