/*
 * Keeps one provisioning session in top-level mutable fields that the pages fill and read through
 * plain setters and getters. useEspProvisioning creates one shared EspProvisioningController on
 * first use, and releaseEspProvisioning disposes of it. The extension functions wrap the suspend
 * steps of the flow as promises for page code. The file also checks Wi-Fi credentials by UTF-8
 * byte length, parses the device QR into a Security 2 BLE payload, reads the phone's current SSID,
 * opens Android settings screens, and supplies simulated scan results and masked ids for logs.
 * clearProvisionSession resets the five session fields but leaves the shared controller alone.
 */
package uni.UNI8BF05E4

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise

// Custom endpoint the device reads its gateway settings from.
const val VOX_CONFIG_ENDPOINT = "vox-config"

// Provisioning session shared by the entry, scan, connect, Wi-Fi and progress pages.
@JvmField var qrPayload: EspProvisioningQrPayload? = null
@JvmField var provisionDevice: EspProvisioningDevice? = null
@JvmField var provisionCredentials: WifiCredentials? = null
@JvmField var reprovisionTarget: ReprovisionTarget? = null
/**
 * "" means no return URL is set, and clearProvisionSession sets it back to "".
 */
@JvmField var provisionReturnUrl: String = ""

fun setQrPayload(payload: EspProvisioningQrPayload?) {
    qrPayload = payload
}

fun getQrPayload(): EspProvisioningQrPayload? {
    return qrPayload
}

fun setProvisionDevice(device: EspProvisioningDevice?) {
    provisionDevice = device
}

fun getProvisionDevice(): EspProvisioningDevice? {
    return provisionDevice
}

fun setProvisionCredentials(credentials: WifiCredentials?) {
    provisionCredentials = credentials
}

fun setReprovisionTarget(target: ReprovisionTarget?) {
    reprovisionTarget = target
}

fun getReprovisionTarget(): ReprovisionTarget? {
    return reprovisionTarget
}

fun setProvisionReturnUrl(url: String) {
    provisionReturnUrl = url
}

fun getProvisionReturnUrl(): String {
    return provisionReturnUrl
}

// Keeps the Wi-Fi the device is to join and hands on to the progress page.
fun setProvisionWifi(ssid: String, password: String) {
    // The credentials are stored before navigating, so they are already set by the time the
    // progress page opens.
    setProvisionCredentials(WifiCredentials(ssid = ssid, password = password))
    navigateTo(NavigateToOptions(url = "/subpackages/pages/provision/provision-progress/provision-progress"))
}

fun clearProvisionSession() {
    qrPayload = null
    provisionDevice = null
    provisionCredentials = null
    reprovisionTarget = null
    provisionReturnUrl = ""
}

// One controller for the whole flow: pages take it in setup; releasing ends the BLE session.
private var sharedEspProvisioning: EspProvisioningController? = null

fun useEspProvisioning(): EspProvisioningController {
    // Every caller gets the same instance until it is released, so all pages see one controller's
    // state; after a release the next call builds a new one.
    val current = sharedEspProvisioning
    if (current != null) {
        return current
    }
    val created = EspProvisioningController()
    sharedEspProvisioning = created
    return created
}

fun releaseEspProvisioning() {
    val current = sharedEspProvisioning ?: return
    // The field is cleared before dispose, so a useEspProvisioning call made during or after
    // disposal gets a new controller instead of the disposed one.
    sharedEspProvisioning = null
    current.dispose()
}

// Progress page steps: run the flow with the session's device or QR, retry, check the device online.
fun EspProvisioningController.run(): UTSPromise<Unit> {
    val controller = this
    return wrapUTSPromise(suspend { runProvisioning(controller) })
}

fun EspProvisioningController.onRetry(): UTSPromise<Unit> {
    val controller = this
    return wrapUTSPromise(suspend { retryProvisioning(controller) })
}

fun EspProvisioningController.checkDeviceOnline(): UTSPromise<Boolean> {
    val controller = this
    return wrapUTSPromise(suspend w@{
        var online = false
        // online becomes true only if the last callback runs while the awaited call is in
        // progress; otherwise the promise resolves false.
        checkDeviceOnline(controller, 0, fun(): Number { return 0 }, ref(true), fun() {}, ref(false), fun() { online = true })
        return@w online
    })
}

// The device's Wi-Fi list; rejects when the device cannot scan or the scan failed.
fun EspProvisioningController.scanDeviceNetworksAsync(): UTSPromise<UTSArray<EspWifiNetwork>> {
    val controller = this
    return wrapUTSPromise(suspend w@{
        // Comparing with != true treats null capabilities the same as a missing scan capability,
        // so both throw UNSUPPORTED.
        if (controller.capabilities.value?.has(ESP_PROV_OPTIONAL_SCAN_CAPABILITY) != true) {
            // The message is the enum's value string, which is what isUnsupportedScanError
            // compares against.
            throw UTSError(EspProvisioningErrorCodeEnum.UNSUPPORTED.value)
        }
        val list = await(controller.scanDeviceNetworks())
        // A failed scan is reported through controller.error rather than by rejecting, so the
        // error is checked after the await.
        val err = controller.error.value
        if (err != null) {
            throw UTSError(err.detail)
        }
        return@w list
    })
}

fun isUnsupportedScanError(error: Any?): Boolean {
    return error is UTSError && error.message == EspProvisioningErrorCodeEnum.UNSUPPORTED.value
}

fun espErrorCodeFromText(text: String): EspProvisioningErrorCodeEnum {
    // This is a linear search over every enum value; text that matches no value maps to UNKNOWN.
    for (code in EspProvisioningErrorCodeEnum.values()) {
        if (code.value == text) {
            return code
        }
    }
    return EspProvisioningErrorCodeEnum.UNKNOWN
}

