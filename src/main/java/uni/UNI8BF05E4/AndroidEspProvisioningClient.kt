/*
 * Adapts a set of native ESP provisioning functions into the promise-based EspProvisioningClient
 * for Android over BLE. A caller first runs initialize, which accepts only Security 2, stores the
 * config and checks the Bluetooth adapter. It then finds a device with startScan plus
 * onDeviceFound, or with connectFromQr, and connects, reads capabilities and device info, scans
 * Wi-Fi, provisions, and finally disconnects or disposes. The stored config, the initialized and
 * disposed flags and three single-subscriber callbacks are shared by all methods. Every rejection
 * goes through error(), so each failure is also reported to the log callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.setTimeout
import uts.sdk.modules.bravalorEspProvisioning.*

class AndroidEspProvisioningClient : EspProvisioningClient {
  // Assigned before native initialization runs, so it stays set even when native init or preflight
  // then rejects; connect and provision check only this field, and dispose clears it.
  private var config: EspProvisioningConfig? = null;
  // Set only in the native init success callback and never reset, even by dispose; startScan and
  // connectFromQr also require disposed to be false.
  private var initialized: Boolean = false;
  // initialize resets this to false on success, so a disposed client can be initialized again.
  private var disposed: Boolean = false;
  // Each on* registration replaces the previous callback; events arriving while a callback is null
  // are dropped.
  private var deviceFoundCb: ((EspProvisioningDevice) -> Unit)? = null;
  private var progressCb: ((EspProvisioningProgress) -> Unit)? = null;
  private var logCb: ((String, String, String) -> Unit)? = null;

  // The security check runs before anything is stored, so a rejected config leaves earlier state
  // untouched. If preflight fails after native init succeeded, initialized is already true but the
  // promise still rejects; for example, with Bluetooth off it rejects with BLUETOOTH_OFF.
  override fun initialize(config: EspProvisioningConfig): UTSPromise<Unit> {
    return UTSPromise<Unit>(fun(resolve, reject){
      if (config.security != EspProvisioningSecurityEnum.SECURITY_2) {
        reject(error("SECURITY_MISMATCH", "本期固件只允许 Security 2"));
        return
      }
      this.config = config;
      initializeNativeEspProvisioning(fun(_){
        this.initialized = true;
        this.disposed = false;
        this.log(level = "info", event = "android_provider_initialized", detail = "lib-2.4.4 ${androidBleEnvironmentSummary()}");
        val preflightError = this.preflight();
        if (preflightError != null) {
          reject(preflightError);
          return
        }
        resolve();
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  // Does not require initialize; it only forwards the native permission result.
  override fun ensurePermissions(): UTSPromise<Unit> {
    return UTSPromise<Unit>(fun(resolve, reject){
      ensureNativeEspPermissions(fun(_){
        resolve();
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  // Returns the error instead of rejecting so each caller can reject its own promise. The adapter
  // is checked first, so a phone without one reports UNSUPPORTED rather than BLUETOOTH_OFF.
  // Building the error also logs it.
  private fun preflight(): EspProvisioningError? {
    if (!hasAndroidBluetoothAdapter()) {
      return this.error("UNSUPPORTED", "当前设备没有可用的蓝牙适配器");
    }
    if (!isAndroidBluetoothEnabled()) {
      return this.error("BLUETOOTH_OFF", "手机蓝牙未开启，无法搜索配网设备");
    }
    return null
  }

  override fun startScan(): UTSPromise<Unit> {
    return UTSPromise<Unit>(fun(resolve, reject){
      val currentConfig = this.config;
      if (!this.initialized || currentConfig == null || this.disposed) {
        reject(this.error("SCAN_FAILED", "Android Provider 尚未初始化"));
        return
      }
      val preflightError = this.preflight();
      if (preflightError != null) {
        reject(preflightError);
        return
      }
      var started = false;
      var failed = false;
      // Filtered by the configured name prefix and service UUID; each reported device is forwarded
      // as-is, with no de-duplication here.
      startNativeEspScan(currentConfig.deviceNamePrefix, currentConfig.serviceUuid, fun(deviceId, deviceName, rssi, primaryServiceUuid){
        this.deviceFoundCb?.invoke(EspProvisioningDevice(deviceId = deviceId, name = deviceName, rssi = rssi, primaryServiceUuid = primaryServiceUuid));
      }, fun(event, detail){
        // Scan errors reported while the scan starts reject the promise. Errors after it has
        // resolved are only logged, since they can no longer reach the caller as a rejection.
        if (!started) {
          failed = true;
          reject(this.error(event, detail));
          return
        }
        this.log(level = "error", event = event, detail = detail);
      });
      // failed can only be true here if the native error callback ran synchronously inside
      // startNativeEspScan; the promise is then already rejected and the SCANNING progress is
      // skipped.
      if (failed) {
        return
      }
      started = true;
      this.progress(phase = EspProvisioningPhaseEnum.SCANNING, message = "BLE scan started");
      resolve();
    });
  }

  // Resolves immediately without checking initialization or scan state.
  override fun stopScan(): UTSPromise<Unit> {
    stopNativeEspScan();
    return UTSPromise.resolve<Unit>();
  }

  override fun onDeviceFound(cb: (EspProvisioningDevice) -> Unit) {
    this.deviceFoundCb = cb;
  }

  // Searches by the QR name, connects to the first match, and otherwise fails after
  // ESP_PROV_QR_CONNECT_TIMEOUT_MS with a reason based on the current Bluetooth and location
  // state.
  override fun connectFromQr(qr: EspProvisioningQrPayload): UTSPromise<Unit> {
    return UTSPromise<Unit>(fun(resolve, reject){
      val currentConfig = this.config;
      if (!this.initialized || currentConfig == null || this.disposed) {
        reject(this.error("CONNECT_FAILED", "Android Provider 尚未初始化"));
        return
      }
      // 按二维码中的设备名称搜索，而不是配置中的名称前缀。
      val preflightError = this.preflight();
      if (preflightError != null) {
        reject(preflightError);
        return
      }
      // Any running scan and existing connection are stopped first, so the name-filtered scan
      // starts from an idle state.
      stopNativeEspScan();
      disconnectNativeEspDevice();
      this.progress(phase = EspProvisioningPhaseEnum.CONNECTING, message = "qr:${qr.name}");
      // One-shot guard shared by the timer, the device-found callback and the scan-error callback.
      // The first of them to run settles the search and the others return. For example, if a
      // device is found at 3 s, the timer is cleared and later scan errors are ignored.
      var settled = false;
      val timeoutId = setTimeout(fun(){
        if (settled) {
          return
        }
        settled = true;
        stopNativeEspScan();
        // 搜索期间用户可能关掉了蓝牙/定位，超时原因要准确，不能一律说设备离线。
        if (!isAndroidBluetoothEnabled()) {
          reject(this.error("BLUETOOTH_OFF", "搜索期间蓝牙被关闭，请开启蓝牙后重试"));
          return
        }
        if (androidBleScanNeedsLocation() && !isAndroidLocationEnabled()) {
          reject(this.error("LOCATION_OFF", "未搜索到 ${qr.name}；该机型关闭位置信息时可能收不到蓝牙广播"));
          return
        }
        reject(this.error("DEVICE_NOT_FOUND", "按二维码名称 ${qr.name} 未找到设备，请在设备上点击 BLE 配网按钮后重试"));
      }, ESP_PROV_QR_CONNECT_TIMEOUT_MS);
      // The connect result is not guarded by settled, because settled is already true by then.
      // Unlike connect(), DISCOVERING is emitted before the connection attempt and not after it
      // succeeds.
      startNativeEspScan(qr.name, currentConfig.serviceUuid, fun(deviceId, _deviceName, _rssi, primaryServiceUuid){
        if (settled) {
          return
        }
        settled = true;
        clearTimeout(timeoutId);
        stopNativeEspScan();
        this.progress(phase = EspProvisioningPhaseEnum.DISCOVERING, message = "proto-ver available");
        connectNativeEspDevice(deviceId, primaryServiceUuid, currentConfig.username, currentConfig.proofOfPossession, currentConfig.connectTimeoutMs, fun(_){
          resolve();
        }, fun(code, message){
          reject(this.error(code, message));
        });
      }, fun(code, message){
        if (settled) {
          return
        }
        settled = true;
        clearTimeout(timeoutId);
        stopNativeEspScan();
        reject(this.error(code, message));
      });
    });
  }

  // Checks only config, not initialized or disposed; because dispose clears config, a disposed
  // client still rejects here.
  override fun connect(device: EspProvisioningDevice): UTSPromise<Unit> {
    return UTSPromise<Unit>(fun(resolve, reject){
      val currentConfig = this.config;
      if (currentConfig == null) {
        reject(this.error("CONNECT_FAILED", "Android Provider 尚未初始化"));
        return
      }
      this.progress(phase = EspProvisioningPhaseEnum.CONNECTING, message = "BLE connecting");
      connectNativeEspDevice(device.deviceId, device.primaryServiceUuid, currentConfig.username, currentConfig.proofOfPossession, currentConfig.connectTimeoutMs, fun(_){
        this.progress(phase = EspProvisioningPhaseEnum.DISCOVERING, message = "proto-ver available");
        resolve();
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  // A JSON syntax error or a non-object top level is caught and reported as SERVICE_MISMATCH.
  // Missing fields are left to the json* helpers, with -1 given as the securityVersion default.
  override fun getCapabilities(): UTSPromise<EspProvisioningCapabilities> {
    return UTSPromise<EspProvisioningCapabilities>(fun(resolve, reject){
      getNativeEspCapabilities(fun(json){
        try {
          val value = JSON.parse(json) as UTSJSONObject;
          resolve(EspProvisioningCapabilities(appVersion = jsonString(value, "appVersion"), protocolVersion = jsonString(value, "protocolVersion"), securityVersion = jsonNumber(value, "securityVersion", -1), capabilities = jsonStringArray(value.get("capabilities"))));
        } catch (e: Throwable) {
          reject(this.error("SERVICE_MISMATCH", "proto-ver 响应无法解析"));
        }
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  override fun getDeviceInfo(): UTSPromise<EspProvisioningDeviceInfo> {
    return UTSPromise<EspProvisioningDeviceInfo>(fun(resolve, reject){
      // ESTABLISHING_SESSION is emitted before the native call. READING_DEVICE_INFO is emitted
      // only after the response parses, so a malformed reply produces no second progress event.
      this.progress(phase = EspProvisioningPhaseEnum.ESTABLISHING_SESSION, message = "Security 2 session");
      getNativeEspDeviceInfo(fun(json){
        try {
          val value = JSON.parse(json) as UTSJSONObject;
          this.progress(phase = EspProvisioningPhaseEnum.READING_DEVICE_INFO, message = "device-info");
          resolve(EspProvisioningDeviceInfo(protocolVersion = jsonString(value, "protocolVersion"), serialNumber = jsonString(value, "serialNumber"), productModel = jsonString(value, "productModel"), hardwareVersion = jsonString(value, "hardwareVersion"), firmwareVersion = jsonString(value, "firmwareVersion"), capabilities = jsonStringArray(value.get("capabilities")), lastProvisioningOutcome = jsonString(value, "lastProvisioningOutcome"), lastProvisioningReason = jsonString(value, "lastProvisioningReason")));
        } catch (e: Throwable) {
          reject(this.error("SERVICE_MISMATCH", "device-info 响应无法解析"));
        }
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  // Every array element must be a JSON object. One bad element makes the whole scan reject with
  // UNKNOWN instead of returning a partial list.
  override fun scanNetworks(): UTSPromise<UTSArray<EspWifiNetwork>> {
    return UTSPromise<UTSArray<EspWifiNetwork>>(fun(resolve, reject){
      scanNativeEspNetworks(fun(json){
        try {
          val list = JSON.parse(json) as UTSArray<Any?>;
          val networks = UTSArray<EspWifiNetwork>();
          // index is a Number, so the imported compareTo and inc extensions supply the < and ++
          // used below.
          var index: Number = 0;
          while(index < list.length){
            val value = list.get(index) as UTSJSONObject;
            networks.push(EspWifiNetwork(ssid = jsonString(value, "ssid"), rssi = jsonNumber(value, "rssi"), security = jsonNumber(value, "security")));
            index++;
          }
          resolve(networks);
        } catch (e: Throwable) {
          reject(this.error("UNKNOWN", "WiFi 扫描响应无法解析"));
        }
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  // Native stage strings are turned into progress events by progressFromNative, and
  // statusTimeoutMs from the config is passed through to bound the status wait.
  override fun provision(ssid: String, password: String): UTSPromise<Unit> {
    return UTSPromise<Unit>(fun(resolve, reject){
      val currentConfig = this.config;
      if (currentConfig == null) {
        reject(this.error("UNKNOWN", "Android Provider 尚未初始化"));
        return
      }
      provisionNativeEspDevice(ssid, password, currentConfig.statusTimeoutMs, fun(phase){
        this.progressFromNative(phase);
      }, fun(_){
        resolve();
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  // The native response string is resolved unchanged, with no parsing or validation.
  override fun sendCustomData(endpoint: String, payloadJson: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject){
      sendNativeEspCustomData(endpoint, payloadJson, fun(response){
        resolve(response);
      }, fun(code, message){
        reject(this.error(code, message));
      });
    });
  }

  override fun onProgress(cb: (EspProvisioningProgress) -> Unit) {
    this.progressCb = cb;
  }

  override fun onLog(cb: (String, String, String) -> Unit) {
    this.logCb = cb;
  }

  // Resolves immediately, whether or not a device was connected.
  override fun disconnect(): UTSPromise<Unit> {
    disconnectNativeEspDevice();
    return UTSPromise.resolve<Unit>();
  }

  // Idempotent, so native dispose runs at most once per disposal. Clearing the callbacks means no
  // further progress, log or device events are delivered, and error() stops logging.
  override fun dispose() {
    if (this.disposed) {
      return
    }
    this.disposed = true;
    disposeNativeEspProvisioning();
    this.deviceFoundCb = null;
    this.progressCb = null;
    this.logCb = null;
    this.config = null;
  }

  // Only these four stage names produce progress, with the raw stage string as the message. Any
  // other stage is ignored silently.
  private fun progressFromNative(stage: String) {
    when (stage) {
      "APPLYING_CONFIG" -> this.progress(phase = EspProvisioningPhaseEnum.APPLYING_CONFIG, message = stage)
      "CHECKING_STATUS" -> this.progress(phase = EspProvisioningPhaseEnum.CHECKING_STATUS, message = stage)
      "SENDING_CREDENTIALS" -> this.progress(phase = EspProvisioningPhaseEnum.SENDING_CREDENTIALS, message = stage)
      "SUCCESS" -> this.progress(phase = EspProvisioningPhaseEnum.SUCCESS, message = stage)
    }
  }

  private fun progress(phase: EspProvisioningPhaseEnum, message: String) {
    this.progressCb?.invoke(EspProvisioningProgress(phase = phase, message = message));
  }

  private fun log(level: String, event: String, detail: String) {
    this.logCb?.invoke(level, event, detail);
  }

  // Every error is also logged at level "error". detail keeps the raw code. For example, "FOO"
  // maps to UNKNOWN with detail "android:FOO".
  private fun error(code: String, message: String): EspProvisioningError {
    this.log(level = "error", event = code, detail = message);
    return EspProvisioningError(code = this.errorCode(code), message = message, detail = "android:${code}");
  }

  // Matching is exact and case-sensitive, so for example "bluetooth_off" maps to UNKNOWN.
  private fun errorCode(code: String): EspProvisioningErrorCodeEnum {
    return when (code) {
      "BLUETOOTH_OFF" -> EspProvisioningErrorCodeEnum.BLUETOOTH_OFF
      "LOCATION_OFF" -> EspProvisioningErrorCodeEnum.LOCATION_OFF
      "NO_PERMISSION" -> EspProvisioningErrorCodeEnum.NO_PERMISSION
      "SCAN_FAILED" -> EspProvisioningErrorCodeEnum.SCAN_FAILED
      "DEVICE_NOT_FOUND" -> EspProvisioningErrorCodeEnum.DEVICE_NOT_FOUND
      "CONNECT_FAILED" -> EspProvisioningErrorCodeEnum.CONNECT_FAILED
      "DISCONNECTED" -> EspProvisioningErrorCodeEnum.DISCONNECTED
      "SERVICE_MISMATCH" -> EspProvisioningErrorCodeEnum.SERVICE_MISMATCH
      "SECURITY_MISMATCH" -> EspProvisioningErrorCodeEnum.SECURITY_MISMATCH
      "SECURITY_AUTH_FAILED" -> EspProvisioningErrorCodeEnum.SECURITY_AUTH_FAILED
      "SESSION_FAILED" -> EspProvisioningErrorCodeEnum.SESSION_FAILED
      "SEND_CONFIG_FAILED" -> EspProvisioningErrorCodeEnum.SEND_CONFIG_FAILED
      "APPLY_CONFIG_FAILED" -> EspProvisioningErrorCodeEnum.APPLY_CONFIG_FAILED
      "WIFI_AUTH_FAILED" -> EspProvisioningErrorCodeEnum.WIFI_AUTH_FAILED
      "NETWORK_NOT_FOUND" -> EspProvisioningErrorCodeEnum.NETWORK_NOT_FOUND
      "STATUS_TIMEOUT" -> EspProvisioningErrorCodeEnum.STATUS_TIMEOUT
      "PROVISIONING_WINDOW_EXPIRED" -> EspProvisioningErrorCodeEnum.PROVISIONING_WINDOW_EXPIRED
      "DEVICE_ID_MISMATCH" -> EspProvisioningErrorCodeEnum.DEVICE_ID_MISMATCH
      "BUSY" -> EspProvisioningErrorCodeEnum.BUSY
      "UNSUPPORTED" -> EspProvisioningErrorCodeEnum.UNSUPPORTED
      else -> EspProvisioningErrorCodeEnum.UNKNOWN
    }
  }
}
