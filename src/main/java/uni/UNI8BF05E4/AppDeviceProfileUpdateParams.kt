/*
 * Holds a device's name, wake word and role for a profile update, each starting as an empty
 * string.
 */
package uni.UNI8BF05E4

open class AppDeviceProfileUpdateParams {
    open var deviceName: String = ""
    open var wakeWord: String = ""
    open var deviceRole: String = ""
}
