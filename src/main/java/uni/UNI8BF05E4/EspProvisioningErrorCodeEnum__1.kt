package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * Each string equals its constant name. getValue returns the string, not the name, so renaming a
 * constant alone leaves getValue unchanged.
 */
enum class EspProvisioningErrorCodeEnum__1(private val value: String):UTSEnumString {
    BLUETOOTH_OFF("BLUETOOTH_OFF"),
    LOCATION_OFF("LOCATION_OFF"),
    NO_PERMISSION("NO_PERMISSION"),
    SCAN_FAILED("SCAN_FAILED"),
    DEVICE_NOT_FOUND("DEVICE_NOT_FOUND"),
    CONNECT_FAILED("CONNECT_FAILED"),
    DISCONNECTED("DISCONNECTED"),
    SERVICE_MISMATCH("SERVICE_MISMATCH"),
    SECURITY_MISMATCH("SECURITY_MISMATCH"),
    INVALID_POP("INVALID_POP"),
    SECURITY_AUTH_FAILED("SECURITY_AUTH_FAILED"),
    SESSION_FAILED("SESSION_FAILED"),
    SEND_CONFIG_FAILED("SEND_CONFIG_FAILED"),
    APPLY_CONFIG_FAILED("APPLY_CONFIG_FAILED"),
    AUTH_FAILED("AUTH_FAILED"),
    WIFI_AUTH_FAILED("WIFI_AUTH_FAILED"),
    NETWORK_NOT_FOUND("NETWORK_NOT_FOUND"),
    STATUS_TIMEOUT("STATUS_TIMEOUT"),
    PROVISIONING_WINDOW_EXPIRED("PROVISIONING_WINDOW_EXPIRED"),
    DEVICE_ID_MISMATCH("DEVICE_ID_MISMATCH"),
    BUSY("BUSY"),
    VOX_CONFIG_INVALID("VOX_CONFIG_INVALID"),
    VOX_CONFIG_PERSIST_FAILED("VOX_CONFIG_PERSIST_FAILED"),
    NETWORK_ERROR("NETWORK_ERROR"),
    UNSUPPORTED("UNSUPPORTED"),
    /**
     * The semicolon after the last constant must stay so the member declarations below still
     * parse.
     */
    UNKNOWN("UNKNOWN");
    override fun getValue(): String {
        return this.value
    }
}
