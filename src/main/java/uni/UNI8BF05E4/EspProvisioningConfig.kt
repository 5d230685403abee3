/*
 * Bundles the settings for one provisioning run: a service UUID, a device name prefix, a security
 * mode, credentials and three timeouts. Every property is open and lateinit, but the init block
 * assigns each one from the constructor, so none is left unset after construction. Values are
 * stored as given, with no range or format checks.
 */
package uni.UNI8BF05E4

open class EspProvisioningConfig(
    serviceUuid: String,
    deviceNamePrefix: String,
    security: EspProvisioningSecurityEnum,
    username: String,
    proofOfPossession: String,
    scanTimeoutMs: Number,
    connectTimeoutMs: Number,
    statusTimeoutMs: Number
) {
    open lateinit var serviceUuid: String
    open lateinit var deviceNamePrefix: String
    open lateinit var security: EspProvisioningSecurityEnum
    open lateinit var username: String
    open lateinit var proofOfPossession: String
    open lateinit var scanTimeoutMs: Number
    open lateinit var connectTimeoutMs: Number
    open lateinit var statusTimeoutMs: Number

    init {
        this.serviceUuid = serviceUuid
        this.deviceNamePrefix = deviceNamePrefix
        this.security = security
        this.username = username
        this.proofOfPossession = proofOfPossession
        this.scanTimeoutMs = scanTimeoutMs
        this.connectTimeoutMs = connectTimeoutMs
        this.statusTimeoutMs = statusTimeoutMs
    }
}
