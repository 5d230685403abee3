/*
 * Runs a Bluetooth provisioning session for a device. It scans, connects from a picked device or a
 * QR payload, and checks the firmware's security version and capability. It then writes Wi-Fi
 * credentials, binds the device on the server and sends the returned secret and websocket URL to
 * the device. State for the page lives in reactive Refs, and the client's callbacks feed
 * discovered devices, progress phases and error logs back into them. Failures shown to the UI go
 * through fail, which records a retry action that retry later reads. A successful prepare fills
 * deviceInfo and capabilities, which scanDeviceNetworks and bindAndDeliverSecret depend on.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * Holds one provisioning session. The Ref fields are observable state for the page, and the
 * private fields are context that persists between calls until dispose.
 */
open class EspProvisioningController {
	/**
	 * Current step of the flow. handleProgress overwrites it with whatever phase the client
	 * reports, and fail sets it to FAILED.
	 */
	open lateinit var phase: Ref<EspProvisioningPhaseEnum>
	/**
	 * Phase that was active when the first failure of a run happened. fail leaves it alone while
	 * phase is already FAILED.
	 */
	open lateinit var failedPhase: Ref<EspProvisioningPhaseEnum>
	/**
	 * Devices seen in the current scan, deduplicated by deviceId in handleDeviceFound. startScan
	 * replaces it with an empty array.
	 */
	open lateinit var scannedDevices: Ref<UTSArray<EspProvisioningDevice>>
	/**
	 * Set by fail and cleared at the start of each operation. retry does nothing when this is null
	 * or not retryable.
	 */
	open lateinit var error: Ref<ProvisionError?>
	/**
	 * SSID shown as connected. It is set after provision succeeds, or copied from pendingSsid when
	 * the device reports a stored "success" outcome.
	 */
	open lateinit var connectedSsid: Ref<String>
	/**
	 * Capabilities of the connected firmware. scanDeviceNetworks returns an empty list unless
	 * these include the optional scan capability.
	 */
	open lateinit var capabilities: Ref<EspProvisioningCapabilities?>
	/**
	 * Device info from the last successful prepare. bindAndDeliverSecret takes the device id from
	 * its serialNumber.
	 */
	open lateinit var deviceInfo: Ref<EspProvisioningDeviceInfo?>
	/**
	 * True while an operation is in flight. fail and the success paths reset it to false.
	 */
	open lateinit var busy: Ref<Boolean>

	/**
	 * Set once by dispose. After that, every method that calls ensureActive rejects.
	 */
	private var disposed = false
	/**
	 * Becomes true only when client.initialize resolves before the timeout. A failed or timed-out
	 * initialization leaves it false, so the next ensureInitialized call tries again.
	 */
	private var initialized = false
	/**
	 * The client is chosen once, at construction. It is the mock client when isUsingMock is true,
	 * otherwise the provider-created client if a provider exists, otherwise the Unavailable
	 * client.
	 */
	private var client: EspProvisioningClient = if (isUsingMock()) {
		MockEspProvisioningClient()
	} else if (hasEspProvisioningClientProvider()) {
		createEspProvisioningClient()
	} else {
		UnavailableEspProvisioningClient()
	}
	/**
	 * configureSecurity mutates this object in place. ensureInitialized passes this same object to
	 * client.initialize.
	 */
	private var config: EspProvisioningConfig
	/**
	 * Device chosen in selectAndPrepare. retry reconnects to it, and falls back to qrPayload when
	 * it is null.
	 */
	private var currentDevice: EspProvisioningDevice? = null
	/**
	 * Set only when provision fails with DISCONNECTED. The next prepare call reads and clears it,
	 * so the device's reported last outcome can settle the result.
	 */
	private var recoverOutcomeOnReconnect = false
	/**
	 * Credentials kept for retry and for a recovered "success" outcome. provision always
	 * overwrites them; selectAndPrepare overwrites them only when a non-empty ssid is passed.
	 */
	private var pendingSsid = ""
	private var pendingPassword = ""
	/**
	 * Retry route chosen by the latest fail, or reset by a success. retry branches on it.
	 */
	private var retryAction = ProvisionRetryActionEnum.NONE
	// 本次会话内已下发的绑定信息：同一 deviceId 复用 deviceSecret/websocketUrl，跳过二次 bind
	private var boundDeviceId = ""
	private var boundSecret = ""
	private var boundWebsocketUrl = ""
	/**
	 * Server-side binding id, exposed through getBoundBindingId. It is kept unchanged when a
	 * cached bind is reused.
	 */
	private var boundBindingId = ""
	// 客户端最近一次 error 日志，asEspError 在 3 秒内可据此还原错误
	private var lastClientErrorCode = ""
	private var lastClientErrorMessage = ""
	/**
	 * Millisecond timestamp from Date.now(). recentClientError treats the stored entry as fresh
	 * for 3000 ms.
	 */
	private var lastClientErrorAt: Number = 0

