/*
 * Simulates an ESP provisioning client without hardware: most operations settle their promise from
 * setTimeout callbacks, and progress, log and device-found events go to the single listener
 * registered for each. The expected order is initialize, startScan, connect or connectFromQr, then
 * the connected-only calls such as getDeviceInfo, scanNetworks, provision and sendCustomData. The
 * flags initialized, disposed, scanning and connected are shared by the methods and gate them. The
 * global mockScenario picks injected failures, and disconnect or dispose cancels all recorded
 * timers and rejects promises still waiting.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.*

class MockEspProvisioningClient: EspProvisioningClient {
	// Set by initialize; startScan rejects until it is true.
	private var initialized: Boolean = false
	// Set by dispose and cleared again by initialize, so a disposed client can be initialized
	// anew.
	private var disposed: Boolean = false
	// Each pending device-found callback reads this when it fires, so stopScan silences deliveries
	// already scheduled.
	private var scanning: Boolean = false
	// Set when a connect timer succeeds; getCapabilities, getDeviceInfo, scanNetworks, provision
	// and sendCustomData reject at once while it is false.
	private var connected: Boolean = false
	// Counts connect calls and is never reset here, so under CONNECT_FLAKY only the first two
	// attempts of the client's life fail.
	private var connectAttempts: Number = 0
	// Counts provision calls; WRITE_FLAKY fails a provision only while this equals 1 when its
	// first timer fires.
	private var provisionAttempts: Number = 0
	private var progressCb: ((EspProvisioningProgress) -> Unit)? = null
	private var logCb: ((kotlin.String, kotlin.String, kotlin.String) -> Unit)? = null
	private var deviceFoundCb: ((device: EspProvisioningDevice) -> Unit)? = null
	// Ids of every timer started through later, cancelled together by clearTimers.
	private var timers: UTSArray<Number> = utsArrayOf<Number>()
	// Rejections for promises that wait on a timer, run by clearTimers.
	private var cancelers: UTSArray<() -> Unit> = utsArrayOf<() -> Unit>()
	private var config: EspProvisioningConfig? = null

	// Rejects Security 0 and leaves state unchanged; otherwise stores the config, marks the client
	// initialized and clears disposed, all synchronously inside the promise executor.
	override fun initialize(config: EspProvisioningConfig): UTSPromise<Unit> {
		return UTSPromise<Unit>{ resolve, reject ->
				if (config.security === EspProvisioningSecurityEnum.SECURITY_0) {
					reject(EspProvisioningError(EspProvisioningErrorCodeEnum.SECURITY_MISMATCH, "生产协议不允许 Security 0", "Mock refuses security0", 0, false))
					return@UTSPromise
				}
				this.config = config
				this.initialized = true
				this.disposed = false
				this.log("info", "client_initialized", "security=${config.security}")
				resolve(Unit)
		}
	}

	override fun ensurePermissions(): UTSPromise<Unit> {
		return UTSPromise.resolve()
	}

	// Schedules one delivery per mock device at 400 + i * 350 ms, so devices at indexes 0, 1 and 2
	// arrive at 400, 750 and 1100 ms; the promise resolves at once, before any device is reported.
	override fun startScan(): UTSPromise<Unit> {
		return UTSPromise<Unit>{ resolve, reject ->
			if (!this.initialized || this.disposed) {
				reject(this.error(EspProvisioningErrorCodeEnum.SCAN_FAILED, "客户端尚未初始化"))
				return@UTSPromise
			}
			this.scanning = true
			this.progress(EspProvisioningPhaseEnum.SCANNING, "Mock scanning")
			val devices = mockScanDevices()
			for(i in devices.indices){
				val info = devices[i]
				this.later(fun(){
					if (!this.scanning) {
						return
					}
					// The listener is read at fire time, so onDeviceFound may be registered after
					// startScan and still receive these devices.
					val cb = this.deviceFoundCb
					if (cb == null) {
						return
					}
					cb(EspProvisioningDevice(deviceId = info.deviceId, name = info.name, rssi = info.rssi, primaryServiceUuid = ESP_PROV_DEFAULT_SERVICE_UUID))
					this.log("info", "device_found", "${maskProvisioningDeviceId(info.deviceId)}|${info.rssi.toString(10)}")
				}, 400 + i * 350)
			}
			resolve(Unit)
		}
	}

	override fun stopScan(): UTSPromise<Unit> {
		this.scanning = false
		return UTSPromise.resolve()
	}

	override fun onDeviceFound(cb: (device: EspProvisioningDevice) -> Unit) {
		this.deviceFoundCb = cb
	}

	// Unlike connect, this checks disposed up front, ignores the attempt counter and scenario, and
	// succeeds after 350 ms unless its timer is cleared first.
	override fun connectFromQr(qr: EspProvisioningQrPayload): UTSPromise<Unit> {
		return UTSPromise<Unit>{ resolve, reject ->
			if (this.disposed) {
				reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "配网会话已释放"))
				return@UTSPromise
			}
			this.progress(EspProvisioningPhaseEnum.CONNECTING, "qr:${qr.name}")
			this.cancelers.push(fun(){ reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接")) })
			this.later(fun(){
				this.progress(EspProvisioningPhaseEnum.DISCOVERING, ESP_PROV_DEFAULT_SERVICE_UUID)
				this.connected = true
				this.log("info", "device_connected_qr", qr.name)
				resolve(Unit)
			}, 350)
		}
	}

	override fun connect(device: EspProvisioningDevice): UTSPromise<Unit> {
		return UTSPromise<Unit>{ resolve, reject ->
			this.stopScan()
			this.connectAttempts++
			this.progress(EspProvisioningPhaseEnum.CONNECTING, "attempt=${this.connectAttempts.toString(10)}")
			this.cancelers.push(fun(){ reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接")) })
			this.later(fun(){
				if (this.disposed) {
					reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "配网会话已释放"))
					return
				}
				// Attempts 1 and 2 reject and attempt 3 or later proceeds; connectAttempts is read
				// when the timer fires, so overlapping calls share one count.
				if (mockScenario === MockScenarioEnum.CONNECT_FLAKY && this.connectAttempts < 3) {
					reject(this.error(EspProvisioningErrorCodeEnum.CONNECT_FAILED, "Mock 连接抖动"))
					return
				}
				this.progress(EspProvisioningPhaseEnum.DISCOVERING, device.primaryServiceUuid)
				this.connected = true
				this.log("info", "device_connected", maskProvisioningDeviceId(device.deviceId))
				resolve(Unit)
			}, 350)
		}
	}

	override fun getCapabilities(): UTSPromise<EspProvisioningCapabilities> {
		return UTSPromise<EspProvisioningCapabilities>{ resolve, reject ->
			if (!this.connected) {
				reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接"))
				return@UTSPromise
			}
			this.cancelers.push(fun(){ reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接")) })
			this.later(fun(){
				resolve(EspProvisioningCapabilities(appVersion = "7.0.0", protocolVersion = "v1.1", securityVersion = 0x02, capabilities = utsArrayOf<String>("wifi_prov", "wifi_scan")))
			}, 150)
		}
	}

	override fun getDeviceInfo(): UTSPromise<EspProvisioningDeviceInfo> {
		return UTSPromise<EspProvisioningDeviceInfo>{ resolve, reject ->
			if (!this.connected) {
				reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接"))
				return@UTSPromise
			}
			// ESTABLISHING_SESSION is emitted immediately and READING_DEVICE_INFO after 250 ms,
			// just before resolving.
			this.progress(EspProvisioningPhaseEnum.ESTABLISHING_SESSION, "security2")
			this.cancelers.push(fun(){ reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接")) })
			this.later(fun(){
				this.progress(EspProvisioningPhaseEnum.READING_DEVICE_INFO, "device-info")
				// The reported lastProvisioningOutcome depends only on whether reprovisionTarget is set at
				// fire time.
				val exists: String = if (reprovisionTarget != null) "success" else "none"
				val mask: String = "-"
				resolve(EspProvisioningDeviceInfo(protocolVersion = "1.0", serialNumber = "NX-A1B2-C3D4-E5F6", productModel = "Acme AI Partner", hardwareVersion = "CyberVoc V1.2", firmwareVersion = "7.0.0", capabilities = utsArrayOf<String>("wifi_prov", "wifi_scan"), lastProvisioningOutcome = exists, lastProvisioningReason = mask))
			}, 250)
		}
	}

	override fun scanNetworks(): UTSPromise<UTSArray<EspWifiNetwork>> {
		return UTSPromise<UTSArray<EspWifiNetwork>>{ resolve, reject ->
			if (!this.connected) {
				reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接"))
				return@UTSPromise
			}
			this.cancelers.push(fun(){ reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接")) })
			this.later(fun(){
				// The same three networks come back each time; Guest is the only entry with
				// security 0.
				resolve(utsArrayOf(EspWifiNetwork(ssid = "Acme-2.4G", rssi = -42, security = 3), EspWifiNetwork(ssid = "Office-WiFi", rssi = -61, security = 3), EspWifiNetwork(ssid = "Guest", rssi = -73, security = 0)))
			}, 300)
		}
	}

	override fun provision(ssid: String, password: String): UTSPromise<Unit> {
		return UTSPromise<Unit>{ resolve, reject ->
			if (!this.connected) {
				reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接"))
				return@UTSPromise
			}
			this.provisionAttempts++
			this.cancelers.push(fun(){ reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接")) })
			// The scenario is captured now, so changing the global mid-flow does not alter this
			// run, while provisionAttempts is read at fire time.
			val scenario = mockScenario
			// Chained timers give this timeline from the call: failure check and
			// SENDING_CREDENTIALS at 250 ms, APPLYING_CONFIG at 500, CHECKING_STATUS at 750, then
			// success at 1750, unexpected disconnect at 1350, wrong password or AP not found at
			// 1650, or status timeout at 3750.
			this.later(fun(){
				if (scenario === MockScenarioEnum.WRITE_FLAKY && numberEquals(this.provisionAttempts, 1)) {
					reject(this.error(EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED, "Mock 首次发送配置失败"))
					return
				}
				this.progress(EspProvisioningPhaseEnum.SENDING_CREDENTIALS, "ssidBytes=${ssid.length}")
				this.later(fun(){
					this.progress(EspProvisioningPhaseEnum.APPLYING_CONFIG, "apply_config")
					this.later(fun(){
						this.progress(EspProvisioningPhaseEnum.CHECKING_STATUS, "get_status")
						if (scenario === MockScenarioEnum.UNEXPECTED_DISCONNECT) {
							this.later(fun(){
								// Clearing connected before rejecting makes later connected-only
								// calls reject until the next successful connect.
								this.connected = false
								reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "Mock 意外断开"))
							}, 600)
							return
						}
						if (scenario === MockScenarioEnum.FAIL_WRONG_PASSWORD) {
							this.later(fun(){
								reject(this.error(EspProvisioningErrorCodeEnum.WIFI_AUTH_FAILED, "WiFi 密码错误"))
							}, 900)
							return
						}
						if (scenario === MockScenarioEnum.FAIL_AP_NOT_FOUND) {
							this.later(fun(){
								reject(this.error(EspProvisioningErrorCodeEnum.NETWORK_NOT_FOUND, "找不到 WiFi"))
							}, 900)
							return
						}
						if (scenario === MockScenarioEnum.FAIL_TIMEOUT) {
							this.later(fun(){
								reject(this.error(EspProvisioningErrorCodeEnum.STATUS_TIMEOUT, "查询配网状态超时"))
							}, 3000)
							return
						}
						this.later(fun(){
							this.progress(EspProvisioningPhaseEnum.SUCCESS, "deviceProvisioningSuccess")
							resolve(Unit)
						}, 1000)
					}, 250)
				}, 250)
			}, 250)
		}
	}

	override fun onProgress(cb: (progress: EspProvisioningProgress) -> Unit) {
		this.progressCb = cb
	}

	override fun onLog(cb: (level: String, event: String, detail: String) -> Unit) {
		this.logCb = cb
	}

	override fun sendCustomData(endpoint: String, payloadJson: String): UTSPromise<String> {
		return UTSPromise<String>{ resolve, reject ->
			if (!this.connected) {
				reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接"))
				return@UTSPromise
			}
			this.log("info", "custom_endpoint_write", "$endpoint bytes=${payloadJson.length}")
			this.cancelers.push(fun(){ reject(this.error(EspProvisioningErrorCodeEnum.DISCONNECTED, "设备未连接")) })
			this.later(fun(){
				// The vox-config reply echoes the payload's deviceId, e.g. {"deviceId":"abc"}
				// gives {"ok":true,"state":"active","deviceId":"abc"}; an unparsable payload or
				// one without deviceId leaves the echoed id empty, and other endpoints get the
				// fixed saved reply.
				if (endpoint == "vox-config") {
					var deviceId: String = ""
					try {
						val parsed = JSON.parse(payloadJson) as UTSJSONObject
						val value = parsed["deviceId"]
						if (value != null) {
							deviceId = "" + value.toString(10)
						}
					}
					 catch (e: Throwable) {}
					val result = UTSJSONObject()
					result.set("ok", true)
					result.set("state", "active")
					result.set("deviceId", deviceId)
					resolve(JSON.stringify(result))
					return
				}
				resolve("{\"saved\":true}")
			}, 200)
		}
	}

	override fun disconnect(): UTSPromise<Unit> {
		// Clearing timers drops their callbacks and rejects promises still waiting on a timer.
		this.connected = false
		this.scanning = false
		this.clearTimers()
		this.log("info", "device_disconnected", "manual")
		return UTSPromise.resolve()
	}

	override fun dispose() {
		// After dispose, connectFromQr and startScan reject at once. connect rejects when its
		// timer would fire, and a connect still pending is rejected when its timer is cleared.
		this.disposed = true
		this.connected = false
		this.scanning = false
		this.clearTimers()
		// Listeners are dropped only after clearTimers runs; afterwards progress, log and
		// device-found events reach nothing until new listeners are registered.
		this.deviceFoundCb = null
		this.progressCb = null
		this.logCb = null
	}

	private fun progress(phase: EspProvisioningPhaseEnum, message: String) {
		this.progressCb?.invoke(EspProvisioningProgress(phase = phase, message = message))
	}

	private fun log(level: kotlin.String, event: kotlin.String, detail: kotlin.String) {
		this.logCb?.invoke(level, event, detail)
	}

	private fun error(code: EspProvisioningErrorCodeEnum, message: String): EspProvisioningError {
		// The detail is the message prefixed with "Mock: ", so each rejection carries both texts.
		return EspProvisioningError(code = code, message = message, detail = "Mock: $message")
	}

	// Wraps setTimeout and records the id so clearTimers can cancel it; callers nest later calls
	// to build multi-step sequences.
	private fun later(fn: () -> Unit, delayMs: Number) {
		var id: Number = 0
		id = setTimeout(fun(){
			fn()
		}, delayMs) as Number
		this.timers.push(id)
	}

	private fun clearTimers() {
		for(i in this.timers.indices){
			clearTimeout(this.timers[i])
		}
		this.timers = utsArrayOf<Number>()
		// The list is swapped out before the rejections run, so a canceler that triggers a new
		// call registers on the fresh list and is not run in this pass.
		val pending = this.cancelers
		this.cancelers = utsArrayOf<() -> Unit>()
		for(i in pending.indices){
			pending[i]()
		}
	}
}