// Wi-Fi limits of the provisioning protocol: SSID 1-32 bytes; password empty (open) or 8-64 bytes.
fun validateSsid(ssid: String): Boolean {
    // The limit counts bytes, not characters: "café" is 5 bytes, and eleven three-byte CJK
    // characters already make 33 bytes, which is rejected.
    val bytes = ssid.toByteArray(Charsets.UTF_8).size
    return bytes >= 1 && bytes <= 32
}

fun validatePassword(password: String): Boolean {
    val bytes = password.toByteArray(Charsets.UTF_8).size
    // A 7-byte password is rejected, while a 0-byte one is accepted as an open network.
    return bytes == 0 || (bytes >= 8 && bytes <= 64)
}

// Device QR: a URL whose query holds n (device name), u (Security 2 username) and p (proof of possession).
fun parseBravalorProvisionUrl(raw: String): EspProvisioningQrParseResult {
    val text = raw.trim()
    if (text == "") {
        return EspProvisioningQrParseResult(null, "QR_EMPTY")
    }
    val schemeAt = text.indexOf("://")
    val queryAt = text.indexOf("?")
    if (schemeAt <= 0 || queryAt < schemeAt) {
        return EspProvisioningQrParseResult(null, "QR_NOT_PROVISION_URL")
    }
    var query = text.substring(queryAt + 1)
    // The fragment is dropped so that it never ends up in the last value.
    val hashAt = query.indexOf("#")
    if (hashAt >= 0) {
        query = query.substring(0, hashAt)
    }
    var name = ""
    var username = ""
    var pop = ""
    // The version stays "v1" when the QR has no v parameter; only n, u and p are required.
    var version = "v1"
    for (pair in query.split("&")) {
        val eq = pair.indexOf("=")
        // Pairs with no '=' or with an empty key are skipped.
        if (eq <= 0) {
            continue
        }
        // '+' becomes a space before percent-decoding, so a literal plus has to be written as %2B.
        // One undecodable value fails the whole QR. A repeated key keeps its last value.
        val value = decodeURIComponent(pair.substring(eq + 1).replace("+", " ")) ?: return EspProvisioningQrParseResult(null, "QR_BAD_ENCODING")
        when (pair.substring(0, eq)) {
            "n" -> name = value
            "u" -> username = value
            "p" -> pop = value
            "v" -> version = value
        }
    }
    if (name == "" || username == "" || pop == "") {
        return EspProvisioningQrParseResult(null, "QR_MISSING_FIELDS")
    }
    // Transport "ble", "wifi" and Security 2 are fixed for every parsed QR.
    return EspProvisioningQrParseResult(EspProvisioningQrPayload(version, name, "ble", "wifi", EspProvisioningSecurityEnum.SECURITY_2, username, pop))
}

// The phone's current Wi-Fi name; rejects when the system does not tell it.
fun getCurrentWifiSsid(): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        val context = UTSAndroid.getAppContext()
        val manager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ssid = (manager?.connectionInfo?.ssid ?: "").removeSurrounding("\"")
        if (ssid == "" || ssid == "<unknown ssid>") {
            reject(UTSError("WIFI_SSID_UNAVAILABLE"))
            return
        }
        resolve(ssid)
    })
}

fun openAndroidBluetoothSettings() {
    openAndroidSettings(Settings.ACTION_BLUETOOTH_SETTINGS)
}

fun openAndroidLocationSettings() {
    openAndroidSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
}

private fun openAndroidSettings(action: String) {
    val activity = UTSAndroid.getUniActivity()
    try {
        // With a current activity the intent starts normally. From the application context Android
        // requires FLAG_ACTIVITY_NEW_TASK. Any failure is only logged, and the caller is not told.
        if (activity != null) {
            activity.startActivity(Intent(action))
        } else {
            UTSAndroid.getAppContext()?.startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    } catch (e: Throwable) {
        console.warn("[provision] cannot open settings " + action, e)
    }
}

// Simulated client: its scenario and the devices its scan reports.
@JvmField var mockScenario: MockScenarioEnum = MockScenarioEnum.SUCCESS

/**
 * Three fixed devices with descending signal strength (-48, -66, -81) share the default name
 * prefix and service UUID.
 */
fun mockScanDevices(): UTSArray<EspProvisioningDevice> {
    return utsArrayOf(
        EspProvisioningDevice(deviceId = "24:0A:C4:00:00:01", name = ESP_PROV_DEFAULT_DEVICE_PREFIX + "000001", rssi = -48, primaryServiceUuid = ESP_PROV_DEFAULT_SERVICE_UUID),
        EspProvisioningDevice(deviceId = "24:0A:C4:00:00:02", name = ESP_PROV_DEFAULT_DEVICE_PREFIX + "000002", rssi = -66, primaryServiceUuid = ESP_PROV_DEFAULT_SERVICE_UUID),
        EspProvisioningDevice(deviceId = "24:0A:C4:00:00:03", name = ESP_PROV_DEFAULT_DEVICE_PREFIX + "000003", rssi = -81, primaryServiceUuid = ESP_PROV_DEFAULT_SERVICE_UUID)
    )
}

// Logs keep only the last four characters of a device id.
fun maskProvisioningDeviceId(deviceId: String): String {
    if (deviceId.length <= 4) {
        return deviceId
    }
    // "24:0A:C4:00:00:01" (17 chars) becomes 13 asterisks followed by "0:01"; ids of four
    // characters or fewer are returned whole.
    return "*".repeat(deviceId.length - 4) + deviceId.substring(deviceId.length - 4)
}