	constructor() {
		phase = ref(EspProvisioningPhaseEnum.IDLE)
		failedPhase = ref(EspProvisioningPhaseEnum.IDLE)
		scannedDevices = ref(UTSArray<EspProvisioningDevice>())
		error = ref<ProvisionError?>(null)
		connectedSsid = ref("")
		capabilities = ref<EspProvisioningCapabilities?>(null)
		deviceInfo = ref<EspProvisioningDeviceInfo?>(null)
		busy = ref(false)
		// Outside mock mode the default config has empty username and proof. selectAndPrepare
		// therefore refuses to connect until configureSecurity or a QR payload supplies them.
		config = createDefaultConfig()

		// Client callbacks are registered once here and are not removed by this class.
		// Discoveries, progress and logs flow back through them for the controller's whole life.
		client.onDeviceFound { device ->
			handleDeviceFound(device)
		}
		client.onProgress { progress ->
			handleProgress(progress)
		}
		// Every client log is echoed to the console. Error-level entries are also remembered, so
		// asEspError can turn a later untyped rejection into the code the client just logged.
		client.onLog { level, code, message ->
			console.log("[EspProvisioning][" + level + "] " + code + " " + message)
			if (level == "error") {
				lastClientErrorCode = code
				lastClientErrorMessage = message
				lastClientErrorAt = Date.now()
			}
		}
	}

	/**
	 * Username and proofOfPossession are written even when empty. An empty deviceNamePrefix keeps
	 * the current prefix instead of clearing it.
	 */
	open fun configureSecurity(security: EspProvisioningSecurityEnum, username: String, proofOfPossession: String, deviceNamePrefix: String) {
		config.security = security
		config.username = username
		config.proofOfPossession = proofOfPossession
		if (deviceNamePrefix != "") {
			config.deviceNamePrefix = deviceNamePrefix
		}
	}

	/**
	 * When the QR string parses to a payload, its security settings are applied, with the payload
	 * name used as the device prefix. The parse result is returned as is, so the caller can
	 * inspect a failure.
	 */
	open fun configureFromQr(raw: String): EspProvisioningQrParseResult {
		val result = parseBravalorProvisionUrl(raw)
		val payload = result.payload
		if (payload != null) {
			configureSecurity(payload.security, payload.username, payload.proofOfPossession, payload.name)
		}
		return result
	}

