/*
 * Holds one device entry: an id, a name, a signal strength reading and a primary service UUID,
 * each assigned from the constructor to an open property.
 */
package uni.UNI8BF05E4

open class EspProvisioningDevice(
    deviceId: String,
    name: String,
    rssi: Number,
    primaryServiceUuid: String
) {
    open lateinit var deviceId: String
    open lateinit var name: String
    open lateinit var rssi: Number
    open lateinit var primaryServiceUuid: String

    init {
        this.deviceId = deviceId
        this.name = name
        this.rssi = rssi
        this.primaryServiceUuid = primaryServiceUuid
    }
}
