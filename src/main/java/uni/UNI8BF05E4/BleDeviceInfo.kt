/*
 * Holds one BLE device's id, name, signal strength and advertising data as a hex string.
 */
package uni.UNI8BF05E4

open class BleDeviceInfo (
    deviceId: String,
    name: String,
    rssi: Number,
    advertisDataHex: String = "",
) {
    open lateinit var deviceId: String
    open lateinit var name: String
    open lateinit var rssi: Number
    open lateinit var advertisDataHex: String

    /**
     * Assigns every lateinit property, so none is read uninitialised; advertisDataHex defaults to
     * empty.
     */
    init {
        this.deviceId = deviceId
        this.name = name
        this.rssi = rssi
        this.advertisDataHex = advertisDataHex
    }
}