	/**
	 * Initializes the client if needed, then starts a scan. Any failure is reported with a RESCAN
	 * retry action and handled inside, so the returned promise still resolves.
	 */
	open fun startScan(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			ensureActive()
			// 重新扫描时清空旧错误
			error.value = null
			// A fresh array means handleDeviceFound deduplicates only against devices from this
			// scan.
			scannedDevices.value = UTSArray<EspProvisioningDevice>()
			busy.value = true
			try {
				await(ensureInitialized())
				phase.value = EspProvisioningPhaseEnum.SCANNING
				await(client.startScan())
			} catch (e: Throwable) {
				fail(asEspError(e), ProvisionRetryActionEnum.RESCAN)
			} finally {
				busy.value = false
			}
		})
	}

	/**
	 * Stop errors are swallowed. Only a SCANNING phase drops to IDLE, so calling this during other
	 * phases, as selectAndPrepare does, leaves them untouched.
	 */
	open fun stopScan() {
		client.stopScan().`catch`(fun() {})
		if (phase.value == EspProvisioningPhaseEnum.SCANNING) {
			phase.value = EspProvisioningPhaseEnum.IDLE
		}
	}

	/**
	 * Connects to the chosen device and verifies it, trying the connect sequence up to three
	 * times. It returns true with phase READY only when all of these hold: security version is 2,
	 * the required capability is present, the serial number is non-empty and matches a configured
	 * username, and no recovered outcome ended the flow. A failed check returns false at once;
	 * only thrown errors are retried.
	 */
	open fun selectAndPrepare(device: EspProvisioningDevice, ssid: String = "", password: String = ""): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			// 重连恢复标志只对本次调用生效，进入即清除
			val recover = recoverOutcomeOnReconnect
			recoverOutcomeOnReconnect = false
			ensureActive()
			stopScan()
			currentDevice = device
			if (ssid != "") {
				pendingSsid = ssid
				pendingPassword = password
			}
			error.value = null
			busy.value = true
			// Outside mock mode both credentials are required. Missing ones fail without retry,
			// because retrying cannot supply them.
			if (!isUsingMock() && (config.username == "" || config.proofOfPossession == "")) {
				fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SECURITY_AUTH_FAILED, "缺少 Security 2 username 或 PoP", "Security 2 credentials must come from QR or controlled integration input", 0, false), ProvisionRetryActionEnum.NONE)
				return@w false
			}
			try {
				// An initialization failure, including the permission timeout, is offered a
				// RECONNECT retry.
				await(ensureInitialized())
			} catch (e: Throwable) {
				fail(asEspError(e), ProvisionRetryActionEnum.RECONNECT)
				return@w false
			}
			val maxAttempts: Number = 3
			var lastError: EspProvisioningError? = null
			var attempt: Number = 0
			// The backoff grows linearly. After attempt 0 it sleeps 1000 ms and after attempt 1 it
			// sleeps 2000 ms; after attempt 2 it fails without sleeping.
			while (attempt < maxAttempts) {
				try {
					await(client.connect(device))
					val capability = await(client.getCapabilities())
					// A firmware mismatch ends the loop with a non-retryable error, since another
					// attempt would get the same answer.
					if (!numberEquals(capability.securityVersion, 2)) {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SECURITY_MISMATCH, "固件没有启用 Security 2", "sec_ver=" + capability.securityVersion.toString(10), 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					if (!capability.has(ESP_PROV_REQUIRED_CAPABILITY)) {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SERVICE_MISMATCH, "固件缺少 wifi_prov capability", capability.capabilities.join(","), 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					capabilities.value = capability
					phase.value = EspProvisioningPhaseEnum.ESTABLISHING_SESSION
					val info = await(client.getDeviceInfo())
					if (info.serialNumber == "") {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SERVICE_MISMATCH, "device-info 缺少 serialNumber", "", 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					// 仅当已有已知 username 时做设备身份一致性检查
					if (config.username != "" && info.serialNumber != config.username) {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.DEVICE_ID_MISMATCH, "设备身份不匹配，已停止配网", "device-info.serialNumber != username", 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					deviceInfo.value = info
					// This runs only after a DISCONNECTED provision failure. If the device's
					// stored outcome settles the flow, the method returns false even for
					// "success", so callers must read phase rather than the boolean.
					if (recover) {
						if (applyRecoveredOutcome(info)) {
							return@w false
						}
					}
					phase.value = EspProvisioningPhaseEnum.READY
					busy.value = false
					return@w true
				} catch (e: Throwable) {
					// Errors thrown by the connect, capability or device-info calls land here and
					// are retried. lastError keeps only the most recent one.
					lastError = asEspError(e)
					if (attempt < (maxAttempts - 1)) {
						await(sleep(1000 * (attempt + 1)))
					}
				}
				attempt++
			}
			// The fallback CONNECT_FAILED error is used only when no attempt recorded an error.
			fail(lastError ?: EspProvisioningError(EspProvisioningErrorCodeEnum.CONNECT_FAILED, "BLE 连接失败"), ProvisionRetryActionEnum.RECONNECT)
			return@w false
		})
	}

	/**
	 * Same flow as selectAndPrepare, but connects straight from qrPayload and reapplies its
	 * security settings on every call. It checks the serial number against the payload's own
	 * username. It neither stops a scan nor sets currentDevice, and it stops retrying early on
	 * errors that another attempt cannot change.
	 */
	open fun selectAndPrepareFromQr(): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			val recover = recoverOutcomeOnReconnect
			recoverOutcomeOnReconnect = false
			ensureActive()
			val payload = qrPayload
			if (payload == null) {
				fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SECURITY_AUTH_FAILED, "缺少二维码凭据，无法直连", "QR payload missing from session", 0, false), ProvisionRetryActionEnum.NONE)
				return@w false
			}
			// config gets the payload's values before initialize, so a first initialization on
			// this path sees the QR credentials.
			configureSecurity(payload.security, payload.username, payload.proofOfPossession, payload.name)
			error.value = null
			busy.value = true
			try {
				await(ensureInitialized())
			} catch (e: Throwable) {
				fail(asEspError(e), ProvisionRetryActionEnum.RECONNECT)
				return@w false
			}
			val maxAttempts: Number = 3
			var lastError: EspProvisioningError? = null
			var attempt: Number = 0
			while (attempt < maxAttempts) {
				try {
					await(client.connectFromQr(payload))
					val capability = await(client.getCapabilities())
					if (!numberEquals(capability.securityVersion, 2)) {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SECURITY_MISMATCH, "固件没有启用 Security 2", "sec_ver=" + capability.securityVersion.toString(10), 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					if (!capability.has(ESP_PROV_REQUIRED_CAPABILITY)) {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SERVICE_MISMATCH, "固件缺少 wifi_prov capability", capability.capabilities.join(","), 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					capabilities.value = capability
					phase.value = EspProvisioningPhaseEnum.ESTABLISHING_SESSION
					val info = await(client.getDeviceInfo())
					if (info.serialNumber == "") {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SERVICE_MISMATCH, "device-info 缺少 serialNumber", "", 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					// The identity check uses payload.username directly; an empty username skips
					// it.
					if (payload.username != "" && info.serialNumber != payload.username) {
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.DEVICE_ID_MISMATCH, "设备身份不匹配，已停止配网", "device-info.serialNumber != qr.username", 0, false), ProvisionRetryActionEnum.NONE)
						return@w false
					}
					deviceInfo.value = info
					if (recover) {
						if (applyRecoveredOutcome(info)) {
							return@w false
						}
					}
					phase.value = EspProvisioningPhaseEnum.READY
					busy.value = false
					return@w true
				} catch (e: Throwable) {
					val err = asEspError(e)
					lastError = err
					console.log("[EspProvisioning] connectFromQr attempt=" + attempt.toString(10) + " FAIL code=" + err.code + " detail=" + err.detail + " message=" + err.message)
					// 这些错误重试无意义，直接结束
					if (
						err.code == EspProvisioningErrorCodeEnum.DEVICE_NOT_FOUND ||
						err.code == EspProvisioningErrorCodeEnum.SCAN_FAILED ||
						err.code == EspProvisioningErrorCodeEnum.BLUETOOTH_OFF ||
						err.code == EspProvisioningErrorCodeEnum.LOCATION_OFF ||
						err.code == EspProvisioningErrorCodeEnum.UNSUPPORTED ||
						err.code == EspProvisioningErrorCodeEnum.NO_PERMISSION
					) {
						// Skips the remaining attempts and the sleep, going straight to the final
						// fail.
						break
					}
					if (attempt < (maxAttempts - 1)) {
						await(sleep(1000 * (attempt + 1)))
					}
				}
				attempt++
			}
			fail(lastError ?: EspProvisioningError(EspProvisioningErrorCodeEnum.CONNECT_FAILED, "BLE 连接失败"), ProvisionRetryActionEnum.RECONNECT)
			return@w false
		})
	}

	/**
	 * Asks the device for visible Wi-Fi networks, but only when its capabilities include the
	 * optional scan; otherwise it resolves to an empty list without contacting the device. A
	 * FAILED phase is first reset to READY. A scan failure calls fail and still resolves to an
	 * empty list.
	 */
	open fun scanDeviceNetworks(): UTSPromise<UTSArray<EspWifiNetwork>> {
		return wrapUTSPromise(suspend w@{
			ensureActive()
			// This check also covers capabilities that are still null because no prepare call has
			// run yet.
			if (capabilities.value?.has(ESP_PROV_OPTIONAL_SCAN_CAPABILITY) != true) {
				return@w UTSArray<EspWifiNetwork>()
			}
			error.value = null
			if (phase.value == EspProvisioningPhaseEnum.FAILED) {
				phase.value = EspProvisioningPhaseEnum.READY
			}
			try {
				return@w await(client.scanNetworks())
			} catch (e: Throwable) {
				fail(asEspError(e), ProvisionRetryActionEnum.RECONNECT)
				return@w UTSArray<EspWifiNetwork>()
			}
		})
	}

	/**
	 * Validates the lengths, stores the credentials for retry, then sends them over the open
	 * session. A DISCONNECTED failure sets recoverOutcomeOnReconnect and offers RECONNECT, so the
	 * next prepare can read what the device did with the credentials. Any other failure offers
	 * REWRITE.
	 */
	open fun provision(ssid: String, password: String): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			ensureActive()
			// Invalid input fails without retry and leaves pendingSsid and pendingPassword
			// untouched.
			if (!validateSsid(ssid)) {
				fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED, "SSID 长度非法", "", 0, false), ProvisionRetryActionEnum.NONE)
				return@w
			}
			if (!validatePassword(password)) {
				fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED, "WiFi 密码长度非法", "", 0, false), ProvisionRetryActionEnum.NONE)
				return@w
			}
			pendingSsid = ssid
			pendingPassword = password
			error.value = null
			busy.value = true
			// Cleared before sending, so a flag left by an earlier disconnect cannot carry into
			// this attempt.
			recoverOutcomeOnReconnect = false
			try {
				await(client.provision(ssid, password))
				connectedSsid.value = ssid
				phase.value = EspProvisioningPhaseEnum.SUCCESS
				retryAction = ProvisionRetryActionEnum.NONE
			} catch (e: Throwable) {
				val err = asEspError(e)
				recoverOutcomeOnReconnect = err.code == EspProvisioningErrorCodeEnum.DISCONNECTED
				val action = if (err.code == EspProvisioningErrorCodeEnum.DISCONNECTED) ProvisionRetryActionEnum.RECONNECT else ProvisionRetryActionEnum.REWRITE
				fail(err, action)
			} finally {
				busy.value = false
			}
		})
	}

	/**
	 * Replays the step named by retryAction. RESCAN restarts scanning and stops. RETRY_BIND binds
	 * again and then provisions. RECONNECT prepares again, binds and provisions. Any other value,
	 * including REWRITE, goes straight to provision with the stored credentials. Nothing happens
	 * when there is no error or it is not retryable.
	 */
	open fun retry(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			val currentError = error.value
			if (currentError == null || currentError.retryable == false) {
				return@w
			}
			// 扫描失败可直接重新扫描，不需要已选择设备
			if (retryAction == ProvisionRetryActionEnum.RESCAN) {
				await(startScan())
				return@w
			}
			// bind 失败时重走 bind 路径
			if (retryAction == ProvisionRetryActionEnum.RETRY_BIND) {
				// An empty displayName makes the bind request use the device id as the display
				// name.
				val bindOk = await(bindAndDeliverSecret(""))
				if (!bindOk) {
					console.warn("[ProvisionRetry] RETRY_BIND 未成功，失败态已由内部 fail 设置")
					return@w
				}
			}
			if (retryAction == ProvisionRetryActionEnum.RECONNECT) {
				var prepared = false
				// The local copy shadows the field so the null check smart-casts. A change to the
				// field during the awaits below does not affect this call.
				val currentDevice = this.currentDevice
				if (currentDevice == null) {
					if (qrPayload != null) {
						prepared = await(selectAndPrepareFromQr())
					}
				} else {
					prepared = await(selectAndPrepare(currentDevice))
				}
				// 重连未就绪：除 REWRITE 外，失败态已由内部 fail 设置，原样返回
				if (!prepared) {
					// selectAndPrepare can end by applying a recovered auth_failed,
					// network_not_found or timeout outcome, which sets REWRITE. Only in that case
					// does retry continue with bind and provision instead of stopping.
					if (!(retryAction == ProvisionRetryActionEnum.REWRITE)) {
						// 既无设备也无二维码凭据时，补一个不可重试的失败态
						if (currentDevice == null && qrPayload == null) {
							fail(EspProvisioningError(EspProvisioningErrorCodeEnum.CONNECT_FAILED, "设备未连接，请重新选择设备后配网", "retry RECONNECT without device or QR payload", 0, false), ProvisionRetryActionEnum.NONE)
						}
						console.warn("[ProvisionRetry] selectAndPrepare 未就绪，失败态已由内部 fail 设置")
						return@w
					}
					// REWRITE：清掉失败态，继续 bind + provision
					error.value = null
					phase.value = EspProvisioningPhaseEnum.READY
					busy.value = true
					console.log("[ProvisionRetry] RECONNECT 命中设备上次失败终态，fall-through 直接 provision")
				}
				// Binding runs before re-provisioning. A cached bind for the same device id skips
				// the server call.
				val bindOk = await(bindAndDeliverSecret(""))
				if (!bindOk) {
					console.warn("[ProvisionRetry] bindAndDeliverSecret 未成功，失败态已由内部 fail 设置")
					return@w
				}
			}
			// Reached for REWRITE, after a successful RETRY_BIND, or after a successful reconnect
			// and bind. provision does its own validation and error handling.
			await(provision(pendingSsid, pendingPassword))
		})
	}

	/**
	 * Always resolves to false without contacting the device.
	 */
	open fun resetDevice(): UTSPromise<Boolean> {
		return UTSPromise.resolve(false)
	}

	/**
	 * Makes sure the server has a binding for the device named by deviceInfo.serialNumber, then
	 * sends the id, websocket URL and secret as JSON to the device's custom endpoint. It returns
	 * true only when the device replies with ok "true", state "active" and the same deviceId.
	 * Server-side problems offer RETRY_BIND; device-side problems offer RECONNECT.
	 */
	open fun bindAndDeliverSecret(displayName: String): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			ensureActive()
			val info = deviceInfo.value
			if (info == null || info.serialNumber == "") {
				fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED, "缺少 serialNumber，无法绑定设备", "device-info missing serialNumber", 0, true), ProvisionRetryActionEnum.RECONNECT)
				return@w false
			}
			phase.value = EspProvisioningPhaseEnum.BINDING_DEVICE
			val deviceId = info.serialNumber
			var secret = ""
			var websocketUrl = ""
			var bindingId = ""
			// Reuse requires the same device id with both values present. A cache for another
			// device is ignored, and is replaced after the next successful bind.
			val alreadyBound = boundDeviceId == deviceId && boundSecret != "" && boundWebsocketUrl != ""
			if (alreadyBound) {
				secret = boundSecret
				websocketUrl = boundWebsocketUrl
				console.log("[VoxBind] 复用本次会话已下发密钥，跳过二次 bind deviceId=" + deviceId)
			} else {
				val bindParams = AppDeviceBindParams()
				bindParams.deviceId = deviceId
				bindParams.displayName = if (displayName != "") displayName else deviceId
				try {
					// The cast assumes the API resolves to a JSON object. A failed cast is caught
					// below and reported as a network error, like any other exception.
					val bindRes = await(apiVoxBindDevice(bindParams)) as UTSJSONObject
					if (apiResCode(bindRes) != SUCCESS_CODE) {
						val bindMessage = apiResMessage(bindRes)
						fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED, "设备绑定失败", "bind code=" + apiResCode(bindRes) + " msg=" + bindMessage, 0, true, bindMessage), ProvisionRetryActionEnum.RETRY_BIND)
						return@w false
					}
					val data = apiResData(bindRes) as UTSJSONObject?
					val secretValue = data?.get("deviceSecret")
					val websocketUrlValue = data?.get("websocketUrl")
					val bindingIdValue = data?.get("id")
					// Each value is turned into a string whatever its JSON type. A missing key
					// gives an empty string, which the checks below reject for secret and
					// websocketUrl.
					secret = if (secretValue != null) "" + secretValue.toString_number_nullable(10) else ""
					websocketUrl = if (websocketUrlValue != null) "" + websocketUrlValue.toString_number_nullable(10) else ""
					bindingId = if (bindingIdValue != null) "" + bindingIdValue.toString_number_nullable(10) else ""
				} catch (e: Throwable) {
					// 绑定请求异常：按网络错误处理，可通过 RETRY_BIND 重试
					val err = asEspError(e)
					console.error("[VoxBind] bind 网络异常 deviceId=" + deviceId + " | code=" + err.code + " | detail=" + err.detail + " | nativeCode=" + err.nativeCode.toString(10))
					fail(EspProvisioningError(EspProvisioningErrorCodeEnum.NETWORK_ERROR, "网络异常，绑定请求失败", err.detail, err.nativeCode, true), ProvisionRetryActionEnum.RETRY_BIND)
					return@w false
				}
				// Both values must be non-empty before anything is cached, so a partial response
				// never fills the reuse cache.
				if (secret == "") {
					fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED, "绑定响应缺少 deviceSecret", "bind response missing deviceSecret", 0, true), ProvisionRetryActionEnum.RETRY_BIND)
					return@w false
				}
				if (websocketUrl == "") {
					fail(EspProvisioningError(EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED, "绑定响应缺少 websocketUrl", "bind response missing websocketUrl", 0, true), ProvisionRetryActionEnum.RETRY_BIND)
					return@w false
				}
				// 绑定成功才缓存
				boundDeviceId = deviceId
				boundSecret = secret
				boundWebsocketUrl = websocketUrl
				boundBindingId = bindingId
				console.log("[VoxBind] bind 成功 deviceId=" + deviceId + " bindingId=" + bindingId)
			}
			val voxConfig = UTSJSONObject()
			voxConfig.set("deviceId", deviceId)
			voxConfig.set("gatewayUrl", websocketUrl)
			voxConfig.set("deviceSecret", secret)
			// The device receives the secret under the key deviceSecret and the websocket URL
			// under gatewayUrl.
			val payload = JSON.stringify(voxConfig)
			console.log("[VoxBind] 下发 vox-config deviceId=" + deviceId + " gatewayUrl=" + websocketUrl)
			try {
				val raw = await(client.sendCustomData(VOX_CONFIG_ENDPOINT, payload))
				// The inner try isolates a non-JSON reply, which is reported as
				// VOX_CONFIG_INVALID. Errors from sendCustomData itself go to the outer catch.
				val parsed: UTSJSONObject = try {
					JSON.parse(raw) as UTSJSONObject
				} catch (e: Throwable) {
					fail(EspProvisioningError(EspProvisioningErrorCodeEnum.VOX_CONFIG_INVALID, "vox-config 响应解析失败", "non-JSON response", 0, true), ProvisionRetryActionEnum.RECONNECT)
					return@w false
				}
				val okValue = parsed.get("ok")
				// ok counts only when its string form is exactly "true". Any other value, or a
				// missing key, fails the check.
				val ok = okValue != null && ("" + okValue.toString_number_nullable(10)) == "true"
				val stateValue = parsed.get("state")
				val state = if (stateValue != null) "" + stateValue.toString_number_nullable(10) else ""
				val echoDeviceIdValue = parsed.get("deviceId")
				val echoDeviceId = if (echoDeviceIdValue != null) "" + echoDeviceIdValue.toString_number_nullable(10) else ""
				// Any one of the three checks failing rejects the reply. For example, ok "true"
				// and state "active" still fail when the echoed id differs from the serial number.
				if (!ok || state != "active" || echoDeviceId != deviceId) {
					val errorValue = parsed.get("error")
					val rawErr = if (errorValue != null) "" + errorValue.toString_number_nullable(10) else "ok=" + ok + " state=" + state + " deviceId=" + echoDeviceId
					val errLower = rawErr.toLowerCase()
					// The search is case-insensitive. It runs on the device's error text, or on a
					// summary of the three fields when there is no error key. Text containing
					// "persist" or "nvs" selects the persist-failed code; anything else selects
					// the invalid code. Both offer RECONNECT.
					val persistFail = errLower.indexOf("persist") >= 0 || errLower.indexOf("nvs") >= 0
					fail(EspProvisioningError(if (persistFail) EspProvisioningErrorCodeEnum.VOX_CONFIG_PERSIST_FAILED else EspProvisioningErrorCodeEnum.VOX_CONFIG_INVALID, if (persistFail) "设备保存配置失败" else "vox-config 被设备拒绝", rawErr, 0, true), ProvisionRetryActionEnum.RECONNECT)
					return@w false
				}
				console.log("[VoxBind] vox-config 下发成功 deviceId=" + deviceId + " state=" + state)
				return@w true
			} catch (e: Throwable) {
				val err = asEspError(e)
				console.error("[VoxBind] vox-config 下发异常 deviceId=" + deviceId + " | code=" + err.code + " | msg=" + err.message + " | detail=" + err.detail + " | nativeCode=" + err.nativeCode.toString(10))
				fail(err, ProvisionRetryActionEnum.RECONNECT)
			}
			return@w false
		})
	}

	/**
	 * Does not call ensureActive. If the client rejects, phase keeps its value and the returned
	 * promise rejects.
	 */
	open fun disconnect(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			await(client.disconnect())
			phase.value = EspProvisioningPhaseEnum.IDLE
		})
	}

	/**
	 * Repeated calls return early, so the client is disposed only once. Stored credentials and the
	 * bind cache are cleared, while Ref state is left as it is.
	 */
	open fun dispose() {
		if (disposed) {
			return
		}
		disposed = true
		client.dispose()
		// 清空配网上下文暂存数据
		pendingSsid = ""
		pendingPassword = ""
		recoverOutcomeOnReconnect = false
		currentDevice = null
		// 清空绑定缓存
		boundDeviceId = ""
		boundSecret = ""
		boundWebsocketUrl = ""
		boundBindingId = ""
	}

	/**
	 * Id from the last successful server bind in this session. It is empty before any bind and
	 * after dispose.
	 */
	open fun getBoundBindingId(): String {
		return boundBindingId
	}

	/**
	 * 预热平台 BLE 权限。
	 * 失败仅告警，不阻断页面。
	 */
	open fun prewarmPermissions() {
		client.ensurePermissions().`catch`(fun(err: Any?) {
			console.warn("[EspProvisioning] prewarm permissions failed:", err)
		})
	}

	/**
	 * Runs client.initialize until it succeeds once; later calls after that return at once. The
	 * inner promise races initialization against ESP_PROV_PERMISSION_TIMEOUT_MS, and the done flag
	 * makes the loser a no-op. A success that arrives after the timeout is therefore ignored, and
	 * initialized stays false. On timeout the NO_PERMISSION error is recorded, so asEspError can
	 * recover it for 3000 ms.
	 */
	private fun ensureInitialized(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			if (initialized) {
				return@w
			}
			val promise = UTSPromise<Unit> { resolve, reject ->
				// 超时与初始化结果只处理先到的一个
				var done = false
				val timer = setTimeout(fun() {
					if (done) return
					done = true
					val e = EspProvisioningError(EspProvisioningErrorCodeEnum.NO_PERMISSION, "蓝牙权限申请超时，请重试", "permission request timed out", 0, true)
					recordError(e)
					reject(e)
				}, ESP_PROV_PERMISSION_TIMEOUT_MS) as Number
				client.initialize(config).then(fun() {
					if (done) return
					done = true
					clearTimeout(timer)
					initialized = true
					resolve(Unit)
				}).`catch`(fun(err: Any?) {
					if (done) return
					done = true
					clearTimeout(timer)
					reject(asEspError(err as Any))
				})
			}
			await(promise)
		})
	}

	/**
	 * Mock mode gets placeholder username and proof, so the credential check in selectAndPrepare
	 * passes. Otherwise both start empty.
	 */
	private fun createDefaultConfig(): EspProvisioningConfig {
		return EspProvisioningConfig(
			ESP_PROV_DEFAULT_SERVICE_UUID,
			ESP_PROV_DEFAULT_DEVICE_PREFIX,
			EspProvisioningSecurityEnum.SECURITY_2,
			if (isUsingMock()) "mock-user" else "",
			if (isUsingMock()) "mock-pop" else "",
			ESP_PROV_SCAN_TIMEOUT_MS,
			ESP_PROV_CONNECT_TIMEOUT_MS,
			ESP_PROV_STATUS_TIMEOUT_MS
		)
	}

	/**
	 * For an already listed deviceId, only the stored entry's rssi is updated and the first-seen
	 * object is kept. New ids are appended in discovery order.
	 */
	private fun handleDeviceFound(device: EspProvisioningDevice) {
		val list = scannedDevices.value
		var i: Number = 0
		while (i < list.length) {
			if (list[i].deviceId == device.deviceId) {
				list[i].rssi = device.rssi
				return
			}
			i++
		}
		list.push(device)
	}

	/**
	 * Client progress overwrites the phase directly, even while a controller method is in flight.
	 */
	private fun handleProgress(progress: EspProvisioningProgress) {
		phase.value = progress.phase
	}

	/**
	 * 根据设备上报的上次配网结果直接收敛到终态。
	 * 返回 true 表示已收敛，调用方应立刻结束准备流程。
	 */
	private fun applyRecoveredOutcome(info: EspProvisioningDeviceInfo): Boolean {
		val outcome = info.lastProvisioningOutcome
		if (outcome == "" || outcome == "none") {
			return false
		}
		if (outcome == "success") {
			// Uses pendingSsid because the device reports only the outcome. If no ssid was stored,
			// connectedSsid becomes empty.
			connectedSsid.value = pendingSsid
			retryAction = ProvisionRetryActionEnum.NONE
			phase.value = EspProvisioningPhaseEnum.SUCCESS
			busy.value = false
			return true
		}
		if (outcome == "auth_failed") {
			fail(EspProvisioningError(EspProvisioningErrorCodeEnum.WIFI_AUTH_FAILED, "设备报告 WiFi 认证失败", info.lastProvisioningReason), ProvisionRetryActionEnum.REWRITE)
			return true
		}
		if (outcome == "network_not_found") {
			fail(EspProvisioningError(EspProvisioningErrorCodeEnum.NETWORK_NOT_FOUND, "设备报告找不到 WiFi", info.lastProvisioningReason), ProvisionRetryActionEnum.REWRITE)
			return true
		}
		if (outcome == "timeout") {
			fail(EspProvisioningError(EspProvisioningErrorCodeEnum.STATUS_TIMEOUT, "设备报告配网超时", info.lastProvisioningReason), ProvisionRetryActionEnum.REWRITE)
			return true
		}
		if (outcome == "stopped") {
			// A closed provisioning window cannot be fixed from the phone, so this failure is
			// non-retryable with NONE.
			fail(EspProvisioningError(EspProvisioningErrorCodeEnum.PROVISIONING_WINDOW_EXPIRED, "设备配网窗口已结束", info.lastProvisioningReason, 0, false), ProvisionRetryActionEnum.NONE)
			return true
		}
		if (outcome == "internal_error") {
			fail(EspProvisioningError(EspProvisioningErrorCodeEnum.UNKNOWN, "设备内部配网错误", info.lastProvisioningReason), ProvisionRetryActionEnum.RECONNECT)
			return true
		}
		// Outcome strings not listed above are treated like no outcome, and preparation continues
		// to READY.
		return false
	}

	/**
	 * Records failedPhase only on the first failure, so repeated fails keep the phase where things
	 * first went wrong. The error text is the code's string form, then ": ", then the detail, or
	 * the message when the detail is empty.
	 */
	private fun fail(err: EspProvisioningError, retryAction: ProvisionRetryActionEnum) {
		if (phase.value != EspProvisioningPhaseEnum.FAILED) {
			failedPhase.value = phase.value
		}
		this.retryAction = retryAction
		error.value = ProvisionError(
			errorI18nKey(err.code),
			"" + err.code + ": " + (if (err.detail != "") err.detail else err.message),
			err.retryable,
			retryAction,
			err.displayMessage
		)
		phase.value = EspProvisioningPhaseEnum.FAILED
		busy.value = false
	}

	/**
	 * 错误码到 i18n key 的映射，未列出的错误码回落到 unknown。
	 */
	private fun errorI18nKey(code: EspProvisioningErrorCodeEnum): String {
		if (code == EspProvisioningErrorCodeEnum.BLUETOOTH_OFF) return "Mobile.Provision.Error.bluetoothOff"
		if (code == EspProvisioningErrorCodeEnum.LOCATION_OFF) return "Mobile.Provision.Error.locationOff"
		if (code == EspProvisioningErrorCodeEnum.NO_PERMISSION) return "Mobile.Provision.Scan.noPermission"
		if (code == EspProvisioningErrorCodeEnum.SCAN_FAILED) return "Mobile.Provision.Error.scanFailed"
		if (code == EspProvisioningErrorCodeEnum.UNSUPPORTED) return "Mobile.Provision.Error.serviceUnavailable"
		if (code == EspProvisioningErrorCodeEnum.DEVICE_NOT_FOUND) return "Mobile.Provision.Error.deviceNotFound"
		if (code == EspProvisioningErrorCodeEnum.CONNECT_FAILED) return "Mobile.Provision.Error.connectFailed"
		if (code == EspProvisioningErrorCodeEnum.DISCONNECTED) return "Mobile.Provision.Error.disconnected"
		if (code == EspProvisioningErrorCodeEnum.AUTH_FAILED || code == EspProvisioningErrorCodeEnum.WIFI_AUTH_FAILED) return "Mobile.Provision.Error.wrongPassword"
		// All three session and security codes map to one shared message key.
		if (code == EspProvisioningErrorCodeEnum.INVALID_POP || code == EspProvisioningErrorCodeEnum.SECURITY_AUTH_FAILED || code == EspProvisioningErrorCodeEnum.SESSION_FAILED) return "Mobile.Provision.Error.securityAuthFailed"
		if (code == EspProvisioningErrorCodeEnum.NETWORK_NOT_FOUND) return "Mobile.Provision.Error.apNotFound"
		if (code == EspProvisioningErrorCodeEnum.STATUS_TIMEOUT) return "Mobile.Provision.Error.timeout"
		if (code == EspProvisioningErrorCodeEnum.PROVISIONING_WINDOW_EXPIRED) return "Mobile.Provision.Error.windowExpired"
		if (code == EspProvisioningErrorCodeEnum.DEVICE_ID_MISMATCH) return "Mobile.Provision.Error.deviceIdMismatch"
		if (code == EspProvisioningErrorCodeEnum.BUSY) return "Mobile.Provision.Error.busy"
		if (code == EspProvisioningErrorCodeEnum.SERVICE_MISMATCH) return "Mobile.Provision.Error.firmwareMismatch"
		if (code == EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED) return "Mobile.Provision.Error.writeFailed"
		if (code == EspProvisioningErrorCodeEnum.VOX_CONFIG_INVALID) return "Mobile.Provision.Error.voxConfigInvalid"
		if (code == EspProvisioningErrorCodeEnum.VOX_CONFIG_PERSIST_FAILED) return "Mobile.Provision.Error.voxConfigPersistFailed"
		if (code == EspProvisioningErrorCodeEnum.NETWORK_ERROR) return "Mobile.Provision.Error.networkError"
		return "Mobile.Provision.Error.unknown"
	}

	/**
	 * Normalizes any thrown value. An EspProvisioningError passes through unchanged. Otherwise a
	 * client error logged in the last 3000 ms is rebuilt and used, or else an UNKNOWN error
	 * carries the value's string form as detail. Every returned error is also recorded, which
	 * refreshes the 3000 ms window.
	 */
	private fun asEspError(value: Any): EspProvisioningError {
		if (value is EspProvisioningError) {
			recordError(value)
			return value
		}
		val recovered = recentClientError()
		if (recovered != null) {
			recordError(recovered)
			return recovered
		}
		return EspProvisioningError(EspProvisioningErrorCodeEnum.UNKNOWN, "未知配网错误", "" + value.toString(10))
	}

	/**
	 * Stores the code as a string so recentClientError can map it back with espErrorCodeFromText.
	 */
	private fun recordError(err: EspProvisioningError) {
		lastClientErrorCode = "" + err.code
		lastClientErrorMessage = err.message
		lastClientErrorAt = Date.now()
	}

	/**
	 * Example: an error logged at t=10000 ms is returned for a failure at 12500 ms, since 2500 is
	 * at most 3000. It is ignored for a failure at 13500 ms.
	 */
	private fun recentClientError(): EspProvisioningError? {
		if (lastClientErrorCode == "" || Date.now() - lastClientErrorAt > 3000) {
			return null
		}
		return EspProvisioningError(espErrorCodeFromText(lastClientErrorCode), if (lastClientErrorMessage == "") "配网失败" else lastClientErrorMessage, "recovered:" + lastClientErrorCode)
	}

	/**
	 * Throws a plain UTSError, not an EspProvisioningError, so callers get a rejected promise
	 * rather than a FAILED phase.
	 */
	private fun ensureActive() {
		if (disposed) {
			throw UTSError("ESP_PROVISIONING_SESSION_DISPOSED")
		}
	}

	/**
	 * Resolves after ms milliseconds. It never rejects and cannot be cancelled.
	 */
	private fun sleep(ms: Number): UTSPromise<Unit> {
		return UTSPromise<Unit> { resolve, _ ->
			setTimeout({
				resolve(Unit)
			}, ms)
		}
	}
}
