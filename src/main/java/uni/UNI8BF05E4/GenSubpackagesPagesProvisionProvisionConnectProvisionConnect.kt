/*
 * Runs the connect step of device provisioning: it reads the scanned QR payload, asks the
 * controller from useEspProvisioning to select and prepare that device, and then either redirects
 * to the Wi-Fi step or shows a failure panel. The companion setup keeps reactive state for the
 * view and plain flags for lifecycle control. onReady starts the first attempt after 400 ms. The
 * active flag stops async work from continuing after unload. onUnload releases the provisioning
 * controller and clears the session unless the page is leaving forward to the Wi-Fi step. The
 * render function chooses between a radar progress view and the failure view based on failed.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass with no members of its own; its state, lifecycle hooks and rendering all come from
 * the companion setup.
 */
open class GenSubpackagesPagesProvisionProvisionConnectProvisionConnect : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		// Runs once per page instance, registers the lifecycle hooks, and returns the render
		// function that reads the refs and computed values created here.
		var setup: (__props: GenSubpackagesPagesProvisionProvisionConnectProvisionConnect) -> Any? = fun(__props: GenSubpackagesPagesProvisionProvisionConnectProvisionConnect): Any? {
			val `$instance` = getCurrentInstance()!!
			val `$props` = `$instance`.proxy as GenSubpackagesPagesProvisionProvisionConnectProvisionConnect
			val `$ctx` = `$instance`.renderCache
			// Single-argument shortcut that forwards to the three-argument t with empty i18n
			// params and an empty string, so template code can pass just a key.
			val t = fun(key: String): String {
				return t(key, emptyI18nParams(), "")
			}
			val ctrl = useEspProvisioning()
			// phase and error are reactive values taken from the controller, so phaseText, reason
			// and actionText recompute whenever the controller updates them.
			val phase = ctrl.phase
			val error = ctrl.error
			val deviceName = ref("")
			val failed = ref(false)
			// active and leavingForward are plain variables rather than refs because only
			// callbacks read them, never the render function.
			var active = true
			var leavingForward = false
			onLoad(fun(_: OnLoadOptions) {
				active = true
			}
			)
			// Shows the device name and clears failed, then awaits selectAndPrepareFromQr. It
			// counts as success only when selection returns true and the phase is READY; every
			// other outcome sets failed, which swaps in the failure view. A missing payload fails
			// at once without touching the controller.
			fun runProvision(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val payload = getQrPayload()
					if (payload == null) {
						failed.value = true
						return@w
					}
					deviceName.value = payload.name
					failed.value = false
					val selected = await(ctrl.selectAndPrepareFromQr())
					// If the page was unloaded while the await was pending, this returns without
					// touching refs or starting navigation.
					if (!active) {
						return@w
					}
					// Both checks are needed: for example, selected true with the phase still
					// ESTABLISHING_SESSION counts as a failure.
					if (selected && ctrl.phase.value == EspProvisioningPhaseEnum.READY) {
						// Set before redirectTo because redirecting unloads this page, and
						// onUnload reads this flag to decide whether to keep the session.
						leavingForward = true
						redirectTo(RedirectToOptions(url = "/subpackages/pages/provision/provision-wifi/provision-wifi", fail = fun(_: RedirectToFail) {
							// If navigation fails the page stays open, so the flag is reset to let
							// a later unload release the session, and the failure view is shown.
							leavingForward = false
							failed.value = true
						}
						))
					} else {
						failed.value = true
					}
				})
			}
			// Starts the whole flow again without awaiting it; failed turns false early in
			// runProvision, so the radar view returns while the retry runs.
			fun onRetry() {
				runProvision()
			}
			fun onBack() {
				navigateBack(null)
			}
			// Delays the first attempt by 400 ms after the page is ready; the active check skips
			// it if the page was unloaded during that delay.
			onReady(fun() {
				setTimeout(fun() {
					if (active) {
						runProvision()
					}
				}
				, 400)
			}
			)
			// active is cleared first so any runProvision still awaiting the controller stops once
			// it resumes.
			onUnload(fun() {
				active = false
				// The session stays alive when moving on to the Wi-Fi step
				if (leavingForward) {
					return
				}
				// Runs only when the user backs out or the page closes some other way, not after a
				// successful forward redirect.
				releaseEspProvisioning()
				clearProvisionSession()
			}
			)
			// CONNECTING, DISCOVERING and any unlisted phase show the connecting text;
			// ESTABLISHING_SESSION and READING_DEVICE_INFO show the reading-info text.
			val phaseText = computed(fun(): String {
				when (phase.value) {
					EspProvisioningPhaseEnum.CONNECTING, EspProvisioningPhaseEnum.DISCOVERING -> return t("Mobile.Provision.Connect.connecting")
					EspProvisioningPhaseEnum.ESTABLISHING_SESSION, EspProvisioningPhaseEnum.READING_DEVICE_INFO -> return t("Mobile.Provision.Connect.readingInfo")
					else -> return t("Mobile.Provision.Connect.connecting")
				}
			}
			)
			// Prefers the error's own displayMessage. A blank or whitespace-only message, such as
			// "  ", falls back to translating the error's i18nKey. With no error it is empty.
			val reason = computed(fun(): String {
				val err = error.value
				if (err == null) {
					return ""
				}
				val displayMessage = err.displayMessage
				if (displayMessage.trim() != "") {
					return displayMessage
				}
				return t(err.i18nKey)
			}
			)
			// A non-empty result only for the bluetooth-off and location-off keys. The empty
			// result hides the settings button and gives the retry button the primary style.
			val actionText = computed(fun(): String {
				val err = error.value
				if (err == null) {
					return ""
				}
				if (err.i18nKey == "Mobile.Provision.Error.bluetoothOff") {
					return t("Mobile.Provision.Scan.openBluetooth")
				}
				if (err.i18nKey == "Mobile.Provision.Error.locationOff") {
					return t("Mobile.Provision.Scan.openLocation")
				}
				return ""
			}
			)
			// Opens location settings only for the location-off key; every other case, including a
			// null error, opens Bluetooth settings.
			fun openSettings() {
				val err = error.value
				if (err != null && err.i18nKey == "Mobile.Provision.Error.locationOff") {
					openAndroidLocationSettings()
				} else {
					openAndroidBluetoothSettings()
				}
			}
			return fun(): Any? {
				// Resolves the custom navigation bar component on each render so it can be placed
				// as the first child.
				val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
				return _cE("view", _uM("class" to "provision-connect"), _uA(
					_cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Provision.Connect.title"), "show-back" to true, "has-safety-zone" to true), null, 8, _uA(
						"title"
					)),
					_cE("view", _uM("class" to "provision-connect__body"), _uA(
						if (isTrue(!failed.value)) {
							// Keys 0 and 1 tell the progress and failure branches apart so the
							// view is replaced, not patched, when failed changes.
							_cE("view", _uM("key" to 0, "class" to "status"), _uA(
								_cE("view", _uM("class" to "radar"), _uA(
									_cE("view", _uM("class" to "radar__ring radar__ring--1")),
									_cE("view", _uM("class" to "radar__ring radar__ring--2")),
									_cE("view", _uM("class" to "radar__ring radar__ring--3")),
									_cE("view", _uM("class" to "radar__core"), _uA(
										_cE("text", _uM("class" to "radar__core-icon"), "📡")
									))
								)),
								_cE("text", _uM("class" to "status__text"), _tD(phaseText.value), 1),
								if (deviceName.value != "") {
									// The device name line appears only after a payload has
									// supplied a non-empty name; otherwise a comment placeholder
									// keeps the child position.
									_cE("text", _uM("key" to 0, "class" to "status__device"), _tD(deviceName.value), 1)
								} else {
									_cC("v-if", true)
								}
							))
						} else {
							_cE("view", _uM("key" to 1, "class" to "status"), _uA(
								_cE("view", _uM("class" to "status__fail-badge"), _uA(
									_cE("text", _uM("class" to "status__fail-icon"), "✕")
								)),
								_cE("text", _uM("class" to "status__text status__text--fail"), _tD(t("Mobile.Provision.Connect.failed")), 1),
								_cE("text", _uM("class" to "status__reason"), _tD(reason.value), 1),
								_cE("view", _uM("class" to "status__btn-group"), _uA(
									if (actionText.value != "") {
										// Shown only when actionText is non-empty. The retry
										// button below then switches to the plain style, so only
										// one primary button is visible.
										_cE("view", _uM("key" to 0, "class" to "status__btn status__btn--primary", "hover-class" to "status__btn--hover", "onClick" to ::openSettings), _uA(
											_cE("text", _uM("class" to "status__btn-text status__btn-text--primary"), _tD(actionText.value), 1)
										))
									} else {
										_cC("v-if", true)
									},
									_cE("view", _uM("class" to _nC(if (actionText.value != "") {
										"status__btn status__btn--plain"
									} else {
										"status__btn status__btn--primary"
									}), "hover-class" to "status__btn--hover", "onClick" to ::onRetry), _uA(
										_cE("text", _uM("class" to _nC(if (actionText.value != "") {
											"status__btn-text status__btn-text--plain"
										} else {
											"status__btn-text status__btn-text--primary"
										})), _tD(t("Mobile.Provision.Connect.retry")), 3)
									), 2),
									_cE("view", _uM("class" to "status__btn status__btn--plain", "hover-class" to "status__btn--hover", "onClick" to ::onBack), _uA(
										_cE("text", _uM("class" to "status__btn-text status__btn-text--plain"), _tD(t("Mobile.Provision.Connect.backToScan")), 1)
									))
								))
							))
						}
					))
				))
			}
		}
		// Built once on first access by normalizing styles0.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// A getter that builds a new map on each read; the lazy styles above reads it once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each radar ring is absolutely placed at 50%/50% and shifted back by
				// translate(-50%, -50%) to sit centered; sizes 240, 200 and 176 rpx with opacity
				// 0.25, 0.4 and 0.6 get fainter outward around the 160 rpx core.
				return _uM("provision-connect" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "backgroundColor" to "#f8f8f8")), "provision-connect__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "48rpx", "paddingRight" to "32rpx", "paddingBottom" to "48rpx", "paddingLeft" to "32rpx")), "status" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "status__fail-badge" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(221,82,77,0.1)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "32rpx")), "status__fail-icon" to _pS(_uM("fontSize" to "72rpx", "fontWeight" to 600, "color" to "#dd524d")), "status__text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 500, "color" to "#333333", "marginBottom" to "16rpx")), "status__text--fail" to _pS(_uM("color" to "#dd524d")), "status__device" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginBottom" to "24rpx")), "status__reason" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "textAlign" to "center", "width" to "80%", "marginBottom" to "48rpx", "lineHeight" to 1.5)), "status__btn-group" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "status__btn" to _pS(_uM("width" to "80%", "paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "24rpx")), "status__btn--primary" to _pS(_uM("backgroundColor" to "#5147ff")), "status__btn--plain" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff")), "status__btn--hover" to _pS(_uM("opacity" to 0.85, "transform" to "scale(0.98)")), "status__btn-text" to _pS(_uM("fontSize" to "32rpx")), "status__btn-text--primary" to _pS(_uM("color" to "#ffffff")), "status__btn-text--plain" to _pS(_uM("color" to "#5147ff")), "radar" to _pS(_uM("width" to "280rpx", "height" to "280rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "marginBottom" to "32rpx")), "radar__ring" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to "240rpx", "height" to "240rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.5)", "borderRightColor" to "rgba(81,71,255,0.5)", "borderBottomColor" to "rgba(81,71,255,0.5)", "borderLeftColor" to "rgba(81,71,255,0.5)", "transform" to "translate(-50%, -50%)", "opacity" to 0.25)), "radar__ring--2" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "opacity" to 0.4)), "radar__ring--3" to _pS(_uM("width" to "176rpx", "height" to "176rpx", "opacity" to 0.6)), "radar__core" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(81,71,255,0.1)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "radar__core-icon" to _pS(_uM("fontSize" to "72rpx")))
			}
		
		// The page declares no props, emits, injections or local components; the navigation bar is
		// resolved in the render function instead.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
