/*
 * Holds the device id and display name used to bind a device; both start as empty strings.
 */
package uni.UNI8BF05E4

open class AppDeviceBindParams {
    open var deviceId: String = ""
    open var displayName: String = ""
}
