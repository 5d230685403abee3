package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberToString

// BLE Wi-Fi provisioning defaults (the ESP-IDF wifi_prov protocol over BLE, Security 2).
const val ESP_PROV_DEFAULT_SERVICE_UUID = "021a9004-0382-4aea-bff4-6b3f1c5adfb4"
const val ESP_PROV_DEFAULT_DEVICE_PREFIX = "PROV_"
const val ESP_PROV_REQUIRED_CAPABILITY = "wifi_prov"
const val ESP_PROV_OPTIONAL_SCAN_CAPABILITY = "wifi_scan"
val ESP_PROV_SCAN_TIMEOUT_MS: Number = 15000
val ESP_PROV_CONNECT_TIMEOUT_MS: Number = 20000
val ESP_PROV_STATUS_TIMEOUT_MS: Number = 60000
val ESP_PROV_PERMISSION_TIMEOUT_MS: Number = 30000
val ESP_PROV_QR_CONNECT_TIMEOUT_MS: Number = 15000

// Reads of the JSON the provisioning plug-in answers with; a missing or mistyped field gives the
// fallback.
fun jsonString(obj: UTSJSONObject, key: String): String {
    val value = obj.get(key)
    return when (value) {
        null -> ""
        is String -> value
        is Number -> numberToString(value)
        else -> "" + value
    }
}

fun jsonNumber(obj: UTSJSONObject, key: String, fallback: Number = 0): Number {
    val value = obj.get(key)
    return if (value is Number) value else fallback
}

fun jsonStringArray(value: Any?): UTSArray<String> {
    val result = UTSArray<String>()
    if (value is List<*>) {
        for (item in value) {
            if (item is String) result.push(item)
        }
    }
    return result
}
