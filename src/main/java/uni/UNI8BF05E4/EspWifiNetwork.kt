/*
 * Holds one scanned network. The ssid is a string, and rssi and security are kept as Numbers, all
 * set by the constructor.
 */
package uni.UNI8BF05E4

open class EspWifiNetwork {
    open lateinit var ssid: String
    open lateinit var rssi: Number
    open lateinit var security: Number

    constructor(
        ssid: String,
        rssi: Number,
        security: Number
    ) {
        this.ssid = ssid
        this.rssi = rssi
        this.security = security
    }
}
